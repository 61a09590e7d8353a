package color;

/** Background colours of a user's tags: the tag at a position takes the palette's colour in turn. */
public final class TagColorUtil {

    private static final String[] COLORS = {"#FF7E9D", "#8C7BFF", "#4FC3F7", "#FFB74D", "#4DB6AC", "#BA68C8"};

    private TagColorUtil() {
    }

    public static String getColor(int position) {
        return COLORS[Math.abs(position) % COLORS.length];
    }
}
