package unnamed;

public interface MapperRegistry {

    /**
     * Implementations add their class-to-mapper entries to the given map.
     */
    void registerMappers(KeyValueMap<Class, com.bluelinelabs.logansquare.JsonMapper> mappers);

}
