/*
 * Lets a view model act as its own lifecycle owner. The registry is RESUMED from construction, so
 * LiveData observed with the model as owner delivers at once. onCleared moves it to DESTROYED,
 * which makes LiveData drop those observers.
 */
package com.renmevo.engine.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models. {@link ViewModelFactory} makes them and calls {@link #onCreate()}
 * once, before the owner gets the model; {@link #onCleared()} runs when the owner is destroyed
 * for good and may also be called by a screen that releases the model early.
 * A model is also the lifecycle owner of the repository streams it observes: they are live from
 * onCreate until onCleared.
 */
public abstract class BaseViewModel extends ViewModel implements LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    {
        // This runs in an instance initializer, after the super call but before any subclass
        // constructor body, so the state is already RESUMED when onCreate observes anything.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Sets up the model's LiveData and state; called once, right after construction. */
    public void onCreate() {
    }

    @Override
    public void onCleared() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        super.onCleared();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
