/*
 * Turns raw order fields into display text, prices, distances, icons and flags for order screens.
 * The raw fields arrive as numeric strings. Most methods parse their input with Integer.valueOf or
 * parseInt, then map the number through a switch or an if chain. Some catch NumberFormatException
 * and fall back to a default, while others let it propagate to the caller. getReceiptStatusText
 * reuses getOrderStatusText for some codes, and the flag helpers read payType and payState from
 * trade objects. The class holds no state of its own.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.order.TradeDetail;
import com.galdarix.rrs.mecv.client.service.WatchDog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderDisplayUtils {

	/**
	 * 获取订单状态信息
	 * @param status_code   订单状态信息
	 * @return          订单状态描述信息
	 */
	public static String getOrderStatusText(String status_code) {
		// Non-numeric or null input throws NumberFormatException here. A number with no case below
		// returns an empty string.
		int status = Integer.valueOf(status_code);

		String text = "";
		// Several codes share a label: 8, 9, 11, 12, 14 and 15 all give the completed text, and 7
		// and 13 both give the awaiting-receipt text.
		switch (status) {
			case 0:
				text = "订单待确认";
				break;
			case 1:
				text = "已下单待抢单";
				break;
			case 2:
				text = "司机待出发";
				break;
			case 3:
				text = "已下单待支付";
				break;
			case 4:
				text = "司机已出发";
				break;
			case 5:
				text = "已到达取货点";
				break;
			case 6:
				text = "运输中待签收";
				break;
			case 7:
				text = "待回单";
				break;
			case 8:
				text = "已完成";
				break;
			case 9:
				text = "已完成";
				break;
			case 10:
				text = "客服改派";
				break;
			case 11:
				text = "已完成";
				break;
			case 12:
				text = "已完成";
				break;
			case 13:
				text = "待回单";
				break;
			case 14:
				text = "已完成";
				break;
			case 15:
				text = "已完成";
				break;
			case 99:
				text = "客服取消";
				break;
			case 98:
				text = "客户取消";
				break;
			case 97:
				text = "自动取消";
				break;
			case 96:
				text = "客户退货";
				break;
			case 95:
				text = "支付超时取消";
				break;
			case 80:
				text = "网点派单中";
				break;
			
		}
		return text;
	}

	/**
	 * 获取订单中签收状态的信息
	 * @param status_code    签收状态信息
	 * @param order_status   订单状态信息
	 * @return         查询的状态描述信息
	 */
	public static String getReceiptStatusText(String status_code, String order_status) {
		String status = "待签收";
		// A NumberFormatException from either argument is swallowed, including one thrown inside
		// getOrderStatusText, and leaves the default pending text. For example, "6" with
		// order_status "x" returns the pending text.
		try {
			Integer code = Integer.valueOf(status_code);
			// Both sides of the == are Integer objects, so that test compares references. It
			// matches 80 only because Integer.valueOf reuses cached objects for -128 to 127. The
			// code < 6 test unboxes and compares numbers.
			if (code < 6 || code == Integer.valueOf("80")) {
				status = "待签收";
			} else if (code == 6) {
				status = getOrderStatusText(order_status);
			} else if (code > 94) {
				status = getOrderStatusText(order_status);
			} else {
				// Reached for codes 7 to 94 other than 80.
				status = "已签收";
			}

		} catch (NumberFormatException e) {

		}
		return status;
	}

	/**
	 * 获取派送的方式文本
	 * @param status_code
	 * @return
	 */
	public static String getDeliveryTypeName(String status_code) {
		// Non-numeric input throws NumberFormatException before the range guard runs.
		int status = Integer.valueOf(status_code);
		String text = "";
		// Values outside 1 to 8 return "" early, so the switch only ever sees 1 to 8.
		if (status <= 0 || status > 8) {
			return text;
		}
		switch (status) {
			case 8:
				text = "家电送装";
				break;
			case 1:
				text = "日内达";
				break;
			case 2:
				text = "闪电达";
				break;
			case 3:
				text = "vip专线";
				break;
			case 4:
				text = "网单专线";
				break;
			case 5:
				text = "一键下单";
				break;
			case 6:
				text = "电话下单";
				break;
			case 7:
				text = "微信下单";
				break;

		}

		return text;

	}

	/**
	 * 获取支付方式
	 * @param status_code
	 * @return
	 */
	public static String getPaymentMethodName(String status_code) {
		// Non-numeric input throws NumberFormatException.
		int status = Integer.valueOf(status_code);
		String text = "";

		// Only 1 to 5 have their own text. 0, negatives and anything above 5 all fall to the final
		// branch.
		if (status == 1) {
			text = "支付宝在线支付";
		} else if (status == 2) {
			text = "发货人付";
		} else if (status == 3) {
			text = "收货到付";
		} else if (status == 4) {
			text = "月结";
		} else if (status == 5) {
			text = "余额支付";
		} else {
			text = "回单支付";
		}

		return text;
	}
	
	/**
	 * 获取订单的结算方式
	 * @param order_status 订单状态
	 * @return 1、2 为 0；4 为 1；5、6 为 2；其他为 3
	 */
	public static int getSettlementType(String order_status){
		int payType = 3;
		// Non-numeric input throws NumberFormatException. The initial 3 is always overwritten by
		// the chain below.
		int status = Integer.valueOf(order_status);
		
		if (status == 2 || status == 1) {
			payType = 0;
		} else if (status == 4) {
			payType = 1;
		} else if(status == 5 || status==6){
			payType = 2;
		}else{
			payType = 3;
		}
		return payType;
	}

	
	/**
	 * 获取距离自动取消订单剩余的秒数（一小时期限）
	 * @param time    起始时间，格式 yyyy-MM-dd HH:mm:ss
	 * @return
	 */
	public static int getRemainingSeconds(String time) {
		Date currentTime;
		Date systemTime;
		// getInstance gives a format for the default locale and time zone, and applyPattern
		// replaces its pattern. The start time is therefore read as device-local time.
		SimpleDateFormat simpleDateFormat = (SimpleDateFormat) SimpleDateFormat.getInstance();// 获取日期格式
		simpleDateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
		int seconds = 0;
		try {
			currentTime = new Date();
			systemTime = simpleDateFormat.parse(time);
			long diff = currentTime.getTime() - systemTime.getTime();
			int limit = 60 * 1000 * 60;
			// Example: a start 20 minutes ago gives diff 1,200,000 ms and a wait of 3,600,000 −
			// 1,200,000 = 2,400,000 ms, so the method returns 2400. Past the hour the result turns
			// negative.
			long waitTime = limit - diff;
			seconds = (int) (waitTime / 1000);
		} catch (ParseException e) {
			// On a parse failure the method returns 0, the same value as a deadline reached
			// exactly now.
			e.printStackTrace();
		}
		return seconds;
	}
	
	/**
	 * 格式化金额, 跟未格式化的数据相比，是分，这里为元
	 * @param status
	 * @return
	 */
	public static String formatPrice(String status){
		// Unparsable input returns "0", not "0.00".
		String moneyText ="0";
		try {
			int integer = Integer.valueOf(status);
			// Divides by 100.0 to turn fen into yuan. For example, "12345" gives "123.45" and "5"
			// gives "0.05".
			moneyText = new DecimalFormat("0.00").format(integer / 100.0);
		} catch (NumberFormatException e) {

		}
		return moneyText;
	}
	
	/**
	 * 格式化元，跟未格式化的数据相比，是分，这里为元
	 * @param status
	 * @return
	 */
	public static String formatYuan(String status){
		int integer =0;
		try {
			integer = Integer.valueOf(status);
		} catch (NumberFormatException e) {

		}
		// Integer division truncates toward zero and drops the fen. For example, "12399" gives
		// "¥123" and "-150" gives "¥-1". Unparsable input gives "¥0".
		return "¥"+(integer/100);
	}
	
	/**
	 * 格式化元，跟未格式化的数据相比，是分，这里为负元
	 * @param status
	 * @return
	 */
	public static String formatNegativeYuan(String status){
		int integer =0;
		try {
			integer = Integer.valueOf(status);
		} catch (NumberFormatException e) {

		}
		// The minus sign is a fixed prefix: "250" gives "-¥2", and a negative input such as "-250"
		// gives "-¥-2".
		return "-¥"+(integer/100);
	}
	
	
	/**
	 * 格式化金额, 跟未格式化的数据相比，是分，这里为元 包括空的判断
	 * @param status
	 * @return
	 */
	public static String formatAmountOneDecimal(String status){
		String moneyText ="";
		try {
			int integer = Integer.valueOf(status);
			// Float division followed by one-decimal formatting. For example, "1250" gives "12.5".
			// Empty or unparsable input leaves "".
			moneyText += new DecimalFormat("0.0").format(integer / 100F);
		} catch (NumberFormatException e) {

		}
		return moneyText;
	}
	
	
	
	/**
	 * 格式化距离
	 * @return
	 */
	public static String formatDistance(String status){
		String distanceTest = "0";
		try {
			int distance = Integer.valueOf(status);
			// Below 1000 the raw metres are shown. For example, "850" gives "850米", while "1500"
			// becomes "1.5" plus the kilometre unit.
			if (distance < 1000) {
				// Appends the original string rather than the parsed number, so the input's exact
				// spelling is kept.
				distanceTest = status + "米";
				return distanceTest;
			}
			distanceTest = new DecimalFormat("0.0").format(distance / 1000F);
		} catch (NumberFormatException e) {
			// Unparsable input keeps "0" and still gets the kilometre suffix.
			e.printStackTrace();
		}
		distanceTest += "公里";
		return distanceTest;
	}
	
	
	
	
	/**
	 * 根据VIP的级别显示对应的VIP图标
	 * @param level
	 * @return
	 */
	public static int getVipIconRes(String level){
		int i;
		// Treats the literal text "null", as well as empty or null input, as level 1. Other
		// non-numeric text throws NumberFormatException below.
		if ("null".equals(level) || TextUtils.isEmpty(level)) {
			i = 1;
		} else {
			i = Integer.valueOf(level);
		}
		
		int icon = 0;
		// Levels outside 1 to 5 leave icon at 0.
		switch (i) {
		case 1:
			icon = R.drawable.v1_icon;
			break;
		case 2:
			icon = R.drawable.v2_icon;
			break;
		case 3:
			icon = R.drawable.v3_icon;
			break;
		case 4:
			icon = R.drawable.v4_icon;
			break;
		case 5:
			icon = R.drawable.v5_icon;
			break;
		}
		
		return icon;
	}
	
	
	/**
	 * 绑定评分
	 * @param IV_Rating   评分IV
	 * @param messageTV   评分TV  好评  中评  差评
	 * @param r           对应的评分数据
	 */
	public static void bindRatingView(ImageView IV_Rating, TextView messageTV, String r){
		// 显示评级
		try {
			// Numbers other than 1, 2 and 3 leave both views unchanged.
			switch (Integer.valueOf(r)) {
			case 1:
				IV_Rating.setImageResource(R.drawable.ic_praise_icon);
				messageTV.setText("好评");
				break;
			case 2:
				IV_Rating.setImageResource(R.drawable.ic_comments_icon);
				messageTV.setText("中评");
				break;
			case 3:
				IV_Rating.setImageResource(R.drawable.ic_bad_icon);
				messageTV.setText("差评");
				break;
			default:
				break;
			}
		} catch (NumberFormatException e) {
			// Non-numeric or empty input falls back to the praise icon and text.
			IV_Rating.setImageResource(R.drawable.ic_praise_icon);
			messageTV.setText("好评");
			Log.e("", e.toString());
		}
	}

	/**
	 * @return true if str matches ^[a-zA-Z0-9 \\u4e00-\\u9fa5]+$
	 */
	public static boolean isAlphanumericOrChinese(String str){
		// Allows ASCII letters, digits, the plain space and the CJK range U+4E00 to U+9FA5. The +
		// quantifier makes an empty string fail.
		String regex = "^[a-zA-Z0-9 \\u4e00-\\u9fa5]+$";
		
		return str.matches(regex);
	}
	
	/**
	 * 去除字符串中的空格
	 * @param str
	 * @return
	 */
	public static String removeSpaces(String str){
		// Only U+0020 is removed; tabs and other whitespace stay.
		return str.replace(" ", "");
	}
	
	  /**
     * 检查两个状态标记是否都为1
     */
    public static boolean isBothFlagsOne(TradeItem tradeItem) {
		// The empty checks come first, so Integer.valueOf only sees non-empty strings. A
		// non-empty, non-numeric value still throws NumberFormatException.
		return !TextUtils.isEmpty(tradeItem.getPayType()) && !TextUtils.isEmpty(tradeItem.getPayState())
				&& Integer.valueOf(tradeItem.getPayType()) == 1 && Integer.valueOf(tradeItem.getPayState()) == 1;
	}
    
    /**
     * 检查两个状态标记是否都为1
     */
    public static boolean isBothFlagsOne(TradeList tradeList) {
		// Same test as the TradeItem overload, applied to a TradeList.
		return !TextUtils.isEmpty(tradeList.getPayType()) && !TextUtils.isEmpty(tradeList.getPayState())
				&& Integer.valueOf(tradeList.getPayType()) == 1 && Integer.valueOf(tradeList.getPayState()) == 1;
	}
    
    /**
     * 判断字符串是否为空，如果不为空，将字符串转换为整型
     */
    public static int parseIntSafe(String str) {
        int value = 0;
        if (!TextUtils.isEmpty(str)) {
        	try {
        		// Catches any Exception, so "abc" logs a stack trace and yields 0.
        		value = Integer.valueOf(str);
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        }
        return value;
    }
    
    /**
     * 任一标记为空，或第一个标记为1且第二个标记为4时返回true
     */
    public static boolean isPendingOrRefund(TradeItem tradeItem) {
		// && binds tighter than ||, so this reads as: either field empty, or (payType 1 and
		// payState 4).
		return TextUtils.isEmpty(tradeItem.getPayType()) || TextUtils.isEmpty(tradeItem.getPayState())
				|| Integer.valueOf(tradeItem.getPayType()) == 1 && Integer.valueOf(tradeItem.getPayState()) == 4;
	}
    
    public static void reportIfAbove(String oid, String level) {
        // Non-numeric level throws NumberFormatException. A level of 3 or more calls
        // WatchDog.stopWatchDog for this oid.
        int icon_level = Integer.parseInt(level);
        if (icon_level > 2) {
            WatchDog.stopWatchDog(oid);
        }
    }
    
    
    /**
     * 判断详情订单的两个状态标记是否都为1
     */
    public static boolean isTypeAndStateOne(TradeDetail tradeDetail) {
    	// There is no empty check here, so an empty or non-numeric field throws
    	// NumberFormatException.
    	return Integer.valueOf(tradeDetail.getPayType())==1&&Integer.valueOf(tradeDetail.getPayState())==1;
    }
    
    
	 /**
     * 
     * 判断详情订单的两个状态标记，不是待评价的状态
     */
    public static boolean isNotActionable(TradeDetail tradeDetail) {
    	// True when either attribute is empty, or payType is 1 with payState at 4 or 3.
    	return TextUtils.isEmpty(tradeDetail.getPayType()) || TextUtils.isEmpty(tradeDetail.getPayState())
                || Integer.valueOf(tradeDetail.getPayType()) == 1 && Integer.valueOf(tradeDetail.getPayState()) == 4
                || Integer.valueOf(tradeDetail.getPayType()) == 1 && Integer.valueOf(tradeDetail.getPayState()) == 3;
    }
    
    
    /**
     * 判断当前订单是否是已完成或已取消的订单
     */
    public static int getOrderTypeCode(String orderStatus) {
        // Only 8 is tested numerically, so "8" and "08" both match, and a non-numeric status
        // throws before any other test. The remaining codes are exact string matches: "09" returns
        // 101 while "9" returns 100.
        if (8 == Integer.parseInt(orderStatus) || "09".equals(orderStatus) || "11".equals(orderStatus) || "12".equals(orderStatus)
                || "13".equals(orderStatus) || "14".equals(orderStatus) || "15".equals(orderStatus)) {

            return 101;
        } else if ("98".equals(orderStatus) || "99".equals(orderStatus) || "97".equals(orderStatus) || "95".equals(orderStatus)
                || "07".equals(orderStatus) || "06".equals(orderStatus) || "05".equals(orderStatus) || "10".equals(orderStatus)) {

            // Code 102 covers 95, 97, 98 and 99 and also 05, 06, 07 and 10, each spelled exactly
            // as shown.
            return 102;
        }
        return 100;
    }
    
    
    /**
     * 判断预约时间是否过期,yes过期   no 没有过期
     */
    public static boolean isExpired(String expectute_time){
    	// An empty value or "0" means no appointment time, and that counts as not expired.
    	if (TextUtils.isEmpty(expectute_time) || "0".equals(expectute_time)) {
    		return false;
    	}
        //系统当前时间
        long time01 = System.currentTimeMillis();
        //预期时间
        long time02;
        if (TextUtils.isEmpty(expectute_time) || "0".equals(expectute_time)) {
            return false;
        }
        SimpleDateFormat df1;
        // The date-instance format is only a carrier; applyPattern replaces its pattern, and
        // parsing uses the default time zone.
        df1 = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        df1.applyPattern("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df1.parse(expectute_time);
            time02 = date.getTime();
            // 如果预约时间比当前时间短,预约时间已经过期了
            if (time02 < time01) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            // An unparsable time is treated as not expired.
            e.printStackTrace();
            return false;
        }
       
    }
    
    
    /**
     * 获取订单联系人的电话号码后11位数
     */
    public static String getPhoneTail(String linkPhone){
    	 // A null or empty phone returns an empty string.
    	 if (TextUtils.isEmpty(linkPhone)) {
             return "";
         } else {
             // Input shorter than 11 characters is returned whole; a
             // 13-character input loses its first two.
             return linkPhone.substring(Math.max(0, linkPhone.length() - 11));
         }
    }
    
}
