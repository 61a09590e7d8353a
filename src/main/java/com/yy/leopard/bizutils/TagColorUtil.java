/*
 * Maps a row position onto a fixed palette of six colours that wraps around.
 */
package com.yy.leopard.bizutils;

/**
 * Colours for tags and topics shown in a row: each position takes the next colour of one palette,
 * starting again after the last.
 */
public class TagColorUtil {
    private static final String[] COLORS = {"#F7736E", "#2AC7B4", "#1DB8F1", "#865EEC", "#FFA13D", "#F5568A"};

    /** The colour ("#RRGGBB") for the item at position. */
    public static String getColor(int position) {
        // Example: position 7 gives 7 % 6 = 1, the second colour; position -2 becomes 2 through
        // Math.abs, the third colour.
        return COLORS[Math.abs(position) % COLORS.length];
    }
}
