package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Theme lookup helpers. Each TypedArray is recycled in finally, so it is released even when the
 * read throws.
 */
public class ThemeUtils {
    public static int withAlpha(int color, float alpha) {
        // Scales the color's own alpha rather than replacing it. An opaque color (255) with factor
        // 0.4 gives round(102.0) = 102.
        int newAlpha = Math.round(Color.alpha(color) * alpha);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.argb(newAlpha, red, green, blue);
    }

    public static int getThemeColor(Context context, int id) {
        // An absent attribute gives 0, a fully transparent color.
        return getThemeColorOrDefault(context, id, 0);
    }

    /**
     * Get a color from the current theme by its resource ID.
     * @param resId the resource ID
     * @param defaultValue the default value to use if the attribute is not defined
     * @return the color from the theme
     */
    public static int getThemeColorOrDefault(Context context, int resId, int defaultValue) {
        // The attribute array has one entry, so index 0 always refers to resId.
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(new int[] { resId });
        try {
            return a.getColor(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    /**
     * Get a color (or color state list) from the current theme by its resource ID.
     * @param resId the resource ID
     * @param defaultColor the default color (implicitly converted to a ColorStateList)
     * @return the color state list from the theme
     */
    public static ColorStateList getThemeColorStateListOrDefault(Context context, int resId,
                                                          ColorStateList defaultColor) {
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(new int[] { resId });
        ColorStateList colorStateList = defaultColor;
        try {
            final TypedValue value = a.peekValue(0);
            if (value != null) {
                // Literal color values get a list with a disabled state. A literal 0 becomes
                // textColorPrimary, because getThemeColorStateList treats 0 as unset.
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                        value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    // The attribute is declared as a direct color (rather than as a reference to a
                    // ColorStateList). Synthesize a ColorStateList from it.
                    colorStateList = ThemeUtils.getThemeColorStateList(
                            context, value.data);
                } else {
                    // The value is some other type; try loading it as a ColorStateList.
                    ColorStateList colorStateList1 = a.getColorStateList(0);
                    // If the value cannot be loaded as a list, defaultColor is kept.
                    if (colorStateList1 != null) {
                        colorStateList = colorStateList1;
                    }
                }
            }
        } finally {
            a.recycle();
        }
        return colorStateList;
    }

    public static int getColor2(Context context, int id) {
        // API 22 and below use the Resources lookup, because Context.getColor exists only from API
        // 23.
        if (Build.VERSION.SDK_INT <= 22) {
            return context.getResources().getColor(id);
        } else {
            return context.getColor(id);
        }
    }

    /**
     * Get a string resource from the current theme by its resource ID.
     * @param resId the resource ID
     * @return the string from the theme
     */
    public static String getThemeString(Context context, int resId) {
        final TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, outValue, true);
        // Null when the attribute does not resolve to a string.
        return (String) outValue.string;
    }

    /**
     * These codes must match the integers stored in the attribute and the switch in
     * getThemeGravity.
     */
    private static int gravityToInt(Alignment alignment) {
        switch (alignment) {
            case CENTER:
                return 1;
            case END:
                return 2;
            case START :
            default:
                return 0;
        }
    }

    /**
     * Get a gravity from the current theme by its resource ID.
     * @param resId the resource ID
     * @param defaultValue the default value to use if the attribute is not defined
     * @return the gravity from the theme
     */
    public static Alignment getThemeGravity(Context context, int resId, Alignment defaultValue) {
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(new int[] { resId });
        try {
            // The default is encoded the same way, so a missing attribute decodes back to
            // defaultValue. Any unknown integer gives START.
            switch (a.getInt(0, gravityToInt(defaultValue))) {
                case 1:
                    return Alignment.CENTER;
                case 2:
                    return Alignment.END;
                default:
                    return Alignment.START;
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Get a drawable from the current theme by its resource ID.
     * @param resId the resource ID
     * @return the drawable from the theme
     * @see #getThemeDrawableOrDefault(Context, int, Drawable)
     */
    public static Drawable getThemeDrawable(Context context, int resId) {
        return getThemeDrawableOrDefault(context, resId, null);
    }

    /**
     * Get a drawable from the current theme by its resource ID.
     * @param resId the resource ID
     * @param defaultValue the default value to use if the attribute is not defined
     * @return the drawable from the theme
     */
    private static Drawable getThemeDrawableOrDefault(Context context, int resId,
                                               Drawable defaultValue) {
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(new int[] { resId });
        try {
            Drawable result = a.getDrawable(0);
            // With the null default used by getThemeDrawable, a missing drawable still returns
            // null.
            if (result == null && defaultValue != null) {
                result = defaultValue;
            }
            return result;
        } finally {
            a.recycle();
        }
    }

    /**
     * Get a dimension from the current theme by its resource ID.
     * @param resId the resource ID
     * @return the dimension from the theme
     * @see #getThemeDimensionPixelSize(Context, int, int)
     */
    public static int getThemeDimension(Context context, int resId) {
        // Returns -1 for a missing attribute, which callers can tell apart from a real size of 0.
        return getThemeDimensionPixelSize(context, resId, -1);
    }

    /**
     * Get a dimension from the current theme by its resource ID.
     * @param resId the resource ID
     * @param defaultValue the default value to use if the attribute is not defined
     * @return the dimension from the theme
     */
    private static int getThemeDimensionPixelSize(Context context, int resId, int defaultValue) {
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(new int[]{resId});
        try {
            // The result is rounded to whole pixels for the current display density.
            return a.getDimensionPixelSize(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    /**
     * Get a boolean from the current theme by its resource ID.
     * @param resId the resource ID
     * @param defaultValue the default value to use if the attribute is not defined
     * @return the boolean from the theme
     */
    public static boolean getThemeBooleanOrDefault(Context context, int resId, boolean defaultValue) {
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(new int[]{resId});
        try {
            return a.getBoolean(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    /**
     * Get a boolean from the current theme by its resource ID.
     * @param resId the resource ID
     * @return the boolean from the theme
     */
    public static boolean getThemeBoolean(Context context, int resId) {
        return getThemeBooleanOrDefault(context, resId, false);
    }

    /**
     * Returns {@code true} if the weighted luminance of {@code color} is at most half of the
     * maximum, i.e. the color is dark.
     * @param color the color to check
     * @return {@code true} if {@code color} is dark
     */
    public static boolean isLightColor(int color) {
        // Uses weighted luma. White gives 1 - 255/255 = 0, so false, and black gives 1, so true.
        // Grey 128 gives about 0.498, so false, and grey 127 gives about 0.502, so true.
        return (1 - ((0.299 * Color.red(color)
                + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255)) >= 0.50;
    }

    /**
     * Provides compatibility to {@link View#setBackground(Drawable)} for older APIs.
     * @param v the {@link View} on which to set the background
     * @param d the {@link Drawable} to set to the background of the {@link View}
     */
    @SuppressWarnings("deprecation")
    public static void setBackgroundCompat(View v, Drawable d) {
        // setBackground exists only from JELLY_BEAN (API 16). Older devices need the deprecated
        // call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(d);
        } else {
            v.setBackground(d);
        }
    }

    /**
     * Posts a {@link ShowKeyboardRunnable} to the input view of the {@link ChoiceDialog},
     * if it has one.
     */
    public static void postToDialogWindow(DialogInterface dialogInterface, ChoiceDialog.ContextSource contextSource) {
        // Callers must pass a ChoiceDialog. Any other DialogInterface fails this cast.
        ChoiceDialog dialog = (ChoiceDialog) dialogInterface;
        if (dialog.getInputView() != null) {
            // Queues the runnable on the input view instead of running it now.
            dialog.getInputView().post(new ShowKeyboardRunnable(dialog, contextSource));
        }
    }

    /**
     * Hides the keyboard as best as possible.
     */
    public static void hideKeyboard(final DialogInterface dialogInterface, ChoiceDialog.ContextSource contextSource) {
        ChoiceDialog dialog = (ChoiceDialog) dialogInterface;

        if (dialog.getInputView() != null) {
            InputMethodManager inputMethodManager
                    = (InputMethodManager) contextSource.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) {
                return;
            }

            // The focused view's token is preferred and the root view's is the fallback. With
            // neither, nothing is hidden.
            View focus = dialog.getCurrentFocus();
            IBinder binder = null;
            if (focus != null) {
                binder = focus.getWindowToken();
            } else {
                binder = dialog.getRootView().getWindowToken();
            }
            if (binder != null) {
                inputMethodManager.hideSoftInputFromWindow(binder, 0);
            }
        }
    }

    /**
     * Generates a {@link ColorStateList} for the given {@code color}. The created
     * {@link ColorStateList} will provide a disabled-state value with an opacity that is 40%
     * of that of {@code color}.
     * @param color the color to use for the normal state
     * @return a {@link ColorStateList} for the given {@code color}
     */
    public static ColorStateList getThemeColorStateList(Context context, int color) {
        // Used only as the substitute when color is 0. The disabled entry is always derived from
        // color itself.
        int disabledColor = getThemeColor(context,android.R.attr.textColorPrimary);
        // Use default theme color if no color is specified.
        if (color == 0) {
            color = disabledColor;
        }

        // ColorStateList takes the first state set that matches, so the empty catch-all set must
        // stay last.
        int[][] states = {
                {-android.R.attr.state_enabled},
                {},
        };

        // The disabled entry keeps the RGB and cuts alpha to 40%, so an opaque color gets
        // round(255 × 0.4) = 102.
        int[] colors = {
                withAlpha(color, 0.40f),
                color,
        };

        return new ColorStateList(states, colors);
    }

}
