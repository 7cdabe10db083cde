package com.quanedex.myapplication.Utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    public static void setImageUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(0xFFEEEEEE))
                .into(imageView);
    }

    // Avatar: cropped to a circle.
    public static void setImageUrl_head(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(0xFFEEEEEE))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    // Splash advertisement.
    public static void setImageUrl_gg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(0xFFFFFFFF))
                .into(imageView);
    }

    // Corners rounded by 15 px.
    public static void setImageUrl_yuanjiao15(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(0xFFEEEEEE))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(imageView);
    }
}
