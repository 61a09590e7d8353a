package app.errors;

/**
 * Interface for carrying a value object.
 */
public interface ValueHolder {
    /**
     * Stores any value; null is allowed.
     */
    void setValue(Object value);

    /** Returns the value if set. */
    Object getValue();
}
