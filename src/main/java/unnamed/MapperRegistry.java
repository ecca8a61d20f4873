/*
 * Callback that fills a map from class to LoganSquare JsonMapper.
 */
package unnamed;

public interface MapperRegistry {

    void registerMappers(java.util.Map<Class, com.bluelinelabs.logansquare.JsonMapper> mappers);

}
