/*
 * Abstract base adding nothing to BaseEntity, for entity types to extend.
 */
package unnamed;

public abstract class AbstractEntity extends BaseEntity {
}
