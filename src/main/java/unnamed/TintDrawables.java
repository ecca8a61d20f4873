/*
 * Sets tint colour, tint list or tint mode only on drawables that implement TintableDrawable and
 * leaves any other drawable untouched without error. wrap encloses drawables that are not
 * TintableDrawable in a TintingDrawableWrapper, and inflate passes straight to the drawable's own
 * inflate.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 染色drawable 兼容处理
 * 
 *
 */
 class TintDrawables {

	public static void setTint2(Drawable drawable, int tint) {
		// A null or plain drawable fails the instanceof check, so the call does nothing.
		if ((drawable instanceof TintableDrawable)) {
			((TintableDrawable)drawable).setTint(tint);
		}
	}

	public static void setTintList2(Drawable drawable, ColorStateList tint) {
		if ((drawable instanceof TintableDrawable)) {
			((TintableDrawable)drawable).setTintList(tint);
		}
	}

	public static void setTintMode2(Drawable drawable, PorterDuff.Mode tintMode) {
		if ((drawable instanceof TintableDrawable)) {
			((TintableDrawable)drawable).setTintMode(tintMode);
		}
	}

	public static Drawable wrap(Drawable drawable) {
		// Drawables already implementing TintableDrawable come back unchanged; any other value,
		// including null, is wrapped.
		if (!(drawable instanceof TintableDrawable)) {
			return new TintingDrawableWrapper(drawable);
		}
		return drawable;
	}

	// the theme is not applied here
	public static void inflate(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
		// Uses the three-argument inflate, so the theme parameter is accepted but unused.
		drawable.inflate(resources, parser, attrs);
	}
}
