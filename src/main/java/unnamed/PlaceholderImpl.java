/*
 * Concrete final subclass of Placeholder that adds no members.
 */
package unnamed;

final class PlaceholderImpl extends Placeholder {
}
