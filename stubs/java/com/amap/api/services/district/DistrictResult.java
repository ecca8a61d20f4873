// Stand-in for the AMap search SDK (a web service): the areas a district search found, or null when none.
package com.amap.api.services.district;

import java.util.ArrayList;

public class DistrictResult {

    private final ArrayList<DistrictItem> district;

    DistrictResult(ArrayList<DistrictItem> district) {
        this.district = district;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }
}
