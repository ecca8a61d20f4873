/*
 * Lets the user pick a delivery address from a map. After the map view is created, initMap centres
 * it either on a district found by an asynchronous district search or on a point passed in the
 * launching intent, and both paths end in a nearby POI search. Nearby and keyword POI answers
 * arrive in onPoiSearched and input-tip answers in onGetInputtips; each rebuilds the shared
 * addressList and shows it through showResults. The poiQuery field records the latest query so
 * that late answers to older searches are ignored, and the searching flag keeps nearby searches
 * from overlapping.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.adapter.CommonAddressAdapter;
import com.galdarix.rrs.mecv.client.widget.CleanableEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionEvent;
import unnamed.DeliveryAddress;

/**
 * 地址地图选取页面
 */
public class AddressMapSelecteActivity extends BaseActivity implements DistrictSearch.OnDistrictSearchListener,
        Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {
    /**
     * Filled by ButterKnife.bind in onCreate, so these fields are null before that call and again
     * after unbind.
     */
    @Bind(R.id.mapview)
    MapView mMapView;
    @Bind(R.id.near_list)
    ListView mListView;
    @Bind(R.id.clean_editext)
    CleanableEditText mCleanableEditText;
    @Bind(R.id.search_layout)
    LinearLayout mSearchLayout;
    @Bind(R.id.map_frame_layout)
    FrameLayout mMapFrameLayout;
    /**
     * A new instance is made for every search; only its query, kept in poiQuery, is used later.
     */
    private PoiSearch poiSearch;//POI搜索
    private AMap aMap;
    /**
     * Holds the last accepted result that had at least one POI.
     */
    private PoiResult poiResult;
    /**
     * Most recent query from either search method; onPoiSearched drops any answer whose query does
     * not equal it.
     */
    private PoiSearch.Query poiQuery;//POI字段
    private LatLonPoint selectedPoint;//通过Intent传入的已选坐标
    /**
     * Shared by both result callbacks: each clears and refills this same list before passing it to
     * a new adapter.
     */
    ArrayList<DeliveryAddress> addressList = new ArrayList<>();
    private String keyword = "";
    /**
     * Both search methods reset this to 0, so only the first page of results is ever requested.
     */
    private int pageNum = 0;
    /**
     * Category filter handed to every POI query built here, with '|' separating the entries.
     */
    private final String poiTypes = "\u6c7d\u8f66\u670d\u52a1|\u6c7d\u8f66\u9500\u552e|\u6c7d\u8f66\u7ef4\u4fee|\u6469\u6258\u8f66\u670d\u52a1|\u9910\u996e\u670d\u52a1|\u8d2d\u7269\u670d\u52a1|\u751f\u6d3b\u670d\u52a1|\u4f53\u80b2\u4f11\u95f2\u670d\u52a1|\u533b\u7597\u4fdd\u5065\u670d\u52a1|\u4f4f\u5bbf\u670d\u52a1|\u98ce\u666f\u540d\u80dc|\u5546\u52a1\u4f4f\u5b85|\u653f\u5e9c\u673a\u6784\u53ca\u793e\u4f1a\u56e2\u4f53|\u79d1\u6559\u6587\u5316\u670d\u52a1|\u4ea4\u901a\u8bbe\u65bd\u670d\u52a1|\u91d1\u878d\u4fdd\u9669\u670d\u52a1|\u516c\u53f8\u4f01\u4e1a|\u9053\u8def\u9644\u5c5e\u8bbe\u65bd|\u5730\u540d\u5730\u5740\u4fe1\u606f|\u516c\u5171\u8bbe\u65bd";//poi类型
    /**
     * Set by searchNearby and cleared when any answer reaches onPoiSearched, failures included.
     * While set, further nearby searches are skipped.
     */
    private boolean searching = false;//正在搜索

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map_select);
        // Must run before initData, which uses mMapView and the other bound widgets straight away.
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }


    private void initData(Bundle bundle) {
        // The MapView has to receive onCreate with the saved state before initMap calls getMap.
        mMapView.onCreate(bundle);
        setTitle("地址信息");
        Bundle bundle1 = getIntent().getExtras();
        // Without this extra selectedPoint stays null, and moveToSelectedPoint then moves nothing
        // and starts no search.
        if (bundle1 != null && bundle1.containsKey("selected_points_extras")) {
            selectedPoint = bundle1.getParcelable("selected_points_extras");
        }
        setListeners();
        initMap();

    }

    private void setListeners() {
        mListView.setOnItemClickListener(new AddressItemClickListener(AddressMapSelecteActivity.this));//列表item监听
        mSearchLayout.setOnTouchListener(new MapFrameHideTouchListener(AddressMapSelecteActivity.this));
        mCleanableEditText.setOnTouchListener(new MapFrameDismissTouchListener(AddressMapSelecteActivity.this));
        mCleanableEditText.addTextChangedListener(new SearchTextWatcher(AddressMapSelecteActivity.this));//输入框监听text变化


    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view is told of each activity lifecycle change; onResume, onDestroy and
        // onSaveInstanceState forward theirs in the same way.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array: this screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state saved here comes back as the bundle passed to mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initMap() {
        // getMap is fetched only once; the built-in zoom buttons are turned off on that first
        // call.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放控件

        }
        aMap.setOnCameraChangeListener(new AddressMapCameraListener(AddressMapSelecteActivity.this));
        // When the GPS city differs from the account's region, the map is centred on the GPS
        // district found by searchDistrict; otherwise it goes to the point from the intent.
        if (!UserAccount.getInstance().getGpsInfo().getCity().equals(UserAccount.getInstance().getRegion())) {
            searchDistrict();//按区域搜索中心点
        } else {
            moveToSelectedPoint();
        }
    }

    private void moveToSelectedPoint() {
        // The camera moves to the passed point at zoom 14, and the nearby search is centred on
        // that same point.
        if (!String.valueOf(UserAccount.getInstance().getLng()).isEmpty() && selectedPoint != null) {
            LatLng point = new LatLng(selectedPoint.getLatitude(), selectedPoint.getLongitude());
            new CameraUpdateFactory();
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(point, 14.0F)));
            searchNearby(new LatLonPoint(point.latitude, point.longitude));
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Cleared before any check, so every answer, error codes included, lets the next nearby
        // search start.
        searching = false;
        if (rCode == 0) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // An answer to an older query is dropped without a message, so only the latest
                // search fills the list.
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    // With zero POIs a toast is shown and the previous list stays on screen.
                    if (result.getPois().size() > 0) {
                        poiResult = result;
                        ArrayList<PoiItem> poiItems = poiResult.getPois();
                        Log.e("----","size="+poiItems.size());
                        addressList.clear();
                        for (PoiItem poiItem : poiItems) {
                            // Null items and items with no ad code are left out of the list.
                            if (poiItem != null && !TextUtils.isEmpty(poiItem.getLatLonPoint().getLatitude() + "")
                                    && !TextUtils.isEmpty(poiItem.getAdCode())) {
                                DeliveryAddress deliveryAddress = new DeliveryAddress();
                                // Longitude goes to ReceivePointX and latitude to ReceivePointY,
                                // the same mapping onGetInputtips uses.
                                deliveryAddress.setCityId(poiItem.getCityCode())
                                        .setRegionId(poiItem.getAdCode())
                                        .setDeliveryAddress(poiItem.getTitle());
                                deliveryAddress.setReceivePointX(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                                deliveryAddress.setReceivePointY(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                                // The district text is the area name followed by the snippet, for
                                // example "A" plus "B" gives "AB"; an empty snippet leaves just
                                // "A".
                                deliveryAddress.setDistrictAddress(TextUtils.isEmpty(poiItem.getSnippet())?poiItem.getAdName():
                                        poiItem.getAdName()+ poiItem.getSnippet());
                                addressList.add(deliveryAddress);
                            }
                        }
                        showResults(addressList);
                    } else {
                        ToastUtils.postToast("搜索结果为空");
                    }
                }
            } else {
                ToastUtils.postToast("没有结果");
            }
        } else if (rCode == 27) {
            ToastUtils.postToast("网络异常");
        } else if (rCode == 32) {
            ToastUtils.postToast("高德key错误");
        } else {
            ToastUtils.postToast("错误：" + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 附近搜索
     */
    final void searchNearby(LatLonPoint latLonPoint) {
        // If a nearby search is still waiting for its answer, this call does nothing.
        if (!searching) {
            searching = true;
            pageNum = 0;
            String city = UserAccount.getInstance().getCity();
            // An empty keyword with the category filter, in the account's city, first page of 10.
            poiQuery = new PoiSearch.Query("", poiTypes, city);
            poiQuery.setPageSize(10);
            poiQuery.setPageNum(pageNum);
            // With a null point the query is recorded in poiQuery but nothing is sent.
            if (latLonPoint != null) {
                poiSearch = new PoiSearch(this, poiQuery);
                poiSearch.setOnPoiSearchListener(this);
                // Limits results to a 2000-metre bound around the point, sorted by distance.
                poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 2000, true));
                poiSearch.searchPOIAsyn();
            }
        }

    }

    /**
     * 搜索输入框,关键字搜索
     */
    final void searchByKeyword(String key) {
        // Does not check or set searching, so it can run while a nearby search is pending; since
        // poiQuery is replaced, that pending nearby answer is later dropped.
        pageNum = 0;
        poiQuery = new PoiSearch.Query(key, poiTypes, UserAccount.getInstance().getCity());
        poiQuery.setPageSize(10);
        poiQuery.setPageNum(pageNum);
        // Unlike the nearby search, results outside the account's city are excluded.
        poiQuery.setCityLimit(true);
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 展示地址数据
     */
    private void showResults(ArrayList<DeliveryAddress> list) {
        // A new adapter is built on each call rather than refreshing the old one.
        mListView.setAdapter(new CommonAddressAdapter(AddressMapSelecteActivity.this, list));
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Any non-zero code is ignored with no message, leaving the list as it was.
        if (rCode == 0) {// 正确返回
            addressList.clear();
            for (int i = 0; i < tipList.size(); i++) {
                Tip tip = tipList.get(i);
                // Tips with no point or no ad code are skipped.
                if (tip != null && tip.getPoint() != null && !TextUtils.isEmpty(tip.getPoint().getLatitude() + "")
                        && !TextUtils.isEmpty(tip.getAdcode())) {
                    DeliveryAddress deliveryAddress = new DeliveryAddress();
                    deliveryAddress.setDeliveryAddress(tip.getName());
                    deliveryAddress.setDistrictAddress(tip.getDistrict());
                    deliveryAddress.setReceivePointY(tip.getPoint().getLatitude() + "");  //纬度
                    deliveryAddress.setReceivePointX(tip.getPoint().getLongitude() + "");  //经度
                    deliveryAddress.setRegionId(tip.getAdcode());
                    // The city id comes from the GPS info, not from the tip.
                    deliveryAddress.setCityId(UserAccount.getInstance().getGpsInfo().getCityCode());
                    addressList.add(deliveryAddress);
                }
            }
            showResults(addressList);
            // An empty result still clears the shown list, then a toast asks for new input.
            if (addressList.size() < 1) {
                ToastUtils.postToast("未联想到地址,请重新输入");
            }

        }
    }

    public void searchDistrict() {
        DistrictSearch search = new DistrictSearch(getApplicationContext());
        DistrictSearchQuery query = new DistrictSearchQuery();
        // The search uses the GPS area name as its keyword at district level.
        query.setKeywords(UserAccount.getInstance().getGpsInfo().getAdName());//关键字或者adcode
        query.setKeywordsLevel("district");
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAnsy();// 异步搜索
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Only the first district is used; a null or empty result leaves the map where it was.
        if (districtResult != null && districtResult.getDistrict() != null && !districtResult.getDistrict().isEmpty()) {
            DistrictItem districtItem = districtResult.getDistrict().get(0);
            if (districtItem != null) {
                LatLonPoint latLonPoint = districtItem.getCenter();
                if (latLonPoint != null) {
                    // Same zoom 14 as moveToSelectedPoint, and the nearby search uses the district
                    // centre.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 14));
                    searchNearby(new LatLonPoint(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                }
            }
        }
    }

    /**
     * The plugin callbacks from the base class do nothing on this screen.
     */
    @Override
    public void onPluginAttached(ActionEvent actionEvent) {

    }

    @Override
    public void onPluginDetached(ActionEvent actionEvent) {

    }

    @Override
    public void onPluginStarted(ActionEvent actionEvent) {

    }

    @Override
    public void onPluginStopped(ActionEvent actionEvent) {

    }

}
