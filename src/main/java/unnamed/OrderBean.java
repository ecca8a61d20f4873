package unnamed;

import java.io.Serializable;

/**
 * The form state the appliance delivery screen keeps when the user steps back. The names are
 * generic: subtitle is the remarks, spacing the driver push mode and imageUrl the pay type.
 */
public class OrderBean implements Serializable {
    private String subtitle;
    private int spacing;
    private String imageUrl;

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
}
