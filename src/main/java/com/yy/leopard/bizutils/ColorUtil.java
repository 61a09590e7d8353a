package com.yy.leopard.bizutils;

/**
 * Colours for tag-like labels chosen by list position, so that neighbouring labels differ.
 */
public class ColorUtil {

    private static final String[] COLORS = {"#FF6A88", "#5B8DEF", "#F5A623", "#2EB872", "#9B59B6", "#E8505B"};

    /** The colour ("#RRGGBB") for the label at position; the palette repeats. */
    public static String getColor(int position) {
        return COLORS[Math.abs(position) % COLORS.length];
    }
}
