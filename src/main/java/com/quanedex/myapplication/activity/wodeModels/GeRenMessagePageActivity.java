/*
 * Shows the signed-in user's profile from values kept in SPUtil, and lets the user change the
 * avatar or open the screens for the nickname, real-name verification and personal introduction.
 * An avatar change runs through these steps: a camera permission check, then a bottom sheet to
 * choose camera or album, then ImageGridActivity returning one cropped image to onActivityResult.
 * The image is then compressed by Luban, uploaded as multipart in upLoadFile, and the returned URL
 * is sent to the avatar endpoint by upDateUserHeadPic. setImagePicker must configure the shared
 * picker before it is launched, and every network callback redraws the same avatar view,
 * ivNameHeadPersonal.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.myapplication.NewDateBean.BaseInfo;
import com.quanedex.myapplication.NewDateBean.UploadFileBean;
import com.quanedex.myapplication.NewsCallBack.BaseCallback;
import com.quanedex.myapplication.NewsCallBack.UploadFileCallback;
import com.quanedex.myapplication.R;
import com.quanedex.myapplication.RequestBean.UserPhoneBean;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.GlideImageLoader;
import com.quanedex.myapplication.Utils.GlideUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息
 * <p>
 * 头像修改、昵称修改、实名认证、个人简介，展示电话和姓名
 */

public class GeRenMessagePageActivity extends BaseActivity {

    @BindView(R.id.iv_name_head_personal)
    CircleImageView ivNameHeadPersonal;
    @BindView(R.id.tv_nick_name_personal)
    TextView tvNickNamePersonal;
    @BindView(R.id.rl_nick_name_personal)
    RelativeLayout rlNickNamePersonal;
    @BindView(R.id.tv_phone_personal)
    TextView tvPhonePersonal;
    @BindView(R.id.iv_you)
    ImageView ivYou;
    @BindView(R.id.lr_phone_personal)
    RelativeLayout lrPhonePersonal;
    @BindView(R.id.tv_name_personal)
    TextView tvNamePersonal;
    @BindView(R.id.rl_name_personal)
    RelativeLayout rlNamePersonal;
    @BindView(R.id.tv_sex_personal)
    TextView tvSexPersonal;
    @BindView(R.id.rl_sex_personal)
    RelativeLayout rlSexPersonal;
    @BindView(R.id.tv_shengri_personal)
    TextView tvShengriPersonal;
    @BindView(R.id.rl_shengri_personal)
    RelativeLayout rlShengriPersonal;
    @BindView(R.id.tv_smrz_personal)
    TextView tvSmrzPersonal;
    @BindView(R.id.iv_you_smrz)
    ImageView ivYouSmrz;
    @BindView(R.id.rl_smrz_personal)
    RelativeLayout rlSmrzPersonal;
    @BindView(R.id.tv_gerenjianjie_personal)
    TextView tvGerenjianjiePersonal;
    @BindView(R.id.rl_gerenjianjie_personal)
    RelativeLayout rlGerenjianjiePersonal;
    /**
     * Shared picker instance that is configured once in setImagePicker; ImageGridActivity picks
     * with these settings when it is launched.
     */
    private ImagePicker imagePicker;
    /**
     * Result list from the last pick; the picker is in single-select mode, so only element 0 is
     * read.
     */
    private ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ge_ren_message_page);
        // Binds the annotated fields and the onViewClicked handler; initView reads these fields,
        // so it relies on running after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The picker is configured here, before any click can launch ImageGridActivity.
        setImagePicker();

        // Shows the stored avatar URL. The masking below needs a run of 11 digits and keeps the
        // first three and last four, so 13812345678 becomes 138****5678; a value with no such run
        // is shown unchanged.
        GlideUtil.setImageUrl_head(this, SPUtil.getImagestring(this), ivNameHeadPersonal);
        // 手机号中间四位显示为星号
        tvPhonePersonal.setText("" + SPUtil.getUserPhone(this).replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        tvNamePersonal.setText(SPUtil.getNamestring(this));
        // Only the exact string "0" counts as unverified; any other value, including null, shows
        // as verified, because the literal is the receiver of equals.
        if ("0".equals(SPUtil.getcheckStatus(this))) {
            tvSmrzPersonal.setText("未认证");
        } else {
            tvSmrzPersonal.setText("已认证");
        }

    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("个人信息");
    }

    @OnClick({R.id.iv_name_head_personal, R.id.rl_nick_name_personal, R.id.rl_smrz_personal, R.id.rl_gerenjianjie_personal, R.id.lr_phone_personal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the phone row reaches this case and changes nothing.
            case R.id.lr_phone_personal:
                break;
            case R.id.iv_name_head_personal: //修改头像
                // Only the camera permission is checked before the dialog opens; if it is missing,
                // storage and camera permissions are requested together under request code 1 and
                // no dialog is shown.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {//表示允许
                    showPhotoSourceDialog();
                } else {
                    //表示没允许
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                }
                break;
            case R.id.rl_nick_name_personal:
                Intent intent_nick = new Intent(this, EditNickNamePageActivity.class);
                startActivity(intent_nick);
                break;
            case R.id.rl_smrz_personal: //实名认证
                Intent intent_smrz = new Intent(this, RealNameAuthenticationPageActivity.class);
                startActivity(intent_smrz);
                break;
            case R.id.rl_gerenjianjie_personal:
                Intent intent_gerenjianjie = new Intent(this, GeRenJianJiePageActivity.class);
                startActivity(intent_gerenjianjie);
                break;
        }
    }


    /**
     * Sets single-select picking with cropping, a 500 by 500 px focus box and a 500 by 500 px
     * output, and no camera tile in the grid, because the camera is reached from the dialog's own
     * row.
     */
    private void setImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setOutPutX(500);
        imagePicker.setOutPutY(500);
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setFocusWidth(500);
        imagePicker.setFocusHeight(500);
        imagePicker.setCrop(true);  //允许裁剪
    }

    /**
     * Builds a bottom sheet with three rows: rl_1 opens the camera, rl_2 opens the album and
     * rl_quxiao_exit only closes the sheet. Both picking rows check the camera permission again
     * and start ImageGridActivity with request code 100, which onActivityResult requires.
     */
    private void showPhotoSourceDialog() {

        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_creams_set, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The params are read after setContentView, which attaches the view to the dialog's
        // content parent; the inflate with a null root leaves them unset before that. The width is
        // the screen width less 16 dp, so a 1080 px screen at density 3 gives 1080 - 48 = 1032 px.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(16f);

        // Leaves an 8 dp gap below the sheet, which is 24 px at density 3.
        layoutParams.bottomMargin = DensityUtil.dp2px(8f);
        contentView.setLayoutParams(layoutParams);
        // Gravity and animation are set before show() so that the first appearance already sits at
        // the bottom with this animation style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        RelativeLayout rl_1 = contentView.findViewById(R.id.rl_1);
        RelativeLayout rl_2 = contentView.findViewById(R.id.rl_2);
        RelativeLayout rl_quxiao_exit = contentView.findViewById(R.id.rl_quxiao_exit);


        rl_1.setOnClickListener(new View.OnClickListener() {//拍照
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(GeRenMessagePageActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getBaseContext(), ImageGridActivity.class);
                    // This extra makes ImageGridActivity open the camera directly instead of the
                    // grid. The dialog is dismissed only after the launch, so on the permission
                    // branch it stays open.
                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                    startActivityForResult(intent, 100);
                    bottomDialog.dismiss();
                } else {
                    //表示没允许
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(GeRenMessagePageActivity.this, permissions, 1);
                }
            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {//从相册选
            @Override
            public void onClick(View v) {
                // The album row checks the same camera permission as the camera row and launches
                // the same picker without the camera extra.
                if (ContextCompat.checkSelfPermission(GeRenMessagePageActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getBaseContext(), ImageGridActivity.class);
                    startActivityForResult(intent, 100);
                    bottomDialog.dismiss();
                } else {
                    //表示没允许
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(GeRenMessagePageActivity.this, permissions, 1);
                }
            }
        });
        rl_quxiao_exit.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker's result code and request code 100 must match; any other result, such as
        // a cancelled pick, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {

                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Log.e("压缩图片", "原来路径: " + images.get(0).path);
                // Compression reports through the listener below; with ignoreBy(70), files under
                // 70 KB are left uncompressed.
                Luban.with(this)
                        .load(images.get(0).path)
                        .ignoreBy(70)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Returns false for an empty path or for any path ending in .gif
                                // in any letter case, which keeps such files out of compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Shows the local file at once as a preview. The server URL
                                // replaces it after upload, or the stored avatar if it fails.
                                Log.e("压缩图片", "onSuccess: " + file.getPath());

                                GlideUtil.setImageUrl(GeRenMessagePageActivity.this, file.getPath(), ivNameHeadPersonal);

                                // The compressed file's path, not the original pick, is what gets
                                // uploaded.
                                upLoadFile(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure ends the flow here: no upload is made and
                                // the avatar view keeps its previous image.
                                Log.e("压缩图片", "onError: " + e);
                                Toast.makeText(GeRenMessagePageActivity.this, "图片压缩错误！" + e, Toast.LENGTH_LONG).show();
                            }
                        }).launch();

            }
        }
    }

    /**
     * Multipart upload under the field "imageFile", authenticated by the stored session cookie.
     * httpCode "10003" means the login has expired. On any failure the stored avatar is shown
     * again in place of the preview.
     */
    private void upLoadFile(String path) {

        Map<String, String> headers = new HashMap<>();
        // The stored session value is sent as the whole Cookie header; upDateUserHeadPic builds
        // the same header.
        headers.put("Cookie", SPUtil.getUserSessionId(getBaseContext()));
        OkHttpUtils
                .post()
                .url(Constant.BaseUrl + "property-owner-web/upload/file")
                .headers(headers)
                .addFile("imageFile", path, new File(path))
                .build().execute(new UploadFileCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                GlideUtil.setImageUrl_head(GeRenMessagePageActivity.this, SPUtil.getImagestring(GeRenMessagePageActivity.this), ivNameHeadPersonal);
                Toast.makeText(GeRenMessagePageActivity.this, "请确保网络连接正常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(UploadFileBean response, int id) {
                // Code "0" is success; its first data entry is taken as the new avatar URL.
                if (response.getHttpCode().equals("0")) {
                    ivNameHeadPersonal.setVisibility(View.VISIBLE);
                    // The local preview is swapped for the server copy at data index 0. The same
                    // URL is then sent to the avatar endpoint, saved under the "Image" key and
                    // announced with a sticky "refresh_userinfo" event.
                    GlideUtil.setImageUrl(GeRenMessagePageActivity.this, response.getData().get(0), ivNameHeadPersonal);
                    //调用修改头像的接口
                    upDateUserHeadPic(response.getData().get(0));

                    // The stored value is written right after the avatar request is started,
                    // before that endpoint has answered.
                    SPUtil.putString(GeRenMessagePageActivity.this, "Image", response.getData().get(0));
                    // Because the event is sticky, EventBus keeps it, so a subscriber that
                    // registers later still receives it.
                    EventBus.getDefault().postSticky("refresh_userinfo");
                } else if ("10003".equals(response.getHttpCode())) {
                    GlideUtil.setImageUrl_head(GeRenMessagePageActivity.this, SPUtil.getImagestring(GeRenMessagePageActivity.this), ivNameHeadPersonal);
                    Toast.makeText(GeRenMessagePageActivity.this, "登录超时，请重新登录", Toast.LENGTH_SHORT).show();
                } else {
                    GlideUtil.setImageUrl_head(GeRenMessagePageActivity.this, SPUtil.getImagestring(GeRenMessagePageActivity.this), ivNameHeadPersonal);
                    Toast.makeText(GeRenMessagePageActivity.this, "请确保网络连接正常", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Sends the uploaded URL, wrapped in UserPhoneBean and serialized by Gson, as a JSON body with
     * the same Cookie header that upLoadFile uses. Only code "0" gives feedback; other codes end
     * silently, and a transport error shows the exception text.
     */
    private void upDateUserHeadPic(String avatarUrl) {


        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", SPUtil.getUserSessionId(getBaseContext()));

        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/user/updateAvatar")
                .headers(headers)
                .content(new Gson().toJson(new UserPhoneBean(avatarUrl)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(GeRenMessagePageActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        // The shown avatar and the stored "Image" value were already updated in
                        // upLoadFile, so this branch only confirms with a toast.
                        if (response.getHttpCode().equals("0")) {
                            Toast.makeText(GeRenMessagePageActivity.this, "修改头像成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }
}
