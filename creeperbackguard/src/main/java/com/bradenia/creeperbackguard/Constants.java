/*
 * Shared identifiers for the mod: its id, display name, and a logger named after that display
 * name.
 */
package com.bradenia.creeperbackguard;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "creeperbackguard";
    public static final String MOD_NAME = "CreeperBackguard";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
