package unnamed;

/**
 * Work that must happen in attachBaseContext, before the application's onCreate. This build has
 * a single dex and no early hooks.
 */
public class AppInitializer {
    private static final AppInitializer instance = new AppInitializer();

    public static AppInitializer getInstance() {
        return instance;
    }

    public void init() {
        // nothing to prepare before onCreate
    }
}
