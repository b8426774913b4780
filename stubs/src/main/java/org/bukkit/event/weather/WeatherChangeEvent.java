// Stand-in for the Bukkit API: the weather of a world is about to change.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

/**
 * This has no getWorld or toWeatherState, unlike Bukkit's event.
 */
public class WeatherChangeEvent extends Event {
}
