/*
 * Screen that shows a selectable list for the city named in its intent. onCreate reads optional
 * extras for the city name, city id and option flag, then gives the ListView a CitySelectAdapter
 * and an item click listener. It then sends a cacheable request carrying those three values, and
 * RegionSelectCallback, built with this activity, receives the CityList response.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.adapter.CitySelectAdapter;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.CityList;
import unnamed.CityRegion;
import unnamed.RequestBuilder;

public class RegionSelectActivity extends BaseActivity {
	
	@Bind(R.id.region_select_list_view)
	ListView mRegionListView;
	CitySelectAdapter adapter;
	CityList cityResponse;
    String cityName;
    String cityId;
    /**
     * Defaults to "00" when the caller passes no city_option_falg extra; the value is sent as
     * optionFlag.
     */
    private String cityOptionFlag = "00";
	ArrayList<CityRegion> cities = new ArrayList<>();
	
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_select);
        setTitle("选择区县");
		ButterKnife.bind(this);
        // Each extra is optional. A missing name or id leaves that field null, and the null is
        // still handed to addParam.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("city_name_extra")) {
                cityName = extras.getString("city_name_extra");
            }
            if (extras.containsKey("city_id_extra")) {
                cityId = extras.getString("city_id_extra");
            }
            if (extras.containsKey("city_option_falg")) {
                cityOptionFlag = extras.getString("city_option_falg");
            }
        }
        // The list gets its adapter and click listener before the request is sent.
        setupList();
		requestCities();
	}
	
	private void setupList() {
		adapter = new CitySelectAdapter(this, mRegionListView);
		mRegionListView.setAdapter(adapter);
		mRegionListView.setOnItemClickListener(new RegionSelectItemClickListener(this));
	}
	
	@Override 
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	@Override 
	protected void onResume() {
		super.onResume();
	}

	private void requestCities() {
		RequestBuilder builder = new RequestBuilder(new RegionSelectCallback(this));
        builder.addParam("optionFlag", cityOptionFlag);
		builder.addParam("cityName", cityName);
        builder.addParam("cityId", cityId);
		builder.setResponseClass(CityList.class);
		builder.setCacheable(true);
		builder.setServiceCode("305020");
		super.sendRequest(builder);
	}

	@Override 
	public void onPermissionsGranted(String[] permissions) {
	}

	@Override 
	public void onPermissionsDenied(String[] permissions) {
	}

	@Override 
	public String[] getRequiredPermissions() {
		// An empty array: no permissions are listed for this screen.
		return new String[] {};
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

}
