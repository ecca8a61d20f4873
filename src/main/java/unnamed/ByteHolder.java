/*
 * Holds a byte array, which getBytes returns as-is, and a writable label.
 */
package unnamed;

public class ByteHolder {
	protected byte[] bytes;
	protected String label;
	public final void setLabel(String label){
		this.label=label;
	}
	public final byte[] getBytes(){
		return bytes;
	}
}
