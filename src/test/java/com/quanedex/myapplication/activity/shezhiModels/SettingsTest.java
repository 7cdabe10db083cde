/*
 * Drives the settings screens of the 我的 tab through the running app. It seeds the cache with files
 * of chosen lengths, then checks the size figures DataCleanManager reports and the settings row
 * shows. It confirms clearing and opens the about, agreement, privacy and feedback pages. Rows
 * ignore a second tap within a second, so tapUntilOpened retries instead of sleeping.
 * cacheSizeFigures needs no activity and picks totals that land on exact fractions of each unit.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quanedex.myapplication.HomeActivity;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RobolectricApp;
import com.quanedex.myapplication.Utils.DataCleanManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clearing the cache, the agreement and privacy pages, about, feedback; the cache size figures. */
public class SettingsTest extends RobolectricApp {

    /** The 我的 tab of Home, logged in as the seed owner. */
    private HomeActivity myTab() {
        // Index 1 in the bottom bar's item container is the 我的 tab, where the rows these tests tap
        // live.
        HomeActivity home = ownerHome();
        ViewGroup tabs = home.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        click(tabs.getChildAt(1));
        return home;
    }

    /** Taps until the row opens a page: the rows ignore taps within 1 s (wall clock) of the last one. */
    private void tapUntilOpened(View row) {
        // Each retry is a real click; because peek does not consume the recorded start, the page
        // that finally opens is still there for next() to take.
        waitFor(() -> {
            row.performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
    }

    private String asset(String name) throws Exception {
        try (InputStream in = app.getAssets().open(name)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // asset as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static void size(File file, long length) throws Exception {
        // The parent folder may be gone after clearAllCache, so it is made first; setLength then
        // gives the file its size without writing data.
        file.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(length);
        }
    }

    @Test
    public void clearCacheAndAbout() throws Exception {
        HomeActivity home = myTab();
        DataCleanManager.clearAllCache(app);
        // 12636 bytes over 1024 is 12.339..., shown as 12.34KB on the row and in the confirm
        // dialog.
        size(new File(app.getCacheDir(), "pics/a.jpg"), 12636);
        click(home.findViewById(R.id.iv_shezhi));
        shezhiPageActivity settings = next(shezhiPageActivity.class);
        png(settings, "settings-cache");
        assertEquals("12.34KB", text(settings, R.id.tv_sz_clear));
        click(settings.findViewById(R.id.ll_sz_clear));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清理12.34KB缓存", ((TextView) dialog.findViewById(R.id.content_dialog)).getText().toString());
        click(dialog.findViewById(R.id.btn_n));
        assertFalse(dialog.isShowing());
        assertEquals("0.0Byte", DataCleanManager.getTotalCacheSize(app));
        // Clearing empties the cache folder but keeps the folder itself.
        assertTrue(app.getCacheDir().isDirectory());

        click(settings.findViewById(R.id.ll_sz_banben));
        assertNull(shadowOf(app).getNextStartedActivity());  // within 1 s of the dialog
        tapUntilOpened(settings.findViewById(R.id.ll_sz_banben));
        ABoutAppPageActivity about = next(ABoutAppPageActivity.class);
        png(about, "about");
        assertEquals("版本号:\t\tv1.0", text(about, R.id.tv_banbenhao));
        assertEquals("关于", text(about, R.id.toolbar_center_tv));
    }

    @Test
    public void agreementsAndFeedback() throws Exception {
        HomeActivity home = myTab();
        click(home.findViewById(R.id.ll_sz_yhxy));
        UserAgreementPageActivity user = next(UserAgreementPageActivity.class);
        png(user, "agreement-user");
        assertEquals("用户协议", text(user, R.id.toolbar_center_tv));
        assertEquals("兰众生活用户协议", text(user, R.id.tv_xy_title));
        // The page loads its text from an asset; the asset check below shows that file exists and
        // carries the matching title.
        assertEquals("file:///android_asset/usersecret_protocol.html", shadowOf((WebView) user.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(asset("usersecret_protocol.html").contains("<title>用户协议</title>"));
        // The privacy row opens the same activity class with a different title and asset; it is
        // tapped soon after the last tap, hence the retry.
        tapUntilOpened(home.findViewById(R.id.ll_sz_yyxy));
        UserAgreementPageActivity privacy = next(UserAgreementPageActivity.class);
        png(privacy, "agreement-privacy");
        assertEquals("隐私政策", text(privacy, R.id.toolbar_center_tv));
        assertEquals("兰众生活隐私政策", text(privacy, R.id.tv_xy_title));
        assertEquals("file:///android_asset/soft_protocol.html", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(asset("soft_protocol.html").contains("<title>隐私政策</title>"));

        click(home.findViewById(R.id.ll_sz_yyfk));
        YiJianFanKuiPageActivity feedback = next(YiJianFanKuiPageActivity.class);
        EditText input = feedback.findViewById(R.id.et_yifangkui);
        // Submit is enabled only while the input holds text, following each change both ways.
        assertFalse(feedback.findViewById(R.id.btn_tijiao).isEnabled());
        input.setText("电梯按钮不灵");
        assertTrue(feedback.findViewById(R.id.btn_tijiao).isEnabled());
        input.setText("");
        assertFalse(feedback.findViewById(R.id.btn_tijiao).isEnabled());
        input.setText("电梯按钮不灵");
        png(feedback, "feedback");
        click(feedback.findViewById(R.id.btn_tijiao));
        // Submit does not close the page at once; after 3 s of idle the thanks toast shows and the
        // page finishes.
        assertFalse(feedback.isFinishing());
        idle(3000);
        assertEquals("感谢您的反馈，您的反馈是我们前进的动力。", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void cacheSizeFigures() throws Exception {
        DataCleanManager.clearAllCache(app);
        assertEquals("0.0Byte", DataCleanManager.getTotalCacheSize(app));
        size(new File(app.getCacheDir(), "a"), 1023);
        assertEquals("1023.0Byte", DataCleanManager.getTotalCacheSize(app));
        // The 1-byte file in the external cache adds to the total, 1023 + 1 = 1024 = 1KB, so both
        // cache folders are counted.
        size(new File(app.getExternalCacheDir(), "b/c"), 1);
        assertEquals("1KB", DataCleanManager.getTotalCacheSize(app));
        // The 1-byte file stays, so 1572863 + 1 = 1572864 = 1.5 × 1024², shown as 1.5MB.
        size(new File(app.getCacheDir(), "a"), 1572863);
        assertEquals("1.5MB", DataCleanManager.getTotalCacheSize(app));
        // 1342177279 + 1 = 1342177280 = 1.25 × 1024³, shown as 1.25GB.
        size(new File(app.getCacheDir(), "a"), 1342177279);
        assertEquals("1.25GB", DataCleanManager.getTotalCacheSize(app));
        DataCleanManager.clearAllCache(app);
        assertEquals("0.0Byte", DataCleanManager.getTotalCacheSize(app));
        // Clearing also removes subfolders of the external cache, not only files.
        assertFalse(new File(app.getExternalCacheDir(), "b").exists());
    }
}
