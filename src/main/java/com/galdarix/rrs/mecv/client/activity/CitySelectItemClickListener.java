/*
 * Item click listener for the hot city list. It opens the region selection screen for the tapped
 * city and passes the city's name, its code and the activity's city type as extras.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import unnamed.CityRegion;

class CitySelectItemClickListener implements AdapterView.OnItemClickListener {

    final CitySelectActivity activity;

    CitySelectItemClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent(this.activity, RegionSelectActivity.class);
        Bundle extras = new Bundle();
        // The adapter item at the clicked position must be a CityRegion, or the cast fails.
        extras.putString("city_name_extra",
                ((CityRegion) this.activity.hotCityAdapter.getItem(position)).getCityName());
        extras.putString("city_id_extra",
                ((CityRegion) this.activity.hotCityAdapter.getItem(position)).getCityCode());
        extras.putString("city_option_falg", this.activity.cityType);
        intent.putExtras(extras);
        // Started for a result with request code 199, so the city activity's result handling must
        // check for that same code.
        this.activity.startActivityForResult(intent, 199);
    }

}
