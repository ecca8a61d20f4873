/*
 * Lets the user pick a coupon for an order and returns the choice to the calling screen. onCreate
 * binds the list, sends a coupon query built from the account and intent extras, and then reads
 * the preselected index from the intent. showCoupons copies the response into the list, checks
 * that the preselected index exists, and fills the result intent that onBackPressed returns. Item
 * clicks go to a separate listener that is given this activity.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.adapter.CouponAdapter;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.Coupon;
import unnamed.CouponResponse;
import unnamed.RequestBuilder;

public class SelectCouponsActivity extends BaseActivity {
    @Bind(R.id.list)
    PullToRefreshListView listView;
    /**
     * Must be set before showCoupons runs, because showCoupons reads its coupon list without a
     * null check.
     */
    CouponResponse response;
    ArrayList<Coupon> coupons;
    String couponId ="";
    /**
     * Stays null until showCoupons has run, so backing out earlier returns no result.
     */
    Intent resultIntent = null;
    CouponAdapter couponAdapter = null;
    private int selectedIndex = 0;
    private boolean hasSelection=false;   //判断是否默认选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_coupons);
        ButterKnife.bind(this);
        setTitle("我的优惠券");
        loadCoupons();

        if(getIntent() != null){
            // Defaults to 0, so without this extra the first coupon is preselected if one exists.
            selectedIndex = getIntent().getIntExtra("VALUEAction",0);
        }
    }


    @Override
    public void onBackPressed() {
        // showCoupons has already filled resultIntent, so RESULT_OK is returned even if the user
        // never taps a row.
        if (resultIntent!=null){
            setResult(RESULT_OK,resultIntent);
            finish();
        }else {
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(String[] grantedPermissions) {

    }

    @Override
    public void onPermissionsDenied(String[] deniedPermissions) {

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

    private void loadCoupons() {
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        RequestBuilder requestBuilder = new RequestBuilder(new SelectCouponsCallback(this));
        requestBuilder.setResponseClass(CouponResponse.class);
        requestBuilder.addParam("custId", UserAccount.getInstance().getCompanyId());
        requestBuilder.addParam("cityId", UserAccount.getInstance().getCityCode());
        // The orderPrice extra must be a whole-number string, or Integer.parseInt throws; it is
        // sent multiplied by 100, so "25" is sent as "2500".
        requestBuilder.addParam("orderPrice",""+(Integer.parseInt(getIntent().getStringExtra("orderPrice"))*100));
        requestBuilder.addParam("payType",getIntent().getStringExtra("payType"));
        // The productType code depends on the static delivery type in MainActivity: 1 selects one
        // code and any other value selects the other.
        if (MainActivity.deliveryType == 1) {
            requestBuilder.addParam("productType", "01");
        } else {
            requestBuilder.addParam("productType", "08");
        }
        requestBuilder.setShowLoading(true);
        requestBuilder.setServiceCode("302028");
        this.sendRequest(requestBuilder);
    }

    final void showCoupons() {
        coupons = new ArrayList<>();
        for(int i = 0; i<response.getCoupons().size(); i++){
            Coupon coupon = new Coupon();
            coupon.setCouponId(response.getCoupons().get(i).getCouponId());
            coupon.setCouponName(response.getCoupons().get(i).getCouponName());
            coupon.setCouponAmounts(response.getCoupons().get(i).getCouponAmounts());
            // Keeps only the first ten characters of the end date; substring throws if the string
            // is shorter than that.
            coupon.setEndDate(response.getCoupons().get(i).getEndDate().substring(0,10));
            coupon.setUsingConditions(response.getCoupons().get(i).getUsingConditions());
            coupon.setState(response.getCoupons().get(i).getState());
            coupon.setPayType(response.getCoupons().get(i).getPayType());

            coupons.add(coupon);

            // hasSelection becomes true only when 0 <= selectedIndex < number of coupons; with 3
            // coupons and an index of 5, no iteration matches.
            if (i==selectedIndex){
                hasSelection = true;
            }
        }



         // An index outside the list, or any index when the list is empty, becomes -1, so the
         // coupons.get lookups below are skipped.
         if (! hasSelection){
             selectedIndex = -1;
         }


        couponAdapter = new CouponAdapter(this,coupons);
        listView.setAdapter(couponAdapter);
        couponAdapter.toggleSelection(selectedIndex);

        resultIntent = new Intent();
        resultIntent.putExtra("VALUEAction",selectedIndex);
        // With no selection the caller still receives a price of "0" and an empty id, so both
        // extras are present either way.
        if(selectedIndex != -1){
            resultIntent.putExtra("CouponsPrice",coupons.get(selectedIndex).getCouponAmounts());
            resultIntent.putExtra("CouponsId",coupons.get(selectedIndex).getCouponId());
        }else {
            resultIntent.putExtra("CouponsPrice","0");
            resultIntent.putExtra("CouponsId","");
        }


        listView.setOnItemClickListener(new SelectCouponsItemClickListener(this));

    }
}
