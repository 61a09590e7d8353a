/*
 * Declares a single operation that resolves a name to a LookupResult.
 */
package app.markers;

public interface NamedLookup {

    LookupResult resolve(String name);
}
