/*
 * Lets an owner file a repair ticket. A photo is taken or picked through ImagePicker, shown in
 * ivPhoto and uploaded at once, and the server path from a successful upload is kept in
 * reporterImage. On submit, the type radio buttons and the fault text are checked, and then
 * ticketAdd posts a JSON TicketAddBean. That bean is built from the stored company, item and room
 * values, the form fields and reporterImage. Both requests send the stored session id as the
 * Cookie header; a successful ticket closes the screen, and any other answer code goes to
 * NetShowUtil.
 */
package com.quanedex.myapplication.activity.baoShiBaoXiuModels;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewDateBean.UploadFileBean;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.NewsCallBack.UploadFileCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.TicketAddBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.GlideImageLoader;
import com.quanedex.myapplication.Utils.GlideUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.NetShowUtil;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 新增报修: a photo (taken or picked, uploaded at once), the type, the fault and the preferred time.
 */
public class CameraPageActivity extends BaseActivity {

    private ImageView ivPhoto;
    private RadioButton rbGeren;
    private RadioButton rbGonggong;
    private EditText etGuzhang;
    private EditText etTime;

    /**
     * Holds the server path from the last upload that answered with code 0; a later successful
     * upload replaces it. ticketAdd reads it at the moment submit is pressed, so it carries
     * whatever has arrived by then.
     */
    private String reporterImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through BaseActivity.setContentView, which puts this layout under the shared title
        // bar. initView runs later, in onPostCreate, so its findViewById calls see these views.
        setContentView(R.layout.activity_camera_page);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ivPhoto = findViewById(R.id.iv_photo);
        rbGeren = findViewById(R.id.rb_geren);
        rbGonggong = findViewById(R.id.rb_gonggong);
        etGuzhang = findViewById(R.id.et_guzhang);
        etTime = findViewById(R.id.et_time);

        // Configures the picker's shared instance before either button opens ImageGridActivity:
        // one image per pick and no crop. Single mode is what lets onActivityResult read only the
        // first item.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);

        findViewById(R.id.bt_paizhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 直接拍照
                // Both buttons use request code 100, so camera and album results are handled the
                // same way in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });
        findViewById(R.id.bt_xiangce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getBaseContext(), ImageGridActivity.class), 100);
            }
        });
        findViewById(R.id.btn_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the type code: personal gives "0" and public gives "1". The public check
                // runs second, so it would win if both were checked; if neither is checked the
                // string stays empty and the toast stops submission.
                String ticketType = "";
                if (rbGeren.isChecked()) {
                    ticketType = "0";
                }
                if (rbGonggong.isChecked()) {
                    ticketType = "1";
                }
                if (ticketType.length() == 0) {
                    Toast.makeText(CameraPageActivity.this, "请选择报修类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // EditText.length() counts the raw text, so a field holding only spaces passes.
                // The preferred time is not checked and may be sent empty.
                if (etGuzhang.length() == 0) {
                    Toast.makeText(CameraPageActivity.this, "请填写故障内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fault text goes in as ticketTypeName and the time text as fixTimeStart.
                ticketAdd(ticketType, etGuzhang.getText().toString(), etTime.getText().toString());
            }
        });
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("新增报修");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code is handled; a cancelled pick leaves the previous
        // preview and reporterImage as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                // Takes the first item only, matching the single-select mode. The preview is set
                // before the upload starts, so a shown photo does not mean it reached the server.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                GlideUtil.setImageUrl(this, images.get(0).path, ivPhoto);
                upLoadFile(images.get(0).path);
            }
        }
    }

    private void upLoadFile(String filePath) {
        Map<String, String> headers = new HashMap<>();
        // The session id saved at login is sent as the whole Cookie header value.
        headers.put("Cookie", SPUtil.getUserSessionId(getBaseContext()));
        // Multipart POST of the local file under the form field imageFile; the answer arrives
        // later on the callback and nothing waits for it.
        OkHttpUtils.post()
                .url(Constant.BaseUrl + "property-owner-web/upload/file")
                .headers(headers)
                .addFile("imageFile", filePath, new File(filePath))
                .build()
                .execute(new UploadFileCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("上传图片", "onError: " + e);
                    }

                    @Override
                    public void onResponse(UploadFileBean response, int id) {
                        // Code 0 is success, and the first entry of data is taken as the stored
                        // path; 10003 is the session timeout; every other code shows the network
                        // toast. A failure before any response is only logged.
                        if (response.getHttpCode().equals("0")) {
                            reporterImage = response.getData().get(0);
                        } else if ("10003".equals(response.getHttpCode())) {
                            Toast.makeText(CameraPageActivity.this, "登录超时，请重新登录", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CameraPageActivity.this, "请确保网络连接正常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //新增报修接口
    private void ticketAdd(String ticketType, String ticketTypeName, String fixTimeStart) {
        // Builds the ticket from SharedPreferences values saved by earlier screens, the two form
        // strings, and reporterImage as it stands now, and sends it as a JSON body.
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", SPUtil.getUserSessionId(this));
        OkHttpUtils.postString()
                .url(Constant.BaseUrl + "property-owner-web/ticket/total/add")
                .headers(headers)
                .content(new Gson().toJson(new TicketAddBean(
                        SPUtil.getcompanyId(this),
                        SPUtil.getitemId(this),
                        SPUtil.getroomCode(this),
                        ticketType,
                        ticketTypeName,
                        fixTimeStart,
                        reporterImage
                )))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("新增报修", "onError: " + e);
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        // Success shows a toast and closes the screen; any other code, including a
                        // timeout, is passed to NetShowUtil with the server message. A transport
                        // error is only logged, so the form stays open without a message.
                        if (response.getHttpCode().equals("0")) {
                            Toast.makeText(CameraPageActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            NetShowUtil.ShowTos(response.getHttpCode(), CameraPageActivity.this, response.getMsg());
                        }
                    }
                });
    }
}
