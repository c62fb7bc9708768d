// Stand-in for the Bukkit server API: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
	VILLAGER_HIT, CHICKEN_EGG_POP
}
