// Stand-in host: loads the mod as the game does and hands the staff a right-click.
package host;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Launcher {
	static JsonObject readJson(String path) {
		return new Gson().fromJson(new InputStreamReader(Launcher.class.getResourceAsStream(path), StandardCharsets.UTF_8), JsonObject.class);
	}

	/** Creates and starts the entry points that fabric.mod.json names: main first, then client. */
	public static List<Object> loadMod() throws ReflectiveOperationException {
		JsonObject entrypoints = readJson("/fabric.mod.json").getAsJsonObject("entrypoints");
		List<Object> started = new ArrayList<>();
		for (String kind : List.of("main", "client")) {
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
				// Takes each entry as a plain class-name string, while Fabric Loader also accepts
				// object entries that name an adapter and a value.
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
				started.add(entrypoint);
			}
		}
		return started;
	}

	/** A floor of solid blocks at y = 63 and a player on it at (0.5, 64, 0.5), holding the item's default stack. */
	public static class_1657 playerOnFloor(class_1937 world, class_1792 item, float pitch) {
		for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) world.solid.add(List.of(x, 63, z));
		class_1657 player = new class_1657(new class_243(0.5, 64, 0.5), 20);
		player.pitch = pitch;
		player.mainHand = item.method_7854();
		world.entities.add(player);
		return player;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		loadMod();
		JsonObject lang = readJson("/assets/" + readJson("/fabric.mod.json").get("id").getAsString() + "/lang/en_us.json");
		Function<class_2561, String> show = text -> text.translatable() ? lang.get(text.text()).getAsString() : text.text();
		for (class_1792 item : ItemGroupEvents.buildEntries(class_7706.field_40202)) {
			System.out.println("Combat tab: " + item.key.id() + ", \"" + lang.get("item." + item.key.id().namespace() + "." + item.key.id().path()).getAsString() + "\", max count " + item.maxCount);
			for (class_1836 type : class_1836.values()) {
				System.out.println(type + " tooltip:");
				item.method_67187(item.method_7854(), null, null, text -> System.out.println("  [" + text.formatting() + "] " + show.apply(text)), type);
			}

			class_3218 world = new class_3218();
			class_1657 player = playerOnFloor(world, item, 60);
			class_1309 entity = new class_1309(new class_243(1.5, 64, 1.5), 20);
			world.entities.add(entity);
			for (long time : new long[] {1000, 1050, 1200}) {
				world.time = time;
				world.recorded.clear();
				player.lastMessage = null;
				class_1269 result = player.mainHand.item.method_7836(world, player, class_1268.field_5808);
				System.out.println("Use at tick " + time + ": " + result + (player.lastMessage == null ? "" : ", message: " + show.apply(player.lastMessage)));
				world.recorded.forEach(event -> System.out.println("  " + event));
				System.out.printf("  health: entity %.2f, player %.2f%n", entity.health, player.health);
			}
		}
	}
}
