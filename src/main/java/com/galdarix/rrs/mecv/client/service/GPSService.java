/*
 * Gets one high-accuracy location fix through AMapLocationClient and shares it inside the app.
 * onCreate configures the client with this service as its listener and starts it. The fix arrives
 * in onLocationChanged, which copies it into the public fields and passes it to
 * saveAndBroadcastLocation to store on UserAccount and broadcast a success intent. A start intent
 * carrying the fetch action instead replays the client's last known fix through handleLocation,
 * which updates the same fields and broadcasts without storing anything. onDestroy stops and
 * releases the client.
 */
package com.galdarix.rrs.mecv.client.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.CityInfo;

/**
 *   定位的服务
 */
public class GPSService extends Service implements AMapLocationListener {

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    private boolean locationStarted = false;
    /**
     * Latitude, longitude and the city fields below hold the most recent successful fix.
     * handleLocation and onLocationChanged both overwrite them, and neither clears them on error.
     */
    public double latitude;
    public double longitude;
    public String city;
    public String adCode;
    public String cityCode;
    public String district;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());

        // 设置定位监听
        locationClient.setLocationListener(this);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //需要返回地址信息，只定位一次
        locationOption.setNeedAddress(true);
        // With once-location set, each startLocation yields a single callback. startLocation is
        // called only here, so later results come only from fetch replays or from a newly created
        // service.
        locationOption.setOnceLocation(true);

        // 设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);

        // 不允许模拟位置
        locationOption.setMockEnable(false);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action does nothing. With no last known fix, the fetch
        // request gets no broadcast in reply.
        if(intent!=null&&"com.galdarix.rrs.location.fetch".equals(intent.getAction())){
            //如果有上次的定位结果，直接使用
            if(locationClient.getLastKnownLocation()!=null){
                handleLocation(locationClient.getLastKnownLocation());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Replays a fix without storing it. On error code 0 it refreshes the public fields and
     * broadcasts a CityInfo holding only city, city code, latitude and longitude, under the same
     * fetch action used to request it. A null location is ignored and a failed one is only logged.
     */
    public void handleLocation(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    int locationType = amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    latitude = amapLocation.getLatitude();//获取纬度
                    longitude = amapLocation.getLongitude();//获取经度
                    float accuracy = amapLocation.getAccuracy();// 获取精度信息
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    String time = df.format(date);//定位时间
                    String adr = amapLocation.getAddress();
                    Log.i("地址", amapLocation.getAddress() + "Latitude" + latitude + "   Longitude" +
                            longitude);
                    String country = amapLocation.getCountry();//国家信息
                    String mprovince = amapLocation.getProvince();//省信息
                    city = amapLocation.getCity();//城市信息
                    cityCode = amapLocation.getCityCode();
                    district = amapLocation.getDistrict();//城区信息
                    String street = amapLocation.getRoad();//街道信息
                    String CITYCODE = amapLocation.getCityCode();//城市编码
                    adCode = amapLocation.getAdCode();//地区编码

                    Intent intent = new Intent();

                    CityInfo gpsCityInfo = new CityInfo();
                    gpsCityInfo.setCity(city);
                    gpsCityInfo.setCityCode(cityCode);
                    gpsCityInfo.setLat(latitude);
                    gpsCityInfo.setLng(longitude);

                    intent.putExtra("gps_city_info", gpsCityInfo);
                    // sendBroadcast reaches receivers, not services, so reusing the fetch action
                    // here does not start this service again.
                    intent.setAction("com.galdarix.rrs.location.fetch");
                    // Setting the package limits delivery to receivers inside this app.
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "高德地图定位错误," +
                            " ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so the service is reached only through startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation != null) {
            if (amapLocation != null) {

                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    int locationType = amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    latitude = amapLocation.getLatitude();//获取纬度
                    longitude = amapLocation.getLongitude();//获取经度
                    float accuracy = amapLocation.getAccuracy();// 获取精度信息
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    String time = df.format(date);//定位时间
                    String adr = amapLocation.getAddress();
                    Log.i("地址", amapLocation.getAddress());
                    String country = amapLocation.getCountry();//国家信息
                    String mprovince = amapLocation.getProvince();//省信息
                    city = amapLocation.getCity();//城市信息
                    cityCode = amapLocation.getCityCode();
                    district = amapLocation.getDistrict();//城区信息
                    String street = amapLocation.getRoad();//街道信息
                    String CITYCODE = amapLocation.getCityCode();//城市编码
                    adCode = amapLocation.getAdCode();//地区编码

                    // The values just read are passed on; saveAndBroadcastLocation may still drop
                    // the fix if any text value is empty.
                    saveAndBroadcastLocation(latitude, longitude, city, cityCode, district, adCode);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "高德地图定位错误," +
                            " ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo() +
                            "errorDetail :" + amapLocation.getLocationDetail());
                }
            }
        }
    }

    /**
     * 保存定位信息
     */
    private void saveAndBroadcastLocation(double lat, double lng, String city, String cityCode, String district, String adCode) {
        // All four text values must be non-empty, and TextUtils.isEmpty counts null and "" alike.
        // A fix with a city but no district, for example, returns here, so nothing is stored or
        // broadcast even though the public fields already changed.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(district) || TextUtils.isEmpty(adCode)) {
            return;
        }

        CityInfo gpsCityInfo = UserAccount.getInstance().getGpsInfo();
        // The local fields record the raw city, codes and district of this fix on every accepted
        // fix.
        gpsCityInfo.setLat(lat).setLng(lng).setLocalCity(city).setLocalCityCode(cityCode).setLocalAdCode(adCode).setLocalAdName(district);//记录gps定位到的最原始市


        //记录 actualCity
        UserAccount.getInstance().setActualCity(city).setActualCityCode(cityCode)
                .setRegion(adCode).setLastPage(district)
                .persist();


        // Only when the stored GPS info has no adCode yet are the user's coordinates, city and
        // city code, and the main city fields of gpsCityInfo, also filled. Otherwise they keep
        // their earlier values.
        if (TextUtils.isEmpty(UserAccount.getInstance().getGpsInfo().getAdCode())) {
            //没有保存GPS定位信息，进行直接保存
            //记录用户当前坐标
            UserAccount.getInstance().setLat(lat).setLng(lng)
                    .setCity(city).setCityCode(cityCode).persist();


            gpsCityInfo.setCity(city);
            gpsCityInfo.setCityCode(cityCode);
            gpsCityInfo.setAdCode(adCode);
            gpsCityInfo.setAdName(district);

        }
        // gpsCityInfo is saved in both branches, so the local fields set above are always written.
        UserAccount.getInstance().saveGpsInfo(gpsCityInfo);

        //发送通知

        Intent intent = new Intent();

        // The broadcast gets a new CityInfo with all six values of this fix, not the stored
        // object.
        CityInfo userCityInfo = new CityInfo();
        userCityInfo.setCity(city);
        userCityInfo.setCityCode(cityCode);
        userCityInfo.setLat(lat);
        userCityInfo.setLng(lng);
        userCityInfo.setAdCode(adCode);
        userCityInfo.setAdName(district);

        intent.putExtra("gps_city_info", userCityInfo);
        // This action differs from the fetch replay, and its receivers only get fixes that passed
        // the check above and were stored.
        intent.setAction("com.galdarix.rrs.broadcast.gps.success");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is stopped before the client is destroyed; the client is not used after this.
        locationClient.stopLocation();

        locationClient.onDestroy();
    }
}
