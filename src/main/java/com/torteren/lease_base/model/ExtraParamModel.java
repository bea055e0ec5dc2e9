/*
 * Holds a key plus one value, which is either an int or a string depending on which constructor is
 * used.
 */
package com.torteren.lease_base.model;

public class ExtraParamModel {
    private int intValue;
    private String key;
    private String value;

    /**
     * Leaves value null; intValue carries the data.
     */
    public ExtraParamModel(String key, int intValue) {
        this.key = key;
        this.intValue = intValue;
    }

    /**
     * Leaves intValue at 0, so check value rather than intValue to tell a string param from an int
     * one.
     */
    public ExtraParamModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
