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
    private String txPath, blTel, sex, uId, uTel, cId, cType, inviCode, cName, contact, vFail, bPath, orgPath, cPPath, vFlag, sContact, sContactSex, sContactTel;

    public String getTxPath() {
        return txPath;
    }

    /**
     * Only the setters for txPath, blTel and sex return this and can be chained; the others
     * return nothing.
     */
    public ArticleRecord setTxPath(String txPath) {
        this.txPath = txPath;

        return this;
    }

    public String getBlTel() {
        return blTel;
    }

    public ArticleRecord setBlTel(String blTel) {
        this.blTel = blTel;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public ArticleRecord setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getUTel() {
        return uTel;
    }

    public void setUTel(String uTel) {
        this.uTel = uTel;
    }

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getCType() {
        return cType;
    }

    public void setCType(String cType) {
        this.cType = cType;
    }

    public String getInviCode() {
        return inviCode;
    }

    public void setInviCode(String inviCode) {
        this.inviCode = inviCode;
    }

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getBPath() {
        return bPath;
    }

    public void setBPath(String bPath) {
        this.bPath = bPath;
    }

    public String getCPPath() {
        return cPPath;
    }

    public void setCPPath(String cPPath) {
        this.cPPath = cPPath;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public String getSContact() {
        return sContact;
    }

    public void setSContact(String sContact) {
        this.sContact = sContact;
    }

    public String getSContactSex() {
        return sContactSex;
    }

    public void setSContactSex(String sContactSex) {
        this.sContactSex = sContactSex;
    }

    public String getSContactTel() {
        return sContactTel;
    }

    public void setSContactTel(String sContactTel) {
        this.sContactTel = sContactTel;
    }

    public String getVFail() {
        return vFail;
    }

    public void setVFail(String vFail) {
        this.vFail = vFail;
    }

    public String getVFlag() {
        return vFlag;
    }

    public void setVFlag(String vFlag) {
        this.vFlag = vFlag;
    }
}
