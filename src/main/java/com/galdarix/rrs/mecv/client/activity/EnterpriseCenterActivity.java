/*
 * Shows the enterprise account's center screen, where the user can change the avatar, edit the
 * contact phone and name, view or start enterprise certification, and reach the password screen.
 * onCreate binds the views and requests the user info. onResume requests it again on every return,
 * and result code 4 triggers one more reload. The avatar flow runs as a chain of activity results:
 * an action sheet picks camera (request 1) or gallery (request 2), both lead to a square crop
 * (request 3), and the cropped bitmap is stored as Base64 in a per-phone PrefsStore before
 * uploadHeadImage reads it back and sends it. A per-phone "firstEnterCenterRed" flag limits the
 * full-screen guide overlay to a single check.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.utils.ImageUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionEvent;
import unnamed.ActionSheet;
import unnamed.ActionSheetListener;
import unnamed.ArticleRecord;
import unnamed.ItemImpl;
import unnamed.ItemInterface;
import unnamed.KeyValue;
import unnamed.PrefsStore;
import unnamed.RequestBuilder;

/**
 * 企业中心
 * 
 */
public class EnterpriseCenterActivity extends BaseActivity implements View.OnClickListener, ActionSheetListener {
    static {
        // Runs once when the class loads, so the rrs folder already exists before the camera is
        // told to write temp1.jpg into it. The mkdirs result is ignored, so an existing folder is
        // not treated as a problem.
        File file = new File(ImageUtils.getStorageDir(MyApp.getInstance()) + "/rrs");
        file.mkdirs();
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreate from the layout set just before it.
     * Reading any of them earlier gives null.
     */
    @Bind(R.id.img_portrait_entire)
    CircleImageView imgPortraitEntire;
    @Bind(R.id.rt_enterpe_certificate)
    RelativeLayout rtEnterpeCertificate;
    @Bind(R.id.txt_phone)
    TextView txtPhone;
    @Bind(R.id.txt_name)
    TextView txtName;
    @Bind(R.id.rt_contract)
    RelativeLayout rtContact;
    @Bind(R.id.txt_line)
    TextView txtLine;
    @Bind(R.id.btn_identify)
    TextView btnIdentify;
    @Bind(R.id.txt_name_head)
    TextView txtTopName;
    @Bind(R.id.rt_enter_name)
    RelativeLayout rt_enter_name;
    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;
    @Bind(R.id.rt_portrait)
    RelativeLayout rt_portrait;
    @Bind(R.id.img_edit_contact)
    ImageView img_edit_contact;
    @Bind(R.id.txt_phone2)
    TextView txtPhone2;
    @Bind(R.id.txt_name2)
    TextView txtName2;
    @Bind(R.id.rt_enter_phone2)
    RelativeLayout rlPhone2;
    @Bind(R.id.rt_enter_name2)
    RelativeLayout rlName2;
    @Bind(R.id.rl_modify_password)
    RelativeLayout rl_modify_password;

    private PopupWindow popupWindow = null;
    /**
     * Holds the sheet built by the latest avatar tap. onItemClick dismisses it through this field,
     * so it must be assigned before an item can be clicked.
     */
    private ActionSheet actionSheet;
    private Intent launchIntent;
    /**
     * Built when the activity is constructed. It points at the same rrs/temp1.jpg file that
     * onItemClick hands to the camera, is read back after a camera result, and is deleted after a
     * crop result.
     */
    private String tempImagePath = ImageUtils.getStorageDir(this) + "/rrs/temp1.jpg";
    Bitmap headBitmap;
    // 头像相对路径
    String headPath;
    // 传递给修改页面的参数键
    public static String KEY_NAME = "name";
    public static String KEY_SEX = "sex";
    public static String KEY_FLAG = "flag";
    /**
     * Null until a value is set. Every read here (onStart, and the phone, name and certificate
     * clicks) checks for null first.
     */
    ArticleRecord userInfo;
    /**
     * Captured once at construction from the account phone. It names the PrefsStore that holds
     * "userHeadString", so the write in onActivityResult and the read in uploadHeadImage use the
     * same store.
     */
    private String prefsName = UserAccount.getInstance().getPhone();

    /**
     * Sets the layout before binding, because binding looks views up in it. It then wires seven
     * views to onClick, sets the title and starts the first info request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_enterprise_mycenter);
        ButterKnife.bind(this);
        // 设置点击事件
        imgPortraitEntire.setOnClickListener(this);
        rtEnterpeCertificate.setOnClickListener(this);
        rt_enter_name.setOnClickListener(this);
        rt_portrait.setOnClickListener(this);
        rlPhone2.setOnClickListener(this);
        rlName2.setOnClickListener(this);
        rl_modify_password.setOnClickListener(this);

        // 取一个标志
        PrefsStore store = PrefsStore.getInstance(UserAccount.getInstance().getPhone(), EnterpriseCenterActivity.this);
        boolean tempFlag = store.getBoolean("firstEnterCenterRed", true);
        if (tempFlag) {
        }
        setTitle("企业中心");
        loadUserInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        {
            // The overlay needs three things at once: the flag still true, userInfo already set,
            // and vFlag "2". The flag is then cleared whether or not the overlay appeared, so only
            // one onStart per phone store can pass this check. For example, if userInfo is still
            // null on that first start, the flag is cleared with no overlay.
            boolean flag = PrefsStore.getInstance(UserAccount.getInstance().getPhone(), EnterpriseCenterActivity.this)
                    .getBoolean("firstEnterCenterRed", true);
            if (flag && userInfo != null && "2".equals(userInfo.getVFlag())) {
                // 如果是第一次进入则显示放大布局
                showGuideOverlay();
            }
            PrefsStore.getInstance(UserAccount.getInstance().getPhone(), EnterpriseCenterActivity.this).putBoolean(
                    "firstEnterCenterRed", false);
        }

    }

    /**
     * Finds ll_parent in the window's decor view and, only if its direct parent is a FrameLayout,
     * stacks a full-size, stretched image on top of it. The EnterpriseCertificateClickListener
     * receives both the frame and the image. If the parent is any other kind of view, nothing is
     * added.
     */
    private void showGuideOverlay() {
        View root = getWindow().getDecorView().findViewById(R.id.ll_parent);
        if (root != null) {
            ViewParent parent = root.getParent();
            if (parent instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) parent;
                final ImageView imageView = new ImageView(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(params);

                // 控制图片的缩放，详细参照文档。Matrix是别一种缩放方式.当用这种方法时，图片不会变形但显示区域可能会留空白。我这里用了fitxy
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.drawable.boot_authentication_bg);
                imageView.setOnClickListener(new EnterpriseCertificateClickListener(EnterpriseCenterActivity.this,
                        frameLayout, imageView));
                frameLayout.addView(imageView);
            }
        }
    }

    /**
     * Sends the current user id and phone to the info service and asks for the response to be
     * parsed as ArticleRecord, with a loading indicator shown. EnterpriseInfoCallback receives
     * this activity. The method is called from onCreate, onResume and result code 4, so a fresh
     * launch issues it twice.
     */
    final void loadUserInfo() {
        EnterpriseInfoCallback callback = new EnterpriseInfoCallback(this);
        RequestBuilder builder = new RequestBuilder(callback);
        builder.addParam("uId", UserAccount.getInstance().getUserId());
        builder.addParam("uTel", UserAccount.getInstance().getPhone());
        builder.setResponseClass(ArticleRecord.class);
        builder.setShowLoading(true);
        builder.setServiceCode("301005");
        sendRequest(builder);
    }

    @Override
    public void onPluginAttached(final ActionEvent e) {

    }

    @Override
    public void onPluginDetached(final ActionEvent e) {

    }

    @Override
    public void onPluginStarted(final ActionEvent e) {

    }

    @Override
    public void onPluginStopped(final ActionEvent e) {

    }

    /**
     * Branches on the clicked item's id. Id 0 opens the camera with output to rrs/temp1.jpg under
     * request 1. Id 1 opens an image picker under request 2. Id 2 only closes the sheet. Each of
     * these branches dismisses the sheet, while any other id leaves it open.
     */
    @Override
    public void onItemClick(final ActionSheet as, final ItemInterface item) {

        if (item.getItemId() == 0L) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = Uri.fromFile(new File(ImageUtils.getStorageDir(getApplicationContext()) + "/rrs", "temp1.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1);
            actionSheet.dismiss();
        } else if (item.getItemId() == 1L) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 2);
            actionSheet.dismiss();
        }else if(item.getItemId() == 2L){
            actionSheet.dismiss();
        }
    }

    /**
     * Dispatches on the tapped view's id. The portrait row and the portrait image share one
     * branch, and ids without a case do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rt_portrait:
            case R.id.img_portrait_entire: {
                // A new sheet with two items and a cancel label replaces the previous one on each
                // tap. ActionSheetCallback receives this activity.
                List<ItemInterface> itemList = new ArrayList<ItemInterface>();
                itemList.add(new ItemImpl("拍照", true, (short) 0));
                itemList.add(new ItemImpl("从手机相册选择", true, (short) 0));
                actionSheet = new ActionSheet(null, null, "取消", itemList, this, ActionSheet.Style.ActionSheet, this);
                actionSheet.setCallback(new ActionSheetCallback(this));
                actionSheet.show();
                break;
            }
            case R.id.rt_enter_name: {
                ToastUtils.postToastAlways("如果要修改企业负责人，请联系客服400-000-0000");
                break;
            }
            case R.id.rt_enter_phone2: {
                // The phone row and the name row open the same ModifyMyNameActivity screen. They
                // differ only in the KEY_FLAG value ("02" here, "03" for the name row) and in
                // which userInfo values are passed. Without userInfo, only the flag is sent.
                launchIntent = new Intent(EnterpriseCenterActivity.this, ModifyMyNameActivity.class);
                if (userInfo != null) {
                    launchIntent.putExtra(KEY_NAME, userInfo.getSContactTel());
                }
                launchIntent.putExtra(KEY_FLAG, "02");
                startActivity(launchIntent);
                break;
            }
            case R.id.rt_enter_name2: {
                launchIntent = new Intent(EnterpriseCenterActivity.this, ModifyMyNameActivity.class);
                if (userInfo != null) {
                    launchIntent.putExtra(KEY_NAME, userInfo.getSContact());
                    launchIntent.putExtra(KEY_SEX, userInfo.getSContactSex());
                }
                launchIntent.putExtra(KEY_FLAG, "03");
                startActivity(launchIntent);
                break;
            }
            case R.id.rt_enterpe_certificate: {
                // 查看证书图片

                // 先判断是否有网络
                if (userInfo != null) {
                    if ("2".equals(userInfo.getVFlag())) {
                        // 认证
                        launchIntent = new Intent(this, EnterpriseCertificateActivity.class);
                        launchIntent.putExtra("type", userInfo.getCType());
                        startActivityForResult(launchIntent, 4);
                    } else if ("0".equals(userInfo.getVFlag()) || "1".equals(userInfo.getVFlag())) {
                        // 查看
                        launchIntent = new Intent(this, CertificateViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("contact", userInfo.getContact());
                        // 公司名称
                        bundle.putString("cName", userInfo.getCName());
                        // 营业执照的地址
                        bundle.putString("bPath", userInfo.getBPath());
                        // 组织机构代码
                        bundle.putString("orgPath", userInfo.getOrgPath());
                        // 认证状态
                        bundle.putString("vFlag", userInfo.getVFlag());
                        // 企业类型
                        bundle.putString("type", userInfo.getCType());
                        bundle.putString("txPath", userInfo.getTxPath());
                        bundle.putString("blTel", userInfo.getBlTel());
                        launchIntent.putExtras(bundle);
                        startActivity(launchIntent);
                    }
                } else {
                    ToastUtils.postToast("请连接网络");
                }
                break;
            }
            case R.id.rl_modify_password:
                startActivity(new Intent(EnterpriseCenterActivity.this, SetPasswordActivity.class));
                break;
        }
    }

    /**
     * Advances the avatar chain: request 2 or 1 leads to a crop, request 3 stores and uploads the
     * cropped bitmap, and request 4 reloads info. Any result code other than RESULT_OK stops the
     * chain at that step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }
            // 相册选取
            if (requestCode == 2) {
                if (data != null) {
                    cropImage(uri);
                }
            } else if (requestCode == 1) {
                // 相机拍摄
                File temp = new File(tempImagePath);
                // The camera was given an output file, so its result is read from tempImagePath
                // rather than from the returned intent. If the file is absent, no crop starts.
                if (temp.exists()) {
                    uri = Uri.fromFile(new File(tempImagePath));
                    cropImage(uri);
                }
            } else if (requestCode == 3) {
                if (data != null) {
                    // Because cropImage asks for return-data, the bitmap normally arrives in the
                    // "data" extra. Otherwise it is decoded from the uri. An IOException or a null
                    // decode returns before the store write, the upload and the temp file
                    // deletion.
                    if (data.hasExtra("data")) {
                        headBitmap = (Bitmap) data.getParcelableExtra("data");
                        // 将选取照片存储在PrefsStore中
                        String img = ImageUtils.encodeBitmapToBase64(headBitmap);
                        PrefsStore store = PrefsStore.getInstance(prefsName,
                                getApplicationContext());
                        store.putString("userHeadString", img);
                        // 上传头像
                        uploadHeadImage();
                    } else {
                        try {
                            ContentResolver cv = getContentResolver();
                            InputStream is = cv.openInputStream(uri);
                            headBitmap = BitmapFactory.decodeStream(is);
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        if (headBitmap == null) {
                            return;
                        }
                        // 将选取照片存储在PrefsStore中
                        String img2 = ImageUtils.encodeBitmapToBase64(headBitmap);
                        // 上传头像
                        PrefsStore store = PrefsStore.getInstance(prefsName,
                                getApplicationContext());
                        store.putString("userHeadString", img2);
                        uploadHeadImage();
                    }
                    // Removes the camera file once a crop result has been handled. This also runs
                    // after a gallery crop, when the file is usually absent and the exists check
                    // skips it.
                    File temp = new File(tempImagePath);
                    if (temp.exists()) {
                        temp.delete();
                    }
                }

            } else if (requestCode == 4) {
                // 重新获取信息
                loadUserInfo();
            }
        }

    }

    /**
     * Does not take the image as a parameter. It reads "userHeadString" back from the prefsName
     * store, so the store must be written first, as onActivityResult does. A missing entry sends
     * an empty string as fileContent. A generated file name and the ".jpg" type go with it, and
     * the response is parsed as KeyValue.
     */
    private void uploadHeadImage() {
        EnterpriseCenterLoadCallback uploadCallBack = new EnterpriseCenterLoadCallback(this);
        RequestBuilder builder = new RequestBuilder(uploadCallBack);

        builder.addParam("fileName", ImageUtils.createImageFileName());
        builder.addParam("fileType", ".jpg");
        PrefsStore store = PrefsStore
                .getInstance(prefsName, getApplicationContext());
        String headString = store.getString("userHeadString", "");
        builder.addParam("fileContent", headString);
        builder.setResponseClass(KeyValue.class);
        builder.setShowLoading(true);
        builder.setServiceCode("301008");
        sendRequest(builder);
    }

    /**
     * Sends the user id with whatever headPath holds at call time, under its own service code and
     * callback. headPath must therefore be set before this method runs.
     */
    final void updateHeadPath() {
        EnterpriseCenterUploadCallback callback = new EnterpriseCenterUploadCallback(this);
        RequestBuilder builder = new RequestBuilder(callback);
        builder.addParam("uId", UserAccount.getInstance().getUserId());
        builder.addParam("uHPath", headPath);
        builder.setShowLoading(true);
        builder.setServiceCode("301003");
        sendRequest(builder);
    }

    /**
     * Requests a 1:1 crop scaled to 250 by 250 and returned inline as data. The result comes back
     * under request 3, where the "data" extra is read first.
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Clears the guide flag again and refetches the user info on every resume, including the
     * first, which follows onCreate's own request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PrefsStore store = PrefsStore.getInstance(UserAccount.getInstance().getPhone(), EnterpriseCenterActivity.this);
        store.putBoolean("firstEnterCenterRed", false);

        loadUserInfo();
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means this screen asks the base activity for no runtime permissions.
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

}
