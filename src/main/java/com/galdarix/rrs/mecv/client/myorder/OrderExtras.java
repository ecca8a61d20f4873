/*
 * Serializable holder for an order's id, order status and pay status, mapped to and from JSON by
 * LoganSquare through its non-private accessors because the fields themselves are private. Each
 * setter returns the same instance so calls can chain.
 */
package com.galdarix.rrs.mecv.client.myorder;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

//订单的扩展信息
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderExtras implements Serializable
{
	private String orderId;
	private String orderStatus;
	private String payStatus;

	public String getOrderId()
	{
		return orderId;
	}
	
	public OrderExtras setOrderId(String orderId)
	{
		this.orderId = orderId;
		return this;
	}
	
	public String getOrderStatus()
	{
		return orderStatus;
	}
	
	public OrderExtras setOrderStatus(String orderStatus)
	{
		this.orderStatus = orderStatus;
		return this;
	}
	
	public String getPayStatus()
	{
		return payStatus;
	}
	
	public OrderExtras setPayStatus(String payStatus)
	{
		this.payStatus = payStatus;
		return this;
	}
}
