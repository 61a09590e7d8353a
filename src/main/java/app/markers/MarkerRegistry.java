/*
 * Declares name-keyed operations on SLF4J markers: lookup, creation, enablement and existence
 * checks.
 */
package app.markers;

import org.slf4j.Marker;

public interface MarkerRegistry {

    Marker getMarker(String name);

    Marker createMarker(String name);

    boolean isEnabled(String name);

    boolean hasMarker(String name);
}
