// Stand-in for the Bukkit API: registers listeners and hands events to their @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
	/** Each registered handler as its listener, its method and the plugin that registered it. */
	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] {listener, method, plugin});
			}
		}
	}

	/** Calls the handlers that take this event, by priority, over a copy: a handler may reload the plugins. */
	public void callEvent(Event event) {
		List<Object[]> copy = new ArrayList<>(handlers);
		for (EventPriority priority : EventPriority.values()) {
			for (Object[] handler : copy) {
				Method method = (Method) handler[1];
				// Unlike Bukkit, which skips cancelled events for handlers marked ignoreCancelled,
				// this stub never consults that flag.
				if (method.getAnnotation(EventHandler.class).priority() == priority
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(handler[0], event);
					} catch (ReflectiveOperationException e) {
						// Bukkit logs a failing handler and goes on, while this stub stops the
						// dispatch.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	/** Drops the plugin's listeners. */
	public void disablePlugin(Plugin plugin) {
		handlers.removeIf(handler -> handler[2] == plugin);
	}
}
