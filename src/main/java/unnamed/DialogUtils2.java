/*
 * Builds an AlertDialog with up to two buttons, shows it and returns it. Button order depends on
 * API level. The dialog ignores touches outside it, and back-key events go to BackKeyListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

public final class DialogUtils2 {
	
	private static boolean honeycombOrLater = Build.VERSION.SDK_INT >= 11;
	
	public static Dialog createAlertDialog(final Context context, final String title, final String message,
			final String buttonA, final DialogInterface.OnClickListener listenerA, 
			final String buttonB, final DialogInterface.OnClickListener listenerB) {
		final AlertDialog.Builder buidler = new AlertDialog.Builder(context);
		// On API 11 or later buttonB takes the positive slot and buttonA the negative; earlier
		// levels reverse this. A button is added only when its label is non-empty and its listener
		// non-null.
		if (honeycombOrLater) {
			if (!TextUtils.isEmpty(buttonB) && listenerB != null)
				buidler.setPositiveButton(buttonB, listenerB);
			if (!TextUtils.isEmpty(buttonA) && listenerA != null)
				buidler.setNegativeButton(buttonA, listenerA);
		} else {
			if (!TextUtils.isEmpty(buttonA) && listenerA != null)
				buidler.setPositiveButton(buttonA, listenerA);
			if (!TextUtils.isEmpty(buttonB) && listenerB != null)
				buidler.setNegativeButton(buttonB, listenerB);
		}
		buidler.setTitle(title);
		buidler.setMessage(message);
		final Dialog ad = buidler.create();
		ad.setCanceledOnTouchOutside(false);
		ad.setOnKeyListener(new BackKeyListener());
		// Any Throwable from show is swallowed, so the dialog is returned even if it never
		// appeared.
		try {
			ad.show();
		} catch (final Throwable ignore) {
		}
		return ad;		
	}
}
