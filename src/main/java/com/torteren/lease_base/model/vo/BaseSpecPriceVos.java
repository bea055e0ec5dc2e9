/*
 * One priced combination of spec choices for an item. It holds a spec id for each of colour,
 * configuration, meal, network, quality, ram, screen and tenancy, plus the item id, two spec-price
 * ids, and two BigDecimal amounts, price and dayPrice. compareTo orders instances by dayPrice
 * alone, so sorting a list of them puts the lowest day price first. The id fields are longs that
 * read 0 until set, and the two amounts read null.
 */
package com.torteren.lease_base.model.vo;

import java.math.BigDecimal;

public class BaseSpecPriceVos implements Comparable<BaseSpecPriceVos> {
    private long colourSpecId;
    private long configurationSpecId;
    /**
     * The only sort key for compareTo, so it must be non-null on both sides of any comparison.
     */
    private BigDecimal dayPrice;
    private long mallItemComputerSpecPriceId;
    private long mallItemId;
    private long mallItemPhoneSpecPriceId;
    private long mealSpecId;
    private long networkSpecId;
    /**
     * Plays no part in ordering, so two entries with different price but equal dayPrice compare as
     * 0.
     */
    private BigDecimal price;
    private long qualitySpecId;
    private long ramSpecId;
    private long screenSpecId;
    private long tenancySpecId;

    public long getColourSpecId() {
        return this.colourSpecId;
    }

    public long getConfigurationSpecId() {
        return this.configurationSpecId;
    }

    public BigDecimal getDayPrice() {
        return this.dayPrice;
    }

    public long getMallItemComputerSpecPriceId() {
        return this.mallItemComputerSpecPriceId;
    }

    public long getMallItemId() {
        return this.mallItemId;
    }

    public long getMallItemPhoneSpecPriceId() {
        return this.mallItemPhoneSpecPriceId;
    }

    public long getMealSpecId() {
        return this.mealSpecId;
    }

    public long getNetworkSpecId() {
        return this.networkSpecId;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public long getQualitySpecId() {
        return this.qualitySpecId;
    }

    public long getRamSpecId() {
        return this.ramSpecId;
    }

    public long getScreenSpecId() {
        return this.screenSpecId;
    }

    public long getTenancySpecId() {
        return this.tenancySpecId;
    }

    public void setColourSpecId(long colourSpecId) {
        this.colourSpecId = colourSpecId;
    }

    public void setConfigurationSpecId(long configurationSpecId) {
        this.configurationSpecId = configurationSpecId;
    }

    public void setDayPrice(BigDecimal dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setMallItemComputerSpecPriceId(long mallItemComputerSpecPriceId) {
        this.mallItemComputerSpecPriceId = mallItemComputerSpecPriceId;
    }

    public void setMallItemId(long mallItemId) {
        this.mallItemId = mallItemId;
    }

    public void setMallItemPhoneSpecPriceId(long mallItemPhoneSpecPriceId) {
        this.mallItemPhoneSpecPriceId = mallItemPhoneSpecPriceId;
    }

    public void setMealSpecId(long mealSpecId) {
        this.mealSpecId = mealSpecId;
    }

    public void setNetworkSpecId(long networkSpecId) {
        this.networkSpecId = networkSpecId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQualitySpecId(long qualitySpecId) {
        this.qualitySpecId = qualitySpecId;
    }

    public void setRamSpecId(long ramSpecId) {
        this.ramSpecId = ramSpecId;
    }

    public void setScreenSpecId(long screenSpecId) {
        this.screenSpecId = screenSpecId;
    }

    public void setTenancySpecId(long tenancySpecId) {
        this.tenancySpecId = tenancySpecId;
    }

    @Override
    public int compareTo(BaseSpecPriceVos baseSpecPriceVos) {
        return getDayPrice().compareTo(baseSpecPriceVos.getDayPrice());
    }
}
