/*
 * Converts objects from source classes that canConvert accepts.
 */
package unnamed;

public interface Transformer {
    Object convert(Object source);

    boolean canConvert(Class<?> srcClass);
}
