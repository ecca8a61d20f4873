package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import unnamed.CityRegion;

class CitySelectItemClickListener2 implements AdapterView.OnItemClickListener {
    final CitySelectActivity activity;
    CitySelectItemClickListener2(CitySelectActivity citySelectActivity) {
        activity = citySelectActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens region selection for the tapped city and passes its name, code and the activity's
        // cityType; the result returns under request code 199. With exactly one city, a tap at
        // position 1 closes the screen instead. Position 0 is the hot-city header, so list positions
        // are one ahead of cityList indexes.
        if ((activity.cityList.size() == 1) && (position == 1)) {
            activity.finish();
        } else if (position >= 1) {
            CityRegion city = activity.cityList.get(position - 1);
            Intent intent = new Intent(activity, RegionSelectActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("city_name_extra",
                    city.getCityName());
            bundle.putString("city_id_extra", city.getCityCode());
            bundle.putString("city_option_falg", activity.cityType);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 199);
        }
    }
}
