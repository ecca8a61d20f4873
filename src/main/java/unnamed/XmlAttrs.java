/*
 * Reads a styled attribute only when the parser's current tag declares it in the Android
 * namespace; otherwise the caller's default comes back unchanged.
 */
package unnamed;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

class XmlAttrs {

	public static boolean hasAttribute(XmlPullParser parser, String name) {
		// A null value means the current tag does not set this attribute.
		return parser.getAttributeValue(
				"http://schemas.android.com/apk/res/android", name) != null;
	}

	public static float getFloatAttr(TypedArray array, XmlPullParser parser,
			String name, int index, float defaultValue) {
		// The presence check runs first, so the TypedArray value is read only when the tag itself
		// names the attribute. index must be that attribute's position in the array.
		if (hasAttribute(parser, name)) {
			return array.getFloat(index, defaultValue);
		}
		return defaultValue;
	}

	public static boolean getBooleanAttr(TypedArray array, XmlPullParser parser,
			String name, int index, boolean defaultValue) {
		if (hasAttribute(parser, name)) {
			return array.getBoolean(index, defaultValue);
		}
		return defaultValue;
	}

	public static int getIntAttr(TypedArray array, XmlPullParser parser,
			String name, int index, int defaultValue) {
		if (hasAttribute(parser, name)) {
			return array.getInt(index, defaultValue);
		}
		return defaultValue;
	}

	public static int getColorAttr(TypedArray array, XmlPullParser parser,
			String name, int index, int defaultValue) {
		if (hasAttribute(parser, name)) {
			return array.getColor(index, defaultValue);
		}
		return defaultValue;
	}
}
