/*
 * Collects a user's real-name verification data (name, ID number, region and photos of both sides
 * of the ID card) and submits it, or shows stored values read-only once verified. Photos come
 * through a bottom dialog that opens the ImagePicker for camera or gallery, and onActivityResult
 * compresses the chosen file with Luban and keeps its local path in idcard1 or idcard2 according
 * to the type field. Submitting runs the field checks, then chains two upload calls and a final
 * check request. Each step starts the next from its success callback, using fields the earlier
 * steps filled. EventBus is registered in onCreate and unregistered in onDestroy so that a sticky
 * "real" string can close this screen.
 */
package com.quanedex.myapplication.activity.wodeModels;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.quanedex.myapplication.RequestBean.UserCheckBean;
import com.quanedex.myapplication.Utils.CheckIdCard;
import com.quanedex.myapplication.Utils.Constant;
import com.quanedex.myapplication.Utils.CurrencyListUtil;
import com.quanedex.myapplication.Utils.GlideImageLoader;
import com.quanedex.myapplication.Utils.GlideUtil;
import com.quanedex.myapplication.Utils.PickUtil;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.View.addressview.AddressBean;
import com.quanedex.myapplication.View.addressview.AreaPickerView;
import com.quanedex.myapplication.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RealNameAuthenticationPageActivity extends BaseActivity {


    /**
     * ButterKnife fills these view fields in onCreate, so they are null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.et_name_realname)
    EditText etNameRealname;
    @BindView(R.id.et_idcard_realname)
    EditText etIdcardRealname;
    @BindView(R.id.tv_guoji_realname)
    TextView tvGuojiRealname;
    @BindView(R.id.iv_you)
    ImageView ivYou;
    @BindView(R.id.tv_address_realname)
    TextView tvAddressRealname;
    @BindView(R.id.rl_address_realname)
    RelativeLayout rlAddressRealname;
    @BindView(R.id.iv_idcard1)
    ImageView ivIdcard1;
    @BindView(R.id.iv_idcard2)
    ImageView ivIdcard2;
    @BindView(R.id.tv_error_realname)
    TextView tvErrorRealname;
    @BindView(R.id.bt_tijiao_realname)
    Button btTijiaoRealname;
    @BindView(R.id.tv_address_realname1)
    TextView tvAddressRealname1;


    /**
     * Time in milliseconds of the last submit that passed every check; starts at 0, so the first
     * tap is never throttled.
     */
    private long lastClick;
    /**
     * Set to "idcard1" or "idcard2" when a photo view is tapped; the compression callback reads it
     * to decide which slot the new file fills.
     */
    private String type = "";
    /**
     * Region tree parsed from the bundled region.json; the picker's indexes point into this list
     * and its children.
     */
    private List<AddressBean> addressBeans;
    private AreaPickerView areaPickerView;
    /**
     * Last indexes returned by the picker, passed back to setSelect so reopening shows the
     * previous choice; null until the first pick.
     */
    private int[] selectedAreaIndexes;
    /**
     * Value of the third-level region entry; submit refuses to continue while it is empty.
     */
    private String itemRegionCode = "";
    /**
     * Both uploaded image URLs joined with ";", built only after the second upload succeeds.
     */
    private String userCertPic = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication_page);
        ButterKnife.bind(this);
        // The isRegistered check avoids registering twice. Because onMoonEvent is sticky, a "real"
        // event posted earlier is delivered during this register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity; the guard skips the
        // call when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView() {
        setImagePicker();

        // The TypeToken keeps the generic List<AddressBean> type so Gson builds AddressBean items
        // rather than plain maps.
        addressBeans = new Gson()
                .fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
                }.getType());
        // The picker is built once and reused on each tap of the address row.
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... indexes) {
                // Stored before the length check, so a two-level pick is also remembered for the
                // next setSelect.
                selectedAreaIndexes = indexes;
                // Three indexes mean province, city and district. For example, labels A, B and C
                // at those indexes show as "A-B-C", and the district's value becomes
                // itemRegionCode.
                if (indexes.length == 3) {
                    try {
                        tvAddressRealname.setText(addressBeans.get(indexes[0]).getLabel() + "-" + addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getLabel() + "-" + addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getChildren().get(indexes[2]).getLabel());
                        // An index error in this chain is caught and leaves the text and code as
                        // they were set up to the failing call.
                        itemRegionCode = addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getChildren().get(indexes[2]).getValue();


                    } catch (Exception e) {


                    }
                } else {
                    // With two indexes only the label text changes; itemRegionCode is not set in
                    // this branch.
                    tvAddressRealname.setText(addressBeans.get(indexes[0]).getLabel() + "-" + addressBeans.get(indexes[0]).getChildren().get(indexes[1]).getLabel());

                }

            }
        });


    }

    /**
     * Chooses between an editable form and a read-only view of stored values, based on the status
     * that SPUtil returns.
     */
    private void initDate() {
        // Status "0" shows the submit button and the arrow on the address row, leaving the fields
        // editable.
        if ("0".equals(SPUtil.getcheckStatus(this))) {
            btTijiaoRealname.setVisibility(View.VISIBLE);
            ivYou.setVisibility(View.VISIBLE);
        } else {
            btTijiaoRealname.setVisibility(View.GONE);
            String address = SPUtil.getaddressstring(this);
            tvAddressRealname.setText(address.replace(";", "-"));
            // Sixteen asterisks are put in front of whatever SPUtil stores for the ID number, so
            // only the stored part is readable.
            etIdcardRealname.setText("****************" + SPUtil.getidcardstring(this));
            etNameRealname.setText(CurrencyListUtil.replaceBlank(SPUtil.getNamestring(this)));
            // Disabling the row, fields and photo views blocks the click handlers, so no picker,
            // dialog or submit can start in this state.
            rlAddressRealname.setEnabled(false);
            etNameRealname.setEnabled(false);
            etIdcardRealname.setEnabled(false);
            ivIdcard1.setEnabled(false);
            ivIdcard2.setEnabled(false);
            ivYou.setVisibility(View.INVISIBLE);
            ivIdcard1.setBackground(getResources().getDrawable(R.mipmap.id_card_up));
            ivIdcard2.setBackground(getResources().getDrawable(R.mipmap.id_card_down));

        }
    }

    @Override
    protected void iniToolBar() {
        mBarCenterTxt.setText("实名认证");
        mBarLeftTxt.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the image picker, so the form state
        // follows the stored status each time.
        initDate();
    }

    private ImagePicker imagePicker;

    private void setImagePicker() {
        // getInstance returns the shared picker, so these settings also apply to any other screen
        // that uses it.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        //选中数量限制
        imagePicker.setSelectLimit(1);
        //多选或者单选
        imagePicker.setMultiMode(false);
        //显示拍照按钮
        imagePicker.setShowCamera(false);
        //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusWidth(500);
        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(500);
        //保存文件的宽度。单位像素
        imagePicker.setOutPutX(500);
        //保存文件的高度。单位像素
        imagePicker.setOutPutY(500);
        //允许裁剪（单选才有效）
        imagePicker.setCrop(false);


    }


    /**
     * Filled from the picker result; only the first item is read because selection is limited to
     * one.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Local paths of the compressed front and back photos; empty until a photo is chosen, which
     * submit checks.
     */
    private String idcard1 = "";
    private String idcard2 = "";
    /**
     * Server URLs returned by the two uploads, read when the second upload finishes.
     */
    private String idcard1_url = "";
    private String idcard2_url = "";

    @OnClick({R.id.bt_tijiao_realname, R.id.iv_idcard1, R.id.iv_idcard2, R.id.rl_address_realname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_tijiao_realname:

                // Taps within one second of the last started submit are ignored. For example, with
                // lastClick at 10000 a tap at 10800 gives 800 and returns, while a tap at 11001
                // goes on.
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                // Checks run in this order: region, ID number, name, front photo, back photo. The
                // first failure shows its message in tvErrorRealname and stops the submit.
                if (itemRegionCode.length() == 0) {
                    Toast.makeText(RealNameAuthenticationPageActivity.this, "请选择地区", Toast.LENGTH_SHORT).show();
                    tvErrorRealname.setVisibility(View.VISIBLE);
                    tvErrorRealname.setText("请选择地区");
                    return;
                }


                if (etIdcardRealname.length() == 0) {
                    Toast.makeText(RealNameAuthenticationPageActivity.this, "请填写证件号码", Toast.LENGTH_SHORT).show();
                    tvErrorRealname.setVisibility(View.VISIBLE);
                    tvErrorRealname.setText("请填写证件号码");
                    return;
                } else {
                    // CheckIdCard.check runs only on a non-empty number; on failure only the error
                    // text is shown, with no toast.
                    if (CheckIdCard.check(etIdcardRealname.getText().toString())) {

                    } else {
                        tvErrorRealname.setVisibility(View.VISIBLE);
                        tvErrorRealname.setText("身份证格式验证错误");
                        return;
                    }

                }
                if (etNameRealname.length() == 0) {
                    Toast.makeText(RealNameAuthenticationPageActivity.this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                    tvErrorRealname.setVisibility(View.VISIBLE);
                    tvErrorRealname.setText("请填写真实姓名");
                    return;
                }

                if (idcard1.length() == 0) {
                    Toast.makeText(RealNameAuthenticationPageActivity.this, "请拍摄身份证正面", Toast.LENGTH_SHORT).show();
                    tvErrorRealname.setVisibility(View.VISIBLE);
                    tvErrorRealname.setText("请拍摄身份证正面");
                    return;
                }
                if (idcard2.length() == 0) {
                    Toast.makeText(RealNameAuthenticationPageActivity.this, "请拍摄身份证反面", Toast.LENGTH_SHORT).show();
                    tvErrorRealname.setVisibility(View.VISIBLE);
                    tvErrorRealname.setText("请拍摄身份证反面");
                    return;
                }
                // All checks passed, so any earlier error message is hidden before the upload
                // starts.
                tvErrorRealname.setVisibility(View.INVISIBLE);


                // Only the front photo is uploaded here. Its success callback uploads the back
                // photo with index 1, and that callback submits the check, whose success is
                // reported there.
                upLoadFile(idcard1, 0);

                // Set only after the upload starts, so failed checks do not start the one-second
                // window.
                lastClick = System.currentTimeMillis();//判断两次点击间隔大于1秒时，执行后面代码
                break;
            case R.id.iv_idcard1:
                // type is set before the permission check, so it is already in place if the dialog
                // is opened later.
                type = "idcard1";


                // Only CAMERA is tested; when it is missing, storage and camera are requested
                // together and no dialog opens on this tap.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission
                        .CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String[] mPermissionList = new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(RealNameAuthenticationPageActivity.this, mPermissionList, 1);

                    return;
                }
                showPhotoSourceDialog();

                break;
            case R.id.iv_idcard2:
                type = "idcard2";
                if (ContextCompat.checkSelfPermission(this, Manifest.permission
                        .CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String[] mPermissionList = new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(RealNameAuthenticationPageActivity.this, mPermissionList, 1);

                    return;
                }
                showPhotoSourceDialog();
                break;
            case R.id.rl_address_realname:

                // The keyboard is hidden first so it does not stay over the picker dialog.
                PickUtil.KeyBoardCancle(RealNameAuthenticationPageActivity.this);
                // On the first open selectedAreaIndexes is still null and is passed as it is.
                areaPickerView.setSelect(selectedAreaIndexes);
                areaPickerView.show();
                break;


        }
    }

    //获取本地region.json

    private String getCityJson() {
        // Reads the bundled region.json into one string for Gson in initView.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("region.json")));
            String line;
            // readLine drops line breaks, so lines are joined with no separator; JSON parses the
            // same without them.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            Log.e("getCityJson", "getCityJson: " + e);
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonEvent(String event) {
        if (event.equals("real")) {
            finish();
            // The sticky event is removed so that a later instance of this screen is not closed as
            // soon as it registers.
            EventBus.getDefault().removeStickyEvent(event);
        }

    }

    /**
     * Sends the Cookie session header and a JSON body. httpCode "0" reports success, opens the
     * submitted page and posts "refresh_userinfo", and "10003" means the session timed out.
     */
    private void usercheck(String itemRegionCode, String userIdNo, String userCertPic, String userRealName) {
        Map<String, String> headers = new HashMap<>();
        // The stored session id is sent as the Cookie header; a "10003" reply is shown as a login
        // timeout.
        headers.put("Cookie", SPUtil.getUserSessionId(getBaseContext()));
        OkHttpUtils
                .postString()
                .url(Constant.BaseUrl + "property-owner-web/user/check")
                .headers(headers)
                .content(new Gson().toJson(
                        new UserCheckBean(
                                itemRegionCode,
                                userIdNo,
                                userCertPic,
                                userRealName

                        )
                ))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new BaseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(RealNameAuthenticationPageActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(BaseInfo response, int id) {
                        // On success the next page is opened and "refresh_userinfo" is posted, but
                        // this activity is not finished here; it closes only through onMoonEvent.
                        if (response.getHttpCode().equals("0")) {
                            Toast.makeText(RealNameAuthenticationPageActivity.this, "实名认证成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(RealNameAuthenticationPageActivity.this, ChangephoneOrRealNamePageActivity.class);
                            intent.putExtra("tag_page", "real");
                            startActivity(intent);
                            EventBus.getDefault().post("refresh_userinfo");

                        } else if ("10003".equals(response.getHttpCode())) {
                            Toast.makeText(RealNameAuthenticationPageActivity.this, "登录超时，请重新登录", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RealNameAuthenticationPageActivity.this, "实名认证失败", Toast.LENGTH_SHORT).show();

                        }
                    }


                });


    }


    /**
     * Shows a bottom sheet with three rows: camera, gallery and cancel. Both picker rows use
     * request code 100, which onActivityResult checks.
     */
    private void showPhotoSourceDialog() {


        //dialog布局
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_creams_set, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The sheet is screen width minus 16 dp. For example, 1080 px at density 3 gives 1080 − 48
        // = 1032 px, with an 8 dp gap under it.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(16f);
        layoutParams.bottomMargin = DensityUtil.dp2px(8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

        RelativeLayout rl_1 = contentView.findViewById(R.id.rl_1);
        RelativeLayout rl_2 = contentView.findViewById(R.id.rl_2);
        RelativeLayout rl_quxiao_exit = contentView.findViewById(R.id.rl_quxiao_exit);

        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EXTRAS_TAKE_PICKERS makes the picker open straight into the camera.
                if (ContextCompat.checkSelfPermission(RealNameAuthenticationPageActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getBaseContext(), ImageGridActivity.class);
                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 设置默认使用拍照
                    startActivityForResult(intent, 100);

                    //dialog消失
                    bottomDialog.dismiss();

                } else {
                    // Without camera permission the dialog stays open and permissions are
                    // requested; the row must be tapped again afterwards.
                    String[] mPermissionList = new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(RealNameAuthenticationPageActivity.this, mPermissionList, 1);
                }
            }
        });

        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(RealNameAuthenticationPageActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // Without the camera extra the picker opens its image grid, but this row still
                    // needs camera permission.
                    Intent intent = new Intent(getBaseContext(), ImageGridActivity.class);

                    startActivityForResult(intent, 100);

                    //dialog消失
                    bottomDialog.dismiss();
                } else {
                    String[] mPermissionList = new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(RealNameAuthenticationPageActivity.this, mPermissionList, 1);
                }


            }
        });

        rl_quxiao_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dialog消失
                bottomDialog.dismiss();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying picked items, data and request code 100 goes on; a cancelled
        // picker changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                // The picker is limited to one image, so item 0 is the chosen photo.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Luban.with(this)
                        .load(images.get(0).path)
                        .ignoreBy(70)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Empty paths and .gif files fail the filter, so Luban does not
                                // compress them.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // TODO 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // TODO 压缩成功后调用，返回压缩后的图片文件

                                if (type.equals("idcard1")) {
                                    idcard1 = file.getPath();
                                    GlideUtil.setImageUrl(RealNameAuthenticationPageActivity.this, idcard1, ivIdcard1);

                                } else {
                                    idcard2 = file.getPath();
                                    GlideUtil.setImageUrl(RealNameAuthenticationPageActivity.this, idcard2, ivIdcard2);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // TODO 当压缩过程出现问题时调用
                                Log.e("反馈", "onError: 图片压缩错误" + e);
                                Toast.makeText(RealNameAuthenticationPageActivity.this, "图片压缩错误！" + e, Toast.LENGTH_LONG).show();
                            }
                        }).launch();
            }

        }
    }


    /**
     * Uploads one photo. index 0 means the front photo, whose success starts the back upload;
     * index 1 means the back photo, whose success builds userCertPic and calls usercheck.
     */
    private void upLoadFile(String filePath, int index) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", SPUtil.getUserSessionId(getBaseContext()));
        OkHttpUtils.post()
                .url(Constant.BaseUrl + "property-owner-web/upload/file")
                .headers(headers)
                .addFile("imageFile", filePath, new File(filePath))
                .build()
                .execute(new UploadFileCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(RealNameAuthenticationPageActivity.this, "请确保网络连接正常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(UploadFileBean response, int id) {
                        if (response.getHttpCode().equals("0")) {
                            // Only the first URL in the response data is kept for each upload.
                            if (index == 0) {
                                idcard1_url = response.getData().get(0);
                                upLoadFile(idcard2, 1);
                            } else {
                                idcard2_url = response.getData().get(0);
                                // For example, front URL "u1" and back URL "u2" give userCertPic
                                // "u1;u2".
                                userCertPic = idcard1_url + ";" + idcard2_url;
                                usercheck(itemRegionCode, etIdcardRealname.getText().toString(), userCertPic, etNameRealname.getText().toString());

                            }



                        } else if ("10003".equals(response.getHttpCode())) {
                            // A timeout or any other code stops the chain here, so usercheck is
                            // not called.
                            Toast.makeText(RealNameAuthenticationPageActivity.this, "登录超时，请重新登录", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RealNameAuthenticationPageActivity.this, "请确保网络连接正常", Toast.LENGTH_SHORT).show();
                        }
                    }


                });

    }


}
