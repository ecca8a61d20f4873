/*
 * Lets the user photograph or pick a business licence image, previews it and keeps it as a Base64
 * string in per-user preferences under one key. updateViewState reads the intent's type and vFlag
 * extras to choose an editable mode, which shows any stored image or an upload prompt, or a
 * read-only mode, which loads the image from the bPath extra and hides the save action. Tapping
 * the container opens an action sheet whose choice starts the camera or the gallery, and
 * onActivityResult decodes, shows and stores the result. Leaving with nothing stored asks for
 * confirmation.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ImageUtils;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.ActionSheet;
import unnamed.ActionSheetListener;
import unnamed.BitmapUtils;
import unnamed.ItemImpl;
import unnamed.ItemInterface;
import unnamed.PrefsStore;

public class UploadBussLicenseActivity extends BaseActivity implements View.OnClickListener, ActionSheetListener {

    @Bind(R.id.img_operation)
    ImageView mImgOperation;
    @Bind(R.id.unidentify)
    View viewUnidentify;

    @Bind(R.id.ll_operation)
    LinearLayout ll_operation;

    @Bind(R.id.txt_upload)
    TextView txt_upload;

    private ActionSheet actionSheet;
    /**
     * Camera results are read back from this path when the request code is not 200.
     */
    String tempPhotoPath =  ImageUtils.getStorageDir(this) + "/rrs/temp.jpg";
    /**
     * Preference key shared by the read, the save check and the write, so all of them see the same
     * stored image.
     */
    private static String operationKey = "operationString";
    /**
     * Captured at construction; it selects the preference store used by updateViewState and
     * onActivityResult.
     */
    private String userId = UserAccount.getInstance().getPhone();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_buss_license);
        ButterKnife.bind(this);

        ll_operation.setOnClickListener(this);
        // The right title view acts as the save action; onClick handles it by its titleRightTV id.
        getRightTitleView().setText("保存");

        getRightTitleView().setTextColor(getResources().getColor(R.color.dd584f));
        getRightTitleView().setOnClickListener(this);
        setTitle("上传营业执照副本");
        updateViewState();
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    private void updateViewState() {
        logger.debug("type:" + getIntent().getStringExtra("type") + "flag:" + getIntent().getStringExtra("vFlag"));
        // Editable when type is 01, or when type is 02 or 03 with vFlag 2. For example, type 02
        // with vFlag 1 falls to the read-only branch, and a mix that matches neither branch leaves
        // the layout as inflated.
        if ("01".equals(getIntent().getStringExtra("type")) ||
                ("02".equals(getIntent().getStringExtra("type")) && "2".equals(getIntent().getStringExtra("vFlag"))) ||
                ("03".equals(getIntent().getStringExtra("type")) && "2".equals(getIntent().getStringExtra("vFlag")))) {
            // A non-empty stored string means an image was already picked, so it is decoded back
            // to a bitmap instead of showing the prompt.
            if (!"".equals(PrefsStore.getInstance(userId, this).getString(operationKey, ""))) {
                txt_upload.setVisibility(View.GONE);
                mImgOperation.setImageBitmap(ImageUtils.decodeBase64Bitmap(PrefsStore.getInstance(userId, this).getString(operationKey, "")));
            } else {
                mImgOperation.setImageResource(R.drawable.ic_uploading);
                txt_upload.setText("点击上传");
            }
        } else if ("1".equals(getIntent().getStringExtra("vFlag")) || "0".equals(getIntent().getStringExtra("vFlag"))) {
            // Read-only mode: the container is disabled so no picker can open, and the save action
            // is hidden.
            viewUnidentify.setVisibility(View.INVISIBLE);
            ll_operation.setEnabled(false);
            txt_upload.setVisibility(View.GONE);
            getRightTitleView().setVisibility(View.INVISIBLE);
            txt_upload.setVisibility(View.GONE);
            loadImage(mImgOperation, getIntent().getStringExtra("bPath"));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_operation:
                ArrayList<ItemInterface> listOperation = new ArrayList<>();
                listOperation.add(new ItemImpl("拍照", true, (short) 0));
                listOperation.add(new ItemImpl("从手机相册选择", true, (short) 0));
                actionSheet = new ActionSheet(null, null, "取消", listOperation, this, ActionSheet.Style.ActionSheet, this);
                actionSheet.setCallback(new UploadBussLicenseCallback(this));
                actionSheet.show();
                break;
            case R.id.titleRightTV:
                // Saving with no stored image asks before leaving; otherwise the screen just
                // closes, since the image is already in preferences.
                if (StringUtils.isEmpty(PrefsStore.getInstance(UserAccount.getInstance().getPhone(), this).getString(operationKey, ""))) {
                    showExitDialog();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same editable test as updateViewState, so only an editable screen with no
        // stored image asks for confirmation.
        if ("01".equals(getIntent().getStringExtra("type")) || ("02".equals(getIntent().getStringExtra("type")) && "2".equals(getIntent().getStringExtra("vFlag")))
                || ("03".equals(getIntent().getStringExtra("type")) && "2".equals(getIntent().getStringExtra("vFlag")))) {
            if (StringUtils.isEmpty(PrefsStore.getInstance(UserAccount.getInstance().getPhone(), this).getString(operationKey, ""))) {
                showExitDialog();
            } else {
                finish();
            }
        } else {
            finish();
        }


    }

    private void showExitDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setMessage("照片未提交，确认离开吗？").setPositiveButton("离开",
                new UploadBussLicenseFinishListener(this)).setNegativeButton("取消",
                new UploadBussLicenseDismissListener(this));
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if (resultCode == RESULT_OK) {
            // 200: 相册选择, 其余: 拍照
            if (requestCode == 200) {
                // Gallery results come back as a content Uri, which is resolved to a file path
                // before decoding.
                Bitmap bitmap = BitmapUtils.decodeFile(ImageUtils.getFilePath(data.getData(), getApplicationContext()));
                mImgOperation.setImageBitmap(bitmap);
                txt_upload.setVisibility(View.GONE);
                String bitmaoStr = ImageUtils.encodeBitmapToBase64(bitmap);
                // Storing the Base64 text is what later lets updateViewState restore the preview
                // and lets the exit checks pass.
                PrefsStore.getInstance(userId, getApplicationContext()).putString(operationKey, bitmaoStr);
            } else {
                Bitmap  bitmap = BitmapUtils.decodeFile(tempPhotoPath);
                mImgOperation.setImageBitmap(bitmap);
                txt_upload.setVisibility(View.GONE);
                String bitmaoStr = ImageUtils.encodeBitmapToBase64(bitmap);
                PrefsStore.getInstance(userId, getApplicationContext()).putString(operationKey, bitmaoStr);
            }
        }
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
    public void onItemClick(ActionSheet sheet, ItemInterface item) {
        // Options are matched by their label text, so these strings must equal the ones added in
        // onClick.
        if (item.getName().equals("拍照")) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 把文件地址转换成Uri格式
            Uri uri = Uri.fromFile(ImageUtils.getTempImageFile(getApplicationContext()));
            // 设置系统相机拍摄照片完成后图片文件的存放地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 100 sends the result to the camera branch of onActivityResult.
            startActivityForResult(intent, 100);
            sheet.dismiss();
        } else if (item.getName().equals("从手机相册选择")) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 200);
            sheet.dismiss();
        } else if (item.getName().equals("取消")) {
            sheet.dismiss();
        }
    }
}
