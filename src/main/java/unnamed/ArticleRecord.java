package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * LoganSquare maps non-private fields and accessors, so these private fields reach JSON only
 * through the getter and setter pairs below.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ArticleRecord {
    /**
     * Every field is a String; a field never set stays null.
     */
    private String title, author, summary, url, imageUrl, date, category, rating, description, thumbnail, region, subtitle, content, locale, language, slug, tag, code;

    public String getTitle() {
        return title;
    }

    /**
     * Only the setters for title, author, summary, slug, tag and code return this and can be
     * chained; the others return nothing.
     */
    public ArticleRecord setTitle(String title) {
        this.title = title;

        return this;
    }

    public String getAuthor() {
        return author;
    }

    public ArticleRecord setAuthor(String author) {
        this.author = author;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public ArticleRecord setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String iu) {
        this.imageUrl = iu;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRegion() {
        return rating;
    }

    public void setRegion(String region) {
        this.rating = region;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * The region name is held in the field region.
     */
    public String getRegionName() {
        return region;
    }

    public void setRegionName(String r) {
        this.region = r;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSlug() {
        return slug;
    }

    public ArticleRecord setSlug(String slug) {
        this.slug = slug;

        return this;
    }

    public String getTag() {
        return tag;
    }

    public ArticleRecord setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getCode() {
        return code;
    }

    public ArticleRecord setCode(String code) {
        this.code = code;
        return this;
    }

    /*
     * The profile keys ProfileMapper reads, held in fields that no other key uses: bPath in
     * subtitle, cPPath in locale, orgPath in content, sContact in slug, sContactSex in tag,
     * sContactTel in code, vFail in region and vFlag in language.
     */
    public String getBPath() {
        return subtitle;
    }

    public void setBPath(String value) {
        this.subtitle = value;
    }

    public String getCPPath() {
        return locale;
    }

    public void setCPPath(String value) {
        this.locale = value;
    }

    public String getOrgPath() {
        return content;
    }

    public void setOrgPath(String value) {
        this.content = value;
    }

    public String getSContact() {
        return slug;
    }

    public void setSContact(String value) {
        this.slug = value;
    }

    public String getSContactSex() {
        return tag;
    }

    public void setSContactSex(String value) {
        this.tag = value;
    }

    public String getSContactTel() {
        return code;
    }

    public void setSContactTel(String value) {
        this.code = value;
    }

    public String getVFail() {
        return region;
    }

    public void setVFail(String value) {
        this.region = value;
    }

    public String getVFlag() {
        return language;
    }

    public void setVFlag(String value) {
        this.language = value;
    }
}
