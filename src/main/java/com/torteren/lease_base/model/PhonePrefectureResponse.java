/*
 * Wraps one list of PhonePrefectureVo items. The list is null until set, and the setter keeps the
 * given list itself, not a copy.
 */
package com.torteren.lease_base.model;

import com.torteren.lease_base.model.vo.PhonePrefectureVo;

import java.util.List;

public class PhonePrefectureResponse {
    private List<PhonePrefectureVo> phonePrefectureVos;

    public List<PhonePrefectureVo> getPhonePrefectureVos() {
        return this.phonePrefectureVos;
    }

    public void setPhonePrefectureVos(List<PhonePrefectureVo> phonePrefectureVos) {
        this.phonePrefectureVos = phonePrefectureVos;
    }
}
