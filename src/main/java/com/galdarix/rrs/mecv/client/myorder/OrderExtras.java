package com.galdarix.rrs.mecv.client.myorder;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

//订单的扩展信息
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderExtras implements Serializable
{
	/**
	 * These fields are private, so under NONPRIVATE_FIELDS_AND_ACCESSORS LoganSquare maps them
	 * through the getters and setters below.
	 */
	private String infoOne;
	private String infoTwo;
	private String infoThree;

	public String getInfoOne()
	{
		return infoOne;
	}
	
	/**
	 * Setters return this so calls can be chained.
	 */
	public OrderExtras setInfoOne(String one)
	{
		infoOne = one;
		return this;
	}
	
	public String getInfoTwo()
	{
		return infoTwo;
	}
	
	public OrderExtras setInfoTwo(String two)
	{
		infoTwo = two;
		return this;
	}
	
	public String getInfoThree()
	{
		return infoThree;
	}
	
	public OrderExtras setInfoThree(String three)
	{
		infoThree = three;
		return this;
	}
}
