// Stands in for the data-binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates binding layouts and binds inflated views. The binding class comes from the app's mapper
 * or one of the module mappers it depends on, by the layout id or by the root view's tag
 * ("layout/name_0").
 */
public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = mappers();

    private DataBindingUtil() {
    }

    private static List<DataBinderMapper> mappers() {
        DataBinderMapper app = new com.yy.leopard.DataBinderMapperImpl();
        List<DataBinderMapper> mappers = new ArrayList<>();
        mappers.add(app);
        mappers.addAll(app.collectDependencies());
        return mappers;
    }

    /** The app declares no binding adapters, so there is no component. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub; the real runtime returns whatever setDefaultComponent last
        // set.
        return null;
    }

    /** Inflates a binding layout (added to parent when attachToParent) and returns its binding. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(null, root, layoutId);
    }

    /** Sets the activity's content to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the last child of the content view; the real setContentView binds every root
        // the layout added, which differs for layouts with several roots.
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /**
     * The binding of an inflated binding layout's root: the one it already has, or a new one made
     * from the root's layout tag. Throws when the view is not the root of a binding layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        if (tag instanceof String) {
            for (DataBinderMapper mapper : sMappers) {
                int layoutId = mapper.getLayoutId((String) tag);
                if (layoutId != 0) {
                    return bind(null, root, layoutId);
                }
            }
        }
        throw new IllegalArgumentException("View is not the root of a binding layout. Tag: " + tag);
    }

    /** A new binding of the layout for its inflated root, or null when no mapper knows the layout. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
