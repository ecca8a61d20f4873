/*
 * JSON model holding a scores string and a list of CountItem entries; ScoreListMapper reads and
 * writes it, handing each entry to the CountItem mapping.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ScoreList {
    private String scores;
    /**
     * The list is read from and written to the JSON key "list".
     */
    @JsonField(name = "list")
    private ArrayList<CountItem> list;

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public ArrayList<CountItem> getList() {
        return list;
    }

    public void setList(ArrayList<CountItem> list) {
        this.list = list;
    }

}
