/*
 * Supplies the current local time, formatted with a replaceable pattern, and the current date.
 */
package me.belnoro.utils;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class TimeUtils {

    private static DateTimeFormatter timeFormat =
            DateTimeFormatter.ofPattern("HH:mm:ss");

    private TimeUtils() {}

    /**
     * Replaces the shared pattern for every later time() call; an invalid pattern throws
     * IllegalArgumentException and the old pattern stays.
     */
    public static void updateFormat(String format) {
        timeFormat = DateTimeFormatter.ofPattern(format);
    }

    public static String time() {
        return LocalTime.now().format(timeFormat);
    }

    public static LocalDate date() {
        return LocalDate.now();
    }
}
