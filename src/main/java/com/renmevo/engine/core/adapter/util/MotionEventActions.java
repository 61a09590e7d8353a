package com.renmevo.engine.core.adapter.util;

/**
 * Utility Class to get action names by ACTION_XXX id
 *
 */
public class MotionEventActions {

    /**
     * returns name of the action:
     *
     * <pre>
     * 0: ACTION_DOWN
     *
     * 1: ACTION_UP
     *
     * 2: ACTION_MOVE
     *
     * 3: ACTION_CANCEL
     *
     * 4: ACTION_OUTSIDE
     * </pre>
     *
     * @param id id in MotionEvent.ACTION_XXX
     * @return action name
     */
    public static String actionName(int id) {
        // Ids outside 0..4 are not rejected; they come back as this fallback text with the raw id
        // appended, so callers always get a non-null name.
        String name = "Unknow:id=" + id;
        switch (id) {
            case 0:
                name = "ACTION_DOWN";
                break;
            case 1:
                name = "ACTION_UP";
                break;
            case 2:
                name = "ACTION_MOVE";
                break;
            case 3:
                name = "ACTION_CANCEL";
                break;
            case 4:
                name = "ACTION_OUTSIDE";
                break;
            default:
                break;
        }
        return name;
    }
}
