package com.quanedex.myapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the app under Robolectric: the backend replacement on a loopback port, the
 * main looper and clock run while the app's requests come back, started activities are created.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class RobolectricApp {
    protected BackendServer server;
    protected Application app;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Statics outlive a test under Robolectric: FileProvider would keep an earlier test's directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = BackendServer.start(0);
        Constant.BaseUrl = "http://127.0.0.1:" + server.port() + "/";
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected <T extends Activity> T start(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().windowFocusChanged(true).get();
        idle(300);
        return a;
    }

    protected <T extends Activity> T start(Class<T> c) {
        return start(c, new Intent(app, c));
    }

    /** Creates the activity the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return start(expected, intent);
    }

    /** Lets the main looper and the clock run for ms, while replies come back from other threads. */
    protected void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            sleep(10);
        }
    }

    /** Runs the looper until cond holds (10 s at most). */
    protected void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        assertTrue("condition not reached", cond.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home as the seed owner: it logs in itself on resume and stores the profile and room. */
    protected HomeActivity ownerHome() {
        SPUtil.putString(app, "userPhone", "13800000000");
        SPUtil.putString(app, "password", "abc123");
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> SPUtil.getroomId(app).length() > 0);
        return home;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected void click(View v) {
        v.performClick();
        idle(100);
    }

    /** A finger drag on a view: dy > 0 pulls down, dy < 0 pulls up. */
    protected void pull(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = dy > 0 ? 10 : 500;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Saves the screen as a person would see it, under target/screens. */
    protected void png(Activity a, String name) {
        View decor = a.getWindow().getDecorView();
        int w = 1080, h = 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
