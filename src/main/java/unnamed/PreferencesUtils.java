/*
 * Reads one string from a named SharedPreferences file opened in private mode, or replaces that
 * file's whole contents.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public final class PreferencesUtils {

    public static String getString(Context context, String preferenceName, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    public static void saveAll(Context context, String preferenceName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            // Clearing first leaves the file holding exactly the given map: keys not in values are
            // deleted, and an empty map empties the file.
            editor.clear();
            Iterator<String> iterator = values.keySet().iterator();
            while (iterator.hasNext()) {
                String str = iterator.next();
                editor.putString(str, values.get(str));
            }
            // commit writes synchronously on the calling thread before it returns.
            editor.commit();
        }
    }
}
