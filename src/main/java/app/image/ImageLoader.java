/*
 * Single entry point for image loading: every load method forwards its arguments, sometimes
 * reordered or with a fixed extra value, to the static ImageLoaderStrategy. getInstance creates
 * the singleton and installs a GlideImageLoader as the strategy on its first call, so strategy
 * stays null, and load calls throw NullPointerException, until getInstance has run once or
 * strategy is assigned directly. isContextValid is a separate check that the load methods do not
 * call themselves.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

public class ImageLoader {

    /**
     * Volatile, so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    public volatile static ImageLoader instance;


    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                    // Set together with the instance inside the lock, so the strategy is installed
                    // once; a later direct assignment to strategy replaces it for all callers.
                    strategy = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    private ImageLoader() {
    }

    /**
     * Returns false for null or, on API 17 and up, a destroyed Activity; any other context,
     * including non-Activity ones, counts as valid.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // Activity.isDestroyed exists only from API 17, so older devices treat any non-null
            // activity as valid.
            if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }





    /**
     * Radius goes before the two holders here, matching the strategy's order.
     */
    public void loadRounded(Context context,String url, ImageView imageView, int radius, int placeholder, int errorholder) {
        strategy.loadRounded(context, url, imageView,radius,placeholder,errorholder);
    }

    public void loadCircle(Context context, String url, ImageView imageView, int dp) {
        strategy.loadCircle(context,url,imageView, dp);
    }

    /**
     * Shared by every load call; assigning another ImageLoaderStrategy here switches all loading
     * at once.
     */
    public static ImageLoaderStrategy strategy;


    public void loadBackground(Context context, String url, View view) {
        strategy.loadBackground(context, url, view);
    }

    public void loadResource(Context context, int layoutId, ImageView imageView, int placeholder, int errorholder) {
        // Arguments go by position: placeholder and errorholder fill the strategy's fourth and
        // fifth slots, whatever those are named there.
        strategy.loadResource(context,layoutId,imageView,placeholder,errorholder);
    }

    public void loadPlaceholder(Context context, String url, ImageView imageView, int placeholder,
                                int errorholder) {
        strategy.loadPlaceholder(context, url, imageView ,placeholder, errorholder);
    }


    public void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholder,
                                    int errorholder) {
        strategy.loadWithPlaceholder(context, url, imageView ,placeholder, errorholder);
    }




    public void loadRoundedCorners(Context context,String url, ImageView imageView, int placeHolder, int radius,  boolean exceptLeftTop, boolean exceptRightTop, boolean exceptLeftBottom, boolean exceptRightBottom){
        // The corner flags are passed in the same order, and the strategy's last argument is fixed
        // at 1.
        strategy.loadRoundedCorners(context, url, imageView, placeHolder, radius, exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom, 1);
    }

    public void loadResourceInto(Context context, int layoutId, ImageView iv) {
        strategy.loadResourceInto(context,layoutId,iv);
    }

    public void loadResourceRadius(Context context, int layoutId, ImageView iv, int dp) {
        strategy.loadResourceRadius(context,layoutId,iv,dp);
    }

    public void loadWithPlaceholders(Context context, String url,
                                     int placeholder, int errorholder, ImageView iv) {
        // Moves the ImageView ahead of the two holders and adds 0 as the strategy's last holder
        // argument.
        strategy.loadWithPlaceholders(context,url,iv,placeholder,errorholder, 0);
    }




    public void loadRadius(Context context, String url, ImageView iv, int dp) {
        strategy.loadRadius(context, url, iv ,dp);
    }


    public void loadBackgroundResource(Context context,int resId, View view) {
        strategy.loadBackgroundResource(context, resId, view);
    }

    public void loadBackgroundUrl(Context context,String url, View view) {
        strategy.loadBackgroundUrl(context, url, view);
    }

    public void loadScaled(Context context,String url, ImageView imageView,boolean needScale){
        strategy.loadScaled(context, url, imageView, needScale);
    }

    public void loadSimple(Context context,String url, ImageView imageView){
        strategy.loadSimple(context, url, imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView){
        strategy.loadImage(context, url, imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView, int placeholder, int errorholder) {
        strategy.loadImage(context, url, imageView, placeholder, errorholder);
    }

    public void loadWithError(Context context,String url, ImageView imageView,final int placeHolder,final int errorHolder) {
        strategy.loadWithError(context,url,imageView,placeHolder ,errorHolder);
    }

    public void loadWithScale(Context context,String url, ImageView imageView,final int placeHolder,final int errorHolder, float imageViewScale) {
        strategy.loadWithScale(context, url, imageView, placeHolder, errorHolder, imageViewScale);
    }

    public void loadFitted(Context context,String url, ImageView imageView) {
        strategy.loadFitted(context,url,imageView);
    }

    public void loadWithPlaceholderAndError(Context context,String url, ImageView imageView,final int placeHolder,final int errorHolder) {
        strategy.loadWithPlaceholderAndError(context,url,imageView,placeHolder ,errorHolder);
    }

    public void loadWrapSize(Context context,String url, ImageView imageView, boolean wrapSize) {
        strategy.loadWrapSize(context,url,imageView,wrapSize);
    }

    public void loadBackgroundWithDefault(Context context,String url, View view,int defaultBgRes) {
        strategy.loadBackgroundWithDefault(context, url, view, defaultBgRes);
    }

    public void loadResourceDirect(Context context,int layoutId, ImageView imageView) {
        strategy.loadResourceDirect(context, layoutId, imageView);
    }

    public void loadResourceFit(Context context,int layoutId, ImageView imageView) {
        strategy.loadResourceFit(context, layoutId, imageView);
    }

    public void loadDp(Context context,String url, ImageView imageView,int dp) {
        strategy.loadDp(context, url, imageView, dp);
    }
    
    public void loadWithDp(Context context,String url, ImageView imageView,int placeholder, int errorholder,int dp) {
        strategy.loadWithDp(context, url, imageView, placeholder, errorholder, dp);
    }
}
