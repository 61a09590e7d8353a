/*
 * Wraps ViewModelProvider with one shared factory that builds models by reflection and runs
 * onCreate on BaseViewModel subclasses. The provider asks the factory only when the owner's store
 * has no model of that class. Because of that, onCreate runs once per stored model, and later get
 * calls with the same owner return the same object.
 */
package com.renmevo.engine.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gets the view model of a class for an activity or fragment: the one the owner already keeps, or
 * a new one made with its no-argument constructor, whose {@link BaseViewModel#onCreate()} runs once.
 * An activity's model is shared by its fragments when they pass the activity as owner.
 */
public class ViewModelFactory {

    private static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            T model;
            try {
                // The class needs a no-argument constructor that can be called; a missing,
                // inaccessible or throwing one becomes a RuntimeException naming the class.
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            if (model instanceof BaseViewModel) {
                ((BaseViewModel) model).onCreate();
            }
            return model;
        }
    };

    private ViewModelFactory() {
    }

    public static <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner, FACTORY).get(modelClass);
    }
}
