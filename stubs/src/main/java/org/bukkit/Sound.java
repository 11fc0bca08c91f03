// Stand-in for the game server API (not the real server): the sounds the plug-in plays, under both
// the older and the newer names that its two versions use.
package org.bukkit;

public enum Sound {
    BLAZE_HIT, CAT_MEOW, ENTITY_BLAZE_HURT, ENTITY_CAT_PURREOW, ENTITY_VILLAGER_AMBIENT
}
