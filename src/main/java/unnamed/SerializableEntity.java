/*
 * Adds Serializable to TextEntry, with no fields or methods of its own.
 */
package unnamed;

import java.io.Serializable;

public class SerializableEntity extends TextEntry implements Serializable {
}
