/*
 * Serializable entry adding a public label and value to BaseEntry.
 */
package unnamed;

import java.io.Serializable;

public class TextEntry extends BaseEntry implements Serializable{
	public String label;
	public String value;	
}
