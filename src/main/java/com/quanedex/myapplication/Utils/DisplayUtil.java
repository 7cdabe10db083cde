package com.quanedex.myapplication.Utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

public class DisplayUtil {

    // Keeps the app's font scale at the default whatever the system setting is.
    public static void setDefaultDisplay(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
