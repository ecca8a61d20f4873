/*
 * Lets a user view or upload a photo of their organization code certificate. Intent extras type
 * and vFlag pick the mode: for type "01", or types "02" and "03" with vFlag "2", the user picks a
 * picture by camera or gallery through an action sheet; for vFlag "0" or "1" the screen is
 * read-only and shows the image from orgPath. A chosen picture is encoded to Base64 and stored in
 * per-phone preferences under orgString, which refreshOrgView and onBackPressed read to tell
 * whether a photo exists.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;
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

public class UploadOrgCodeActivity extends BaseActivity implements View.OnClickListener, ActionSheetListener {

	@Bind(R.id.img_orgination)
	ImageView mImgOrgination;
	@Bind(R.id.unidentify)
	View viewUnidentify;
	@Bind(R.id.ll_org)
	LinearLayout ll_org;
	@Bind(R.id.txt_upload)
	TextView txt_upload;
	private ActionSheet actionSheet;
	/**
	 * onActivityResult reads a camera capture back from this path.
	 */
	String tempImagePath = ImageUtils.getStorageDir(this) + "/rrs/temp.jpg";
	/**
	 * The phone number read at construction keys the preferences store, so the stored picture is
	 * per account.
	 */
	private String userId = UserAccount.getInstance().getPhone();
	private static String orgStringKey="orgString";
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_org_code);
		ButterKnife.bind(this);
		ll_org.setOnClickListener(this);
		// The right title view acts as the save button, recoloured and routed to onClick.
		getRightTitleView().setText("保存");
		getRightTitleView().setTextColor(getResources().getColor(R.color.dd584f));
		getRightTitleView().setOnClickListener(this);
		setTitle("上传组织机构代码证");
		// Runs after binding because it sets the bound views.
		refreshOrgView();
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
	 * 刷新上传组织机构代码证界面
	 */
	private void refreshOrgView() {
		// Editable mode uses the same condition as onBackPressed, so both must change together.
		if("01".equals(getIntent().getStringExtra("type"))||
				("02".equals(getIntent().getStringExtra("type"))&&"2".equals(getIntent().getStringExtra("vFlag")))
				||("03".equals(getIntent().getStringExtra("type"))&&"2".equals(getIntent().getStringExtra("vFlag")))){
			// A stored Base64 string means a picture was already chosen; it is decoded and shown
			// and the upload hint hidden, otherwise the placeholder and prompt appear.
			if(!"".equals(PrefsStore.getInstance(userId,this).getString(orgStringKey,""))){
				txt_upload.setVisibility(View.GONE);
				mImgOrgination.setImageBitmap(ImageUtils.decodeBase64Bitmap(PrefsStore.getInstance(userId,this).getString(orgStringKey,"")));
			}else {
				mImgOrgination.setImageResource(R.drawable.ic_uploading);
				txt_upload.setText("点击上传");
			}
		}else if("0".equals(getIntent().getStringExtra("vFlag"))||"1".equals(getIntent().getStringExtra("vFlag"))){
			// Read-only mode for pending or verified: the card stops taking taps, the save button
			// is hidden, and the image comes from orgPath. If neither condition matches, the
			// layout stays as inflated.
			viewUnidentify.setVisibility(View.INVISIBLE);
			ll_org.setEnabled(false);
			getRightTitleView().setVisibility(View.INVISIBLE);
			txt_upload.setVisibility(View.GONE);
			loadImage(mImgOrgination,getIntent().getStringExtra("orgPath"));
		}
	}

	/**
	 * 照片未提交时弹窗提示确认离开
	 */
	private void showLeaveDialog(){
		// Leaving runs UploadOrgCodeFinishListener and cancelling runs
		// UploadOrgCodeDismissListener.
		IosDialog.Builder builder = new IosDialog.Builder(this);
		builder.setMessage("照片未提交，确认离开吗？")
				.setPositiveButton("离开", new UploadOrgCodeFinishListener(this))
				.setNegativeButton("取消", new UploadOrgCodeDismissListener(this));
		builder.create().show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_org:
			ArrayList<ItemInterface> actions = new ArrayList<>();
			actions.add(new ItemImpl("拍照", true, (short) 0));
			actions.add(new ItemImpl("从手机相册选择", true, (short) 0));
			// onItemClick matches these labels by exact text, so any wording change must be
			// made in both places.
			actionSheet = new ActionSheet(null, null, "取消", actions, this,
					ActionSheet.Style.ActionSheet, this);
			actionSheet.setCallback(new UploadOrgCodeCallback(this));
			actionSheet.show();
			break;
		// The save button only closes the screen; the picture is already stored when it is chosen.
		case R.id.titleRightTV:
			finish();
			break;
		}
	}

	/**
	 * 照片未提交时返回需先确认
	 */
	@Override
	public void onBackPressed() {
		if ("01".equals(getIntent().getStringExtra("type")) ||
				("02".equals(getIntent().getStringExtra("type")) && "2".equals(getIntent().getStringExtra("vFlag")))
				|| ("03".equals(getIntent().getStringExtra("type")) && "2".equals(getIntent().getStringExtra("vFlag")))) {
			String orgString = PrefsStore.getInstance(UserAccount.getInstance().getPhone(), this).getString(orgStringKey, "");
			// With no stored picture the user must confirm leaving; once one exists, back just
			// finishes.
			if (StringUtils.isEmpty(orgString)) {
				showLeaveDialog();
			} else {
				finish();
			}
		} else {
			finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String orgString = "";
		// A cancelled picker leaves the view and the stored string unchanged.
		if (resultCode == Activity.RESULT_OK) {
			// Request 200 is the gallery pick, read through the returned Uri; any other OK result
			// is taken as the camera capture and read from tempImagePath.
			if (requestCode == 200) {
				Bitmap bitmap = BitmapUtils.loadBitmapFromPath(
						ImageUtils.getFilePath(data.getData(), getApplicationContext()));
				mImgOrgination.setImageBitmap(bitmap);
				txt_upload.setVisibility(View.GONE);
				// The new string overwrites any earlier picture in preferences, so the latest
				// choice wins.
				orgString = ImageUtils.encodeBitmapToBase64(bitmap);
				PrefsStore.getInstance(userId, getApplicationContext()).putString(
						orgStringKey, orgString);
				
			} else {
				Bitmap bitmap = BitmapUtils.loadBitmapFromPath(tempImagePath);
				mImgOrgination.setImageBitmap(bitmap);
				txt_upload.setVisibility(View.GONE);
				orgString = ImageUtils.encodeBitmapToBase64(bitmap);
				PrefsStore.getInstance(userId, getApplicationContext()).putString(
						orgStringKey, orgString);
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
	public void onItemClick(ActionSheet actionSheet, ItemInterface item) {
		// Items are matched by their displayed label; "取消" is the cancel text given to the
		// ActionSheet.
		if (item.getName().equals("拍照")) {

            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定输出文件路径和名称
            camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(ImageUtils
                    .getTempImageFile(getApplicationContext())));
            // Request code 100 lands in the non-200 branch of onActivityResult.
            startActivityForResult(camera, 100);
            actionSheet.dismiss();
		} else if (item.getName().equals("从手机相册选择")) {
			Intent photo = new Intent(Intent.ACTION_PICK);
			photo.setType("image/*");
			// Request code 200 selects the gallery branch of onActivityResult.
			startActivityForResult(photo, 200);
			actionSheet.dismiss();
		} else if (item.getName().equals("取消")) {
			actionSheet.dismiss();
		}

	}
}
