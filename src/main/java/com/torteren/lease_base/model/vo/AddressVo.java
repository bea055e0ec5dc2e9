/*
 * Parcelable address record with an addressId, a contact name, a phone, an email, a free-text
 * address line, and three codes that each come with a display string (proCode/proStr,
 * cityCode/cityStr, areaCode/areaStr). Parcel reads values back by position, so writeToParcel and
 * the Parcel constructor must use the same fields, types and order. CREATOR is the hook Android
 * uses to rebuild instances. The int codes are exposed as boxed Integer through the getters and
 * setters.
 */
package com.torteren.lease_base.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressVo implements Parcelable {
    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<AddressVo> CREATOR = new Parcelable.Creator<AddressVo>() {
        @Override
        public AddressVo createFromParcel(Parcel parcel) {
            return new AddressVo(parcel);
        }

        @Override
        public AddressVo[] newArray(int size) {
            return new AddressVo[size];
        }
    };
    /**
     * String fields start as "", so a freshly built instance reads as empty text rather than null;
     * a setter or a parcel read can still put null in.
     */
    private String address = "";
    private long addressId;
    private int areaCode;
    private String areaStr = "";
    private int cityCode;
    private String cityStr = "";
    private String email = "";
    private String name = "";
    private String phone = "";
    private int proCode;
    private String proStr = "";

    /**
     * Leaves every int at 0 and every string at "".
     */
    public AddressVo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the long id, then name and phone, then each
     * code followed by its string (pro, city, area), then address and email. Reordering either
     * side without the other shifts every later value, e.g. swapping name and phone here alone
     * would return the phone as the name.
     */
    public AddressVo(Parcel parcel) {
        this.addressId = parcel.readLong();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.proCode = parcel.readInt();
        this.proStr = parcel.readString();
        this.cityCode = parcel.readInt();
        this.cityStr = parcel.readString();
        this.areaCode = parcel.readInt();
        this.areaStr = parcel.readString();
        this.address = parcel.readString();
        this.email = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return this.address;
    }

    public long getAddressId() {
        return this.addressId;
    }

    /**
     * The backing field is an int, so the result is autoboxed and never null.
     */
    public Integer getAreaCode() {
        return this.areaCode;
    }

    public String getAreaStr() {
        return this.areaStr;
    }

    public Integer getCityCode() {
        return this.cityCode;
    }

    public String getCityStr() {
        return this.cityStr;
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

    public Integer getProCode() {
        return this.proCode;
    }

    public String getProStr() {
        return this.proStr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException before anything is stored.
     */
    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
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

    public void setProCode(Integer proCode) {
        this.proCode = proCode;
    }

    public void setProStr(String proStr) {
        this.proStr = proStr;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.addressId);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeInt(this.proCode);
        parcel.writeString(this.proStr);
        parcel.writeInt(this.cityCode);
        parcel.writeString(this.cityStr);
        parcel.writeInt(this.areaCode);
        parcel.writeString(this.areaStr);
        parcel.writeString(this.address);
        parcel.writeString(this.email);
    }
}
