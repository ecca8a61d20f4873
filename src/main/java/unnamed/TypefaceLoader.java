/*
 * Loads typefaces from the app's assets and caches them by asset name in one shared map, locking
 * on that map so concurrent lookups and loads don't overlap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader {
    private static final CompactMap<String, Typeface> cache = new CompactMap<>();

    public static Typeface getTypeface(Context ctx, String assetString) {
        Typeface typeface;
        synchronized (cache) {
            if (!cache.containsKey(assetString)) {
                try {
                    // An asset name of "x.ttf" loads "fonts/x.ttf".
                    Typeface t = Typeface.createFromAsset(ctx.getAssets(), String.format("fonts/%s", assetString));
                    cache.put(assetString, t);
                    typeface = t;
                } catch (RuntimeException e) {
                    typeface = null;
                }
            } else {
                typeface = cache.get(assetString);
            }
        }
        return typeface;
    }
}
