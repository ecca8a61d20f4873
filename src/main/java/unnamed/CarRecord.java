package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CarRecord {

    private String cNum;
    private String cType;
    String carsId;
    private String custCarsId;
    private String dHPath;
    private String dLevel;
    private String dName;
    private String dTel;
    private String sCounts;
    private String ssAvg;
    private ArrayList<PlistEntry> plist;

    public String getCNum() {
        return cNum;
    }

    public CarRecord setCNum(String cNum) {
        this.cNum = cNum;
        return this;
    }

    public String getCType() {
        return cType;
    }

    public CarRecord setCType(String cType) {
        this.cType = cType;
        return this;
    }

    public String getCustCarsId() {
        return custCarsId;
    }

    public CarRecord setCustCarsId(String custCarsId) {
        this.custCarsId = custCarsId;
        return this;
    }

    public String getDHPath() {
        return dHPath;
    }

    public CarRecord setDHPath(String dHPath) {
        this.dHPath = dHPath;
        return this;
    }

    public String getDLevel() {
        return dLevel;
    }

    public CarRecord setDLevel(String dLevel) {
        this.dLevel = dLevel;
        return this;
    }

    public String getDName() {
        return dName;
    }

    public CarRecord setDName(String dName) {
        this.dName = dName;
        return this;
    }

    public String getDTel() {
        return dTel;
    }

    public CarRecord setDTel(String dTel) {
        this.dTel = dTel;
        return this;
    }

    public String getSCounts() {
        return sCounts;
    }

    public CarRecord setSCounts(String sCounts) {
        this.sCounts = sCounts;
        return this;
    }

    public String getSsAvg() {
        return ssAvg;
    }

    public CarRecord setSsAvg(String ssAvg) {
        this.ssAvg = ssAvg;
        return this;
    }

    public ArrayList<PlistEntry> getPlist() {
        return plist;
    }

    public CarRecord setPlist(ArrayList<PlistEntry> plist) {
        this.plist = plist;
        return this;
    }
}
