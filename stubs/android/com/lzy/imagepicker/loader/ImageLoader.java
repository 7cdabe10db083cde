// Stand-in for ImagePicker (com.lzy.imagepicker): only what this app calls.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Draws an image file into a view; the app supplies one to ImagePicker.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
