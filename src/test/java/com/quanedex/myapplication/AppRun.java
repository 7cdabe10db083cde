package com.quanedex.myapplication;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: runs the app as a phone would (README), from the launcher activity of its manifest,
 * against the backend replacement. Saves a PNG of each screen it reaches and prints which shows.
 */
public class AppRun extends RobolectricApp {
    @Test
    public void run() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent intent = launch;
        for (int i = 0; intent != null; i++) {
            Activity a = Robolectric.buildActivity(classOf(intent), intent).setup().windowFocusChanged(true).get();
            System.out.println("showing: " + a.getClass().getName());
            idle(6000);
            png(a, "run-" + i + "-" + a.getClass().getSimpleName());
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
