// Stands in for the BR ids of androidx.databinding:databinding-adapters (not served).
package androidx.databinding.library.baseAdapters;

/** Variable ids of the base adapters module; 0 means "every property". */
public class BR {
    public static final int _all = 0;
}
