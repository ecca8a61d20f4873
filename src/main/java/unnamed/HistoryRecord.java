/*
 * Holds one recorded point as a pair of string coordinates, historyX and historyY, which
 * HistoryRecordMapper reads and writes under those same JSON names.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HistoryRecord {
    private String historyX;
    private String historyY;
    
    public String getHistoryX() {
        return historyX;
    }

    public void setHistoryX(String historyX) {
        this.historyX = historyX;
    }

    public String getHistoryY() {
        return historyY;
    }

    public void setHistoryY(String historyY) {
        this.historyY = historyY;
    }
}
