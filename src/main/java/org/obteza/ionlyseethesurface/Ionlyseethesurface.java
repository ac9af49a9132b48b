/*
 * Registers a common entrypoint whose initializer does nothing at startup.
 */
package org.obteza.ionlyseethesurface;

import net.fabricmc.api.ModInitializer;

public class Ionlyseethesurface implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
