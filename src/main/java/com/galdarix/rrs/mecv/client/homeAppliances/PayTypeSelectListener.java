package com.galdarix.rrs.mecv.client.homeAppliances;

import com.galdarix.rrs.mecv.client.widget.PayPopup;

import unnamed.PaymentOption;

class PayTypeSelectListener implements PayPopup.OnPayTypeSelectedListener {
    final HomeAppsSetup2Fragment fragment;

    PayTypeSelectListener(HomeAppsSetup2Fragment homeAppsSetup2Fragment) {
        fragment = homeAppsSetup2Fragment;
    }

    @Override
    public void onPayTypeSelected(PaymentOption paymentOption) {
        // The payment code is stored in pushDriver and read back from there into payType.
        fragment.orderDraft.setPushDriver(paymentOption.getCode());
        fragment.payType = fragment.orderDraft.getPushDriver();
        fragment.goodsBean.setImageUrl(fragment.payType);
        ((HomeAppsActivity) fragment.getActivity()).setPresenter(fragment.goodsBean);
        fragment.tvSelectPayType.setText(paymentOption.getTitle());
    }
}
