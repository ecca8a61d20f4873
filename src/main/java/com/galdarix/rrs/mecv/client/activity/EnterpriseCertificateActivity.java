/*
 * Collects an enterprise's name, contact person, contact sex, registered phone and three
 * certificate photos, then posts them all as one certification request. An action sheet lets the
 * user take or pick each photo, and uploadTarget records which slot the pick is for: 1001 licence,
 * 1002 tax, 1003 organisation code. onActivityResult decodes the image, shows it, and stores its
 * Base64 text in a PrefsStore named after the account's phone, under operationKey, taxKey or
 * orgKey. Those stored strings are the state shared across the class: tapping an image previews
 * them, checkInput requires all three, and submit reads them back into file entries. The strings
 * are emptied when the screen opens and again when back is pressed.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ImageUtils;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.widget.NoTitleDialog;
import com.galdarix.rrs.mecv.client.widget.TouchImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionEvent;
import unnamed.ActionSheet;
import unnamed.ActionSheetListener;
import unnamed.BitmapUtils;
import unnamed.FileEntry;
import unnamed.ItemImpl;
import unnamed.ItemInterface;
import unnamed.OrderDisplayUtils;
import unnamed.PrefsStore;
import unnamed.RequestBuilder;

public class EnterpriseCertificateActivity extends BaseActivity implements View.OnClickListener, ActionSheetListener {
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.et_enterprise_name)
    EditText mEnterpriseName;
    @Bind(R.id.et_contact_name)
    EditText mContactName;
    @Bind(R.id.male)
    RadioButton mMale;
    @Bind(R.id.female)
    RadioButton mFemale;
    @Bind(R.id.btn_upload1)
    Button btnUpload1;
    @Bind(R.id.btn_upload2)
    Button btnUpload2;
    @Bind(R.id.btn_upload3)
    Button btnUpload3;
    @Bind(R.id.img_operation)
    ImageView imgOper; // 营业执照副本
    @Bind(R.id.img_tax)
    ImageView imgTax;   // 税务登记证
    @Bind(R.id.img_orgination)
    ImageView imgOrg;   // 组织机构代码证
    @Bind(R.id.txt_upload1)
    TextView txtUpload1;
    @Bind(R.id.txt_upload2)
    TextView txtUpload2;
    @Bind(R.id.txt_upload3)
    TextView txtUpload3;
    @Bind(R.id.et_enterprise_phone)
    EditText etEnterPhone;
    private ActionSheet actionSheet;
    /**
     * Defaults to "03", but initViews overwrites it with the intent's "type" extra, which is null
     * if the caller sent none.
     */
    private String certType = "03";
    /**
     * Slot the next returned image belongs to: 1001, 1002 or 1003, set by the upload buttons. It
     * is -1 until one is tapped, and onActivityResult ignores any other value through its default
     * branch.
     */
    private int uploadTarget = -1;
    /**
     * The camera branch of onActivityResult decodes the photo from this path. It is computed when
     * the activity object is constructed.
     */
    String tempImagePath = ImageUtils.getStorageDir(this) + "/rrs/temp.jpg";
    /**
     * Name of the PrefsStore that holds the three Base64 images. It is taken from the logged-in
     * account's phone at construction, so it is fixed for the life of this screen.
     */
    String prefsName = UserAccount.getInstance().getPhone();
    public static String operationKey; // 营业执照副本图片的保存键
    static String orgKey; // 组织机构代码证图片的保存键
    static String taxKey; // 税务登记证图片的保存键
    /**
     * Created lazily by initPhotoDialog on the first preview and reused for every later one.
     */
    NoTitleDialog photoDialog = null;
    TouchImageView photoView;// 全屏放大图片
    static {
        // Runs once, when the class loads. It creates the rrs folder under the app's storage
        // directory, the folder tempImagePath points into, and then sets the three preference
        // keys. The result of mkdirs is ignored, so a folder that already exists causes no
        // problem.
        File imgDirFile = new File(ImageUtils.getStorageDir(MyApp.getInstance()) + "/rrs");
        imgDirFile.mkdirs();
        operationKey = "operationString";
        orgKey = "orgString";
        taxKey = "taxString";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView so that the ids exist. It must also come
        // before initViews, which dereferences the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_certification);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Makes this activity the click listener for the three upload buttons, the three images,
     * submit and the right title text, labelled as skip. It then empties the three stored images
     * so that photos from an earlier visit are neither previewed nor submitted.
     */
    private void initViews() {
        // get the uper activity's delivered extras
        certType = this.getIntent().getStringExtra("type");

        btnUpload1.setOnClickListener(this);
        btnUpload2.setOnClickListener(this);
        btnUpload3.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        imgOper.setOnClickListener(this);
        imgTax.setOnClickListener(this);
        imgOrg.setOnClickListener(this);
        setTitle("企业认证");
        getRightTitleView().setText("跳过");
        getRightTitleView().setOnClickListener(this);
        getRightTitleView().setTextColor(getResources().getColor(R.color.font_base));
        // 清空上次上传的图片
        PrefsStore.getInstance(prefsName,EnterpriseCertificateActivity.this).putString(operationKey, "");
        PrefsStore.getInstance(prefsName,EnterpriseCertificateActivity.this).putString(orgKey,"");
        PrefsStore.getInstance(prefsName,EnterpriseCertificateActivity.this).putString(taxKey,"");
    }

    /**
     * The network and permission callbacks below take no action on this screen.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onPermissionsGranted(String[] permission) {

    }

    @Override
    public void onPermissionsDenied(String[] permission) {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void onClick(View view) {
        // Routes every registered click by view id. A case for an id that was never given this
        // listener will not fire.
        switch (view.getId()) {
            case R.id.home:
                // Asks for confirmation only when the enterprise name, the contact name and the
                // licence image are all present. Otherwise it finishes at once; the tax and
                // organisation images play no part in this test.
                if(!StringUtils.isEmpty(mEnterpriseName.getText().toString().trim())
                        && !StringUtils.isEmpty(mContactName.getText().toString().trim())
                        && !StringUtils.isEmpty(PrefsStore.getInstance(prefsName,this).getString(operationKey,""))) {
                    showExitConfirm();
                } else {
                    finish();
                }
                break;
            case R.id.img_operation:
                // With nothing stored for the slot, the slot code is passed so that showPhoto
                // displays the sample certificate. Otherwise the stored Base64 text is passed and
                // the user's own photo is shown. The two image cases below follow the same
                // pattern.
                if(StringUtils.isEmpty(PrefsStore.getInstance(prefsName,this).getString(operationKey,""))){
                    showPhoto("1001");

                } else {
                    showPhoto(PrefsStore.getInstance(prefsName,this).getString(operationKey,""));
                }
                break;
            case R.id.img_tax:
                if(StringUtils.isEmpty(PrefsStore.getInstance(prefsName,this).getString(taxKey,""))){
                    showPhoto("1002");
                } else {
                    showPhoto(PrefsStore.getInstance(prefsName,this).getString(taxKey,""));
                }
                break;
            case R.id.img_orgination:
                if(StringUtils.isEmpty(PrefsStore.getInstance(prefsName,this).getString(orgKey,""))){
                    showPhoto("1003");
                } else {
                    showPhoto(PrefsStore.getInstance(prefsName,this).getString(orgKey,""));
                }
                break;
            case R.id.btn_upload1:
                // Each upload button records its slot before opening the picker, because
                // onActivityResult learns the slot only from uploadTarget.
                uploadTarget = 1001;
                showPickDialog();
                break;
            case R.id.btn_upload2:
                uploadTarget = 1002;
                showPickDialog();
                break;
            case R.id.btn_upload3:
                uploadTarget = 1003;
                showPickDialog();
                break;
            case R.id.btn_submit:
                // Submission goes ahead only when checkInput passes; on failure checkInput has
                // already shown a toast naming the missing item.
                if (checkInput()) {
                    submit();
                }
                break;
            case R.id.titleRightTV:
                // The right title text, labelled as skip, leaves without the confirmation that the
                // home case may ask for.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 查看大图
     *
     * @param identify 示例图编号或图片的Base64内容
     */
    private void showPhoto(String identify) {
        // initPhotoDialog must run first, because photoView and photoDialog are null until the
        // first preview.
        initPhotoDialog();
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Slot codes are matched before any decoding, so a code is never treated as Base64. For
        // example, "1002" shows the tax sample, while any other text is decoded as a stored photo.
        if ("1001".equals(identify)) {
            // 显示营业执照示例
            photoView.setImageResource(R.drawable.business_license_bg);
        } else if ("1002".equals(identify)) {
            // 显示税务登记证示例
            photoView.setImageResource(R.drawable.tax_registration_certificate_bg);

        } else if ("1003".equals(identify)) {
            // 显示组织机构代码证示例
            photoView.setImageResource(R.drawable.organization_code_bg);
        } else {
            photoView.setImageBitmap(ImageUtils.decodeBase64Bitmap(identify));
        }
        photoDialog.show();
    }

    /**
     * 初始化查看大图的弹框
     */
    private void initPhotoDialog() {
        // The dialog and its view are built only once; later previews reuse them and only swap the
        // image.
        if (photoDialog == null) {
            photoDialog = new NoTitleDialog(this);

            photoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing the drawable when the dialog closes drops its reference to the
                    // previewed bitmap.
                    if (photoView != null) {
                        photoView.setImageDrawable(null);
                    }
                }
            });

            View diaView = getLayoutInflater().inflate(R.layout.dialog_photo, null);
            photoView = (TouchImageView) diaView.findViewById(R.id.iv_dialog_photo);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoDialog != null && photoDialog.isShowing()) {
                        photoDialog.dismiss();
                    }
                }
            });
            // The cast requires the photo view's parent in dialog_photo to be a RelativeLayout.
            // Sizing the view and the dialog to the full display makes the preview fill the
            // screen, centred vertically.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            params.height = getWindowManager().getDefaultDisplay().getHeight();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            photoView.setLayoutParams(params);
            photoDialog.setContentView(diaView);
            photoDialog.setLayoutSize(getWindowManager().getDefaultDisplay().getWidth(), getWindowManager()
                    .getDefaultDisplay().getHeight());
        }
    }

    /**
     * To get picture, to show a popup dialog list
     */
    private void showPickDialog() {
        // Builds a fresh sheet on every tap. onItemClick matches these exact labels, so renaming
        // an item here needs the same change there.
        List<ItemInterface> items = new ArrayList<ItemInterface>();
        items.add(new ItemImpl("拍照", true, (short) 0));
        items.add(new ItemImpl("从手机相册选择", true, (short) 0));
        actionSheet = new ActionSheet(null, null, "取消", items, this, ActionSheet.Style.ActionSheet, this);
        actionSheet.setCallback(new EnterpriseCertificateCallback(this));
        actionSheet.show();
    }

    @Override
    public void onItemClick(ActionSheet sheet, ItemInterface item) {
        // Request code 100 marks a camera shot and 200 a gallery pick. onActivityResult treats 200
        // as the gallery and any other code as the camera.
        if (item.getName().equals("拍照")) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // 下面这句指定调用相机拍照后的照片存储的路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(ImageUtils.getTempImageFile(getApplicationContext())));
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

    /**
     * 确认退出对话框
     */
    private void showExitConfirm() {
        // Only the positive button finishes the activity. The negative button just dismisses the
        // dialog and leaves the form as it was.
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setMessage("还未完成认证哦，确认离开吗？")
                .setPositiveButton("确认离开",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 退出认证
                                EnterpriseCertificateActivity.this.finish();
                            }
                        })
                .setNegativeButton("继续认证",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the home case in onClick: confirm only when the name, the contact and the
        // licence image are all set.
        if(!StringUtils.isEmpty(mEnterpriseName.getText().toString().trim())
                && !StringUtils.isEmpty(mContactName.getText().toString().trim())
                && !StringUtils.isEmpty(PrefsStore.getInstance(prefsName,this).getString(operationKey,""))) {
            showExitConfirm();
        } else {
            finish();
        }
        // These three clears run after either branch above, whether the activity was finished or
        // the dialog was only shown.
        PrefsStore.getInstance(prefsName,EnterpriseCertificateActivity.this).putString(operationKey, "");
        PrefsStore.getInstance(prefsName,EnterpriseCertificateActivity.this).putString(orgKey,"");
        PrefsStore.getInstance(prefsName,EnterpriseCertificateActivity.this).putString(taxKey,"");

    }

    private void submit() {
        // On success the callback toasts, opens CertificationSuccessActivity with the enterprise
        // name, type "03" and isFirstTab false, then finishes this screen. On failure it only
        // toasts the server's message, so the form stays open for another try.
        RequestBuilder request = new RequestBuilder(new JsonSubmitCallback() {
            @Override
            public void onSucceedResp(String body) {
                ToastUtils.postToast(getResources().getString(R.string.certification_succeed));

                // 跳转至认证成功页面
                Intent intent = new Intent(EnterpriseCertificateActivity.this, CertificationSuccessActivity.class);
                intent.putExtra("eName", mEnterpriseName.getText().toString().trim());
                intent.putExtra("type", "03");
                intent.putExtra("isFirstTab", false);

                startActivity(intent);
                EnterpriseCertificateActivity.this.finish();
            }

            @Override
            public void onFailedResp(String errorMsg, String errorCode) {
                ToastUtils.postToast(errorMsg);
            }
        });

        // uId :: user id
        request.addParam("uId", UserAccount.getInstance().getUserId());
        // enterprise name
        request.addParam("eName", mEnterpriseName.getText().toString().trim());
        // contact name
        request.addParam("uName", mContactName.getText().toString().trim());
        // 企业电话号码
        request.addParam("blTel", etEnterPhone.getText().toString().trim());
        // uSex is sent as "1" for male and "0" for female, and is left out of the request when
        // neither radio button is checked.
        if (mMale.isChecked()) {
            request.addParam("uSex", "1");
        } else if (mFemale.isChecked()) {
            request.addParam("uSex", "0");
        }
        // The three images go in one plist as entries typed A1 for the licence, A2 for the
        // organisation code and A3 for the tax certificate. Each has a newly generated file name
        // and its stored Base64 as content.
        List<FileEntry> fileEntries = new ArrayList<FileEntry>();
        FileEntry uploadOper = new FileEntry();
        uploadOper.setType("A1");
        uploadOper.setName(ImageUtils.createImageFileName());
        uploadOper.setContent(PrefsStore.getInstance(prefsName, getApplicationContext()).getString(operationKey, ""));

        FileEntry uploadOrg = new FileEntry();
        uploadOrg.setType("A2");
        uploadOrg.setName(ImageUtils.createImageFileName());
        uploadOrg.setContent(PrefsStore.getInstance(prefsName, getApplicationContext()).getString(orgKey, ""));

        FileEntry uploadTax = new FileEntry();
        uploadTax.setType("A3");
        uploadTax.setName(ImageUtils.createImageFileName());
        uploadTax.setContent(PrefsStore.getInstance(prefsName, getApplicationContext()).getString(taxKey, ""));

        fileEntries.add(uploadOper);
        fileEntries.add(uploadOrg);
        fileEntries.add(uploadTax);
        request.addParam("plist", fileEntries);

        // Posted under service code 301004 with a loading indicator; sendRequest delivers the
        // reply to the callback above.
        request.setPost();
        request.setServiceCode("301004");
        request.setShowLoading(true);
        sendRequest(request);
    }

    /**
     * Checks fields in order and stops at the first failure, showing a toast. The order is: name
     * present and accepted by isValidName, contact present and letters, digits or Chinese only,
     * phone present, then the licence, tax and organisation images stored. The phone is checked
     * only for being non-empty.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(mEnterpriseName.getText().toString().trim())) {
            ToastUtils.postToast("请填写企业名称");
            return false;
        }

        if (!isValidName(mEnterpriseName.getText().toString().trim())) {
            ToastUtils.postToast("企业名称需由汉字、字母或数字组成");
            return false;
        }

        if (StringUtils.isEmpty(mContactName.getText().toString().trim())) {
            ToastUtils.postToast("请填写企业联系人姓名");
            return false;
        }

        if (!OrderDisplayUtils.isAlphanumericOrChinese(mContactName.getText().toString().trim())) {
            ToastUtils.postToast("联系人姓名需由汉字、字母或数字组成");
            return false;
        }

        if (StringUtils.isEmpty(etEnterPhone.getText().toString().trim())) {
            ToastUtils.postToast("请填写营业执照注册电话");
            return false;
        }

        if (StringUtils.isEmpty(PrefsStore.getInstance(prefsName, this).getString(operationKey, ""))) {
            ToastUtils.postToast("请上传营业执照副本");
            return false;
        }

        if (StringUtils.isEmpty(PrefsStore.getInstance(prefsName, this).getString(taxKey, ""))) {
            ToastUtils.postToast("请上传税务登记证");
            return false;
        }

        if (StringUtils.isEmpty(PrefsStore.getInstance(prefsName, this).getString(orgKey, ""))) {
            ToastUtils.postToast("请上传组织机构代码照");
            return false;
        }

        return true;
    }

    /**
     * 验证输入的名字是否合法
     */
    private boolean isValidName(String name) {
        // Accepts one or more ASCII letters, digits or CJK ideographs in U+4E00 to U+9FA5, and
        // nothing else. For example "Acme公司2" passes, while "Acme Ltd" fails on its space. Callers
        // trim first, so only inner spaces can make it fail.
        return name.matches("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);

        // A cancelled or failed pick returns here and leaves the slot's image, text and stored
        // string as they were.
        if (resCode != RESULT_OK) {
            return;
        }

        Bitmap bitmap;
        String imgBase64;
        // Branches on uploadTarget rather than reqCode, so the image goes to whichever upload
        // button was tapped last. In each slot the image is decoded, shown, and the slot's prompt
        // text is hidden. Its button is relabelled to invite a change, and the Base64 of the
        // decoded bitmap is stored under that slot's key.
        switch (uploadTarget) {
            case 1001: // 营业执照副本
                String opePath = null;
                if (reqCode == 200) {
                    // Only the gallery branch reads data, resolving its URI to a file path. The
                    // camera branch needs no returned intent, because the photo's output location
                    // was set with EXTRA_OUTPUT.
                    opePath = ImageUtils.getFilePath(data.getData(), getApplicationContext());
                    bitmap = BitmapUtils.decodeFile(opePath);
                    imgOper.setImageBitmap(bitmap);
                    txtUpload1.setVisibility(View.GONE);

                    imgBase64 = ImageUtils.encodeBitmapToBase64(bitmap);
                    btnUpload1.setText("点击修改");
                    // 保存到prefes
                    PrefsStore.getInstance(prefsName,getApplicationContext()).putString(operationKey, imgBase64);

                } else { // camera request
                    // The camera branch reads the fixed temp path, so each new shot replaces the
                    // previous one there.
                    bitmap = BitmapUtils.decodeFile(tempImagePath);
                    imgOper.setImageBitmap(bitmap);
                    txtUpload1.setVisibility(View.GONE);

                    imgBase64 = ImageUtils.encodeBitmapToBase64(bitmap);
                    btnUpload1.setText("点击修改");
                    // 保存到prefes
                    PrefsStore.getInstance(prefsName,getApplicationContext()).putString(operationKey, imgBase64);
                }


                break;
            case 1002: // 税务登记证
                String taxPath = null;
                if (reqCode == 200) {
                    taxPath = ImageUtils.getFilePath(data.getData(), getApplicationContext());
                    bitmap = BitmapUtils.decodeFile(taxPath);
                    imgTax.setImageBitmap(bitmap);
                    txtUpload2.setVisibility(View.GONE);
                    imgBase64 = ImageUtils.encodeBitmapToBase64(bitmap);
                    btnUpload2.setText("点击修改");
                    // 保存到prefes
                    PrefsStore.getInstance(prefsName,getApplicationContext()).putString(taxKey, imgBase64);

                } else { // camera request
                    bitmap = BitmapUtils.decodeFile(tempImagePath);
                    imgTax.setImageBitmap(bitmap);
                    txtUpload2.setVisibility(View.GONE);

                    imgBase64 = ImageUtils.encodeBitmapToBase64(bitmap);
                    btnUpload2.setText("点击修改");
                    // 保存到prefes
                    PrefsStore.getInstance(prefsName,getApplicationContext()).putString(taxKey, imgBase64);
                }

                break;

            case 1003: // 组织机构代码证
                String orgPath = null;
                if (reqCode == 200) {
                    orgPath = ImageUtils.getFilePath(data.getData(), getApplicationContext());
                    bitmap = BitmapUtils.decodeFile(orgPath);
                    imgOrg.setImageBitmap(bitmap);
                    txtUpload3.setVisibility(View.GONE);
                    imgBase64 = ImageUtils.encodeBitmapToBase64(bitmap);
                    btnUpload3.setText("点击修改");
                    // 保存到prefes
                    PrefsStore.getInstance(prefsName,getApplicationContext()).putString(orgKey, imgBase64);

                } else { // camera request
                    bitmap = BitmapUtils.decodeFile(tempImagePath);
                    imgOrg.setImageBitmap(bitmap);
                    txtUpload3.setVisibility(View.GONE);

                    imgBase64 = ImageUtils.encodeBitmapToBase64(bitmap);
                    btnUpload3.setText("点击修改");
                    // 保存到prefes
                    PrefsStore.getInstance(prefsName,getApplicationContext()).putString(orgKey, imgBase64);
                }

                break;

            default:
                break;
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

    /**
     * 按下返回键时清空已保存的营业执照副本和组织机构代码证图片
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key clears the stored strings here. The tax image is
        // not cleared in this method. The event is still passed to the default handling, and its
        // result is returned, so normal back behaviour is kept.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                PrefsStore.getInstance(prefsName,getApplicationContext()).putString(operationKey,"");
                PrefsStore.getInstance(prefsName,getApplicationContext()).putString(orgKey,"");

            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
