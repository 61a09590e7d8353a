/*
 * Base listener that returns false from both callbacks, so Glide carries on as if no listener were
 * set.
 */
package app.listener;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** A Glide request listener that leaves both outcomes to Glide (returns false); callers override what they watch. */
public class SimpleRequestListener<R> implements RequestListener<R> {
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        // Returning false lets Glide still call the target's onLoadFailed, which shows any error
        // drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
