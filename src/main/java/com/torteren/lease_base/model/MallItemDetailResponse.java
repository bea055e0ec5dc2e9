/*
 * Item detail payload. It holds the item itself (MallItemVo), five lists of image strings for
 * different sections, the spec groups (MallDetailSpecVo), the priced spec combinations
 * (BaseSpecPriceVos) and a list of integer price spec types. Every field starts null. The setters
 * store the caller's list reference as is, so later changes to that list show through the getters.
 */
package com.torteren.lease_base.model;

import com.torteren.lease_base.model.vo.BaseSpecPriceVos;
import com.torteren.lease_base.model.vo.MallDetailSpecVo;
import com.torteren.lease_base.model.vo.MallItemVo;

import java.util.List;

public class MallItemDetailResponse<T> {
    private List<String> commonProblemImages;
    private List<String> detailImages;
    private List<MallDetailSpecVo> detailSpecVos;
    private List<String> leaseDescriptionImages;
    private MallItemVo mallItemVo;
    /**
     * Integer elements mean the list may hold nulls, and unboxing one into an int throws
     * NullPointerException.
     */
    private List<Integer> priceSpecTypes;
    private List<String> screenFuseImages;
    private List<String> showImages;
    /**
     * BaseSpecPriceVos compares by dayPrice, so sorting this list orders entries from lowest to
     * highest day price. Every entry then needs a non-null dayPrice.
     */
    private List<BaseSpecPriceVos> specPriceVos;

    public List<String> getCommonProblemImages() {
        return this.commonProblemImages;
    }

    public List<String> getDetailImages() {
        return this.detailImages;
    }

    public List<MallDetailSpecVo> getDetailSpecVos() {
        return this.detailSpecVos;
    }

    public List<String> getLeaseDescriptionImages() {
        return this.leaseDescriptionImages;
    }

    public MallItemVo getMallItemVo() {
        return this.mallItemVo;
    }

    public List<Integer> getPriceSpecTypes() {
        return this.priceSpecTypes;
    }

    public List<String> getScreenFuseImages() {
        return this.screenFuseImages;
    }

    public List<String> getShowImages() {
        return this.showImages;
    }

    public List<BaseSpecPriceVos> getSpecPriceVos() {
        return this.specPriceVos;
    }

    public void setCommonProblemImages(List<String> commonProblemImages) {
        this.commonProblemImages = commonProblemImages;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public void setDetailSpecVos(List<MallDetailSpecVo> detailSpecVos) {
        this.detailSpecVos = detailSpecVos;
    }

    public void setLeaseDescriptionImages(List<String> leaseDescriptionImages) {
        this.leaseDescriptionImages = leaseDescriptionImages;
    }

    public void setMallItemVo(MallItemVo mallItemVo) {
        this.mallItemVo = mallItemVo;
    }

    public void setPriceSpecTypes(List<Integer> priceSpecTypes) {
        this.priceSpecTypes = priceSpecTypes;
    }

    public void setScreenFuseImages(List<String> screenFuseImages) {
        this.screenFuseImages = screenFuseImages;
    }

    public void setShowImages(List<String> showImages) {
        this.showImages = showImages;
    }

    public void setSpecPriceVos(List<BaseSpecPriceVos> specPriceVos) {
        this.specPriceVos = specPriceVos;
    }
}
