/*
 * Mutable product switch settings: feature flags, image upload limits, a default time unit, a pay
 * mode, and lists of login, pay and share type codes. The field initializers give the defaults a
 * new instance reports. hasAs and hasShare are false, hasAppScore is true, defaultTimeUnitType and
 * payMode are 0, and the three lists are null. Setters store values without range checks.
 */
package com.torteren.lease_base.model.vo;

import java.util.List;

/**
 * 产品开关配置类
 */
public class SwitchConfigVo {

    private boolean hasAs = false; //有客服
    private boolean hasShare = false; //有分享
    /**
     * A float that stays 0.0 until set; no range is enforced here.
     */
    private float imageAndroidQuality; //安卓图片压缩质量
    /**
     * imageMaxWidth and imageMaxSize default to 0 when not set, and this class does not fix their
     * units.
     */
    private int imageMaxWidth; //上传图片缩放后的最大宽度
    private int imageMaxSize; //原图上传大小的最大值
    private int defaultTimeUnitType = 0; //租赁单位(0:day,1:month,2:hour)
    /**
     * payMode is a single int code, separate from the payTypes list, and nothing here keeps the
     * two in step.
     */
    private int payMode = 0;//支付方式(0:weiChat,1:zfb)
    /**
     * The three lists start null rather than empty, so callers must check for null before
     * iterating; the getters return the stored list itself.
     */
    private List<Integer> loginTypes = null; //登录方式(0:验证码,1:密码)
    private List<Integer> payTypes = null; //支付方式(0:微信,1:支付宝)
    private List<Integer> shareTypes = null; //分享方式(0:微信,1:朋友圈)
    private boolean hasAppScore = true; //有应用评分

    public int getDefaultTimeUnitType() {
        return defaultTimeUnitType;
    }

    public float getImageAndroidQuality() {
        return imageAndroidQuality;
    }

    public int getImageMaxSize() {
        return imageMaxSize;
    }

    public int getImageMaxWidth() {
        return imageMaxWidth;
    }

    public List<Integer> getLoginTypes() {
        return loginTypes;
    }

    public int getPayMode() {
        return payMode;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public List<Integer> getShareTypes() {
        return shareTypes;
    }

    public boolean isHasAppScore() {
        return hasAppScore;
    }

    public boolean isHasAs() {
        return hasAs;
    }

    public boolean isHasShare() {
        return hasShare;
    }

    public void setDefaultTimeUnitType(int defaultTimeUnitType) {
        this.defaultTimeUnitType = defaultTimeUnitType;
    }

    public void setHasAppScore(boolean hasAppScore) {
        this.hasAppScore = hasAppScore;
    }

    public void setHasAs(boolean hasAs) {
        this.hasAs = hasAs;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public void setImageAndroidQuality(float imageAndroidQuality) {
        this.imageAndroidQuality = imageAndroidQuality;
    }

    public void setImageMaxSize(int imageMaxSize) {
        this.imageMaxSize = imageMaxSize;
    }

    public void setImageMaxWidth(int imageMaxWidth) {
        this.imageMaxWidth = imageMaxWidth;
    }

    public void setLoginTypes(List<Integer> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    public void setShareTypes(List<Integer> shareTypes) {
        this.shareTypes = shareTypes;
    }

}
