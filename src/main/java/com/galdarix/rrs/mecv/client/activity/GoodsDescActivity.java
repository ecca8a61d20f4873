/*
 * Displays a single block of text passed in the launching intent and chooses the screen title from
 * a page code extra.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import unnamed.ActionEvent;

public class GoodsDescActivity extends BaseActivity {

    @Bind(R.id.txtGoodsDesc)TextView txtGoodsDesc;

    public static String EXTRA_PAGE = "page";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_desc);
        ButterKnife.bind(this);
        // The page extra must be present: without it getStringExtra returns null and the equals
        // call throws. Codes 01 and 02 each select a title; any other value keeps the default
        // title.
        if(getIntent().getStringExtra(EXTRA_PAGE).equals("01")){
            setTitle("物品信息");
        }else if(getIntent().getStringExtra(EXTRA_PAGE).equals("02")){
            setTitle("备注");
        }

        // The text comes from the goods_desc extra, which is read independently of the page code.
        txtGoodsDesc.setText(getIntent().getStringExtra("goods_desc"));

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
    public void onPluginAttached(ActionEvent ev) {

    }

    @Override
    public void onPluginDetached(ActionEvent ev) {

    }

    @Override
    public void onPluginStarted(ActionEvent ev) {

    }

    @Override
    public void onPluginStopped(ActionEvent ev) {

    }
}
