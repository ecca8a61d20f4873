/*
 * Wraps TextUtils.isEmpty: true for null or zero-length text.
 */
package com.galdarix.rrs.framework.utils;

import android.text.TextUtils;

public final class StringUtils {

	public static boolean isEmpty(CharSequence string){
		return TextUtils.isEmpty(string);
	}
}
