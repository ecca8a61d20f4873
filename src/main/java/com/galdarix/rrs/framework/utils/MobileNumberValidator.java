/*
 * Accepts 11 digits starting 1, second digit 3, 5, 7 or 8.
 */
package com.galdarix.rrs.framework.utils;

public class MobileNumberValidator {
	public static boolean isMobileNumber(String userName) {
		return userName.trim().replace(" ", "").matches("^[1][3578]\\d{9}$");
	}
}
