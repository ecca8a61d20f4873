package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * All ten fields are public, so the detection policy maps them directly and each field name serves
 * as its JSON key. Renaming a field renames the key.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderRecord {
    /**
     * Nothing here sets a default, so any of the ten fields may be null.
     */
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public String ninthText;
    public String tenthText;


    public String getFourthText() {
        return fourthText;
    }

    /**
     * Setters return this so several can be chained on one record.
     */
    public OrderRecord setFourthText(String fourthText) {
        this.fourthText = fourthText;
        return this;
    }

    public String getFifthText() {
        return fifthText;
    }

    public OrderRecord setFifthText(String fifthText) {
        this.fifthText = fifthText;
        return this;
    }

    public String getSixthText() {
        return sixthText;
    }

    public OrderRecord setSixthText(String sixthText) {
        this.sixthText = sixthText;
        return this;
    }

    public String getSeventhText() {
        return seventhText;
    }

    public OrderRecord setSeventhText(String seventhText) {
        this.seventhText = seventhText;
        return this;
    }

    public String getNinthText() {
        return ninthText;
    }

    public OrderRecord setNinthText(String ninthText) {
        this.ninthText = ninthText;
        return this;
    }

    public String getFirstText() {
        return firstText;
    }

    public OrderRecord setFirstText(String firstText) {
        this.firstText = firstText;
        return this;
    }

    public String getSecondText() {
        return secondText;
    }

    public OrderRecord setSecondText(String secondText) {
        this.secondText = secondText;
        return this;
    }

    public String getThirdText() {
        return thirdText;
    }

    public OrderRecord setThirdText(String thirdText) {
        this.thirdText = thirdText;
        return this;
    }

    public String getEighthText() {
        return eighthText;
    }

    public OrderRecord setEighthText(String eighthText) {
        this.eighthText = eighthText;
        return this;
    }

    public String getTenthText() {
        return tenthText;
    }

    public OrderRecord setTenthText(String tenthText) {
        this.tenthText = tenthText;
        return this;
    }
}
