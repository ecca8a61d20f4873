package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Registered with its mapper; nothing in the app reads a field of it and no reply carries one.
 */
@JsonObject
public class SimpleRecord {
}
