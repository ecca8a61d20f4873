/*
 * load passes one static Properties object, shared by all instances, to the subclass's
 * applyProperties; subclasses also supply key lookups and the base URL.
 */
package unnamed;

import java.util.Properties;

public abstract class PropertyStore {
    static Properties properties = new Properties();

    public void load() {
        applyProperties(properties);
    }

    public abstract String getProperty(String key);

    public abstract void applyProperties(Properties properties);

    public abstract String getBaseUrl();

}
