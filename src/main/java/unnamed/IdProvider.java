/*
 * Contract for any object that can report a string identifier through getId.
 */
package unnamed;

public interface IdProvider {
    String getId();
}
