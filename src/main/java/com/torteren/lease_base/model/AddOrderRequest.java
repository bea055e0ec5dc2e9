/*
 * Serializable order payload. It says which item and spec-price entry to order (mallItemId,
 * mallItemSpecPriceId, spec), how many (itemNum), the address by id, an orderVersion number, and
 * an emergency contact's name, phone and relation code. Values pass through the getters and
 * setters unchanged, and none is validated here.
 */
package com.torteren.lease_base.model;

import java.io.Serializable;

public class AddOrderRequest implements Serializable {
    /**
     * Holds 0 until set; its type matches AddressVo's addressId.
     */
    private long addressId;
    /**
     * Any int is accepted here, including 0 or a negative count; nothing in this class checks the
     * quantity.
     */
    private int itemNum;
    private long mallItemId;
    /**
     * A single long id that reads 0 until set, kept apart from the free-text spec field below.
     */
    private long mallItemSpecPriceId;
    private int orderVersion;
    private String spec;
    private String urgentContactsName;
    private String urgentContactsPhone;
    /**
     * An int code with no range check; the contact name and phone above are unchecked strings that
     * stay null until set.
     */
    private int urgentContactsRelationType;

    public long getAddressId() {
        return this.addressId;
    }

    public int getItemNum() {
        return this.itemNum;
    }

    public long getMallItemId() {
        return this.mallItemId;
    }

    public long getMallItemSpecPriceId() {
        return this.mallItemSpecPriceId;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getUrgentContactsName() {
        return this.urgentContactsName;
    }

    public String getUrgentContactsPhone() {
        return this.urgentContactsPhone;
    }

    public int getUrgentContactsRelationType() {
        return this.urgentContactsRelationType;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setMallItemId(long mallItemId) {
        this.mallItemId = mallItemId;
    }

    public void setMallItemSpecPriceId(long mallItemSpecPriceId) {
        this.mallItemSpecPriceId = mallItemSpecPriceId;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUrgentContactsName(String urgentContactsName) {
        this.urgentContactsName = urgentContactsName;
    }

    public void setUrgentContactsPhone(String urgentContactsPhone) {
        this.urgentContactsPhone = urgentContactsPhone;
    }

    public void setUrgentContactsRelationType(int urgentContactsRelationType) {
        this.urgentContactsRelationType = urgentContactsRelationType;
    }
}
