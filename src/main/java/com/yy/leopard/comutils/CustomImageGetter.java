/*
 * Maps an HTML image source to an app resource drawable with a fixed height. The source is cut to
 * its file name without folder or extension, looked up first as a mipmap and then as a drawable,
 * and given bounds so that Html can place it in the text.
 */
package com.yy.leopard.comutils;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.yy.leopard.bizutils.UIUtils;

/**
 * Images of server HTML ("&lt;img src=name&gt;"): a drawable or mipmap of the app by that name,
 * sized to the text's line; an unknown name shows nothing.
 */
public class CustomImageGetter implements Html.ImageGetter {

    @Override
    public Drawable getDrawable(String source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        String name = source;
        // Example: "img/face_1.png" becomes "face_1".
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        // Because the test is dot > 0, a name that starts with a dot is left whole.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        String pkg = UIUtils.getContext().getPackageName();
        int id = UIUtils.getResources().getIdentifier(name, "mipmap", pkg);
        // When both kinds share the name, the mipmap wins.
        if (id == 0) {
            id = UIUtils.getResources().getIdentifier(name, "drawable", pkg);
        }
        if (id == 0) {
            // Returning null makes Html show no image.
            return null;
        }
        Drawable drawable = UIUtils.getDrawable(id);
        if (drawable != null) {
            int size = UIUtils.dp2px(16);
            // The height is UIUtils.dp2px(16), and the width keeps the aspect ratio: a 40x20
            // drawable gets twice the height. A drawable without an intrinsic size becomes square.
            int w = drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                    ? size * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : size;
            drawable.setBounds(0, 0, w, size);
        }
        return drawable;
    }
}
