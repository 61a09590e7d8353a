// Stands in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated bindings. A binding keeps typed references to the views of one inflated
 * layout, found once by {@link #mapBindings}: the root (tag "layout/name_0") goes to slot 0, views
 * tagged "binding_N" to slot N, views with an id listed in the binding's id table to that id's slot
 * and included binding layouts ("layout/name_0" below the root) to their include slot as bindings.
 * A binding applies its changes ({@link #executeBindings()}) on the main thread's next turn after
 * {@link #requestRebind()}, or at once through {@link #executePendingBindings()}.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Tag key that links a root view to its binding. It is an id of package 0x7e, which aapt never
     * assigns, so it cannot clash with an id of the app.
     */
    private static final int BINDING_TAG_KEY = 0x7e0d0001;
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final View mRoot;
    /** The observable watched as each local field, and the listener that watches it. */
    private final Observable[] mObserved;
    private final FieldListener[] mFieldListeners;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mObserved = new Observable[localFieldCount];
        mFieldListeners = new FieldListener[localFieldCount];
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Applies the pending changes to the views; called on the main thread. */
    protected abstract void executeBindings();

    /** An observed field changed; true when the binding must run again. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Applies the pending changes now instead of on the main thread's next turn. */
    public void executePendingBindings() {
        // Calls executeBindings directly; the real runtime hands an included binding's call to its
        // container and, while bindings are already running, requests a rebind instead of running
        // them again.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** An included binding's changes, applied while its container applies its own. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /** Applies the pending changes on the main thread's next turn. */
    protected void requestRebind() {
        // Posts a new runnable on every call, whatever the lifecycle owner's state and even for an
        // included binding; the real runtime posts once until the rebind runs, uses Choreographer
        // on newer APIs, skips while the owner is below STARTED and forwards an included binding's
        // request to its container. Extra posts here do nothing once hasPendingBindings is false.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                executePendingBindings();
            }
        });
    }

    /** Nothing waits for a lifecycle here: changes are applied on the main thread whatever its state. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /**
     * An included layout's binding: it requests its own rebinds, and its container applies its
     * changes along with its own ({@link #executeBindingsOn}), so nothing is linked here.
     */
    protected void setContainedBinding(ViewDataBinding included) {
    }

    /** Watches {@code observable} as local field {@code localFieldId}: its changes reach {@link #onFieldChange}. */
    protected void updateRegistration(int localFieldId, Observable observable) {
        Observable old = mObserved[localFieldId];
        if (old == observable) {
            return;
        }
        if (mFieldListeners[localFieldId] == null) {
            mFieldListeners[localFieldId] = new FieldListener(localFieldId);
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(mFieldListeners[localFieldId]);
        }
        mObserved[localFieldId] = observable;
        if (observable != null) {
            // The observable holds a strong reference to this listener and so to the binding; the
            // real runtime registers weak listeners, so an observable does not keep a binding
            // alive.
            observable.addOnPropertyChangedCallback(mFieldListeners[localFieldId]);
        }
    }

    /** Links the root view to this binding, so that binding it again answers this binding. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the layout from {@code root} and returns its views by binding slot (see the class
     * comment). Slots of views that are not found stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // already the root of another binding
            return;
        }
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            index = tagNumber(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = tagNumber(tag, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!bindInclude(bindingComponent, child, bindings, includes)) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    /**
     * Binds {@code child} when it is the root of an included binding layout ("layout/name_0" with a
     * name listed in the includes) and a slot of that name is still free.
     */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
                                       IncludedLayouts includes) {
        Object tagObj = child.getTag();
        if (includes == null || !(tagObj instanceof String)) {
            return false;
        }
        String tag = (String) tagObj;
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || underscore <= LAYOUT_TAG_PREFIX.length()) {
            return false;
        }
        String name = tag.substring(LAYOUT_TAG_PREFIX.length(), underscore);
        for (Include include : includes.mIncludes) {
            if (name.equals(include.name) && include.slot < bindings.length && bindings[include.slot] == null) {
                bindings[include.slot] = DataBindingUtil.bind(bindingComponent, child, include.layoutId);
                return true;
            }
        }
        return false;
    }

    private static int tagNumber(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The included binding layouts of a binding layout: name, binding slot and layout id of each. */
    public static class IncludedLayouts {
        private final List<Include> mIncludes = new ArrayList<>();

        public IncludedLayouts(int bindingCount) {
        }

        /** The includes inside the view of slot {@code index}, in layout order. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            for (int i = 0; i < layouts.length; i++) {
                mIncludes.add(new Include(layouts[i], indexes[i], layoutIds[i]));
            }
        }
    }

    private static class Include {
        final String name;
        final int slot;
        final int layoutId;

        Include(String name, int slot, int layoutId) {
            this.name = name;
            this.slot = slot;
            this.layoutId = layoutId;
        }
    }

    /** Tells its binding of changes to the observable watched as one local field. */
    private class FieldListener extends Observable.OnPropertyChangedCallback {
        private final int localFieldId;

        FieldListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (onFieldChange(localFieldId, sender, propertyId)) {
                requestRebind();
            }
        }
    }
}
