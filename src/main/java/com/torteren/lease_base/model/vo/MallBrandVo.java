/*
 * Brand entry within a category, holding an id, a name, an icon, the owning category id and a list
 * of MallItemVo items. It is Parcelable, but only the four scalar fields go through a Parcel.
 * mallItemVos is neither written nor read, so an instance rebuilt from a Parcel has a null item
 * list.
 */
package com.torteren.lease_base.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MallBrandVo implements Parcelable {
    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<MallBrandVo> CREATOR = new Parcelable.Creator<MallBrandVo>() {
        @Override
        public MallBrandVo createFromParcel(Parcel parcel) {
            return new MallBrandVo(parcel);
        }

        @Override
        public MallBrandVo[] newArray(int size) {
            return new MallBrandVo[size];
        }
    };
    private String brandName;
    private String icon;
    private List<MallItemVo> mallItemVos;
    private long mallBrandId;
    private long mallCategoryId;

    /**
     * The only constructor. It reads mallBrandId, brandName, icon and mallCategoryId in the order
     * writeToParcel writes them, so any field added to one side must go into the other at the same
     * position.
     */
    public MallBrandVo(Parcel parcel) {
        this.mallBrandId = parcel.readLong();
        this.brandName = parcel.readString();
        this.icon = parcel.readString();
        this.mallCategoryId = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getIcon() {
        return this.icon;
    }

    public long getMallBrandId() {
        return this.mallBrandId;
    }

    public long getMallCategoryId() {
        return this.mallCategoryId;
    }

    public List<MallItemVo> getMallItemVos() {
        return this.mallItemVos;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMallBrandId(long mallBrandId) {
        this.mallBrandId = mallBrandId;
    }

    public void setMallCategoryId(long mallCategoryId) {
        this.mallCategoryId = mallCategoryId;
    }

    public void setMallItemVos(List<MallItemVo> mallItemVos) {
        this.mallItemVos = mallItemVos;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.mallBrandId);
        parcel.writeString(this.brandName);
        parcel.writeString(this.icon);
        parcel.writeLong(this.mallCategoryId);
    }
}
