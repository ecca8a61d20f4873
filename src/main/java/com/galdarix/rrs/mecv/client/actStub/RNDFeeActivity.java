/*
 * Shows a fee table built from an item list that is passed to the activity under the "list" extra.
 * onCreate binds the table view, adds one header row and then one row per item. Each item row
 * holds the name, maximum load, start price and per-distance price, with the last three divided by
 * 1000, 100 and 100. The other callbacks that the base activity requires do nothing here.
 */
package com.galdarix.rrs.mecv.client.actStub;

import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import unnamed.ActionEvent;
import unnamed.Params;
import unnamed.ItemListResponse;

public class RNDFeeActivity extends BaseActivity {
    /**
     * This is read once in onCreate; if the extra is missing it is null and the loop below throws.
     */
    ItemListResponse feeList;

    @Bind(R.id.tableFee)
    TableLayout tableFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rndfee);
        ButterKnife.bind(this);
        feeList = (ItemListResponse) getIntent().getSerializableExtra("list");
        // The header reuses the row layout, so its texts stay as the layout defines them; a null
        // parent with attachToRoot false leaves the row unattached until addView.
        TableRow rowHeaderItem = (TableRow)getLayoutInflater().inflate(R.layout.layout_fee_desc_rnd, null, false);
        tableFee.addView(rowHeaderItem);
        for (Params feeItem : feeList.getItems()) {
            // Each item needs its own inflated row, since one view cannot be added to the table
            // twice.
            TableRow tableRowItem = (TableRow)getLayoutInflater().inflate(R.layout.layout_fee_desc_rnd, null, false);
            TextView table1 = (TextView)tableRowItem.findViewById(R.id.table1);
            TextView table2 = (TextView)tableRowItem.findViewById(R.id.table2);
            TextView table3 = (TextView)tableRowItem.findViewById(R.id.table3);
            TextView table4 = (TextView)tableRowItem.findViewById(R.id.table4);

            table1.setText(feeItem.getPName());
            // Integer division drops any remainder: a load of 1500 kg shows as 1 (t), and a price
            // of 250 fen shows as 2 (yuan).
            table2.setText(Integer.valueOf(feeItem.getLMax()) / 1000 + "");
            table3.setText(Integer.valueOf(feeItem.getCStartPrice()) / 100 + "");
            table4.setText(Integer.valueOf(feeItem.getCPerMilesPrice()) / 100 + "");
            tableFee.addView(tableRowItem);
        }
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
}
