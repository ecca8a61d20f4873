package unnamed;

/**
 * Holds the ComponentConfig that the application set up.
 */
public class ComponentManager {
    private static final ComponentManager instance = new ComponentManager();
    private ComponentConfig config;

    public static ComponentManager getInstance() {
        return instance;
    }

    public void init(ComponentConfig config) {
        this.config = config;
    }

    public ComponentConfig getConfig() {
        return config;
    }
}
