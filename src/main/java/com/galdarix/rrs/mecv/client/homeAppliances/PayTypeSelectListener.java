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
        // The payment code is stored in the order's payType and read back from there into the
        // fragment's payType.
        fragment.orderDraft.setPayType(paymentOption.getCode());
        fragment.payType = fragment.orderDraft.getPayType();
        fragment.goodsBean.setImageUrl(fragment.payType);
        ((HomeAppsActivity) fragment.getActivity()).setPresenter(fragment.goodsBean);
        fragment.tvSelectPayType.setText(paymentOption.getTitle());
    }
}
