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

	public static void setTint2(Drawable paramDrawable, int paramInt) {
		if ((paramDrawable instanceof TintableDrawable)) {
			((TintableDrawable)paramDrawable).setTint(paramInt);
		}
	}

	public static void setTintList2(Drawable paramDrawable, ColorStateList paramColorStateList) {
		if ((paramDrawable instanceof TintableDrawable)) {
			((TintableDrawable)paramDrawable).setTintList(paramColorStateList);
		}
	}

	public static void setTintMode2(Drawable paramDrawable, PorterDuff.Mode paramMode) {
		if ((paramDrawable instanceof TintableDrawable)) {
			((TintableDrawable)paramDrawable).setTintMode(paramMode);
		}
	}

	public static Drawable wrap(Drawable paramDrawable) {
		if (!(paramDrawable instanceof TintableDrawable)) {
			return new TintingDrawableWrapper(paramDrawable);
		}
		return paramDrawable;
	}

	// the theme is not applied here
	public static void inflate(Drawable paramDrawable, Resources paramResources, XmlPullParser paramXmlPullParser, AttributeSet paramAttributeSet, Resources.Theme paramTheme) throws IOException, XmlPullParserException {
		paramDrawable.inflate(paramResources, paramXmlPullParser, paramAttributeSet);
	}
}
