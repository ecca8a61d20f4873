package com.galdarix.rrs.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

	public static String format(Date date, String format) {
		return new SimpleDateFormat(format).format(date);
	}

	public static String format(Calendar calendar, String format) {
		return format(calendar.getTime(), format);
	}
}
