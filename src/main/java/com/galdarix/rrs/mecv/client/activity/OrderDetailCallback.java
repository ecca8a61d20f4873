package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.StringUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

import com.galdarix.rrs.mecv.client.order.TradeDetail;

class OrderDetailCallback implements CallResult.ResultListener {
	final OrderDetailActivity activity;

	OrderDetailCallback(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(long downloadedBytes, long totalBytes, boolean firstTime) {

	}

	@Override
	public void onValue(Object tag) {
		activity.orderDetail = (TradeDetail) tag;
		// 刷新掉title
		activity.updateTitle(activity.orderDetail.getStatus(), activity.orderDetail.getAttr27(), activity.orderDetail.getAttr17());
		activity.updateMonitorButton(activity.orderDetail.getStatus(), activity.orderDetail.getAttr14());

		// Attr27 and Attr17 must hold integer text. parseInt throws NumberFormatException on null
		// or non-numeric values.
		activity.updateHeadStatus(activity.orderDetail.getStatus(), Integer.parseInt(activity.orderDetail.getAttr27()), Integer
				.parseInt(activity.orderDetail.getAttr17()));
		// 刷新掉订单信息栏
		activity.viewOrderInfo.initUIWithOrderBean(activity.orderDetail);
		// 刷新掉订单商品列表
		activity.viewOrderList.updateList(activity.orderDetail.getTrades(), activity.orderDetail);
		// 刷新掉订单小计栏
		activity.viewOrderSum.initUIWithOrderBean(activity.orderDetail);
		activity.takeAddress.setText(activity.orderDetail.getAttr04());
		activity.txtSendName.setText(activity.orderDetail.getAttr25());
		// Attr05 "A" with Attr06 "B" gives "A-B". Attr05 alone gives "A". With no Attr05, the
		// field keeps its old text.
		if (!StringUtils.isEmpty(activity.orderDetail.getAttr05())) {
			if (!StringUtils.isEmpty(activity.orderDetail.getAttr06())) {
				activity.txtDetailAddress.setText(activity.orderDetail.getAttr05() + "-" + activity.orderDetail.getAttr06());
			} else {
				activity.txtDetailAddress.setText(activity.orderDetail.getAttr05());
			}
		}
		// The footer is refreshed last, after every field reflects the new detail.
		activity.refreshFooter();

	}

	@Override
	public void onError(ServiceException error) {

	}

	@Override
	public void onData(Counter tag, Request2 request) {

	}

	@Override
	public void onComplete() {

	}
}
