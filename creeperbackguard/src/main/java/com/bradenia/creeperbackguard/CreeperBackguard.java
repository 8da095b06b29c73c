/*
 * Calls NetworkHandler.register once, when the loader runs this main entrypoint.
 */
package com.bradenia.creeperbackguard;

import com.bradenia.creeperbackguard.network.NetworkHandler;

import net.fabricmc.api.ModInitializer;

public class CreeperBackguard implements ModInitializer {

    @Override
    public void onInitialize() {
        NetworkHandler.register();
    }

}
