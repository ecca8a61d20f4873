/*
 * Shows one delivery order on an AMap map: its start point, each receiving point and the car, with
 * the driver's recorded track drawn as a red line. onCreate reads the order id and status from the
 * intent. setupMap then centres on the user's stored position and requests the order detail. The
 * request callbacks are given this activity, and showMarkers and drawTrack read the
 * package-visible orderDetail and trackData fields, so those must be set before either method
 * draws anything. showMarkers(true) draws the order and then requests the track, and each
 * PollTimer tick requests it again.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActionEvent;
import unnamed.HistoryGroup;
import unnamed.IntParser;
import unnamed.DeliveryOrderItem;
import unnamed.RequestBuilder;

public class MapControlActivity extends BaseActivity implements View.OnClickListener,AMap.OnMapLoadedListener,AMap.OnMarkerClickListener{
    private MapView mapView;
    private AMap map;
    private String orderId,orderStatus;
    DeliveryOrderItem orderDetail;
    HistoryGroup trackData;
    /**
     * Runs for 18*60*60*1000 = 64,800,000 ms (18 hours) and ticks every 1000*30 = 30,000 ms (30
     * seconds).
     */
    PollTimer pollTimer = new PollTimer(18*60*60*1000,1000*30);

    /**
     * The extras are keyed "order_id" and "order_status", the same keys onCreate reads back. The
     * status stays a string until showMarkers parses it.
     */
    public static Intent newIntent(Context context,String orderId,String orderStatus){
        Intent intent = new Intent(context,MapControlActivity.class);
        intent.putExtra("order_id",orderId);
        intent.putExtra("order_status",orderStatus);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_control);
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs onCreate with the saved state before getMap is used in setupMap, and the
        // lifecycle overrides below forward the other events the same way.
        mapView.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("order_id");
        orderStatus = getIntent().getStringExtra("order_status");
        setTitle("订单监控");
        setupMap();
    }

    private void setupMap(){
        // Reuses an existing map instead of fetching it again.
        if (map==null){
            map = mapView.getMap();
        }
        map.setOnMapLoadedListener(this);
        if (!String.valueOf(UserAccount.getInstance().getLng()).isEmpty()){
            LatLng latLng = new LatLng(UserAccount.getInstance().getLat(),UserAccount.getInstance().getLng());
            // Gives the map a zoom-10 view on the user's stored latitude and longitude until
            // showMarkers moves the camera to the order's bounds.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng,10)));
        }
        loadOrderDetail();
    }

    private void loadOrderDetail(){
        // Sends the user id, phone and order id to service "302004" and parses the reply as
        // DeliveryOrderItem. MapControlOrderCallback is handed this activity.
        RequestBuilder requestBuilder = new RequestBuilder(new MapControlOrderCallback(this));
        requestBuilder.addParam("userId",UserAccount.getInstance().getUserId());
        requestBuilder.addParam("userTel",UserAccount.getInstance().getPhone());
        requestBuilder.addParam("orderId",orderId);
        requestBuilder.setResponseClass(DeliveryOrderItem.class);
        requestBuilder.setServiceCode("302004");
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }

    void showMarkers(boolean containsDriver){
        // Does nothing until orderDetail is set. Otherwise it clears the map and redraws every
        // marker from scratch.
        if (orderDetail!=null){
            map.clear();
            LatLng end;
            // CarY is the latitude and CarX the longitude, since LatLng takes latitude first. If
            // either is empty there is no car position, so no car marker and no car point in the
            // bounds.
            if (TextUtils.isEmpty(orderDetail.getCarY())||TextUtils.isEmpty(orderDetail.getCarX())){
                end = null;
            }else{
                end = new LatLng(Double.valueOf(orderDetail.getCarY()),Double.valueOf(orderDetail.getCarX()));
            }
            // The driver icon is drawn only when the caller asks for it and the parsed status is
            // below 8. For example "5" draws it, while "8" and "12" do not.
            if (containsDriver&& IntParser.parseIntOrZero(orderStatus)<8){
                if (end!=null){
                    map.addMarker(new MarkerOptions().position(end)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_driver)));
                }
            }
            // The delivery coordinates must be numeric strings. Double.valueOf throws
            // NumberFormatException on empty or non-numeric text and NullPointerException on null.
            LatLng start = new LatLng(Double.valueOf(orderDetail.getDeliveryY()),Double.valueOf(orderDetail.getDeliveryX()));
            map.addMarker(new MarkerOptions().position(start)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_point)));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(start);
            // The car position is included even when its marker was not drawn, so the view still
            // covers it.
            if (end!=null){
                builder.include(end);
            }
            MarkerOptions markerOptions;
            // Adds one end marker per trade entry, with receive coordinates read the same way (Y
            // as latitude). An empty list leaves only the start point and car in the bounds.
            for (int i=0;i<orderDetail.getTrade().size();i++){
                markerOptions = new MarkerOptions();
                LatLng latLng = new LatLng(Double.valueOf(orderDetail.getTrade().get(i).getReceiveY()),Double.valueOf(orderDetail.getTrade().get(i).getReceiveX()));
                builder.include(latLng);
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_end));
                map.addMarker(markerOptions);
            }
            LatLngBounds bounds = builder.build();
            // Fits the camera to all included points with a padding of 100.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,100));
            // Only a call with containsDriver true requests the track, so drawTrack's redraw with
            // false starts no further request.
            if (containsDriver){
                loadTrack();
            }
        }
    }

    private void loadTrack(){
        // Requests the track for this order from service "305023" as a HistoryGroup.
        // MapControlDataCallback is handed this activity.
        RequestBuilder requestBuilder = new RequestBuilder(new MapControlDataCallback(this));
        requestBuilder.addParam("orderId",orderId);
        requestBuilder.setResponseClass(HistoryGroup.class);
        requestBuilder.setServiceCode("305023");
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }

    final void drawTrack(){
        if (trackData!=null){
            // A longitude of "0.0" is treated as no position reported.
            if (!TextUtils.isEmpty(trackData.getLongitude())&&!trackData.getLongitude().equals("0.0")){
                // Clears, redraws the order markers without the driver icon, then places the
                // driver icon at the track's reported position. The map is cleared only in this
                // branch.
                map.clear();
                showMarkers(false);
                LatLng end = new LatLng(Double.valueOf(trackData.getLatitude()),Double.valueOf(trackData.getLongitude()));
                map.addMarker(new MarkerOptions().position(end)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_driver)));
            }
            // Records whose HistoryX is "0.0" are skipped. For example, three records with the
            // middle one at "0.0" give a two-point line. Geodesic is set on the options and again
            // on the returned polyline.
            if (trackData.getRecords().size()>0) {
                PolylineOptions polylineOptions = new PolylineOptions();
                for (int i = 0; i < trackData.getRecords().size(); i++) {
                    if (!trackData.getRecords().get(i).getHistoryX().equals("0.0")) {
                        polylineOptions.add(new LatLng(Double.valueOf(trackData.getRecords().get(i).getHistoryY()), Double.valueOf(trackData.getRecords().get(i).getHistoryX())));
                    }
                }
                polylineOptions.color(Color.RED);
                polylineOptions.width(16);
                polylineOptions.geodesic(true);
                map.addPolyline(polylineOptions).setGeodesic(true);
            }
        }
    }

    /**
     * Countdown timer whose ticks call loadTrack.
     */
    class PollTimer extends CountDownTimer{
        public PollTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            loadTrack();
            Log.e("---", "onTick----");
        }

        @Override
        public void onFinish() {
            // Restarts the same timer, so after 18 hours the 30-second cycle begins again.
            pollTimer.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Cancelling stops ticks from calling loadTrack after the activity is destroyed.
        pollTimer.cancel();
    }

    @Override
    public void onClick(View v) {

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
    public void onMapLoaded() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker clicks to the map's default handling.
        return false;
    }
}
