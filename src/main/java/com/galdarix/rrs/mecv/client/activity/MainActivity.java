/*
 * Home screen that shows a map with the user's position and nearby drivers, two tabs for two
 * services, and entry points to delivery, account and login screens. onCreate reads two extras
 * saying which services are open, wires views and listeners, then calls refreshMapState, which
 * prepares the map and, when getCityCode equals getActualCityCode, requests drivers; loadCityData
 * fetches city lists. Replies go to callback objects built with this activity. showMarkers redraws
 * the user marker plus one marker per driver, each tagged with its car id, which onMarkerClick
 * reads back to open the driver's details. The isDayTab flag is shared state: it picks the
 * request's pType, the screen onClick opens and the open flag onMarkerClick checks.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.galdarix.rrs.framework.ui.BadgeView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeAppsActivity;
import com.galdarix.rrs.mecv.client.service.GPSService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionEvent;
import unnamed.CityRegion;
import unnamed.ItemList;
import unnamed.PageInfo;
import unnamed.PrefsStore;
import unnamed.RequestBuilder;

public class MainActivity extends BaseActivity implements
		android.view.View.OnClickListener, AMap.OnMapLoadedListener,
		AMap.OnMarkerClickListener,
		com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener {
	private UiSettings uiSettings;

	/**
	 * Null until refreshMapState or showMarkers takes it from mapView; both check for null first,
	 * so it is fetched once.
	 */
	AMap aMap;

	/**
	 * Whether each of the two services is open in the current city. Both stay true unless the
	 * launching intent's extras carry city_day_open or city_send_open; dayOpen also picks the
	 * starting tab.
	 */
	boolean dayOpen = true;
	boolean sendOpen = true;

	@Bind(R.id.tvDelivery)
	TextView tvDelivery;

	@Bind(R.id.to_mylocation)
	LinearLayout mToMylocation;

	private CircleImageView userAvatar;
	private RelativeLayout myCenterLayout;
	private TextView cityTitle;
	private BadgeView titlePhotoBadge;
	private LinearLayout deliveryLayout;
	private ImageView orderIcon;
	private View placeholderView;
	private ImageView rightImage;
	private ImageView backImage;
	private ImageView redDot;
	private ImageView titleIcon;
	private MapView mapView;
	/**
	 * Drivers to draw; while null, showMarkers draws only the user's own marker and
	 * moveCameraToBounds centres on the user.
	 */
	ItemList driverList;

	/**
	 * Read by onClick on the first tab: 1 checks the city against deliveryCities, any other value
	 * against homeAppCities.
	 */
	public static int deliveryType = 1;
	ArrayList<CityRegion> deliveryCities;
	ArrayList<CityRegion> homeAppCities;
	final HashMap<String, String> cache = new HashMap<String, String>();

	/**
	 * Used when centring on a single point: the user when there are no drivers, or a district
	 * centre.
	 */
	private final int defaultZoom = 14;
	Handler handler;
	private TextToSpeech textToSpeech = null;
	/**
	 * True while the first tab is selected; it chooses pType 01 or 08 in requestDrivers.
	 */
	boolean isDayTab = true;
	private boolean hasLoaded = false;
	private long backPressInterval = 2000, lastBackPressTime = 0l;

	/**
	 * Pairs a driver record with an avatar bitmap.
	 */
	public static class MarkerData implements Serializable {
		public Bitmap icon;
		public PageInfo driver;
	}

	@Override
	public boolean isPlainLayout() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_bar_boot);
		// Must follow setContentView, because the binder looks the views up in the inflated
		// layout.
		butterknife.ButterKnife.bind(this);
		// Missing keys leave the defaults, so both services count as open.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("city_day_open")) {
				dayOpen = extras.getBoolean("city_day_open");
			}
			if (extras.containsKey("city_send_open")) {
				sendOpen = extras.getBoolean("city_send_open");
			}
		}

		// Pending messages of this handler are removed in onDestroy.
		handler = new Handler(new MainMarkerHandler(this));

		titlePhotoBadge = (BadgeView) findViewById(R.id.titlePhoto);
		cityTitle = (TextView) findViewById(R.id.titleCity);
		orderIcon = (ImageView) findViewById(R.id.titleOrder);
		rightImage = (ImageView) findViewById(R.id.img_right);

		// setupTabs reads dayOpen, so the extras must be parsed before this call.
		setupTabs();
		titleIcon = (ImageView) findViewById(R.id.iv_title);
		mapView = (MapView) findViewById(R.id.map);
		// MapView needs the activity lifecycle forwarded; the matching onResume, onPause,
		// onDestroy and onSaveInstanceState calls are made below.
		mapView.onCreate(savedInstanceState);

		deliveryLayout = (LinearLayout) findViewById(R.id.ly_delivery);
		deliveryLayout.setOnClickListener(this);

		backImage = (ImageView) findViewById(R.id.img_back);
		backImage.setOnClickListener(new MainActivityBackListener(this));
		setTitle("附近的司机");

		// Runs after mapView.onCreate, because it takes the map from mapView.
		refreshMapState();
		setClickListeners();
		loadCityData();
	}

	private void setClickListeners() {
		rightImage.setOnClickListener(new NearbyDriverClickListener(this));
		mToMylocation.setOnClickListener(new MainActivityLocateClickListener(this));
	}

	/**
	 * When offline this only shows a toast; the map is left uninitialised and no requests are
	 * sent. getCityCode() must be non-null, because equals is called on it.
	 */
	final void refreshMapState() {
		if (!isConnected()) {
			ToastUtils.postToast("请打开网络");
		} else {
			// Map settings and listeners are applied once; a later call with aMap already set
			// skips them.
			if (aMap == null) {
				aMap = mapView.getMap();
				uiSettings = aMap.getUiSettings();
				uiSettings.setZoomControlsEnabled(false);
				uiSettings.setAllGesturesEnabled(true);
				if (UserAccount.getInstance().getCityCode()
						.equals(UserAccount.getInstance().getActualCityCode())) {
					setMapListeners();
				}
			}
			// When the GPS district code differs from the stored region, a district search on the
			// GPS district name recentres the camera.
			if (!UserAccount.getInstance().getGpsInfo().getAdCode()
					.equals(UserAccount.getInstance().getRegion())) {
				searchDistrict();
			}
			if (UserAccount.getInstance().getCityCode()
					.equals(UserAccount.getInstance().getActualCityCode())) {
				// With a city code that differs from getActualCityCode, no drivers are requested
				// and the map shows none.
				requestNearbyDrivers();
			}
		}
	}

	private void setMapListeners() {
				aMap.setOnMapLoadedListener(this);
				aMap.setOnMarkerClickListener(this);
	}

	/**
	 * dayOpen picks the highlighted tab: the first by default, or the second with its underline
	 * shown and the label colours swapped. Both listeners get both underlines, but the second
	 * receives the labels in reverse order.
	 */
	public void setupTabs() {
		RelativeLayout rl_tab1 = (RelativeLayout) findViewById(R.id.rl_tab1);
		RelativeLayout rl_tab2 = (RelativeLayout) findViewById(R.id.rl_tab2);
		final TextView tab1 = (TextView) findViewById(R.id.main_tab1);
		final TextView tab2 = (TextView) findViewById(R.id.main_tab2);
		final ImageView line1 = (ImageView) findViewById(R.id.main_tab1_line);
		final ImageView line2 = (ImageView) findViewById(R.id.main_tab2_line);
		if (dayOpen) {
			line2.setVisibility(View.INVISIBLE);
			isDayTab = true;
		} else {
			line1.setVisibility(View.INVISIBLE);
			line2.setVisibility(View.VISIBLE);
			tab2.setTextColor(this.getResources().getColor(R.color.dd584f));
			tab1.setTextColor(this.getResources().getColor(R.color.c606368));
			isDayTab = false;
		}
		rl_tab1.setOnClickListener(new MainActivityFirstCityClickListener(this, line1, line2, tab1, tab2));

		rl_tab2.setOnClickListener(new MainActivitySecondCityClickListener(this, line1, line2, tab2, tab1));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Redraws the map from scratch: the user's marker, tagged mylocation_mark_tag, then one marker
	 * per driver, tagged with its car id.
	 */
	final void showMarkers() {
		if (aMap == null) {
			aMap = mapView.getMap();
			setMapListeners();
		}
		// Clearing first keeps repeated calls from stacking duplicate markers.
		aMap.clear();
		LatLng selfPosition = null;

		selfPosition = new LatLng(UserAccount.getInstance().getLat(),
				UserAccount.getInstance().getLng());

				Marker selfMarker = aMap.addMarker(new com.amap.api.maps.model.MarkerOptions().position(
						selfPosition)
								.draggable(false)
						.icon(com.amap.api.maps.model.BitmapDescriptorFactory
								.fromResource(R.drawable.icon_starting_point)));
				// This tag lets onMarkerClick ignore taps on the user's own marker.
				selfMarker.setObject("mylocation_mark_tag");

		if (driverList != null) {
			// drivers without an avatar URL first, so the others are drawn above them
			for (int i = 0; i < driverList.getItems().size(); i++) {
				PageInfo item = driverList.getItems().get(i);
				if (TextUtils.isEmpty(item.getAvatarUrl())) {
					// Latitude and longitude are text, for example "36.07" and "120.38".
					// Non-numeric text throws NumberFormatException.
					LatLng position = new LatLng(Double.valueOf(item.getLat()),
							Double.valueOf(item.getLng()));
							Marker marker = aMap.addMarker(new MarkerOptions().position(position)
									.draggable(false)
							.icon(BitmapDescriptorFactory
									.fromView(createMarkerView(item, null))));
							// The car id is read back in onMarkerClick, so it must be a String.
							marker.setObject(item.getCarId());
				}
			}
			for (int i = 0; i < driverList.getItems().size(); i++) {
				PageInfo item = driverList.getItems().get(i);
				if (!TextUtils.isEmpty(item.getAvatarUrl())) {
					LatLng position = new LatLng(Double.valueOf(item.getLat()),
							Double.valueOf(item.getLng()));
							// The bitmap is passed as null here too, so these markers also show
							// the default avatar.
							Marker marker = aMap.addMarker(new MarkerOptions().position(position)
									.draggable(false)
							.icon(BitmapDescriptorFactory
									.fromView(createMarkerView(item, null))));
							marker.setObject(item.getCarId());
				}
			}
			// The camera thread starts only when a driver list exists; otherwise the camera stays
			// where it was.
			startCameraThread();
		}

	}

	private void startCameraThread() {
		new Thread(new MainActivityLoadRunnable(this)).start();
	}

	/**
	 * A null bitmap shows the default avatar. Car structure "01" or "02" appends a type suffix and
	 * shrinks the title to 9sp.
	 */
	View createMarkerView(PageInfo driver, Bitmap bitmap) {
		View markerView = LayoutInflater.from(this).inflate(
				R.layout.map_driver_mark, null);
		CircleImageView badge = (CircleImageView) markerView
				.findViewById(R.id.badge);
		if (bitmap == null) {
			badge.setImageResource(R.drawable.default_avatar_icon);
		} else {
			badge.setImageBitmap(bitmap);
		}
		TextView title = (TextView) markerView.findViewById(R.id.title);
		String typeName = "";
		// Example: structure 01 with car type T gives the title T*板 at 9sp; any other structure
		// shows just T at the layout's text size.
		if ("01".equals(driver.getCarStructure())) {
			typeName = "*板";
		} else if ("02".equals(driver.getCarStructure())) {
			typeName = "*厢";
		} else {
			typeName = "";
		}

		if (!TextUtils.isEmpty(typeName)) {
			title.setTextSize(9);
		}
		title.setTextColor(Color.parseColor("#1a293a"));
		title.setText(driver.getCarType() + typeName);
		TextView snippet = (TextView) markerView.findViewById(R.id.snippet);
		// An empty good rate shows 100%. Otherwise the number is truncated, not rounded, so "87.9"
		// shows "87%".
		if (TextUtils.isEmpty(driver.getGoodRate())) {
			snippet.setText("100%");
		} else {
			snippet.setText((int) Double.valueOf(driver.getGoodRate()).doubleValue() + "%");

		}

		return markerView;
	}

	private void requestNearbyDrivers() {
		// Coordinates are sent as their decimal text, so 36.07 becomes "36.07".
		String lat = String.valueOf(UserAccount.getInstance().getLat());
		String lng = String.valueOf(UserAccount.getInstance().getLng());

		if (!TextUtils.isEmpty(lat)) {
			requestDrivers(lat, lng);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		// Runs on every resume; starting a running service again only delivers another start
		// command to it.
		startService(new Intent(this, GPSService.class));
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		// Drops queued messages so nothing is handled for this activity after it is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
		if (!isConnected()) {
			ToastUtils.postToast("请打开网络");
			return;
		}
		if (v == orderIcon) {
			if (!isLoggedIn()) {
				ToastUtils.postToast("请先登录");
				startActivity(new Intent(this, LoginActivity.class));
			}
		} else if (v == placeholderView) {
		} else if (v == deliveryLayout) {
			if (!isLoggedIn()) {
				ToastUtils.postToast("请先登录");
				startActivity(new Intent(this, LoginActivity.class));
			} else if (!isDayTab) {
				if (containsCity(homeAppCities)) {
					Intent intent = new Intent(this, HomeAppsActivity.class);
					startActivity(intent);
				}
			} else {
				// First tab: the delivery screen opens only if the city is in the list that
				// deliveryType selects.
				Intent intent = new Intent(this,
						GoDeliverGoodsOneActivity.class);
				if (deliveryType == 1) {
					if (containsCity(deliveryCities)) {
						startActivity(intent);
					}
				} else {
					if (containsCity(homeAppCities)) {
						startActivity(intent);
					}
				}
			}
		} else if (v == userAvatar || v == myCenterLayout) {
			if (isLoggedIn()) {
				// A one-time flag kept under the key from getPhone(). It defaults to true, so the
				// red dot is hidden on the first visit and stays hidden after.
				if (PrefsStore
						.getInstance(UserAccount.getInstance().getPhone(), this)
						.getBoolean("firstSlideRed", true)) {
					PrefsStore
							.getInstance(UserAccount.getInstance().getPhone(),
									this).putBoolean("firstSlideRed", false);
					redDot.setVisibility(View.GONE);
				}
				// User type 01 opens MyCenterActivity, 02 or 03 open EnterpriseCenterActivity, and
				// any other type does nothing.
				if ("01".equals(UserAccount.getInstance().getUserType())) {
					startActivity(new Intent(this, MyCenterActivity.class));
				} else if ("03".equals(UserAccount.getInstance().getUserType())
						|| "02".equals(UserAccount.getInstance().getUserType())) {
					startActivity(new Intent(this,
							EnterpriseCenterActivity.class));
				}
			} else {
				ToastUtils.postToast("请先登录");
				startActivity(new Intent(this, LoginActivity.class));
			}
		} else if (v == titlePhotoBadge) {
			final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
			// Toggles the start drawer: opens it when closed, closes all drawers when open.
			if (!drawer.isDrawerOpen(GravityCompat.START)) {
				drawer.openDrawer(GravityCompat.START);
			} else {
				drawer.closeDrawers();
			}
		}
	}

	@Override
	public void onMapLoaded() {
	}

	/**
	 * Fits the camera around the drivers and the user, or centres on the user at zoom 14 when
	 * there are no drivers. Example: with 10 drivers size is 7, so drivers 8 to 10 may fall
	 * outside the view.
	 */
	final void moveCameraToBounds() {
		LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
		if (driverList != null && driverList.getItems().size() != 0) {
			// at most the first 7 drivers are fitted into the view
			int size = driverList.getItems().size() > 7 ? 7 : driverList
					.getItems().size();
			for (int i = 0; i < size; i++) {
				boundsBuilder.include(new com.amap.api.maps.model.LatLng(Double
						.valueOf(driverList.getItems().get(i)
								.getLat()), Double
						.valueOf(driverList.getItems().get(i)
								.getLng())));
			}
			boundsBuilder.include(new com.amap.api.maps.model.LatLng(
					UserAccount.getInstance().getLat(),
					UserAccount.getInstance().getGpsInfo().getLng()));
			// The padding argument of 1 leaves almost no margin around the bounds.
			aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory
					.newLatLngBounds(boundsBuilder.build(), 1));
		} else {
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
					UserAccount.getInstance().getLat(), UserAccount
							.getInstance().getGpsInfo().getLng()), defaultZoom));
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		Log.e("---------", "camera=" + aMap.getCameraPosition().zoom);
		String carId = (String) marker.getObject();
		if (!TextUtils.isEmpty(carId)
				&& !carId.equals("mylocation_mark_tag")) {
			if (!isLoggedIn()) {
				ToastUtils.postToast("请先登录");
				startActivity(new Intent(this, LoginActivity.class));
			} else if (isDayTab) {
				if (dayOpen) {
					Intent intent = new Intent(this, NearbyDriverActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("carId", carId);
					bundle.putBoolean("driver_by_day", true);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					ToastUtils.postToast("日内达业务未开通");
				}

			} else {
				if (sendOpen) {
					Intent intent = new Intent(this, NearbyDriverActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("carId", carId);
					bundle.putBoolean("driver_by_day", false);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					ToastUtils.postToast("家电送装业务未开通");
				}
			}
		}
		return false;
	}

	/**
	 * Both user id and company id must be non-empty.
	 */
	private boolean isLoggedIn() {
		return !TextUtils.isEmpty(UserAccount.getInstance().getUserId())
				&& !TextUtils.isEmpty(UserAccount.getInstance().getCompanyId());
	}

	private void requestDrivers(String lat, String lng) {
		// Posts service 305002 with the selected city code, the tab's pType and the coordinates;
		// DriverListCallback receives the reply, parsed as an ItemList.
		RequestBuilder request = new RequestBuilder(new DriverListCallback(this));
		request.addParam("cityId", UserAccount.getInstance().getCityCode());
		if (isDayTab) {
			request.addParam("pType", "01");
		} else {
			request.addParam("pType", "08");
		}
		request.addParam("lat", lat);
		request.addParam("lng", lng);

		request.setResponseClass(ItemList.class);

		request.setPost();
		request.setServiceCode("305002");
		request.setShowLoading(true);
		sendRequest(request);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * True when any region's city code equals the current one; a null or empty list gives false.
	 * The loop goes on to the end even after a match.
	 */
	private boolean containsCity(List<CityRegion> regionList) {
		boolean contained = false;
		if (regionList != null && regionList.size() > 0) {
			String cityCode = UserAccount.getInstance().getCityCode();
			for (int i = 0; i < regionList.size(); i++) {
				if (regionList.get(i).getCityCode().equals(cityCode)) {
					contained = true;
				}
			}
		}
		return contained;
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Request code 199 returns a chosen city: the title is updated and the name and code
			// are persisted. Other codes and non-OK results are ignored.
			switch (requestCode) {
			case 199:
				String selectedCityCode = data
						.getStringExtra("selectedCityCode");
				String selectedCityName = data
						.getStringExtra("selectedCityName");
				cityTitle.setText(selectedCityName);
				UserAccount.getInstance().setCity(selectedCityName)
						.setCityCode(selectedCityCode).persist();
				break;
			}
		}

	}

	private void loadCityData() {
		// Fetches the city list for service 305001 with optionFlag 02, parsed in list mode as
		// CityRegion items; MainDriverListCallback handles the reply.
		RequestBuilder request = new RequestBuilder(new MainDriverListCallback(this));

		request.setResponseClass(CityRegion.class);
		request.setListMode();

		request.setServiceCode("305001");
		request.addParam("optionFlag", "02");
		request.setShowLoading(true);

		sendRequest(request);
	}

	@Override
	public void onPermissionsGranted(String[] perms) {

	}

	@Override
	public void onPermissionsDenied(String[] perms) {

	}

	@Override
	public String[] getRequiredPermissions() {
		// An empty array, so no runtime permissions are requested.
		return new String[0];
	}

	@Override
	public void onNetworkConnected() {

	}

	@Override
	public void onNetworkDisconnected() {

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
	 * Searches at district level, using the GPS district name, without blocking;
	 * onDistrictSearched receives the result.
	 */
	public void searchDistrict() {
		com.amap.api.services.district.DistrictSearch search = new com.amap.api.services.district.DistrictSearch(
				getApplicationContext());
		com.amap.api.services.district.DistrictSearchQuery query = new com.amap.api.services.district.DistrictSearchQuery();
		query.setKeywords(UserAccount.getInstance().getGpsInfo().getAdName());
		query.setKeywordsLevel(com.amap.api.services.district.DistrictSearchQuery.KEYWORDS_DISTRICT);
		search.setQuery(query);
		search.setOnDistrictSearchListener(this);
		search.searchDistrictAnsy();
	}

	@Override
	public void onDistrictSearched(
			com.amap.api.services.district.DistrictResult result) {
		// A null result, item or centre leaves the camera unchanged; otherwise the camera centres
		// on that district at defaultZoom.
		if (result != null) {
			// Only the first district is used. An empty district list is ignored.
			if (result.getDistrict() != null && !result.getDistrict().isEmpty()) {
				com.amap.api.services.district.DistrictItem item = result
						.getDistrict().get(0);
				if (item != null) {
					LatLonPoint centerPoint = item.getCenter();
					if (centerPoint != null) {
						aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
								new LatLng(centerPoint.getLatitude(),
										centerPoint.getLongitude()),
								defaultZoom));
					}
				}
			}
		}
	}
}
