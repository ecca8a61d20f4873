/*
 * Spreads one order detail result across the order detail screen. The title, monitor button, head
 * status, info panel, goods list, subtotal panel, delivery fields and footer are all refreshed
 * from the same TradeDetail, which is stored on the activity first. Errors and the other callbacks
 * leave the screen as it was.
 */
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
		// Stored before anything else, since every later step here reads it back through
		// activity.orderDetail.
		activity.orderDetail = (TradeDetail) tag;
		// 刷新掉title
		activity.updateTitle(activity.orderDetail.getStatus(), activity.orderDetail.getPayType(), activity.orderDetail.getPayState());
		// The monitor button depends only on the status and the order id, not on the payment
		// fields.
		activity.updateMonitorButton(activity.orderDetail.getStatus(), activity.orderDetail.getOrderId());

		// payType and payState must hold integer text. parseInt throws NumberFormatException on null
		// or non-numeric values.
		activity.updateHeadStatus(activity.orderDetail.getStatus(), Integer.parseInt(activity.orderDetail.getPayType()), Integer
				.parseInt(activity.orderDetail.getPayState()));
		// 刷新掉订单信息栏
		activity.viewOrderInfo.initUIWithOrderBean(activity.orderDetail);
		// 刷新掉订单商品列表
		activity.viewOrderList.updateList(activity.orderDetail.getTrades(), activity.orderDetail);
		// 刷新掉订单小计栏
		activity.viewOrderSum.initUIWithOrderBean(activity.orderDetail);
		// The address and sender name are written without an emptiness check, unlike the detail
		// address below.
		activity.takeAddress.setText(activity.orderDetail.getDeliveryAddress());
		activity.txtSendName.setText(activity.orderDetail.getDeliveryPeople());
		// deliveryDetailAddress "A" with deliveryAddressNumber "B" gives "A-B". deliveryDetailAddress
		// alone gives "A". With no deliveryDetailAddress, the field keeps its old text.
		if (!StringUtils.isEmpty(activity.orderDetail.getDeliveryDetailAddress())) {
			if (!StringUtils.isEmpty(activity.orderDetail.getDeliveryAddressNumber())) {
				activity.txtDetailAddress.setText(activity.orderDetail.getDeliveryDetailAddress() + "-" + activity.orderDetail.getDeliveryAddressNumber());
			} else {
				activity.txtDetailAddress.setText(activity.orderDetail.getDeliveryDetailAddress());
			}
		}
		// The footer refresh runs last, after every field has been set from the new order.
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
