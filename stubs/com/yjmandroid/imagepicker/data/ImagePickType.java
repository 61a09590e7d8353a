// Stands in for the image picker library's ImagePickType (not served by any registry).
package com.yjmandroid.imagepicker.data;

/** One item and back at once, several items, or straight to the camera. */
public enum ImagePickType {
    SINGLE, MULTI, ONLY_CAMERA
}
