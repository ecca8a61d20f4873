package unnamed;

import android.content.Context;

/**
 * Settings the app's components share. The storage key names the app's private preferences.
 */
public class ComponentConfig {
    private final Context context;

    ComponentConfig(Context context) {
        this.context = context;
    }

    public String getStorageKey() {
        return context.getPackageName();
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ComponentConfig build() {
            return new ComponentConfig(context);
        }
    }
}
