/*
 * Builds the settings screen: onCreate sets the layout and binds the views, initView shows the
 * current cache size, and one click handler picks an action from the tapped row's id. Rows open
 * the about page, the password page, the feedback page or the agreement page (with a "tag_page"
 * extra of "yyxy" or "user"). Another row opens a confirm dialog that clears the cache, and the
 * exit row logs out. The field lastClick is shared by four of the cases as a one-second throttle.
 * The exit case clears stored preferences, posts a sticky event and replaces this screen with the
 * login page.
 */
package com.quanedex.myapplication.activity.shezhiModels;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.DataCleanManager;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.MyDialog2;
import com.quanedex.myapplication.activity.loginModels.LoginPageActivity;
import com.quanedex.myapplication.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页
 */
public class shezhiPageActivity extends BaseActivity{

    @BindView(R.id.ll_sz_uppassword)
    LinearLayout llSzUppassword;
    @BindView(R.id.ll_xx)
    LinearLayout llXx;

    @BindView(R.id.ll_sz_yyxy)
    LinearLayout llSzYyxy;

    @BindView(R.id.ll_sz_yhxy)
    LinearLayout llSzYhxy;

    @BindView(R.id.ll_sz_banben)
    LinearLayout llSzBanben;

    @BindView(R.id.ll_sz_yyfk)
    LinearLayout llSzYyfk;

    @BindView(R.id.tv_sz_clear)
    TextView tvSzClear;

    @BindView(R.id.ll_sz_clear)
    LinearLayout llSzClear;
    @BindView(R.id.tv_sz_exit)
    TextView tvSzExit;
    @BindView(R.id.ll_sz_exit)
    RelativeLayout llSzExit;

    /**
     * Time in milliseconds of the last accepted tap on the about, clear-cache or either agreement
     * row. It starts at 0, so the first tap always passes. One value is shared, so an accepted tap
     * on any of those rows also blocks the other three for a second.
     */
    private long lastClick;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams params;
    private Window mWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shezhi_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The cache size is shown here, read again for the dialog text when the row is tapped,
        // and shown again after clearing.
        tvSzClear.setText(DataCleanManager.getTotalCacheSize(shezhiPageActivity.this));
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("设置");
    }

    /**
     * Each tap arrives here from the click listener that the bindings set on the row, and the row
     * is chosen by view.getId().
     */
    @OnClick({R.id.ll_sz_banben, R.id.ll_sz_clear, R.id.ll_sz_exit,R.id.ll_sz_uppassword,R.id.ll_sz_yyfk,R.id.ll_sz_yyxy,R.id.ll_xx,R.id.ll_sz_yhxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sz_banben:
                // Throttle example: a tap 800 ms after the last accepted one gives a difference of
                // 800, which is <= 1000, so it returns without opening anything; at 1200 ms it
                // proceeds. lastClick is updated only after an accepted tap, so ignored taps don't
                // extend the wait.
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                Intent aboutIntent = new Intent(shezhiPageActivity.this, ABoutAppPageActivity.class);
                startActivity(aboutIntent);
                lastClick = System.currentTimeMillis();
                break;
            case R.id.ll_sz_clear:
                //清理缓存
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                // The size is read again here rather than taken from tvSzClear, so the prompt
                // reflects the cache at the moment of the tap.
                String message = "确认清理" + DataCleanManager.getTotalCacheSize(shezhiPageActivity.this) + "缓存";
                MyDialog2 myDialog2 = new MyDialog2(shezhiPageActivity.this, R.layout.dialog_clear, new int[]{R.id.btn_p, R.id.btn_n}, R.id.content_dialog, message);
                // The key listener swallows the back key, so the back key cannot close this
                // dialog; it closes through its buttons.
                myDialog2.setOnKeyListener(keylistener);
                myDialog2.show();
                myDialog2.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(MyDialog2 dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btn_p:
                                myDialog2.dismiss();
                                break;
                            case R.id.btn_n:
                                DataCleanManager.clearAllCache(shezhiPageActivity.this);
                                // After clearing, the size is read again and written back to
                                // tvSzClear, so the row shows the new size without reopening the
                                // page.
                                tvSzClear.setText(DataCleanManager.getTotalCacheSize(shezhiPageActivity.this));
                                myDialog2.dismiss();
                                break;
                        }
                    }
                });
                lastClick = System.currentTimeMillis();
                break;
            case R.id.ll_sz_exit:
                // Preferences are cleared first and then userPhone is written as "", so afterwards
                // that key exists with an empty value rather than being absent.
                SPUtil.clearSp(shezhiPageActivity.this);
                SPUtil.putString(shezhiPageActivity.this, "userPhone", "");

                // Posted as sticky, so a subscriber that registers after this screen is gone still
                // receives "refresh_userinfo" when it registers.
                EventBus.getDefault().postSticky("refresh_userinfo");

                Intent loginIntent = new Intent(shezhiPageActivity.this, LoginPageActivity.class);
                startActivity(loginIntent);
                // finish() removes the settings page from the stack, so going back from the login
                // page does not return here.
                finish();
                break;
            // The password and feedback rows have no time check and rely only on the bindings'
            // click filtering.
            case R.id.ll_sz_uppassword:
                Intent passwordIntent = new Intent(shezhiPageActivity.this, UpDatePassWordActivity.class);
                startActivity(passwordIntent);
                break;
            case R.id.ll_sz_yyfk:
                Intent feedbackIntent = new Intent(shezhiPageActivity.this, YiJianFanKuiPageActivity.class);
                startActivity(feedbackIntent);
                break;
            case R.id.ll_sz_yyxy:
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                Intent privacyIntent = new Intent(shezhiPageActivity.this, UserAgreementPageActivity.class);
                // Both agreement rows open the same activity; only the "tag_page" extra differs
                // ("yyxy" here, "user" below).
                privacyIntent.putExtra("tag_page", "yyxy");
                startActivity(privacyIntent);
                lastClick = System.currentTimeMillis();
                break;
            case R.id.ll_sz_yhxy:
                //用户协议
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                Intent agreementIntent = new Intent(shezhiPageActivity.this, UserAgreementPageActivity.class);
                agreementIntent.putExtra("tag_page", "user");
                startActivity(agreementIntent);
                lastClick = System.currentTimeMillis();
                break;
        }
    }

    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // The down and the up event of a single back press both have repeat count 0, so both
            // are consumed and the dialog never sees the back key. Other keys and repeats return
            // false and get the dialog's normal handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };


}
