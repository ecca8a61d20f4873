/*
 * Builds a city list with a header grid of hot cities, a letter side bar and a local-city row. It
 * reloads the city data from the server on each resume. onCreate binds the views and wires
 * adapters and listeners, and onResume sends the city request with the city type taken from the
 * intent. Side-bar letters scroll the list, and the local-city row or a result from the district
 * screen ends the activity.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.widget.CityGridView;
import com.galdarix.rrs.framework.widget.SideBar;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.adapter.CityListAdapter;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.CityGroups;
import unnamed.CityRegion;
import unnamed.RequestBuilder;

/**
 * Lets the user pick a city, then a district in RegionSelectActivity, and returns both names and
 * codes with result -1 (RESULT_OK); the local-city row returns the located ones.
 */
public class CitySelectActivity extends BaseActivity implements View.OnClickListener, SideBar.OnTouchingLetterChangedListener {

    @Bind(R.id.city_select_eidt_text)
    EditText citySelectEidtText;
    @Bind(R.id.city_select_list_view)
    ListView citySelectListView;
    @Bind(R.id.local_city_rl)
    RelativeLayout mLocalCityRl;
    @Bind(R.id.city_select_warn_text)
    TextView citySelectWarnText;
    @Bind(R.id.sidebar)
    SideBar sidebar;
    @Bind(R.id.dialog)
    TextView dialog;
    @Bind(R.id.tv_city_search_result_null_title)
    TextView tvCitySearchResultNullTitle;

    CityListAdapter adapter;
    /**
     * onTouchingLetterChanged treats each index as a list row below the header, so the entries
     * must stay in the same order as the adapter rows.
     */
    ArrayList<CityRegion> cityList = new ArrayList<>();
    ArrayAdapter hotCityAdapter;
    /**
     * Backs hotCityAdapter, so the grid shows whatever this list holds when the adapter is
     * refreshed.
     */
    ArrayList<CityRegion> hotCityList = new ArrayList<>();

    private String keyword = null;
    /**
     * The local-city row writes the located name and code into this object, and it returns a
     * result only when this is non-null.
     */
    CityRegion selectedCity = null;

    /**
     * Replaced in onCreate by the "city_type" extra, which is null when that extra is absent. The
     * value is sent as optionFlag on every load.
     */
    String cityType = "00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        ButterKnife.bind(this);
        setTitle("选择城市");
        cityType = getIntent().getStringExtra("city_type");

        adapter = new CityListAdapter(this.citySelectListView);

        sidebar.setTextView(dialog);
        sidebar.setOnTouchingLetterChangedListener(this);

        View header = getLayoutInflater().inflate(R.layout.layout_select_city_lable, null);
        // The header is added before setAdapter, which older Android ListView versions require.
        citySelectListView.addHeaderView(header);
        citySelectListView.setAdapter(this.adapter);
        CityGridView gridView = (CityGridView) header.findViewById(R.id.gridview);
        TextView alphaTextView = (TextView) header.findViewById(R.id.city_select_alpha_text);

        alphaTextView.setText("热门城市");

        // Each hot city is shown through its toString in the text view with id text inside the
        // item layout.
        hotCityAdapter = new ArrayAdapter(this, R.layout.layout_select_city_lable_item, R.id.text, this.hotCityList);
        gridView.setAdapter(this.hotCityAdapter);
        gridView.setOnItemClickListener(new CitySelectItemClickListener(this));
        this.citySelectListView.setOnItemClickListener(new CitySelectItemClickListener2(this));

        this.mLocalCityRl.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 199 with RESULT_OK forwards the district screen's data unchanged as this
        // activity's result. Every other result closes the activity without setting one.
        if (resultCode == RESULT_OK && requestCode == 199) {
            this.setResult(RESULT_OK, data);
            this.finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CitySelectActivity.this.setResult(RESULT_OK);
        CitySelectActivity.this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so returning from the district screen also reloads the list.
        // Caching is off, so the server is asked every time.
        RequestBuilder builder = new RequestBuilder(new CitySelectLoadCallback(CitySelectActivity.this));
        builder.setResponseClass(CityGroups.class);
        builder.setServiceCode("305001");
        builder.addParam("optionFlag", cityType);
        builder.addParam("hotFlag", "1");
        builder.setCacheable(false);
        sendRequest(builder);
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

    @Override
    public void onPluginAttached(ActionEvent evt) {

    }

    @Override
    public void onPluginDetached(ActionEvent evt) {

    }

    @Override
    public void onPluginStarted(ActionEvent evt) {

    }

    @Override
    public void onPluginStopped(ActionEvent evt) {

    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Jumps only in the normal side-bar mode, and the first city whose index alias equals the
        // letter wins. For example, a match at index 3 with one header selects row 4. With no
        // match, the list stays where it is.
        if (SideBar.sItemType == SideBar.ItemType.Normal) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getCityIndexAlias().equals(s)) {
                    citySelectListView.setSelection(i + citySelectListView.getHeaderViewsCount());
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.mLocalCityRl) {
            if (this.selectedCity != null) {
                Intent retData = new Intent();
                // The located city and district come from UserAccount, not from the list.
                selectedCity.setCityName(UserAccount.getInstance().getActualCity());
                selectedCity.setCityCode(UserAccount.getInstance().getActualCityCode());
                retData.putExtra("city_selected_ad_name", UserAccount.getInstance().getGpsInfo().getAdName());
                retData.putExtra("city_selected_ad_code", UserAccount.getInstance().getGpsInfo().getAdCode());
                retData.putExtra("city_selected_city_name", UserAccount.getInstance().getActualCity());
                retData.putExtra("city_selected_city_code", UserAccount.getInstance().getActualCityCode());
                setResult(RESULT_OK, retData);
            }
            // Runs whether or not a city was set, so tapping the row always closes the screen.
            finish();
        }
    }


}
