/*
 * Client-only entry point that just logs one line when the client side of the mod starts.
 */
package elnero;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LightningSpawnstaffClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		LightningSpawnstaff.LOGGER.info("Lightning Spawnstaff Mod Client Initializer loaded.");
	}
}
