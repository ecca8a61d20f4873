/*
 * Copies a TextEntry's enabled flag, value (as title) and label (as summary) once at construction;
 * with a null entry, enabled stays false and both strings stay null.
 */
package unnamed;

public final class ConfigSnapshot {
    private boolean enabled = false;
    private String title;
    private String summary;

    public ConfigSnapshot(TextEntry otext) {
        if (otext != null) {
            this.enabled = otext.enabled;
            this.title = otext.value;
            this.summary = otext.label;
        }
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }
}
