package com.belnorex.base.model;

import java.util.List;

/**
 * The backend's list of VIP combos; it is null when the reply lacks list.
 */
public class VipComboResultModel {
    private List<VipComboModel> list;

    public List<VipComboModel> getList() {
        return list;
    }
}
