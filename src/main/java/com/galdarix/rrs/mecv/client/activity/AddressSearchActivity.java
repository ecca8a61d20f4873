/*
 * Lets the user type an address, shows the suggestions that AMap input tips return for the user's
 * city, and records the one the user picks. Each text edit sends an asynchronous Inputtips query.
 * onGetInputtips rebuilds addressList from the usable tips and gives the list view a new adapter.
 * applyAddress copies a chosen address into the shared searchAddress and coordinate objects and
 * posts message 0 to handler. From the stored point and keyword text, searchByCoordinateIfSet and
 * searchByKeyword build silent server requests with service codes 305011 and 305012. Those
 * requests take cityId and sendTakeTag, which are fixed in onCreate.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.adapter.CommonAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionEvent;
import unnamed.CheckResultHolder;
import unnamed.Coordinate;
import unnamed.DeliveryAddress;
import unnamed.LocationInfo;
import unnamed.RequestBuilder;

/**
 * 地址搜索SearchActivity
 */
public class AddressSearchActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener {
    /**
     * 查询地址
     */
    @Bind(R.id.serarch_address)
    EditText mSearchAddress;
    /**
     * 取消
     */
    @Bind(R.id.txt_cancel)
    TextView txt_cancel;
    /**
     * 删除
     */
    @Bind(R.id.img_delete)
    ImageView img_delete;
    /**
     * 查询地址列表
     */
    @Bind(R.id.lv_history_address)
    ListView lvHistoryAddress;
    /**
     * 位置信息
     */
    LocationInfo location;
    /**
     * 返回结果
     */
    CheckResultHolder result;
    /**
     * 城市id
     */
    private String cityId = "";
    /**
     * 请求列表页码
     */
    private int pageNo = 0;
    /**
     * 请求列表pagesize
     */
    private int pageSize = 10;
    /**
     * 地址列表
     */
    ArrayList<DeliveryAddress> addressList;
    /**
     * 选中的地址
     */
    DeliveryAddress searchAddress = new DeliveryAddress();
    /**
     * send_take_tag_extra 标记，为真时按当前区域过滤搜索
     */
    private boolean sendTakeTag = false;

    /**
     * 用于经纬度转换请求的坐标
     */
    private LocationInfo coordinate = new LocationInfo();

    /**
     * 请求经纬度构造
     */
    private void requestAddressByCoordinate() {
        // 请求地址
        RequestBuilder builder = new RequestBuilder(new AddressSearchVerifyCallback(this));
        // 添加参数
        builder.addParam("cityId", UserAccount.getInstance().getCityCode());
        // The coordinate sent here is the point that applyAddress last stored. The city comes from
        // the account when the request is made, not from the cityId captured in onCreate.
        builder.addParam("coorList", buildCoorList(coordinate));
        // 设置解析类型,指明接受某个类型
        builder.setResponseClass(CheckResultHolder.class);
        // 添加code
        builder.setServiceCode("305011");
        // 设置静默
        builder.setSilent(true);
        // 提交
        sendRequest(builder);
    }

    /**
     * 构造请求参数的坐标 list
     */
    private ArrayList<Coordinate> buildCoorList(LocationInfo coor) {
        // 构造合适的坐标列表
        ArrayList<Coordinate> coordinates = new ArrayList<Coordinate>(1);
        // The request always carries a single-element list, built from the one stored point.
        coordinates.add(new Coordinate(coor));
        return coordinates;
    }

    /*
     * 坐标有效时发起经纬度转换请求
     */
    final void searchByCoordinateIfSet() {
        // No request is sent until a non-empty X value is stored. TextUtils.isEmpty treats null as
        // empty, so a missing X also skips the call without any message.
        if (!TextUtils.isEmpty(coordinate.getPointX())) {
            requestAddressByCoordinate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取intent数据
        Bundle extras = getIntent().getExtras();
        // The extra is optional; without it sendTakeTag stays false, so keyword search is not
        // limited to the region.
        if (extras != null && extras.containsKey("send_take_tag_extra")) {
            sendTakeTag = extras.getBoolean("send_take_tag_extra");
        }
        // cityId is captured once here. Later keyword searches use this snapshot even if the
        // account's city code changes while the screen is open.
        cityId = UserAccount.getInstance().getCityCode();
        setContentView(R.layout.activity_address_search);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The listener setup below dereferences the bound fields.
        ButterKnife.bind(this);
        // 添加文字输入监听器
        mSearchAddress.addTextChangedListener(this);
        // The list must exist before the first text change, because onGetInputtips clears and
        // refills it.
        initAddressList();
        bindListeners();
    }

    @Override
    public boolean isPlainLayout() {
        return true;
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means this screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onNetworkDisconnected() {
    }

    /*
     * 绑定事件
     */
    private void bindListeners() {
        // 列表的条目点击事件
        lvHistoryAddress.setOnItemClickListener(new AddressSearchItemClickListener(this));
        // 取消事件
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 删除当前关键字
                mSearchAddress.setText("");
            }
        });
    }

    /**
     * 记录选中的地址及其坐标，并通知处理
     */
    final void applyAddress(DeliveryAddress address) {
        // 城市取当前定位信息中的城市
        searchAddress.setCityId(UserAccount.getInstance().getGpsInfo().getCityCode());
        // The region comes from the chosen address, but the city set just above comes from the
        // current GPS info.
        searchAddress.setRegionId(address.getRegionId());
        // 经纬度
        searchAddress.setReceivePointX(address.getReceivePointX());
        searchAddress.setReceivePointY(address.getReceivePointY());
        // 区域地址
        searchAddress.setDistrictAddress(address.getDistrictAddress());
        // 区域编码
        coordinate.setRegionId(address.getRegionId());
        // 经纬度
        coordinate.setPointX(address.getReceivePointX());
        coordinate.setPointY(address.getReceivePointY());
        // The message is queued only after both searchAddress and coordinate are updated. The
        // handler therefore runs later, when both objects already hold the chosen address.
        handler.sendEmptyMessage(0);
    }

    /**
     * 选中地址后的消息处理
     */
    Handler handler = new AddressSearchHandler(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 输入变化后请求输入提示
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // The keyword is trimmed, so "  park " and "park" give the same query. A new query is sent
        // on every edit, with no delay between them.
        String keyword = editable.toString().trim();
        String city = UserAccount.getInstance().getCity();
        // 给一个key,一个城市
        InputtipsQuery query = new InputtipsQuery(keyword, city);
        // The city limit keeps the tips inside the city passed to the query.
        query.setCityLimit(true);
        Inputtips inputtips = new Inputtips(this, query);
        inputtips.setInputtipsListener(this);
        // The call returns at once. Results come back through onGetInputtips, where this activity
        // is the listener.
        inputtips.requestInputtipsAsyn();
    }

    private void searchKeywords() {
        // 请求地址
        RequestBuilder builder = new RequestBuilder(new AddressSearchResultCallback(this));
        // 添加参数
        builder.addParam("cityId", cityId);
        // sendTakeTag comes from the optional intent extra. Only when it is true is the request
        // narrowed by the GPS region's adcode.
        if (sendTakeTag) {
            // 按当前区域过滤
            builder.addParam("regionId", UserAccount.getInstance().getGpsInfo().getAdCode());
        }
        // The keyword is read from searchAddress's delivery address, not from the text field.
        builder.addParam("keywords", searchAddress.getDeliveryAddress());
        // 设置解析类型,指明接受某个类型
        builder.setResponseClass(LocationInfo.class);
        // 设置静默
        builder.setSilent(true);
        // 编码
        builder.setServiceCode("305012");
        // 提交
        sendRequest(builder);
    }

    private void initAddressList() {
        addressList = new ArrayList<DeliveryAddress>();
    }

    private void searchByKeyword() {
        // The server request is skipped when the stored keyword is null or empty.
        if (!TextUtils.isEmpty(searchAddress.getDeliveryAddress())) {
            searchKeywords();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // 地理编码的结果
        if (i == 0) {
            // A result code of 0 counts as success. Any other code shows the error toast, and no
            // search is made.
            searchByKeyword();

        } else {
            ToastUtils.postToastAlways("地址转经纬度错误");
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

    /**
     * 地图输入结果
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Any non-zero code returns without touching the list, so the previous suggestions stay on
        // screen.
        if (rCode == 0) {// 正确返回
            // The list is cleared first so that tips from an earlier keyword do not mix with the
            // new ones.
            addressList.clear();
            int size = tipList.size();
            for (int i = 0; i < size; i++) {
                // A tip is kept only if it, its point and its adcode are present. Because a number
                // joined with "" always gives non-empty text, the latitude test never removes a
                // tip by itself.
                Tip tip = tipList.get(i);
                // 判断为空不做处理
                if (tip != null && tip.getPoint() != null && !TextUtils.isEmpty(tip.getPoint().getLatitude() + "") && !TextUtils.isEmpty(tip.getAdcode())) {
                    // 设置地址类型
                    DeliveryAddress address = new DeliveryAddress();
                    // 关键字
                    address.setDeliveryAddress(tip.getName());
                    // 区域
                    address.setDistrictAddress(tip.getDistrict());
                    // 经纬度
                    address.setReceivePointY(tip.getPoint().getLatitude() + "");
                    // Coordinates are stored as text, with Y as latitude and X as longitude. For
                    // example, a tip at latitude 39.9 and longitude 116.4 gives pointY "39.9" and
                    // pointX "116.4".
                    address.setReceivePointX(tip.getPoint().getLongitude() + "");
                    // 区域编码
                    address.setRegionId(tip.getAdcode());
                    addressList.add(address);
                }
            }
            Log.e("---", "addressList.size()=" + addressList.size());
            // Each result set gets a new adapter over the same list instance.
            lvHistoryAddress.setAdapter(new CommonAddressAdapter(this, addressList));
            // When no tip survives the filter, the list is left empty and a toast asks the user to
            // type again.
            if (addressList.size() < 1) {
                ToastUtils.postToast("未联想到地址,请重新输入");
            }
        }
    }

}
