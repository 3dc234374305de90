/*
 * Resolves a player's log file for a given day under a fixed relative directory, creating the
 * folder and file when missing.
 */
package me.belnoro.utils;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;

public class FileUtils {

    private static final String BASE_DIR = "plugins/Void-Logger/logs";

    public static File getPlayerLogFile(String player, LocalDate date) {

        File playerDir = new File(BASE_DIR, player);
        if (!playerDir.exists()) playerDir.mkdirs();

        // LocalDate prints as ISO year-month-day, so each day gets its own sortable file name.
        File file = new File(playerDir, date + ".log");

        if (!file.exists()) {
            try { file.createNewFile(); } catch (IOException ignored) {}
        }

        return file;
    }
}
