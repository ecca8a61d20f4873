package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * With this policy the private fields are reached through their getters and setters, so each field
 * needs both.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CardInfo implements Serializable {
    /** title */
    private String title;

    /** subtitle */
    private String subtitle;

    /** imageUrl */
    private String imageUrl;

    /** linkUrl */
    private String linkUrl;

    private int columns;

    private String caption;

    private int spacing;

    private int rows;

    private String footer;

    private ServiceListResponse layout;

    /** 矩阵单元左边距 */
    private int paddingLeft=8;

    /** 矩阵单元右边距 */
    private int paddingRight=8;
    /**
     * Gets the value of title.
     *
     * @return the value of title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the title.
     *
     * @param title
     *     title
     * @return card info
     */
    public CardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Gets the value of subtitle.
     *
     * @return the value of subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Sets the subtitle.
     *
     * @param subtitle
     *     subtitle
     * @return card info
     */
    public CardInfo setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Gets the value of imageUrl.
     *
     * @return the value of imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Sets the imageUrl.
     *
     * @param imageUrl
     *     imageUrl
     * @return card info
     */
    public CardInfo setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Gets the value of linkUrl.
     *
     * @return the value of linkUrl
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Sets the linkUrl.
     *
     * @param linkUrl
     *     linkUrl
     * @return card info
     */
    public CardInfo setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Like the other setters here, returns this so a card can be built in one chain, e.g. new
     * CardInfo().setTitle(t).setColumns(4).
     */
    public CardInfo setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public String getCaption() {
        return caption;
    }

    public CardInfo setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    public int getSpacing() {
        return spacing;
    }

    public CardInfo setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public int getRows() {
        return rows;
    }

    public CardInfo setRows(int rows) {
        this.rows = rows;
        return this;
    }

    public String getFooter() {
        return footer;
    }

    public CardInfo setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public ServiceListResponse getLayout() {
        return layout;
    }

    public CardInfo setLayout(ServiceListResponse layout) {
        this.layout = layout;
        return this;
    }

    /**
     * Both paddings start at 8 when never set. Columns, rows and spacing start at 0.
     */
    public int getPaddingLeft() {
        return paddingLeft;
    }

    public CardInfo setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public CardInfo setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }
}
