/*
 * Supplies a display-only transformation that upper-cases text with the locale read once from the
 * context's configuration; focus changes leave the text as it is.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Upper-cases text using the locale saved from the given context.
 */
public class AllCapsTransformationMethod implements TransformationMethod{
    private Locale locale;

    public AllCapsTransformationMethod(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source stays null. The locale is the one captured in the constructor, so a later
        // configuration change is not picked up.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        // Do nothing.
    }
}
