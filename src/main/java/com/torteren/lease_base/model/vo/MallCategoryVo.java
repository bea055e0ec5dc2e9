/*
 * Category entry with an id, a name, an icon and the list of MallBrandVo brands under it. Each
 * MallBrandVo also stores its own mallCategoryId, which this class neither sets nor checks. All
 * fields start null or 0, and the getters and setters pass values through unchanged.
 */
package com.torteren.lease_base.model.vo;

import java.util.List;

public class MallCategoryVo {
    private String categoryName;
    private String icon;
    private List<MallBrandVo> mallBrandVos;
    private long mallCategoryId;

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getIcon() {
        return this.icon;
    }

    public List<MallBrandVo> getMallBrandVos() {
        return this.mallBrandVos;
    }

    public long getMallCategoryId() {
        return this.mallCategoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMallBrandVos(List<MallBrandVo> mallBrandVos) {
        this.mallBrandVos = mallBrandVos;
    }

    public void setMallCategoryId(long mallCategoryId) {
        this.mallCategoryId = mallCategoryId;
    }
}
