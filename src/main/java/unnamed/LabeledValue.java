/*
 * Exposes a phone number and a city code, both as strings.
 */
package unnamed;

public interface LabeledValue {

    public String getPhone();

    public String getCityCode();
}
