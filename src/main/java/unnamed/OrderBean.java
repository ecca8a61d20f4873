package unnamed;

import java.io.Serializable;

/**
 * The form state a delivery screen keeps when the user steps back (freight step two and the
 * appliance step two). The names are generic: title is the goods text, subtitle the remarks,
 * spacing the driver push mode, imageUrl the pay type, layout the service options, footer the
 * joined service ids, paddingLeft/paddingRight the two service panels' visibility and rows the
 * surcharge.
 */
public class OrderBean implements Serializable {
    private String title;
    private String subtitle;
    private int spacing;
    private String imageUrl;
    private ServiceListResponse layout;
    private String footer;
    private int paddingLeft;
    private int paddingRight;
    private int rows;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ServiceListResponse getLayout() {
        return layout;
    }

    public void setLayout(ServiceListResponse layout) {
        this.layout = layout;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getRows() {
        return rows;
    }
}
