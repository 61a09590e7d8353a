package com.renmevo.engine.core.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models. {@link ViewModelFactory} makes them and calls {@link #onCreate()}
 * once, before the owner gets the model; {@link #onCleared()} runs when the owner is destroyed
 * for good and may also be called by a screen that releases the model early.
 */
public abstract class BaseViewModel extends ViewModel {

    /** Sets up the model's LiveData and state; called once, right after construction. */
    public void onCreate() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
