/*
 * Shows an enterprise's certification details, which arrive as intent extras: names, phone,
 * verification state and up to three certificate images. Tapping an image opens it full screen in
 * a dialog. fillCertificateInfo runs once in onCreate and keeps the extras Bundle in intentExtras.
 * onClick reuses that Bundle to find the path of the tapped image. The dialog and its
 * TouchImageView are built on the first tap and reused afterwards, and each dismissal resets the
 * view's degree to 0.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.NoTitleDialog;
import com.galdarix.rrs.mecv.client.widget.TouchImageView;

import unnamed.ActionEvent;

public class CertificateViewActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.txt_head_identified)
    TextView mTxtState;
    @Bind(R.id.txt_enterprise_name)
    TextView mEnterpriseName;
    @Bind(R.id.txt_contact_name)
    TextView mContactName;
    @Bind(R.id.txt_org)
    TextView txtOrg;
    @Bind(R.id.rl_org)
    RelativeLayout rlOrg;
    @Bind(R.id.img_operation)
    ImageView imgOper;
    @Bind(R.id.img_tax)
    ImageView imgTax;
    @Bind(R.id.img_orgination)
    ImageView imgOrg;
    @Bind(R.id.rl_edit_contact)
    RelativeLayout editContact;
    @Bind(R.id.txt_oper_phone)
    TextView txtOperPhone;
    @Bind(R.id.ic_jump)
    ImageView ic_jump;
    @Bind(R.id.identify_hint)
    TextView mTxtHint;
    @Bind(R.id.txt_tax)
    TextView txt_tax;
    @Bind(R.id.rl_tax)
    RelativeLayout rl_tax;
    /**
     * Stays null until ensureDialogCreated inflates the dialog layout.
     */
    TouchImageView photoView;

    /**
     * The Bundle is kept so that onClick can read the same image paths that were used for the
     * thumbnails.
     */
    private Bundle intentExtras;
    /**
     * Null until the first image tap. After that, one dialog instance is reused for every image.
     */
    NoTitleDialog photoDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_view);
        ButterKnife.bind(this);
        editContact.setOnClickListener(this);
        // The three certificate images share this activity as their listener, and onClick tells
        // them apart by id.
        imgOper.setOnClickListener(this);
        imgTax.setOnClickListener(this);
        imgOrg.setOnClickListener(this);
        setTitle("企业认证");
        // This runs after binding because it writes directly into the bound views.
        fillCertificateInfo();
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

    /**
     * 写入认证信息
     */
    private void fillCertificateInfo() {
        // The activity must be started with extras. Every getString call below dereferences this
        // Bundle without a null check.
        intentExtras = getIntent().getExtras();
        mEnterpriseName.setText(intentExtras.getString("cName"));
        txtOperPhone.setText(intentExtras.getString("blTel"));
        mContactName.setText(intentExtras.getString("contact"));
        // A vFlag of "1" shows the passed state and hides the hint, and "0" shows the in-progress
        // state. Any other value, or no value, leaves the layout's own text and hint as they are.
        if ("1".equals(intentExtras.getString("vFlag"))) {
            // 认证通过
            mTxtState.setText("认证通过");
            mTxtHint.setVisibility(View.GONE);
        } else if ("0".equals(intentExtras.getString("vFlag"))) {
            // 认证中
            mTxtState.setText("认证中");
        }
        // 营业执照
        loadImage(imgOper, intentExtras.getString("bPath"));
        // 税务登记证
        if (!StringUtils.isEmpty(intentExtras.getString("txPath"))) {
            // The tax image loads only when its path is non-empty. Otherwise both its label and
            // its row are hidden.
            loadImage(imgTax, intentExtras.getString("txPath"));
        } else {
            txt_tax.setVisibility(View.GONE);
            rl_tax.setVisibility(View.GONE);
        }
        // 组织机构代码为空时，不显示
        if (StringUtils.isEmpty(intentExtras.getString("orgPath"))) {
            // 隐藏掉
            rlOrg.setVisibility(View.GONE);
            txtOrg.setVisibility(View.GONE);
        } else {
            // The organisation image loads only for a non-empty path, which mirrors the tax case
            // above.
            loadImage(imgOrg, intentExtras.getString("orgPath"));
        }

    }

    /**
     * 点击查看大图
     */
    @Override
    public void onClick(View v) {
        // Ids without a case, such as rl_edit_contact, reach this switch and do nothing.
        switch (v.getId()) {
            case R.id.img_operation:
                // The dialog is given the same path as the thumbnail, so it shows the same image
                // at full size.
                showPhotoDialog(intentExtras.getString("bPath"));
                break;
            case R.id.img_tax:
                showPhotoDialog(intentExtras.getString("txPath"));
                break;
            case R.id.img_orgination:
                showPhotoDialog(intentExtras.getString("orgPath"));
                break;
        }
    }

    /**
     * 显示单个dialog
     */
    private void showPhotoDialog(String path) {
        // 创建dialog
        ensureDialogCreated();
        //让图片居中显示
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Each opening loads the new path into the single shared view, which replaces the image
        // shown last time.
        loadImage(photoView, path);
        photoDialog.show();
    }

    private void ensureDialogCreated() {
        // The dialog and its view are built only once, so the display size read below is fixed
        // from the first tap onwards.
        if (photoDialog == null) {
            // 创建对话框
            photoDialog = new NoTitleDialog(this);
            // 当dialog取消时 操作
            photoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // photoView is read only when the dialog is dismissed, by which point the
                    // assignment below has already run.
                    photoView.setDegree(0);
                }
            });
            // 加载布局
            View content = getLayoutInflater().inflate(R.layout.dialog_photo, null);
            photoView = (TouchImageView) content.findViewById(R.id.iv_dialog_photo);
            // 关闭dialog
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling the dialog also dismisses it, which runs the listener above and
                    // resets the degree.
                    photoDialog.cancel();
                }
            });
            // This cast requires the image's parent in dialog_photo to be a RelativeLayout,
            // because the parameters are changed and then applied as RelativeLayout parameters.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
            // 设置布局属性
            params.width = getWindowManager().getDefaultDisplay().getWidth();
            params.height = getWindowManager().getDefaultDisplay().getHeight();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // view设置布局参数
            photoView.setLayoutParams(params);
            // 设置dialog内容布局
            photoDialog.setContentView(content);
            // 设置宽高
            photoDialog.setLayoutSize(getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight());

        }
    }

    @Override
    public void onPluginAttached(ActionEvent action) {

    }

    @Override
    public void onPluginDetached(ActionEvent action) {

    }

    @Override
    public void onPluginStarted(ActionEvent action) {

    }

    @Override
    public void onPluginStopped(ActionEvent action) {

    }

}
