package app.picker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

/**
 * Both methods build the request the same way from a file path. Only displayWithOptions also
 * applies the placeholder and error drawables.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayWithOptions(Context context, String path, ImageView imageView, int placeholderId, int errorId, int width, int height) {
        // A fresh options object is built on every call, so one request's settings never carry
        // over to another.
        BaseRequestOptions<t1.d_2> options = new t1.d_2();
        options.s(c1.d_2.b);
        options.w0(width, height).m()
                .x0(placeholderId).y(errorId);
        x0.b_2.D(context)
                .d(new File(path))
                .k(options)
                .j1(imageView);
    }

    @Override
    public void displayResized(Context context, String path, ImageView imageView, int width, int height) {
        // Same request as displayWithOptions but without placeholder or error drawables, so a
        // failed load leaves the view as it was.
        BaseRequestOptions<t1.d_2> options = new t1.d_2();
        options.s(c1.d_2.b);
        options.w0(width, height);
        x0.b_2.D(context)
                .d(new File(path))
                .k(options)
                .j1(imageView);
    }
}
