package me.belnoro.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.*;
import java.util.stream.Stream;

import org.bukkit.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.*;

import server.*;

/** Runs the plugin as a server does: plugin.yml, enable, events, disable. */
class BelnoRoTest {

    /**
     * Folder named by plugin.yml's name, which JavaPlugin places under plugins/ in the working
     * directory.
     */
    private static final File DATA = new File("plugins/Void-Logger");
    /**
     * The default time prefix on each line, such as "[14:05:09] ".
     */
    private static final String TIME = "\\[\\d\\d:\\d\\d:\\d\\d] ";

    private final PluginManager server = Bukkit.getPluginManager();
    /**
     * A copy-on-write list, because messages can arrive from the chat thread and the scheduler's
     * threads.
     */
    private final List<String> console = new CopyOnWriteArrayList<>();
    /**
     * Keeps only the message text, so assertions see the player and time prefix the plugin wrote
     * and no logger formatting.
     */
    private final Handler consoleReader = new Handler() {
        public void publish(LogRecord r) { console.add(r.getMessage()); }
        public void flush() {}
        public void close() {}
    };
    private final World world = () -> "world";
    private final World nether = () -> "world_nether";
    /**
     * No last damage cause, so a death of this player has no cause to report.
     */
    private final ServerPlayer alex = new ServerPlayer("Alex", world, GameMode.SURVIVAL, null);
    private Plugin plugin;

    @BeforeEach
    void clean() throws IOException {
        if (DATA.exists())
            try (Stream<Path> files = Files.walk(DATA.toPath())) {
                // Walk order lists parents before children, so the reverse order deletes each file
                // before the directory holding it.
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        // Removed again in stop; otherwise handlers pile up on the shared static logger and every
        // message is counted more than once.
        Bukkit.getLogger().addHandler(consoleReader);
    }

    @AfterEach
    void stop() {
        // Leaving a plugin enabled would keep its listeners and tasks receiving the next test's
        // events.
        if (plugin != null) disable();
        Bukkit.getLogger().removeHandler(consoleReader);
    }

    private void enable(String config) throws Exception {
        // With null, whatever is on disk stays, so a clean folder gets the shipped config; a given
        // string is written first, so saveDefaultConfig skips the copy.
        if (config != null) {
            DATA.mkdirs();
            Files.writeString(new File(DATA, "config.yml").toPath(), config);
        }
        // Each load creates a new instance of the main class by reflection.
        plugin = server.loadPlugin();
        server.enablePlugin(plugin);
    }

    private void disable() {
        server.disablePlugin(plugin);
        plugin = null;
    }

    private static File logFile(String player) {
        // One file per player per day, named by the ISO date (yyyy-MM-dd).
        return new File(DATA, "logs/" + player + "/" + LocalDate.now() + ".log");
    }

    /** The player's file, each line checked for the default time and shown without it. */
    private static List<String> log(String player) throws IOException {
        List<String> lines = Files.readAllLines(logFile(player).toPath());
        // Fails on any line lacking the default prefix before stripping it.
        lines.forEach(line -> assertTrue(line.matches(TIME + ".*"), line));
        return lines.stream().map(line -> line.replaceFirst(TIME, "")).toList();
    }

    /** Log files this process holds open, from Linux's /proc. */
    private static int openLogs() throws IOException {
        int open = 0;
        // Reads /proc/self/fd, so this runs only on Linux; it counts descriptors whose target path
        // contains /logs/.
        for (File fd : new File("/proc/self/fd").listFiles())
            if (fd.getCanonicalPath().contains("/logs/")) open++;
        return open;
    }

    @Test
    void startSavesTheConfigAndStopWritesWhatIsQueuedToTheSameFile() throws Exception {
        // The second enable finds config.yml present and must keep it, and the second disable must
        // add to the same day's file instead of replacing it.
        for (int run = 1; run <= 2; run++) {
            enable(null);
            server.callEvent(new PlayerJoinEvent(alex));
            disable();
        }
        try (var shipped = getClass().getResourceAsStream("/config.yml")) {
            assertArrayEquals(shipped.readAllBytes(), Files.readAllBytes(new File(DATA, "config.yml").toPath()));
        }
        assertEquals(List.of("[JOIN] Joined the server.", "[JOIN] Joined the server."), log("Alex"));
    }

    @Test
    void linesGoToTheConsoleAndToEachPlayersFileWhileRunning() throws Exception {
        enable(null);
        server.callEvent(new PlayerQuitEvent(alex));
        server.callEvent(new PlayerJoinEvent(new ServerPlayer("Steve", world, GameMode.SURVIVAL, null)));
        // Polls for up to 50 × 100 ms = 5 s until Steve's file has content and no log file is
        // still open.
        for (int wait = 0; wait < 50 && (logFile("Steve").length() == 0 || openLogs() > 0); wait++) Thread.sleep(100);
        assertEquals(0, openLogs());

        assertEquals(List.of("[QUIT] Left the server."), log("Alex"));
        assertEquals(List.of("[JOIN] Joined the server."), log("Steve"));
        // With the shipped config, both events also reach the console, each as "[player] [time]
        // text".
        assertEquals(2, console.size());
        assertTrue(console.get(0).matches("\\[Alex] " + TIME + "\\[QUIT] Left the server\\."), console.get(0));
    }

    @Test
    void eachEventKindLogsItsText() throws Exception {
        enable(null);
        // Chat is fired from another thread, as a server delivers this event off its main thread.
        Thread chat = new Thread(() -> server.callEvent(new AsyncPlayerChatEvent(alex, "hi all")));
        chat.start();
        chat.join();
        server.callEvent(new PlayerCommandPreprocessEvent(alex, "/tp Steve"));
        // Blocks floor from (0.5,64,-0.5) to (0,64,-1) and from (1.5,64,-0.5) to (1,64,-1); the
        // blocks differ, so a move is logged.
        server.callEvent(new PlayerMoveEvent(alex, new Location(world, 0.5, 64, -0.5), new Location(world, 1.5, 64, -0.5)));
        server.callEvent(new PlayerTeleportEvent(alex, new Location(world, 0, 64, 0), new Location(nether, 0, 64, 0)));
        // The player is already in the nether and the event carries the old world, giving "From
        // world to world_nether".
        server.callEvent(new PlayerChangedWorldEvent(new ServerPlayer("Alex", nether, GameMode.SURVIVAL, null), world));
        server.callEvent(new PlayerGameModeChangeEvent(alex, GameMode.CREATIVE));
        server.callEvent(new PlayerInteractEvent(alex, Action.LEFT_CLICK_BLOCK, new ServerBlock(Material.STONE, 3, 60, -7)));
        server.callEvent(new InventoryClickEvent(alex, () -> "Chest", 13));
        server.callEvent(new PlayerDropItemEvent(alex, () -> new ItemStack(Material.DIAMOND, 64)));
        server.callEvent(new EntityPickupItemEvent(alex, () -> new ItemStack(Material.OAK_LOG, 2)));
        EntityDamageEvent fall = new EntityDamageEvent(alex, DamageCause.FALL, 2.5);
        server.callEvent(fall);
        // The cause comes from the player's last damage event, here the fall fired just above.
        server.callEvent(new PlayerDeathEvent(new ServerPlayer("Alex", world, GameMode.SURVIVAL, fall)));
        server.callEvent(new PlayerAdvancementDoneEvent(alex, () -> new NamespacedKey("minecraft", "story/root")));
        server.callEvent(new PlayerJoinEvent(alex));
        server.callEvent(new PlayerQuitEvent(alex));
        // Disabling first writes out everything still queued before the file is read.
        disable();

        assertEquals(List.of(
                "[CHAT] \"hi all\"",
                "[COMMAND] /tp Steve",
                "[MOVE] (x=0,y=64,z=-1) → (x=1,y=64,z=-1)",
                "[TELEPORT] From world to world_nether",
                "[WORLD_CHANGE] From world to world_nether",
                "[GAMEMODE_CHANGE] Changed from SURVIVAL to CREATIVE",
                "[INTERACT] LEFT_CLICK_BLOCK STONE at 3,60,-7",
                "[INVENTORY_CLICK] Clicked slot 13 in Chest",
                "[ITEM_DROP] DIAMOND x64",
                "[ITEM_PICKUP] OAK_LOG x2",
                "[DAMAGE] Took 2.5 from FALL",
                "[DEATH] Died due to FALL",
                "[ADVANCEMENT] Completed [story/root]",
                "[JOIN] Joined the server.",
                "[QUIT] Left the server."), log("Alex"));
    }

    @Test
    void skippedEventsLogNothingAndADeathWithNoCauseLogsUnknown() throws Exception {
        enable(null);
        // Not a player, so its damage and pickup must create no logs/Zombie folder.
        ServerEntity zombie = new ServerEntity("Zombie", world, null);
        server.callEvent(new EntityDamageEvent(zombie, DamageCause.FIRE, 1));
        server.callEvent(new EntityPickupItemEvent(zombie, () -> new ItemStack(Material.BREAD, 1)));
        server.callEvent(new PlayerInteractEvent(alex, Action.RIGHT_CLICK_AIR, null));
        // Both points floor to block (0,64,0), so a move within one block logs nothing.
        server.callEvent(new PlayerMoveEvent(alex, new Location(world, 0.1, 64, 0.1), new Location(world, 0.9, 64.5, 0.9)));
        // Alex's last damage cause is null, so the death logs UNKNOWN.
        server.callEvent(new PlayerDeathEvent(alex));
        disable();

        assertEquals(List.of("[DEATH] Died due to UNKNOWN"), log("Alex"));
        assertFalse(new File(DATA, "logs/Zombie").exists());
    }

    @Test
    void settingsSwitchEventsOutputsAndTimeFormat() throws Exception {
        // The quoted text in "'at' HH'h'" yields a prefix like "[at 14h]"; join is off, chat is
        // on, and quit, which is not listed, is expected to log nothing.
        enable("log-to-console: false\ntime-format: \"'at' HH'h'\"\nevents:\n  join: false\n  chat: true\n");
        server.callEvent(new PlayerJoinEvent(alex));
        server.callEvent(new PlayerQuitEvent(alex));
        server.callEvent(new AsyncPlayerChatEvent(alex, "hi"));
        disable();
        // Read directly rather than through log(), since this time format does not match TIME.
        List<String> lines = Files.readAllLines(logFile("Alex").toPath());
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).matches("\\[at \\d\\dh] \\[CHAT] \"hi\""), lines.get(0));
        assertEquals(List.of(), console);

        // Deleted so the absence check below sees only what the second run wrote.
        logFile("Alex").delete();
        // File output is off, so the join reaches only the console and no file is created.
        enable("log-to-file: false\nevents:\n  join: true\n");
        server.callEvent(new PlayerJoinEvent(alex));
        disable();
        assertFalse(logFile("Alex").exists());
        assertEquals(1, console.size());
    }
}
