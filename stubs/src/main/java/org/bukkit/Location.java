// Stand-in for the Bukkit server API: where a sound is played; the stand-in has no world.
package org.bukkit;

/**
 * Carries no world or coordinates in this stub, unlike Bukkit's Location.
 */
public class Location {
}
