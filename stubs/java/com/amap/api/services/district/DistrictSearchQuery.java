// Stand-in for the AMap search SDK (a web service): what a district search looks for.
package com.amap.api.services.district;

public class DistrictSearchQuery {

    public static final String KEYWORDS_DISTRICT = "district";

    String keywords;
    String keywordsLevel;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setKeywordsLevel(String keywordsLevel) {
        this.keywordsLevel = keywordsLevel;
    }
}
