/*
 * Returns the tapped region to the calling screen. The result intent carries the region name and
 * id from the loaded CityList at the tapped index, plus the activity's city name and id. It then
 * sets RESULT_OK and finishes.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RegionSelectItemClickListener implements AdapterView.OnItemClickListener {

    final RegionSelectActivity activity;

    RegionSelectItemClickListener(RegionSelectActivity regionSelectActivity){
        this.activity=regionSelectActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // Index i reads cityResponse directly, so the rows must stay in the same order as
        // getCities().
        intent.putExtra("city_selected_ad_name", activity.cityResponse.getCities().get(i).getRegionName());
        intent.putExtra("city_selected_ad_code", activity.cityResponse.getCities().get(i).getRegionId());
        intent.putExtra("city_selected_city_name", activity.cityName);
        intent.putExtra("city_selected_city_code", activity.cityId);
        // setResult comes before finish so the caller receives these extras.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
