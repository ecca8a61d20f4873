/*
 * Hooks for the start and end of a load, plus the entry point for fetching orders.
 */
package com.galdarix.rrs.mecv.client.myorder;

public interface OrderListCallback {

    void onLoadStart();

    void onLoadEnd();

    void requestOrders();

}
