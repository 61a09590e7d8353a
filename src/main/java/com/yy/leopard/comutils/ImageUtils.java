/*
 * Binds lists of MultiMediaBean images, and single images, into ImageViews through the shared
 * ImageLoader. The three showMultiImages variants take a container, layout groups, image slots and
 * a showType. Type 1 shows a grid sized to the item count, type 3 shows one cover from the first
 * item's first image path, and other types hide the container. The variants differ in how slots
 * are grouped and which ImageLoader method fills them. Every view passed as an image slot is cast
 * to ImageView, so any other view type throws ClassCastException.
 */
package com.yy.leopard.comutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.MultiMediaBean;

import java.util.List;

public class ImageUtils {

    /**
     * Matches only the exact suffixes ".gif" and ".GIF"; a mixed-case ".Gif", a query after the
     * extension such as "a.gif?x=1", null and "" all return false.
     */
    public static boolean isGif(String url) {
        if(TextUtils.isEmpty(url)){
            return false;
        }
        boolean isGif = false;
        if (url.endsWith(".gif") || url.endsWith(".GIF")) {
            isGif = true;
        }
        return isGif;
    }

    /**
     * Only 0 and 1 load anything: 0 passes bigSize and 1 passes smallSize as both int arguments of
     * loadPlaceholder; any other value leaves the view untouched.
     */
    public static void loadImage(int isGif, String imageLoadUrl, Context context, ImageView imageView, int bigSize, int smallSize) {
        if (isGif == 0) {
            ImageLoader.getInstance().loadPlaceholder(context, imageLoadUrl, imageView, bigSize, bigSize);
        } else if (isGif == 1) {
            ImageLoader.getInstance().loadPlaceholder(context, imageLoadUrl, imageView, smallSize, smallSize);
        }
    }

    /**
     * Type 1 uses imageGroup1 with up to three slots imageBig1..3 and hides imageGroup2; type 3
     * shows both groups but fills only imageBig1.
     */
    public static void showMultiImages(View multiImageGroup, int showType,
                                       View imageGroup1, View imageBig1, View imageBig2, View imageBig3,
                                       List<MultiMediaBean> multimedia,
                                       View imageGroup2, Context context) {
        // Null or empty hides the container and touches nothing else, so the slots keep whatever
        // they showed before.
        if (multimedia == null || multimedia.size() <= 0) {
            //隐藏整个布局
            multiImageGroup.setVisibility(View.GONE);
        } else {
            multiImageGroup.setVisibility(View.VISIBLE);
            if (showType == 1) {
                //隐藏单图布局
                imageGroup2.setVisibility(View.GONE);
                // The number of visible slots follows the list size, e.g. 2 items show imageBig1
                // and imageBig2 and hide imageBig3; four or more items match no case, so nothing
                // loads and visibilities stay as before.
                switch (multimedia.size()) {
                    case 1:
                        imageGroup1.setVisibility(View.VISIBLE);
                        imageBig2.setVisibility(View.GONE);
                        imageBig3.setVisibility(View.GONE);
                        // Both int arguments are the same unloaded-background drawable, for the
                        // placeholder and the error image alike.
                        ImageLoader.getInstance().loadWithError(context, multimedia.get(0).getFileUrl(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        break;
                    case 2:
                        imageGroup1.setVisibility(View.VISIBLE);
                        imageBig2.setVisibility(View.VISIBLE);
                        imageBig3.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadWithError(context, multimedia.get(0).getFileUrl(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        ImageLoader.getInstance().loadWithError(context, multimedia.get(1).getFileUrl(), (ImageView) imageBig2, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        break;
                    case 3:
                        imageGroup1.setVisibility(View.VISIBLE);
                        imageBig2.setVisibility(View.VISIBLE);
                        imageBig3.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadWithError(context, multimedia.get(0).getFileUrl(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        ImageLoader.getInstance().loadWithError(context, multimedia.get(1).getFileUrl(), (ImageView) imageBig2, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        ImageLoader.getInstance().loadWithError(context, multimedia.get(2).getFileUrl(), (ImageView) imageBig3, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        break;
                }
            } else if (showType == 3) {
                imageGroup2.setVisibility(View.VISIBLE);
                imageGroup1.setVisibility(View.VISIBLE);
                imageBig2.setVisibility(View.GONE);
                imageBig3.setVisibility(View.GONE);
                // Reads getFirstImagePath rather than getFileUrl, unlike the grid branch.
                ImageLoader.getInstance().loadWithError(context, multimedia.get(0).getFirstImagePath(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
            } else {
                // For other showTypes the container is hidden, yet the first item's file URL is
                // still loaded into imageBig1.
                multiImageGroup.setVisibility(View.GONE);
                ImageLoader.getInstance().loadWithError(context, multimedia.get(0).getFileUrl(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
            }
        }
    }

    /**
     * 与 showMultiImages 相同，但多图与 showType 为 3 时使用 loadWithPlaceholderAndError 加载
     */
    public static void showMultiImagesCropped(View multiImageGroup, int showType,
                                              View imageGroup1, View imageBig1, View imageBig2, View imageBig3,
                                              List<MultiMediaBean> multimedia,
                                              View imageGroup2, Context context) {
        if (multimedia == null || multimedia.size() <= 0) {
            //隐藏整个布局
            multiImageGroup.setVisibility(View.GONE);
        } else {
            multiImageGroup.setVisibility(View.VISIBLE);
            if (showType == 1) {
                //隐藏单图布局
                imageGroup2.setVisibility(View.GONE);
                // Follows the same size rules as showMultiImages: lists longer than three load
                // nothing.
                switch (multimedia.size()) {
                    case 1:
                        imageGroup1.setVisibility(View.VISIBLE);
                        imageBig2.setVisibility(View.GONE);
                        imageBig3.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadWithPlaceholderAndError(context, multimedia.get(0).getFileUrl(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        break;
                    case 2:
                        imageGroup1.setVisibility(View.VISIBLE);
                        imageBig2.setVisibility(View.VISIBLE);
                        imageBig3.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadWithPlaceholderAndError(context, multimedia.get(0).getFileUrl(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        ImageLoader.getInstance().loadWithPlaceholderAndError(context, multimedia.get(1).getFileUrl(), (ImageView) imageBig2, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        break;
                    case 3:
                        imageGroup1.setVisibility(View.VISIBLE);
                        imageBig2.setVisibility(View.VISIBLE);
                        imageBig3.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadWithPlaceholderAndError(context, multimedia.get(0).getFileUrl(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        ImageLoader.getInstance().loadWithPlaceholderAndError(context, multimedia.get(1).getFileUrl(), (ImageView) imageBig2, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        ImageLoader.getInstance().loadWithPlaceholderAndError(context, multimedia.get(2).getFileUrl(), (ImageView) imageBig3, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                        break;
                }
            } else if (showType == 3) {
                imageGroup2.setVisibility(View.VISIBLE);
                imageGroup1.setVisibility(View.VISIBLE);
                imageBig2.setVisibility(View.GONE);
                imageBig3.setVisibility(View.GONE);
                ImageLoader.getInstance().loadWithPlaceholderAndError(context, multimedia.get(0).getFirstImagePath(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
            } else {
                multiImageGroup.setVisibility(View.GONE);
                // This fallback is the only load here that uses loadWithError rather than
                // loadWithPlaceholderAndError.
                ImageLoader.getInstance().loadWithError(context, multimedia.get(0).getFileUrl(), (ImageView) imageBig1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
            }
        }
    }

    /**
     * Gives each item count its own group: exactly one of singleImageGroup, doubleImageGroup and
     * tripleImageGroup is shown and filled, and every grid load passes scale 1.0f.
     */
    public static void showMultiImagesRounded(View multiImageGroup, View singleImageGroup, View singleImageBig1,
                                              View imageGroup2,
                                              View doubleImageGroup, View doubleImageBig1, View doubleImageBig2,
                                              View tripleImageGroup, View tripleImageBig1, View tripleImageBig2,
                                              View tripleImageBig3,
                                              List<MultiMediaBean> multimedia, int showType, Context context) {

        if (multimedia == null || multimedia.size() <= 0) {
            //隐藏整个布局
            multiImageGroup.setVisibility(View.GONE);
        } else {
            multiImageGroup.setVisibility(View.VISIBLE);
            if (showType == 1) {
                imageGroup2.setVisibility(View.GONE);
                // Four or more items match no case, so all three groups keep their previous
                // visibility and nothing loads.
                switch (multimedia.size()) {
                    case 1:
                        singleImageGroup.setVisibility(View.VISIBLE);
                        doubleImageGroup.setVisibility(View.GONE);
                        tripleImageGroup.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadWithScale(context, multimedia.get(0).getFileUrl(),
                                (ImageView) singleImageBig1,
                                R.drawable.shape_image_unload_bg,
                                R.drawable.shape_image_unload_bg, 1.0f
                        );
                        break;
                    case 2:
                        singleImageGroup.setVisibility(View.GONE);
                        doubleImageGroup.setVisibility(View.VISIBLE);
                        tripleImageGroup.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadWithScale(context,
                                multimedia.get(0).getFileUrl(),
                                (ImageView) doubleImageBig1,
                                R.drawable.shape_image_unload_bg,
                                R.drawable.shape_image_unload_bg, 1.0f
                        );
                        ImageLoader.getInstance().loadWithScale(context, multimedia.get(1).getFileUrl(),
                                (ImageView) doubleImageBig2,
                                R.drawable.shape_image_unload_bg,
                                R.drawable.shape_image_unload_bg, 1.0f
                        );
                        break;
                    case 3:
                        singleImageGroup.setVisibility(View.GONE);
                        doubleImageGroup.setVisibility(View.GONE);
                        tripleImageGroup.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadWithScale(context, multimedia.get(0).getFileUrl(),
                                (ImageView) tripleImageBig1,
                                R.drawable.shape_image_unload_bg,
                                R.drawable.shape_image_unload_bg, 1.0f
                        );
                        ImageLoader.getInstance().loadWithScale(context,
                                multimedia.get(1).getFileUrl(),
                                (ImageView) tripleImageBig2,
                                R.drawable.shape_image_unload_bg,
                                R.drawable.shape_image_unload_bg, 1.0f
                        );
                        ImageLoader.getInstance().loadWithScale(context,
                                multimedia.get(2).getFileUrl(),
                                (ImageView) tripleImageBig3,
                                R.drawable.shape_image_unload_bg,
                                R.drawable.shape_image_unload_bg, 1.0f
                        );
                        break;
                }
            } else if (showType == 3) {
                // The cover reuses the single-image group with the first item's first image path
                // and passes 0.0f, not 1.0f, to loadWithScale.
                imageGroup2.setVisibility(View.VISIBLE);
                singleImageGroup.setVisibility(View.VISIBLE);
                //隐藏多图布局
                doubleImageGroup.setVisibility(View.GONE);
                tripleImageGroup.setVisibility(View.GONE);
                ImageLoader.getInstance().loadWithScale(context,
                        multimedia.get(0).getFirstImagePath(),
                        (ImageView) singleImageBig1,
                        R.drawable.shape_image_unload_bg,
                        R.drawable.shape_image_unload_bg, 0.0f
                );
            } else {
                // Unlike the other two variants, this fallback hides the container and loads
                // nothing.
                multiImageGroup.setVisibility(View.GONE);
            }
        }
    }

    /** Loads an avatar with the default picture of the user's sex (0 man) as placeholder and on error. */
    public static void loadAvatarBySex(int sex, String url, Context context, ImageView imageView, int manDefault, int womanDefault) {
        // Any sex other than 0, for example 1 or -1, selects womanDefault.
        int holder = sex == 0 ? manDefault : womanDefault;
        ImageLoader.getInstance().loadPlaceholder(context, url, imageView, holder, holder);
    }
}
