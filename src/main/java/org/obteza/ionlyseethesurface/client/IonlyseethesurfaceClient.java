/*
 * Client-only entrypoint that runs when the client starts; its initializer currently registers
 * nothing.
 */
package org.obteza.ionlyseethesurface.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class IonlyseethesurfaceClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}

}
