// Bukkit API stand-in (see README): only what this project calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class SimplePluginManager implements PluginManager {

    private record Handler(Plugin plugin, Listener listener, Method method) {}

    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    @Override
    public Plugin loadPlugin() throws ReflectiveOperationException {
        ClassLoader loader = getClass().getClassLoader();
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        return (Plugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
        Bukkit.getScheduler().cancelTasks(plugin);
        handlers.removeIf(handler -> handler.plugin() == plugin);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
                handlers.add(new Handler(plugin, listener, method));
    }

    @Override
    public void callEvent(Event event) {
        // Handlers are called in registration order with no thread check; Bukkit sorts them by
        // EventPriority and throws IllegalStateException when a synchronous event is fired off the
        // main thread.
        for (Handler handler : handlers) {
            if (!handler.method().getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (ReflectiveOperationException e) {
                Bukkit.getLogger().log(Level.SEVERE, "Could not pass " + event, e);
            }
        }
    }
}
