package unnamed;

import java.io.OutputStream;

/**
 * Provider that writes nothing and reports an empty content type.
 *
 * @param <T>
 */
public class EmptyConverter<T> implements ResourceProvider<T> {

    /**
     * A single shared instance serves every T, because the class holds no state.
     */
    private static final EmptyConverter<?> instance = new EmptyConverter<>();

    /**
     * 获取空实例.
     *
     * @param <T>
     *            返回结果的类型
     * @return the t
     */
    @SuppressWarnings("unchecked")
    public static <T> EmptyConverter<T> getInstance() {
        return (EmptyConverter<T>) instance;
    }

    @Override
    public boolean writeTo(Resource<T> resource, OutputStream out) {
        // Always returns false and writes nothing to out.
        return false;
    }

    @Override
    public String getContentType() {
        return "";
    }

}
