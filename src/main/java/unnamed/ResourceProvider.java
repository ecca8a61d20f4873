package unnamed;

/**
 * A {@link DataEncoder} for {@link Resource}s.
 *
 * @param <T> The type of the resource.
 */
public interface ResourceProvider<T> extends DataEncoder<Resource<T>> {
}
