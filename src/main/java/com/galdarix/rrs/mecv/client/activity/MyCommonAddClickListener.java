/*
 * Opens the add-address screen under request code 30, passing as SENDORTAKE 303027 when the
 * address radio button is checked and 303026 otherwise.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;

class MyCommonAddClickListener implements View.OnClickListener {
	final MyCommon common;
	MyCommonAddClickListener(MyCommon myCommon) {
		common = myCommon;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(common, CommonAddressAdd.class);
		if (common.commonRbAddress.isChecked()) {
			intent.putExtra("SENDORTAKE","303027");
		} else {
			intent.putExtra("SENDORTAKE","303026");
		}
		common.startActivityForResult(intent, 30);
	}
}
