/*
 * Describes one payment method for display as a code string, an icon resource, a title and a
 * description, each set through a setter that returns this for chaining.
 */
package unnamed;

public class PaymentOption {

    /**
     * Public field defaulting to 0; it has no chained setter, so it is assigned directly.
     */
    public int sortOrder = 0;

    private int iconRes = -1;

    private String code = "-1";

    private String description = "";

    private String title = "";

    public int getIconRes() {
        return iconRes;
    }

    public PaymentOption setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PaymentOption setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getCode() {
        return code;
    }

    public PaymentOption setCode(String code) {
        this.code = code;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PaymentOption setTitle(String title) {
        this.title = title;
        return this;
    }
}
