package unnamed;

/**
 * Marks a converter of values of type T, such as DateAdapter for dates.
 */
public interface Adapter<T> {
}
