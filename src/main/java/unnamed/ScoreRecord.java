/*
 * A LoganSquare-mapped record of five string fields, sdate, sdesc, score, custName and anFlag.
 * Each field has a getter and a setter that returns this, so calls chain.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS
)
public class ScoreRecord {
    /**
     * The fields are package-private and start as null. ScoreRecordMapper reads and writes them
     * through the accessors.
     */
    String sdate;
    String sdesc;
    String score;
    String custName;
    String anFlag;

    public String getSdate() {
        return sdate;
    }

    public ScoreRecord setSdate(String sdate) {
        this.sdate = sdate;
        return this;
    }

    public String getSdesc() {
        return sdesc;
    }

    public ScoreRecord setSdesc(String sdesc) {
        this.sdesc = sdesc;
        return this;
    }

    public String getScore() {
        return score;
    }

    public ScoreRecord setScore(String score) {
        this.score = score;
        return this;
    }

    public String getCustName() {
        return custName;
    }

    public ScoreRecord setCustName(String custName) {
        this.custName = custName;
        return this;
    }

    public String getAnFlag() {
        return anFlag;
    }

    public ScoreRecord setAnFlag(String anFlag) {
        this.anFlag = anFlag;
        return this;
    }
}
