/*
 * Sets up the mod on load: it builds a registry key from MOD_ID and the path "elnero", creates a
 * single LightningSpawnstaffItem through registerItem with stack size one, stores it in the static
 * field and adds it to a creative tab. The static field is set only inside onInitialize, so code
 * reading it must run after that.
 */
package elnero;

import java.util.function.Function;

import elnero.item.LightningSpawnstaffItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LightningSpawnstaff implements ModInitializer {
	public static final String MOD_ID = "lightning-spawnstaff-p64ot5aq";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_1792 LightningSpawnstaff_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Lightning Spawnstaff Mod!");

		// Create the registry key for our item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "elnero");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Register the Lightning Spawnstaff item
		LightningSpawnstaff_ITEM = registerItem(itemKey, LightningSpawnstaffItem::new,
			new class_1792.class_1793()
				.method_63686(itemKey)
				.method_7889(1));

		// Add the item to a creative menu tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			// The lambda reads the static field when the tab is filled, by which time the
			// registration above has set it.
			entries.method_45421(LightningSpawnstaff_ITEM);
		});
	}

	/**
	 * Applies the key to the settings before the factory builds the item from them, then registers
	 * the item under that same key and returns what the registration call returns.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 finalSettings = settings.method_63686(key);
		T item = factory.apply(finalSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
