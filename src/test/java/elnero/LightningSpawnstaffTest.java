/*
 * Loads the mod once through Launcher and checks the staff's registration, tooltip and
 * right-click. Each cast test builds a fresh world with a floor, a player and two living entities,
 * sets the world time, calls the item's use method and reads back the recorded events and the
 * entities' health.
 */
package elnero;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import elnero.item.LightningSpawnstaffItem;
import host.Launcher;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

class LightningSpawnstaffTest {
	static List<Object> started;
	static class_1792 staff;

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		started = Launcher.loadMod();
		staff = class_7923.field_41178.get(class_2960.method_60655("lightning-spawnstaff-p64ot5aq", "elnero"));
	}

	/** The host's floor and user, and living entities 1 and 2.1 blocks away from the user. */
	static class_1657 userIn(class_1937 world, float pitch) {
		class_1657 user = Launcher.playerOnFloor(world, staff, pitch);
		// These are added after the user, so entity 1 stands 1 block from the user and entity 2
		// stands 2.1 blocks away.
		world.entities.addAll(List.of(new class_1309(new class_243(1.5, 64, 0.5), 20), new class_1309(new class_243(2.6, 64, 0.5), 20)));
		return user;
	}

	static class_1269 use(class_1937 world, class_1657 user, long time) {
		// The cooldown follows world time, so each call sets the time first.
		world.time = time;
		return user.mainHand.item.method_7836(world, user, class_1268.field_5808);
	}

	@Test
	void loadingRegistersTheStaffInTheCombatTab() {
		assertEquals(List.of(LightningSpawnstaff.class, LightningSpawnstaffClient.class), started.stream().map(Object::getClass).toList());
		assertInstanceOf(LightningSpawnstaffItem.class, staff);
		assertEquals(1, staff.maxCount);
		assertEquals(List.of(staff), ItemGroupEvents.buildEntries(class_7706.field_40202));
	}

	@Test
	void tooltipAddsTwoLinesWhenAdvanced() {
		List<String> lines = new ArrayList<>();
		for (class_1836 type : class_1836.values())
			staff.method_67187(staff.method_7854(), null, null, text -> lines.add(text.formatting() + (text.translatable() ? " key " : " ") + text.text()), type);
		List<String> basic = List.of("YELLOW key item.lightning-spawnstaff-p64ot5aq.elnero.tooltip", "GRAY • Range: 5 blocks", "GRAY • Explosion Radius: 2 blocks",
			"RED • Damage: 4 (2 hearts)", "BLUE • Cooldown: 10 seconds", "GREEN • Infinite Durability", "AQUA Right-click to cast lightning!");
		assertEquals(basic, lines.subList(0, 7));
		assertEquals(basic, lines.subList(7, 14));
		assertEquals(List.of("LIGHT_PURPLE Lightning Staff with explosive magic", "DARK_GRAY ID: elnero"), lines.subList(14, lines.size()));
	}

	@Test
	void castStrikesTheBlockLookedAtAndHurtsOnlyOthersWithinTwoBlocks() {
		class_3218 world = new class_3218();
		class_1657 user = userIn(world, 90);
		// Looking straight down from eye height 65.62, the ray meets the floor block at y = 63
		// just below its top, so the strike is at (0.5, 64, 0.5).
		assertEquals(class_1269.field_5812, use(world, user, 1000));
		String hit = " at " + new class_243(0.5, 64, 0.5);
		assertEquals(List.of("explosion" + hit + ", power 2.0, fire false", "50 minecraft:electric_spark particles" + hit), world.recorded.subList(0, 2));
		// Entity 1, 1 block from the strike, loses 4 scaled by 0.75, leaving 17; entity 2 at 2.1
		// blocks and the user are untouched.
		assertEquals(20 - 4 * 0.75, world.entities.get(1).health, 1e-3);
		assertEquals(20, world.entities.get(2).health);
		assertEquals(20, user.health);

		class_3218 open = new class_3218();
		use(open, userIn(open, 0), 1000);
		// At pitch 0 the level ray along +z meets no block, so the strike lands at the ray's end,
		// 5 blocks out.
		assertEquals("explosion at " + new class_243(0.5, 65.62, 5.5) + ", power 2.0, fire false", open.recorded.get(0));
	}

	@Test
	void useWithinTheCooldownFailsWithTheSecondsLeftAndAClientWorldRecordsNothing() {
		class_3218 world = new class_3218();
		class_1657 user = userIn(world, 90);
		use(world, user, 1000);
		// Fifty ticks after the cast, the staff is still cooling down, and the message reports 7
		// seconds left.
		assertEquals(class_1269.field_5814, use(world, user, 1050));
		assertEquals("Lightning Spawnstaff on cooldown! 7 seconds remaining", user.lastMessage.text());
		assertEquals(17, world.entities.get(1).health, 1e-3);
		// By 200 ticks after the first cast the cooldown has passed, and the second strike takes
		// entity 1 from 17 to 14.
		assertEquals(class_1269.field_5812, use(world, user, 1200));
		assertEquals(14, world.entities.get(1).health, 1e-3);

		class_1937 client = new class_1937(true);
		assertEquals(class_1269.field_5812, use(client, userIn(client, 90), 0));
		assertEquals(List.of(), client.recorded);
	}
}
