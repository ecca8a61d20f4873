package unnamed;

import java.lang.reflect.Type;

/**
 * Contract for converting a value to a reflective Type, with a per-class capability check.
 */
public interface TypeConverter {
    Object convert(Object value, Type type);
    boolean canConvert(Class<?> cls);
}
