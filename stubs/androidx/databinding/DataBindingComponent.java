// Stands in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/**
 * Holds the binding adapters of a build. The app declares no adapter instances, so the component
 * carries nothing; bindings only pass it along.
 */
public interface DataBindingComponent {
}
