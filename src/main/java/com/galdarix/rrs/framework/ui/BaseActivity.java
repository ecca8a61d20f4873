/*
 * Base activity that wraps subclass layouts in a toolbar and ties the Glide loader, the network
 * monitor and Constants.getDefault() registration to the lifecycle. It also routes requests
 * through one shared loading view. When isBareMode() returns true, the extra work in onCreate,
 * onStart, onPause, onStop and onDestroy and the tracking in onResume are skipped, so imageLoader
 * stays null. Subclasses supply the network callbacks and the permission list. Every onResume
 * issues the permission request again, and results return through onRequestPermissionsResult to
 * the subclass callbacks. sendRequest tags each request with className, so onDestroy can cancel
 * this activity's pending requests.
 */
package com.galdarix.rrs.framework.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.galdarix.rrs.framework.R;
import com.galdarix.rrs.framework.RrsApplication;
import com.galdarix.rrs.framework.ShellActivity;
import com.galdarix.rrs.framework.UmengUpdater;
import com.galdarix.rrs.framework.widget.LoadingController;
import com.galdarix.rrs.framework.widget.LoadingDialog;
import com.galdarix.rrs.framework.widget.SpotsDialog;

import unnamed.ComponentFactory;
import unnamed.ConnectionStatus;
import unnamed.Constants;
import unnamed.DeviceStatusHolder;
import com.bumptech.glide.Glide;
import unnamed.LogManager;
import unnamed.LogPrinter;
import unnamed.NetworkMonitor;
import unnamed.NetworkStatusListener;
import unnamed.PageTracker;
import com.bumptech.glide.RequestManager;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.StateRecovery;
import unnamed.Subscriber;
import unnamed.ToolbarLayout;

public abstract class BaseActivity extends AppCompatActivity implements NetworkStatusListener, Subscriber, Request2.ErrorListener {

	private RequestManager imageLoader;
	/**
	 * Simple name of the runtime subclass. It is both the logger tag and the request queue tag
	 * that onDestroy cancels by.
	 */
	public final String className = this.getClass().getSimpleName();

	public LogPrinter logger = LogManager.createLogger(className);

	public Toolbar toolbar;
	private ToolbarLayout layoutHelper;

	private TextView rightTitleView;
	private TextView titleView;
	private ImageView titleImage;

	/**
	 * Built lazily by the first sendRequest and shared by every later request from this activity.
	 * onDestroy calls lockDismiss on it before teardown.
	 */
	private LoadingController loadingView = null;
	/**
	 * Makes sendRequest build a SpotsDialog instead of a LoadingDialog when it first creates the
	 * shared loading view.
	 */
	private boolean useAltLoading;

	/**
	 * Subclasses return true to opt out of the toolbar layout and the lifecycle extras. The answer
	 * must not change over the activity's life, because onCreate and onDestroy both check it
	 * independently.
	 */
	public boolean isBareMode(){
		return false;
	}

	@Override
	protected void onCreate(Bundle saved) {
		super.onCreate(saved);
		if(!isBareMode()) {
			// State recovery runs only when the activity is recreated with a saved bundle.
			if (saved != null) {
				StateRecovery.recover(this);
			}
			imageLoader = Glide.with(this);
			Constants.getDefault().register(this);
			// A failure to initialize push is caught, so activity creation continues.
			try {
				JPushInterface.init(getApplicationContext());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returning true keeps the subclass layout as it is, with no toolbar added, while the
	 * lifecycle extras still run.
	 */
	public boolean isPlainLayout(){
		return false;
	}

	@Override
	public void setContentView(int layoutResID) {
		if(isBareMode()){
			super.setContentView(layoutResID);
		} else if(isPlainLayout()){
			super.setContentView(layoutResID);
		} else {
			// ToolbarLayout builds a container that holds the toolbar and the inflated layout. The
			// View overload makes that container, not the raw layout, the content view.
			layoutHelper = new ToolbarLayout(this, layoutResID);
			toolbar = layoutHelper.getToolbar();
			setContentView(layoutHelper.getContainer());
			// setupToolbar has to run before setSupportActionBar so that the custom title views
			// exist. The framework title is then hidden, leaving only titleView to show text.
			disableClick(toolbar);
			setupToolbar(toolbar);
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
	}

	public TextView getRightTitleView(){
		return rightTitleView;
	}

	/**
	 * Inflates the custom title layout into the toolbar, caches its views, and sends clicks on the
	 * home view to onBackPressed. In bare or plain layouts this never runs from setContentView, so
	 * titleView and rightTitleView stay null there.
	 */
	public void setupToolbar(Toolbar toolbar){
		toolbar.showOverflowMenu();
		getLayoutInflater().inflate(R.layout.toobar_title, toolbar);
		titleView = (TextView) toolbar.findViewById(R.id.titleCenter);
		rightTitleView = (TextView) toolbar.findViewById(R.id.titleRightTV);
		titleImage = (ImageView) toolbar.findViewById(R.id.titleImage);
		View homeBtn = toolbar.findViewById(R.id.home);
		homeBtn.setOnClickListener(new BackClickListener(this));
	}


	@Override
	public void setTitle(CharSequence title) {
		// Until a toolbar layout exists, the title reaches only the framework title.
		if(titleView != null)
			titleView.setText(title);
		super.setTitle(title);
	}

	@Override
	public void setTitle(int title) {
		super.setTitle(title);
		if(titleView != null)
			titleView.setText(title);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if(!isBareMode()) {
			// Each start restarts the app component and registers for network changes. onStop
			// undoes the registration and stops Glide.
			RrsApplication.getInstance().getAppComponent().start();
			NetworkMonitor.getInstance().register(this, this);
			imageLoader.onStart();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(!isBareMode()) {
			PageTracker.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs before the bare-mode check, so the permission request is issued on every
		// resume, in bare mode too.
		requestAppPermissions();
		if(!isBareMode()) {
			PageTracker.onResume(this);
			UmengUpdater.getInstance().checkUpdate(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(!isBareMode()) {
			NetworkMonitor.getInstance().unregister(this);
			imageLoader.onStop();
		}
	}

	@Override
	protected void onDestroy() {
		if(isBareMode()) {
			super.onDestroy();
		} else {
			// The loading view is locked first, and then the queued requests tagged with className
			// are cancelled before the framework teardown.
			if (loadingView != null) {
				loadingView.lockDismiss();
			}
			Constants.getDefault().unregister(this);
			RrsApplication.getInstance().getRequestQueue().cancelAll(className);
			super.onDestroy();
			imageLoader.onDestroy();
		}
	}

	/**
	 * Needs non-bare mode, because imageLoader is set only in onCreate when isBareMode() is false.
	 */
	public final void loadImage(ImageView imageView, String url){
		imageLoader.load(url).into(imageView);
	}

	public void restartActivity(){
		// Above API 16 every activity in the task affinity is finished. Older versions start
		// ShellActivity with CLEAR_TOP instead, which removes the activities above an existing
		// ShellActivity in the task.
		if (Build.VERSION.SDK_INT > 16) {
			ActivityCompat.finishAffinity(this);
		} else {
			Intent intent = new Intent(getApplicationContext(), ShellActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public void onError(ServiceException error, Request2 request) {
		// The dialog is built through runOnUiThread so that it is created on the main thread
		// whatever thread reports the error.
		runOnUiThread(new NetworkErrorDialog(this, error, request));
	}

	/**
	 * Attaches this activity as error listener only when the request enables the error dialog. It
	 * gives the request the shared loading view and queues it under className so it can be
	 * cancelled.
	 */
	public final void sendRequest(Request2 request){
		if(request.isErrorDialogEnabled()) {
			request.setErrorListener(this);
		}
		if (loadingView == null) {
			if (useAltLoading) {
				loadingView = new SpotsDialog(this);
			} else {
				loadingView = new LoadingDialog(this);
			}
		}
		request.setLoadingController(loadingView);
		RrsApplication.getInstance().addToRequestQueue(request, className);
	}

	@Override
	public void onStatusChanged(DeviceStatusHolder status) {
		// Any status other than CONNECTED is reported as a disconnect.
		if (status.getStatus() == ConnectionStatus.CONNECTED) {
			onNetworkConnected();
		} else {
			onNetworkDisconnected();
		}
	}

	public abstract void onNetworkConnected();
	
	public abstract void onNetworkDisconnected();

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The framework home item finishes the activity directly, unlike the custom home view,
		// which goes through onBackPressed.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * getRequiredPermissions is read again on every resume, so its result should be cheap to
	 * produce.
	 */
	protected void requestAppPermissions() {
		ComponentFactory.createWrapper(this)
				.withPermissions(getRequiredPermissions())
				.withCallback(new ActivityPermissionCallback(this))
				.request();
	}

	public abstract String[] getRequiredPermissions();

	public abstract void onPermissionsGranted(String[] permissions);

	public abstract void onPermissionsDenied(String[] permissions);

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Request code 102 is bound to this permission set and to a PermissionCallback. That
		// callback reports full success or asks again for only the denied permissions.
		// PermissionRequestCallback reuses the same code.
		ComponentFactory.createHelper()
				.putPermissions(102, permissions)
				.setCallback(102, new PermissionCallback(this, permissions))
				.dispatchResult(requestCode, permissions, grantResults);
	}

	public void disableClick(View view) {
		view.setClickable(false);
	}

	public void enableClick(View clickableView) {
		clickableView.setClickable(true);
	}

	public final boolean isConnected() {
		return NetworkMonitor.getInstance().isConnected();
	}

}
