// Stands in for the data-binding runtime's ObservableInt (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/** An int that tells its listeners (bindings that show it) when it changes. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
