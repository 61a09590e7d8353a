/*
 * Implements ImageLoader with Glide, loading a local file by path into an ImageView with disk
 * caching turned off.
 */
package app.picker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayWithOptions(Context context, String path, ImageView imageView, int placeholderId, int errorId, int width, int height) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // The returned options object is not kept; this works because a fresh RequestOptions
        // updates itself in place.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        // Decodes to exactly width by height and crops to fill. It shows placeholderId while
        // loading and errorId if loading fails.
        options.override(width, height).centerCrop()
                .placeholder(placeholderId).error(errorId);
        Glide.with(context)
                .load(new File(path))
                .apply(options)
                .into(imageView);
    }

    @Override
    public void displayResized(Context context, String path, ImageView imageView, int width, int height) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.override(width, height);
        Glide.with(context)
                .load(new File(path))
                .apply(options)
                .into(imageView);
    }
}
