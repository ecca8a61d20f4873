/*
 * Turns raw values into display strings. Distances choose meters or kilometers by size, with unit
 * labels read from string resources once and then cached per instance. Timestamps become a day
 * word or a month-day form, found by comparing their date part with dates computed from the
 * current clock in the default time zone. Order numbers are cut out of a signed response string by
 * fixed offsets. Only formatDistance needs an instance and its Context; the other two are static.
 */
package com.galdarix.rrs.framework.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.galdarix.rrs.framework.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DisplayFormatter {
	private final Context context;
	/**
	 * Unit labels stay null until the first distance that needs them.
	 */
	private String kmUnit;
	private String meterUnit;

	public DisplayFormatter(Context context){
		this.context = context;
	}

	public String formatDistance(int meters){
		String formated;
		// Negative values use their magnitude, so -500 stays in meters.
		if(Math.abs(meters) < 1000){
			if(meterUnit == null)
				meterUnit = context.getString(R.string.meter_unit);
			formated = meters + meterUnit;
		}else{
			if(kmUnit == null)
				kmUnit = context.getString(R.string.km_unit);
			// Rounds to one decimal of a kilometer: 1234 gives 12.34, rint to 12, then 1.2; -1550
			// gives -15.5, rint to -16, then -1.6.
			formated = (int)(Math.rint((float)meters / 100))/10D + kmUnit;
		}

		return formated;
	}
	/**
	 * 格式化一个表示距离当前相对时间的表达式
	 * 用于显示如今天 10:30，明天 23:12这样的表达式
	 * @param time
	 * @return
	 */
	public static String  formatRelativeTime(String time) {
		// Null or empty input yields an empty string rather than an error.
		if (TextUtils.isEmpty(time))return "";
		SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date returnDate = null;
		try {
			returnDate = dateTimeFormat.parse(time);
		} catch (ParseException e) {

			e.printStackTrace();
			// Input not in yyyy-MM-dd HH:mm:ss form comes back unchanged.
			return time;
		}
		long longTime = System.currentTimeMillis();
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Each reference day is now shifted by whole 24-hour spans, then cut to yyyy-MM-dd so only
		// the calendar date is compared.
		calendar.setTime(new Date(longTime - DateUtils.DAY_IN_MILLIS));
		String yesterday = simpleDateFormat.format(calendar.getTime());

		calendar.setTime(new Date(longTime - (2 * DateUtils.DAY_IN_MILLIS)));
		String befroeYesterday = simpleDateFormat.format(calendar.getTime());

		calendar.setTime(new Date(longTime));
		String today = simpleDateFormat.format(calendar.getTime());

		calendar.setTime(new Date(longTime + DateUtils.DAY_IN_MILLIS));
		String tomorrow = simpleDateFormat.format(calendar.getTime());

		calendar.setTime(new Date(longTime + (2 * DateUtils.DAY_IN_MILLIS)));
		String afterTomorrow = simpleDateFormat.format(calendar.getTime());

		String returnStr = simpleDateFormat.format(returnDate);
		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
		// Matching is on the date text alone, e.g. "2020-05-03 10:30:00" on the day after 05-02
		// gives the today word plus "10:30". Only the five days from two back to two ahead get a
		// day word.
		if (yesterday.equals(returnStr)) {
			return "昨天 " + timeFormat.format(returnDate);
		} else if (befroeYesterday.equals(returnStr)) {
			return "前天 " + timeFormat.format(returnDate);
		} else if (tomorrow.equals(returnStr)) {
			return "明天 " + timeFormat.format(returnDate);
		} else if (afterTomorrow.equals(returnStr)) {
			return "后天 " + timeFormat.format(returnDate);
		} else if (today.equals(returnStr)) {
			return "今天 " + timeFormat.format(returnDate);
		} else{
			// Any other date drops the year and seconds, e.g. "05-03 10:30".
			return new SimpleDateFormat("MM-dd HH:mm").format(returnDate);
		}
	}

	/**
	 * 从支付宝发回的sign当中取出订单号
	 * @param sign
	 * @return
	 */
	public static String extractOutTradeNo(String sign){
		// Null, empty, or lacking the key gives an empty string.
		if (TextUtils.isEmpty(sign)) return "";
		String orderNumberKey = "out_trade_no=\"";
		int beginIndex =sign.indexOf(orderNumberKey);
		String outTradeNo = "";
		if (beginIndex == -1) return outTradeNo;
		// Takes exactly 27 characters after the opening quote of the key; the sign must hold at
		// least that many past the key, or substring throws.
		int endIndex = beginIndex + orderNumberKey.length() + 32 - 5;
		outTradeNo = sign.substring(beginIndex + orderNumberKey.length(), endIndex);
		return outTradeNo;
	}
}
