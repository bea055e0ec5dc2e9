/*
 * Serializable request that carries one address: a free-text address line, a contact name, phone
 * and email, the integer codes proCode, cityCode and areaCode, and an addressId. Every field
 * passes through plain getters and setters with no checks. AddressVo holds the same codes next to
 * their display strings.
 */
package com.torteren.lease_base.model;

import java.io.Serializable;

public class AddAddressRequest implements Serializable {
    private String address;
    /**
     * Primitive long, so it reads 0 until setAddressId is called; there is no separate unset
     * value.
     */
    private long addressId;
    /**
     * areaCode, cityCode and proCode are bare ints with no range check, and each reads 0 until
     * set.
     */
    private int areaCode;
    private int cityCode;
    private String email;
    private String name;
    private String phone;
    private int proCode;

    public String getAddress() {
        return this.address;
    }

    public long getAddressId() {
        return this.addressId;
    }

    public int getAreaCode() {
        return this.areaCode;
    }

    public int getCityCode() {
        return this.cityCode;
    }

    public String getEmail() {
        return this.email;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getProCode() {
        return this.proCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProCode(int proCode) {
        this.proCode = proCode;
    }
}
