// The server's part, played on the Bukkit stand-in (see README): loads the plugin, plays a session, stops.
package server;

import org.bukkit.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public final class ExampleServer {

    public static void main(String[] args) throws Exception {
        PluginManager server = Bukkit.getPluginManager();
        // A Bukkit server loads every plugin jar in its plugins folder; this loads only the class
        // named by the plugin.yml on the class path.
        Plugin plugin = server.loadPlugin();
        server.enablePlugin(plugin);

        World world = () -> "world";
        World nether = () -> "world_nether";
        ServerPlayer alex = new ServerPlayer("Alex", world, GameMode.SURVIVAL, null);
        ServerPlayer steve = new ServerPlayer("Steve", world, GameMode.SURVIVAL, null);
        ItemStack bread = new ItemStack(Material.BREAD, 3);

        server.callEvent(new PlayerJoinEvent(alex));
        server.callEvent(new PlayerJoinEvent(steve));
        // Chat arrives off the main thread.
        Thread chat = new Thread(() -> server.callEvent(new AsyncPlayerChatEvent(alex, "hi Steve")));
        chat.start();
        chat.join();
        server.callEvent(new PlayerCommandPreprocessEvent(steve, "/spawn now"));
        server.callEvent(new PlayerMoveEvent(alex, new Location(world, 0.5, 64, 0.5), new Location(world, 1.2, 64, 0.5)));
        server.callEvent(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_BLOCK, new ServerBlock(Material.CHEST, 2, 64, 0)));
        server.callEvent(new InventoryClickEvent(alex, () -> "Chest", 4));
        server.callEvent(new PlayerDropItemEvent(alex, () -> bread));
        server.callEvent(new EntityPickupItemEvent(steve, () -> bread));
        // The game-mode event fires before the mode changes; the world change, after the player moved.
        server.callEvent(new PlayerGameModeChangeEvent(steve, GameMode.CREATIVE));
        server.callEvent(new PlayerTeleportEvent(steve, new Location(world, 8, 64, 3), new Location(nether, 1, 70, 1)));
        ServerPlayer steveInNether = new ServerPlayer("Steve", nether, GameMode.CREATIVE, null);
        server.callEvent(new PlayerChangedWorldEvent(steveInNether, world));
        server.callEvent(new PlayerAdvancementDoneEvent(steveInNether,
                () -> new NamespacedKey("minecraft", "story/enter_the_nether")));
        EntityDamageEvent fall = new EntityDamageEvent(alex, DamageCause.FALL, 4.5);
        server.callEvent(fall);
        ServerPlayer fallenAlex = new ServerPlayer("Alex", world, GameMode.SURVIVAL, fall);
        server.callEvent(new PlayerDeathEvent(fallenAlex));
        server.callEvent(new PlayerQuitEvent(fallenAlex));
        server.callEvent(new PlayerQuitEvent(steveInNether));

        // The writer task runs every 10 ticks (half a second).
        Thread.sleep(1000);
        server.disablePlugin(plugin);
    }
}
