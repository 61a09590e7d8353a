/*
 * Orders images newest first by last-modified time: 200 against 100 gives -1, so the image with
 * 200 sorts ahead, and equal times give 0.
 */
package app.picker;

import com.yjmandroid.imagepicker.data.ImageBean;

import java.util.Comparator;

public class ImageDateComparator implements Comparator<ImageBean> {

    @Override
    public int compare(ImageBean o1, ImageBean o2) {
        final long lastModified1 =  o1.getLastModified();
        final long lastModified2 =  o2.getLastModified();
        if (lastModified1 > lastModified2) {
            return -1;
        } else if (lastModified1 < lastModified2) {
            return 1;
        } else {
            return 0;
        }
    }
}
