/*
 * Parses a date string with a caller-given SimpleDateFormat pattern, built anew on each call.
 */
package com.galdarix.rrs.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateParser {
	
	
	public static Date parseDate(String dateStr, String format){
		Date date = null;
		try {
			date = new SimpleDateFormat(format).parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Null when parsing fails; the stack trace is only printed.
		return date;
	}
}
