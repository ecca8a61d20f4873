package unnamed;

import java.lang.reflect.Type;

/**
 * Casts a parsed value to a target type.
 */
final class TypeUtils {

    /**
     * A number becomes the number class asked for, and any value becomes its text when String is
     * asked for. Other values, and values that already fit, are returned as they are.
     */
    static Object cast(Object value, Type type) {
        if (value == null || !(type instanceof Class) || ((Class<?>) type).isInstance(value)) {
            return value;
        }
        Class<?> cls = (Class<?>) type;
        if (cls == String.class) {
            return value.toString();
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (cls == Integer.class || cls == int.class) {
                return n.intValue();
            } else if (cls == Long.class || cls == long.class) {
                return n.longValue();
            } else if (cls == Double.class || cls == double.class) {
                return n.doubleValue();
            } else if (cls == Float.class || cls == float.class) {
                return n.floatValue();
            } else if (cls == Short.class || cls == short.class) {
                return n.shortValue();
            } else if (cls == Byte.class || cls == byte.class) {
                return n.byteValue();
            }
        }
        return value;
    }
}
