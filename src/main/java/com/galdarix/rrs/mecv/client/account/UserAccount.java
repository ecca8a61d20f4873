/*
 * A single eagerly created instance loads its saved user, company and location fields from a
 * private SharedPreferences file on first use of the class. Callers change fields through setters,
 * most of which return this for chaining, and then call persist(). persist() writes the stored
 * subset and reads it straight back, so in-memory values match what was saved. GPS city info is
 * kept separately as JSON under its own key.
 */
package com.galdarix.rrs.mecv.client.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdarix.rrs.mecv.MyApp;

import unnamed.CityInfo;
import unnamed.LabeledValue;
import unnamed.Md5Utils;

/**
 * Process-wide holder of the signed-in user's profile and location. persist() saves part of it to
 * private SharedPreferences; phone and cityCode are also exposed through LabeledValue.
 */
public class UserAccount  implements LabeledValue {
    /**
     * Built when the class is first loaded, so MyApp's instance and app config must already exist
     * by then.
     */
    private static UserAccount instance = new UserAccount();

    /**
     * The file name is the MD5 of the configured storage key, so a different key opens a
     * different, empty file.
     */
    SharedPreferences prefs;
    private String username;
    private String nickname;
    private String phone;
    private String region;
    private String actualCityCode;
    private String token;
    private String selectedDriverCarStructure;
    private String userType;
    private String selectedDriverCarId;
    private String selectedDriverName;
    private String userId;
    private String companyId;
    private String lastPage;
    String selectedDriverCarType;

    public String getStatus() {
        return status;
    }

    /**
     * Like most setters here, this returns the same instance so calls can be chained before
     * persist().
     */
    public UserAccount setActualCityCode(String actualCityCode) {
        this.actualCityCode = actualCityCode;
        return this;
    }

    public String getActualCityCode() {
        return actualCityCode;
    }

    public String getRegion() {
        return region;
    }

    public UserAccount setRegion(String region) {
        this.region = region;
        return this;
    }

    public UserAccount setStatus(String status) {
        this.status = status;
        return this;
    }

    public UserAccount setLastPage(String lastPage) {
        this.lastPage = lastPage;
        return this;
    }

    String city;
    private String cityCode;
    double lat;
    double lng;

    private String actualCity;
    private String status;

    private boolean locked;

    /**
     * Missing keys give "" for strings and "0.0" for lat and lng, so a fresh install starts at 0.0
     * coordinates. Coordinates are stored as strings and parsed here.
     */
    private UserAccount() {
        String prefsName = Md5Utils.md5(MyApp.getInstance().getAppConfig().getStorageKey());
        prefs = MyApp.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        username = prefs.getString("u", "");
        nickname = prefs.getString("n", "");
        phone = prefs.getString("p", "");
        token = prefs.getString("t", "");
        userType = prefs.getString("cType", "");
        userId = prefs.getString("uId", "");
        companyId = prefs.getString("cId", "");
        city = prefs.getString("city", "");
        cityCode = prefs.getString("cityCode", "");
        lat = Double.parseDouble(prefs.getString("lat", "0.0"));
        lng = Double.parseDouble(prefs.getString("lng", "0.0"));
        actualCity = prefs.getString("actualCity", "");
        actualCityCode = prefs.getString("actualCityCode", "");
        status = prefs.getString("status", "");
    }

    public static UserAccount getInstance() {
        return instance;
    }

    public String getSelectedDriverCarStructure() {
        return selectedDriverCarStructure;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit in the middle of a setter
     * chain.
     */
    public void setSelectedDriverCarStructure(String selectedDriverCarStructure) {
        this.selectedDriverCarStructure = selectedDriverCarStructure;
    }

    /**
     * The city code also fills LabeledValue's getCityCode(), alongside getPhone().
     */
    @Override
    public String getCityCode() {
        return cityCode;
    }

    public UserAccount setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public String getSelectedDriverCarId() {
        return selectedDriverCarId;
    }

    public UserAccount setSelectedDriverCarId(String selectedDriverCarId) {
        this.selectedDriverCarId = selectedDriverCarId;
        return this;
    }

    public String getSelectedDriverName() {
        return selectedDriverName;
    }

    /**
     * Passing null also drops the selected driver's car structure; a non-null name leaves it
     * untouched.
     */
    public UserAccount setSelectedDriverName(String selectedDriverName) {
        this.selectedDriverName = selectedDriverName;
        // Only the structure is cleared; the car id and car type stay as they were.
        if(selectedDriverName == null){
            selectedDriverCarStructure = null;
        }
        return this;
    }

    public String getSelectedDriverCarType() {
        return selectedDriverCarType;
    }

    public UserAccount setSelectedDriverCarType(String selectedDriverCarType) {
        this.selectedDriverCarType = selectedDriverCarType;
        return this;
    }

    public String getCompanyId() {
        return companyId;
    }

    public UserAccount setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public UserAccount setUserId(String userId) {
        this.userId = userId;
        return this;
    }


    public String getUserType() {
        return userType;
    }

    public UserAccount setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public UserAccount setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public UserAccount setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLng() {
        return lng;
    }

    public UserAccount setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public String getCity() {
        return city;
    }

    public UserAccount setActualCity(String actualCity){
        this.actualCity = actualCity;
        return this;
    }

    public String getActualCity(){
        return actualCity;
    }


    public UserAccount setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * Does nothing while locked. region, the selected driver's car id, name, car type and car
     * structure, actualCity and actualCityCode are not written here, so their changes stay in
     * memory only.
     */
    public void persist() {
        if (!isLocked()) {
            // apply() updates the in-memory prefs at once and writes to disk in the background, so
            // the reads below already see these values. Under SharedPreferences rules, putString
            // with null removes the key.
            prefs.edit()
                    .putString("u", username)
                    .putString("n", nickname)
                    .putString("p", phone)
                    .putString("t", token)
                    .putString("cType", userType)
                    .putString("uId", userId)
                    .putString("cId", companyId)
                    .putString("lat", "" + lat)
                    .putString("lng", "" + lng)
                    .putString("city", city)
                    .putString("cityCode", cityCode)
                    .putString("status", status)
                    .apply();

            // Reading back normalises the fields. For example, a null userType is removed on write
            // and then comes back as "". lat is written as ""+lat, for example "31.2", and parsed
            // again to 31.2.
            username = prefs.getString("u", "");
            nickname = prefs.getString("n", "");
            phone = prefs.getString("p", "");
            token = prefs.getString("t", "");
            userType = prefs.getString("cType", "");
            userId = prefs.getString("uId", "");
            companyId = prefs.getString("cId", "");
            city = prefs.getString("city", "");
            cityCode = prefs.getString("cityCode", "");
            lat = Double.parseDouble(prefs.getString("lat", ""));
            lng = Double.parseDouble(prefs.getString("lng", ""));
            status = prefs.getString("status", "");
        }
    }

    public void saveGpsInfo(CityInfo data) {
        // commit() writes synchronously on the calling thread, and unlike persist() this ignores
        // the lock.
        prefs.edit().putString("gps_info", data.toJson()).commit();
    }

    public CityInfo getGpsInfo() {
        // When nothing was saved, an empty CityInfo is returned instead of null.
        String info = prefs.getString("gps_info", null);
        return info == null ? new CityInfo() : CityInfo.fromJson(info);
    }
}
