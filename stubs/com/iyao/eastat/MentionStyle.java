// Stand-in for the mention styles of the unserved "eastat" mention library (com.iyao.eastat).
package com.iyao.eastat;

/**
 * How a mention is drawn in the input: the colour of its "@name" text.
 */
public enum MentionStyle {
    DEFAULT(0xFF4A90E2);

    private final int color;

    MentionStyle(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
