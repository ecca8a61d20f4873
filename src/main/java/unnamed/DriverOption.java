/*
 * Describes one driver-dispatch choice as an icon resource, a code string and a description, each
 * set through a setter that returns this.
 */
package unnamed;

public class DriverOption {

    private int iconRes = -1;

    private String code = "-1";

    private String description = "";

    public int getIconRes() {
        return iconRes;
    }

    public DriverOption setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DriverOption setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Parses the stored string on every call, so "01" gives 1 and the default "-1" gives -1; a
     * non-numeric code throws NumberFormatException.
     */
    public int getCodeValue() {
        return Integer.parseInt(code);
    }

    public DriverOption setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Compares the parsed codes, so options with codes "2" and "02" are equal.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof DriverOption)
                && (this.getCodeValue() == ((DriverOption) o).getCodeValue());
    }
}
