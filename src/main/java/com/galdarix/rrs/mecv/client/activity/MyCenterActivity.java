package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.utils.ImageUtils;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.ActionSheet;
import unnamed.ArticleRecord;
import unnamed.ActionSheetListener;
import unnamed.ItemImpl;
import unnamed.ItemInterface;
import unnamed.KeyValue;
import unnamed.PrefsStore;
import unnamed.RequestBuilder;

/**
 * Profile screen. It shows the user record, opens the name and password editors, and replaces the
 * portrait by camera or gallery, then a crop step, then an upload. It implements ActionSheetListener
 * so the action sheet can report which item was tapped.
 */
public class MyCenterActivity extends BaseActivity implements View.OnClickListener, ActionSheetListener {

    static {
        // Runs once per class load, before any instance exists. It creates the rrs folder that the
        // camera output and tempImagePath both point into.
        new File(ImageUtils.getStorageDir(MyApp.getInstance()) + "/rrs").mkdirs();
    }

    Bitmap portraitBitmap;
    String portraitPath, headUrl;
    private Intent launchIntent;
    /**
     * Must stay equal to the file the camera intent writes to in onItemClick. The camera
     * result branch and the cleanup after cropping both check this path.
     */
    private String tempImagePath = ImageUtils.getStorageDir(this) + "/rrs/temp1.jpg";
    ArticleRecord userInfo;


    @Bind(R.id.img_portrait)
    CircleImageView imgPortrait;
    @Bind(R.id.txt_phone)
    TextView mTxtPhone;
    @Bind(R.id.rt_name)
    RelativeLayout rtName;
    @Bind(R.id.txt_name)
    TextView mTxtName;
    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;
    @Bind(R.id.rt_portrait)
    RelativeLayout rtPortrait;
    @Bind(R.id.rl_modify_password)
    RelativeLayout rl_modify_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_left_menu_mycenter);
        ButterKnife.bind(this);
        rtName.setOnClickListener(this);
        rtPortrait.setOnClickListener(this);
        imgPortrait.setOnClickListener(this);
        rl_modify_password.setOnClickListener(this);
        setTitle("个人中心");
        loadUserInfo();
    }

    /**
     * Called from both onCreate and onResume, so it runs twice on first start and again on every
     * return to this screen.
     */
    final void loadUserInfo() {
        RequestBuilder builder = new RequestBuilder(new MyCenterProfileCallback(this));
        builder.addParam("uId", UserAccount.getInstance().getUserId());
        builder.addParam("uTel", UserAccount.getInstance().getPhone());
        builder.setResponseClass(ArticleRecord.class);
        builder.setShowLoading(true);
        builder.setServiceCode("301005");
        sendRequest(builder);
    }

    @Override
    public void onPluginAttached(ActionEvent event) {

    }

    @Override
    public void onPluginDetached(ActionEvent event) {


    }

    @Override
    public void onPluginStarted(ActionEvent event) {

    }

    @Override
    public void onPluginStopped(ActionEvent event) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rt_name:
                launchIntent = new Intent(this, ModifyMyNameActivity.class);
                // The extras are attached only after the profile has loaded. Before that,
                // ModifyMyNameActivity opens without them.
                if (userInfo != null) {
                    launchIntent.putExtra(EnterpriseCenterActivity.KEY_NAME, userInfo.getContact());
                    launchIntent.putExtra(EnterpriseCenterActivity.KEY_SEX, userInfo.getSex());
                    launchIntent.putExtra(EnterpriseCenterActivity.KEY_FLAG, "04");
                }
                startActivity(launchIntent);
                break;


            case R.id.rl_modify_password:
                startActivity(new Intent(this, SetPasswordActivity.class));


                break;

            case R.id.img_portrait:
            // The image and its row open the same sheet. The item titles are matched by exact
            // string in onItemClick, so renaming one here means renaming it there too.
            case R.id.rt_portrait://更换头像
                ArrayList menuDatas = new ArrayList();
                menuDatas.add(new ItemImpl("拍照", true, (short) 0));
                menuDatas.add(new ItemImpl("从手机相册选择", true, (short) 0));
                ActionSheet dialog = new ActionSheet(null, null, "取消",
                        menuDatas, this, ActionSheet.Style.ActionSheet, this);
                dialog.setCancelable(true).show();
                break;
            default:
                break;
        }
    }

    /**
     * Request codes are 1 for camera, 2 for gallery and 3 for crop. Camera and gallery results
     * both go to cropImage, and only the crop result stores and uploads the image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }
            //click ImagePicker to select image
            if (requestCode == 2) {
                if (data != null) {
                    cropImage(uri);
                }
            } else if (requestCode == 1) {
                //click useCamera to take photo
                if (new File(tempImagePath).exists()) {
                    cropImage(Uri.fromFile(new File(tempImagePath)));
                }
            } else if (requestCode == 3) {
                //cropped image returned
                String base64 = null;
                if (data != null) {
                    // The crop result carries either an inline bitmap in the "data" extra or only
                    // a Uri. Both paths end in a Base64 string. If data is null, base64 stays null
                    // and nothing is stored below.
                    if (!data.hasExtra("data")) {
                        try {
                            InputStream is = getContentResolver().openInputStream(uri);
                            Bitmap decoded = BitmapFactory.decodeStream(is);
                            is.close();
                            if (decoded != null) {
                                portraitBitmap = decoded;
                                base64 = ImageUtils.encodeBitmapToBase64(portraitBitmap);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        portraitBitmap = data.getParcelableExtra("data");
                        base64 = ImageUtils.encodeBitmapToBase64(portraitBitmap);
                    }
                }
                // The image is stored per user, keyed by getPhone(). uploadPortrait reads it back
                // from this store instead of taking it as a parameter, so this write must come
                // first.
                if (base64 != null) {
                    PrefsStore.getInstance(UserAccount.getInstance().getPhone(), getApplicationContext()).putString("userHeadString", base64);
                    uploadPortrait();
                }
                // The temp photo is removed only after a crop result. The gallery flow never
                // creates it.
                if (new File(tempImagePath).exists()) {
                    new File(tempImagePath).delete();
                }
            }
        }

    }

    /**
     * Sends the stored Base64 as the file content with a generated name and a fixed ".jpg" type.
     * MyCenterUploadCallback handles the reply.
     */
    private void uploadPortrait() {
        RequestBuilder builder = new RequestBuilder(new MyCenterUploadCallback(this));
        builder.addParam("fileName", ImageUtils.createImageFileName());
        builder.addParam("fileType", ".jpg");
        builder.addParam("fileContent", PrefsStore.getInstance(UserAccount.getInstance().getPhone(), getApplicationContext()).getString("userHeadString", ""));
        builder.setResponseClass(KeyValue.class);
        builder.setServiceCode("301008");
        sendRequest(builder);
    }

    /**
     * Sends portraitPath together with the user id. This class does not assign portraitPath
     * itself, so it must be set before this call.
     */
    final void updatePortraitPath() {
        RequestBuilder builder = new RequestBuilder(new MyCenterAvatarCallback(this));
        builder.addParam("uId", UserAccount.getInstance().getUserId());
        builder.addParam("uHPath", portraitPath);
        builder.setServiceCode("301003");
        sendRequest(builder);
    }

    /**
     * 裁剪图片
     *
     * @param uri uri对象
     */
    private void cropImage(Uri uri) {
        // Requests a square crop: aspect 1:1, 250 x 250 output, JPEG, with the bitmap returned
        // inline. The result arrives with request code 3.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so a name changed in ModifyMyNameActivity shows on return.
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
        // This screen requests no runtime permissions.
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onNetworkDisconnected() {
    }

    @Override
    public void onItemClick(ActionSheet actionSheetDialog, ItemInterface item) {
        // These titles must match the strings added in onClick. "取消" is the cancel text passed to
        // the ActionSheet constructor.
        if (item.getName().equals("拍照")) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(ImageUtils.getStorageDir(getApplicationContext()) + "/rrs",
                            "temp1.jpg")));
            startActivityForResult(cameraIntent, 1);
            actionSheetDialog.dismiss();
        } else if (item.getName().equals("从手机相册选择")) {
            Intent choicePictureIntent = new Intent(Intent.ACTION_PICK);
            choicePictureIntent.setType("image/*");
            startActivityForResult(choicePictureIntent, 2);
            actionSheetDialog.dismiss();
        } else if (item.getName().equals("取消")) {
            actionSheetDialog.dismiss();
        }
    }
}
