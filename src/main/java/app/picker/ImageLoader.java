/*
 * Defines how the picker loads a local image path into an ImageView, with or without placeholder
 * images.
 */
package app.picker;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayWithOptions(Context context, String path, ImageView imageView, int placeholderId, int errorId, int width, int height);
    void displayResized(Context context, String path, ImageView imageView, int width, int height);
}
