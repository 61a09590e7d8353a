/*
 * Contract for a pluggable image loader: each method loads an image from a URL or resource id into
 * an ImageView or into a View's background, with variants for placeholders, error images,
 * rounding, scaling and sizing. ImageLoader forwards its calls here, but it has no wrapper for
 * loadResourceRoundedCorners, loadBlurBackground, loadSimpleCached or loadWithPlaceholderSize, so
 * those are reached only through the strategy itself. ImageLoader's arguments map onto these
 * parameters by position, not by name.
 */
package app.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageLoaderStrategy {
    void loadImage(Context context, String url, ImageView iv);
    void loadSimple(Context context, String url, ImageView iv);
    void loadPlaceholder(Context context, String url, ImageView iv, int placeHoler, int errorHoler);

    /**
     * Despite the names, ImageLoader.loadResource passes a resource id first and its placeholder
     * and error ids in the last two slots.
     */
    void loadResource(Context context, int url, ImageView iv, int layoutId, int radiusId);


    void loadRadius(Context context, String url, ImageView iv, int radiusId);

    void loadResourceRadius(Context context, int url, ImageView iv, int radiusId);

    void loadScaled(Context context, String url, ImageView iv, boolean centerCrop);

    void loadRounded(Context context, String url, ImageView iv, int radiusId, int placeHoler, int errorHoler);

    /**
     * ImageLoader always passes 0 for loadingHoler.
     */
    void loadWithPlaceholders(Context context, String url, ImageView iv, int placeHoler, int errorHoler, int loadingHoler);

    /**
     * ImageLoader.loadRoundedCorners fills the four flags with its except-corner values in order
     * and always passes 1 as placeholderId.
     */
    void loadRoundedCorners(Context context, String url, ImageView iv, int placeHoler, int radius,
                            boolean topWithRound, boolean rightWithRound, boolean leftWithRound, boolean bottomWithRound, int placeholderId);

    void loadResourceRoundedCorners(Context context, int resid, ImageView iv, int placeHoler, int radius,
                            boolean topWithRound, boolean rightWithRound, boolean leftWithRound, boolean bottomWithRound, int placeholderId);

    void loadWrapSize(Context context, String url, ImageView imageView, boolean autoDensity);

    void loadFitted(Context context,String url,ImageView iv);

    void loadBackgroundResource(Context context, int resid, View view);

    void loadBackgroundUrl(Context context, String url, View view);

    void loadBlurBackground(Context context, String url, View view);

    void loadBackground(Context context, String imageUrl, View view);

    void loadBackgroundWithDefault(Context context, String imageUrl, View view, int defaultRes);

    void loadImage(Context context, String url, ImageView imageView, int placeholder, int errorholder);

    void loadCircle(Context context, String url, ImageView iv, int radius);

    void loadWithError(Context context, String url, ImageView imageView, int placeHolder, int errorHolder);

    void loadWithScale(Context context, String url, ImageView imageView, int placeHolder, int errorHolder, float scale);
    
    void loadWithPlaceholder(Context context, String url, ImageView iv,  int placeHoler, int errorHoler);

    void loadSimpleCached(Context context, String url, ImageView iv);

     void loadResourceInto(Context context,int resid, ImageView view);

     void loadResourceFit(Context context,int resid, ImageView view);
    void loadDp(Context context, String url, ImageView view, int dp);
    
    void loadWithDp(Context context,String url, ImageView view, int placeHolder,int errorHolder, int dp);

    void loadWithPlaceholderSize(Context context, String image, ImageView iv, int placeHolder, int errorHolder);

    void loadResourceDirect(Context context, int resid, ImageView view);

    /**
     * ImageLoader passes its placeHolder as errorImg and its errorHolder as defaultSrc.
     */
    void loadWithPlaceholderAndError(Context context, String image, ImageView iv, int errorImg, int defaultSrc);
}
