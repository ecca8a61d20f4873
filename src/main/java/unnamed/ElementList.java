package unnamed;

import java.util.ArrayList;

/**
 * The elements of a parsed list, in order, before they are converted to a collection type.
 */
public class ElementList extends ArrayList<Object> {
}
