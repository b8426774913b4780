// Stand-in for the Bukkit API and server: registers listeners' @EventHandler methods and calls them
// by priority, then in the order they were registered; a handler's exception is logged and the others still run.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(EventPriority priority, Listener listener, Method method, JavaPlugin plugin) {}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1)
				handlers.add(new Handler(m.getAnnotation(EventHandler.class).priority(), listener, m, plugin));
	}

	/** Calls every handler whose event type is the event's type or one of its supertypes; returns the event. */
	public <T extends Event> T callEvent(T event) {
		for (Handler h : handlers.stream().sorted(Comparator.comparing(Handler::priority)).toList())
			if (h.method().getParameterTypes()[0].isInstance(event))
				try {
					h.method().invoke(h.listener(), event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					Bukkit.getServer().log("Could not pass event " + event.getClass().getSimpleName() + " to " + h.plugin().getName(),
							e instanceof InvocationTargetException ? e.getCause() : e);
				}
		return event;
	}
}
