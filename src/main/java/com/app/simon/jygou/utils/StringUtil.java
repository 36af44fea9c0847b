/*
 * Formats floats as fixed-point strings, with two decimals or a caller-chosen count.
 */
package com.app.simon.jygou.utils;

public class StringUtil {

    public static String formatPrice(float price) {
        return String.format("%.2f", price);
    }

    public static String formatNumber(float number, int dot) {
        // The decimal count is spliced into the pattern, so dot 3 gives "%.3f" and 1.5f becomes
        // "1.500".
        return String.format("%." + dot + "f", number);
    }

}
