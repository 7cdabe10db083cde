/*
 * Lets the user pick a star rating and type text for a ticket whose id comes from the launching
 * intent, then posts both to the server. The RatingBar listener turns the whole number of stars
 * into a label and into commentLevel. The submit click only sends when commentLevel is not "0".
 * totalcomment shows a loading dialog and posts JSON with the session cookie. On httpCode "0" it
 * toasts and closes the page; otherwise it hands the code and message to NetShowUtil.
 */
package com.quanedex.myapplication.activity.baoShiBaoXiuModels;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.NewDateBean.OrderDetailBean;
import com.quanedex.myapplication.NewsCallBack.BaoXiuDetailCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.TotalCommentBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 评价界面
 */
public class pingjianeirongPageActivity extends BaseActivity {

    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.et_pingjianeirong)
    EditText etPingjianeirong;
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    /**
     * Kept as a string because it goes straight into TotalCommentBean. "0" means no star has been
     * chosen and blocks submission.
     */
    private String commentLevel = "0";//1:极差，2:差，3:一般，4:好，5:良好
    /**
     * Sent unchanged in the request body.
     */
    private  String id="";//工单id
    /**
     * Created anew on each submit. Both request callbacks dismiss the dialog held here.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjianeirong_page);
        // Fills the @BindView fields. initClick dereferences ratingbar and btnTijiao, so it
        // depends on this binding having happened first.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        // getStringExtra returns null when the intent carries no "id" extra, and that null
        // replaces the "" default.
        id= getIntent().getStringExtra("id");
        initClick();
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("评价");
    }


    private void initClick() {
        //星星点击后发生变化
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                /**
                 * 根据点亮的星星个数来查询对应的值
                 */
                int stars = (int) rating;
                // The cast truncates, so 2.5 stars gives stars = 2, which only the 1<stars<=2
                // branch matches, setting "差" and "2". Zero clears the label and resets the level,
                // blocking submission again. A value above 5 matches no branch and keeps the
                // previous label and level.
                if (stars == 0) {
                    tvPingjia.setText("");
                    commentLevel="0";
                }
                if (stars > 0 && stars <= 1) {
                    tvPingjia.setText("极差");
                    commentLevel="1";
                }
                if (1 < stars && stars <= 2) {
                    tvPingjia.setText("差");
                    commentLevel="2";
                }
                if (2 < stars && stars <= 3) {
                    tvPingjia.setText("一般");
                    commentLevel="3";
                }
                if (3 < stars && stars <= 4) {
                    tvPingjia.setText("好");
                    commentLevel="4";
                }
                if (4 < stars && stars <= 5) {
                    tvPingjia.setText("良好");
                    commentLevel="5";
                }
            }
        });

//        提交按钮
        btnTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stars the click does nothing. The text box is not checked, so an empty
                // comment is sent as an empty string.
                if(!commentLevel.equals("0")){
                    totalcomment(etPingjianeirong.getText().toString(),commentLevel,id);
                }
            }
        });
    }

    //评价接口
    private void totalcomment(String commentContent, String commentLevel, String id) {
        // Created before the request so that either callback can dismiss it.
        loadingDialog = PickUtil.createLoadingDialog(this, "正在加载");
        Map<String, String> headers = new HashMap<>();
        // The stored session id becomes the Cookie header. Concatenating with "" turns a null id
        // into the text "null" rather than failing.
        headers.put("Cookie", SPUtil.getUserSessionId(this) + "");
        // Serializes TotalCommentBean with Gson as a UTF-8 JSON body to the ticket comment path
        // under Constant.BaseUrl. BaoXiuDetailCallback parses the reply into an OrderDetailBean.
        OkHttpUtils.postString()
                .headers(headers)
                .url(Constant.BaseUrl+"property-owner-web/ticket/total/comment")
                .content(new Gson().toJson(new TotalCommentBean(commentContent,commentLevel,id)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Accept-Language", "zh-CN,zh")
                .build().execute(new BaoXiuDetailCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("评价", "onResponse: " + e);
                // A network or parse failure only logs and closes the dialog, leaving the page
                // open for another attempt.
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(OrderDetailBean bean, int id) {
                Log.e("评价", "onResponse: " + new Gson().toJson(bean));
                loadingDialog.dismiss();
                // Only httpCode "0" counts as success. Any other code is shown through NetShowUtil
                // together with the server's message.
                if (bean.getHttpCode().equals("0")) {
                    Toast.makeText(pingjianeirongPageActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                    // Closing the page ends the rating flow after a successful post.
                    finish();
                }else{
                    NetShowUtil.ShowTos(bean.getHttpCode(), pingjianeirongPageActivity.this, bean.getMsg());
                }
            }
        });
    }
}
