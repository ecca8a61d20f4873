/*
 * Wraps one named SharedPreferences file opened in private mode, with typed reads and synchronous
 * writes through per-call editors.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
	private final SharedPreferences prefs;
	private static PrefsStore instance;

	private PrefsStore(String store, Context context) {
		prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE);
		
	}

	/**
	 * Every call builds a new wrapper and overwrites the static field, so the store name passed on
	 * the latest call decides what instance holds.
	 */
	public static PrefsStore getInstance(String store, Context context) {
		instance = new PrefsStore(store, context);

		return instance;
	}

	public SharedPreferences getPrefs() {
		return prefs;
	}

	public SharedPreferences.Editor getEditor() {
		return getPrefs().edit();
	}

	public String getString(String key, String defValue) {
		return getPrefs().getString(key, defValue);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return getPrefs().getBoolean(key, defValue);
	}

	public boolean putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putBoolean(key, value);
		// commit() writes synchronously and returns whether it succeeded. Each put opens its own
		// Editor, so two puts are two separate writes.
		return editor.commit();
	}

	public boolean putString(String key, String value) {
		SharedPreferences.Editor editor = getEditor();
		editor.putString(key, value);
		return editor.commit();
	}
}
