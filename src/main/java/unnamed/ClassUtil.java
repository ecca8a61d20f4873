package unnamed;

/**
 * Tells which classes hold plain values that need no conversion.
 */
final class ClassUtil {

    /**
     * True for primitives, their boxes and String.
     */
    static boolean isSupported(Class<?> cls) {
        return cls.isPrimitive() || cls == String.class || cls == Boolean.class || cls == Character.class
                || Number.class.isAssignableFrom(cls);
    }
}
