// Stand-in for ImagePicker (com.lzy.imagepicker): only what this app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image: the path of its local file.
 */
public class ImageItem implements Serializable {

    public String path;
}
