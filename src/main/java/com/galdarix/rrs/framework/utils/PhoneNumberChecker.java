/*
 * Accepts exactly eleven digits starting with 1; the whole string must match, so extra characters
 * fail.
 */
package com.galdarix.rrs.framework.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberChecker {
	public static boolean isPhoneNumber(String phoneNumber){
		Pattern pattern = Pattern.compile("1\\d{10}");
		Matcher matcher = pattern.matcher(phoneNumber);
		matcher.matches();

		return matcher.matches();
	}
}
