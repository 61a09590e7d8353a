// Stands in for the data-binding runtime's BaseObservable (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** An {@link Observable} that tells its listeners when it changes. */
public class BaseObservable implements Observable {
    private final transient List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Tells every listener that this changed (property id 0: all of it). */
    public void notifyChange() {
        // a copy, so that a listener may remove itself while being told
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, 0);
        }
    }
}
