/*
 * Click handler that builds a cost-detail page address from the current UserAccount's city code,
 * user type, company id and GPS area code, then opens that page in WebActivity under a fixed
 * title.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.Intent;
import android.view.View;

import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;

class CostDetailClickListener implements View.OnClickListener {
  final HomeAppsSetup1Fragment fragment;

  CostDetailClickListener(HomeAppsSetup1Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Values are joined as plain text, so a null value appears as "null", and a null result from
    // getGpsInfo throws NullPointerException before any page opens.
    String s = "http://www.appliance-service.example/" +
        "/common/openCostDetailPrice?indicator=hea" +
        "&cityId="+ UserAccount.getInstance().getCityCode() +
        "&custType="+ UserAccount.getInstance().getUserType() +
        "&custId="+ UserAccount.getInstance().getCompanyId() +
        "&region="+ UserAccount.getInstance().getGpsInfo().getAdCode();
    Intent intent = WebActivity.createIntent(fragment.getActivity(), s, "家电送装资费说明");
    fragment.getActivity().startActivity(intent);
  }
}
