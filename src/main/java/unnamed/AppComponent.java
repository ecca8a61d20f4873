package unnamed;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import com.galdarix.rrs.framework.RrsApplication;

/**
 * App-wide state that screens start with. alias is the push alias of this install: the signed-in
 * user's phone, or the device id before anyone has signed in.
 */
public class AppComponent {
    private final Application application;
    private boolean initialized;
    public String alias;

    public AppComponent(Application application) {
        this.application = application;
    }

    /**
     * Runs once the splash is over, before push is set up with the alias.
     */
    public void initialize() {
        initialized = true;
        alias = currentAlias();
    }

    /**
     * Runs as each screen starts, so a sign-in or sign-out since the last screen updates the alias.
     */
    public void start() {
        if (initialized) {
            alias = currentAlias();
        }
    }

    private String currentAlias() {
        LabeledValue account = ((RrsApplication) application).getAppDelegate();
        String phone = account == null ? null : account.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            return phone;
        }
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
