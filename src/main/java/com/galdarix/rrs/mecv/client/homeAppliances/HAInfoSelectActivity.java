/*
 * Shows a single-choice list of appliance options fetched from a service and returns the picked
 * one to the caller. onCreate binds the list, reads the optional car id and sends the request
 * through initList, whose builder is given an HAInfoSelectCallback for this activity. HaAdapter
 * draws its rows straight from the shared infos list. Tapping a row puts that CacheKey in the
 * result under "info" and closes the screen.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.CacheKey;
import unnamed.ProductInfoList;
import unnamed.ProductPriceItemList;
import unnamed.RequestBuilder;

public class HAInfoSelectActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {
    @Bind(R.id.haList)
    ListView haList;

    /**
     * Starts empty; the adapter keeps no copy and reads this list on every call, so it shows
     * changes once the list view is notified.
     */
    ArrayList<CacheKey> infos = new ArrayList<>();

    HaAdapter adapter;

    /**
     * Null or empty means no car filter is sent with the request.
     */
    private String carId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hainfo_select);
        ButterKnife.bind(this);
        carId = getIntent().getStringExtra("arg_car_id");
        this.initList();
        haList.setOnItemClickListener(this);
        adapter = new HaAdapter();
        haList.setAdapter(adapter);
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means no runtime permissions are required.
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onNetworkDisconnected() {

    }


    void initList() {
        RequestBuilder builder = new RequestBuilder(new HAInfoSelectCallback(this));
        // A request extra of 2 asks by brand and expects a ProductInfoList; any other value,
        // including a missing extra read as 0, asks by product and expects a ProductPriceItemList.
        if (getIntent().getIntExtra("request", 0) == 2) {
            builder.setServiceCode("302024");
            builder.setResponseClass(ProductInfoList.class);
            builder.addParam("brandId", getIntent().getStringExtra("brandId"));
        } else {
            builder.setServiceCode("302025");
            builder.setResponseClass(ProductPriceItemList.class);
            builder.addParam("productId", getIntent().getStringExtra("productId"));
        }
        // The city is always sent, while carId is added only when it is non-empty.
        builder.addParam("cityId", UserAccount.getInstance().getCityCode());
        if (!TextUtils.isEmpty(carId)) {
            builder.addParam("carId", carId);
        }
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    class HaAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return infos.size();
        }

        public CacheKey getInfoItem(int position) {
            return infos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return getInfoItem(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(HAInfoSelectActivity.this)
                        .inflate(R.layout.item_homeapp_info_select, null, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();

            holder.tvInfo.setText(infos.get(position).getKey());

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tvInfo)
            TextView tvInfo;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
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
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent data = new Intent();
        // The item comes back through the adapter, so it is the same entry from infos; CacheKey
        // must be Serializable or Parcelable for this putExtra overload to apply.
        data.putExtra("info", (CacheKey) parent.getAdapter().getItem(position));
        // RESULT_OK and this intent reach the activity that started this screen once finish closes
        // it.
        setResult(RESULT_OK, data);
        finish();
    }

}
