/*
 * Holds the advertising setup that the getAd call returns. ResourceVoBean carries the content for
 * each placement (banner, launch page, tabs, uninstall and VIP), and SwitchVoBean says whether
 * each placement is turned on. Retrofit's Gson converter fills the private fields, and callers
 * read them through the getters. Several getters return an empty object, list or string in place
 * of null, so a chain such as getResourceVo().getBannerVo() never meets a null at the outer
 * levels. Those empty fallbacks are new on each call and are not stored back. The switch getters
 * combine the server flag with the local VIP state.
 */
package com.belnorex.base.model;

import com.belnorex.base.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class AdvertModel {
    /**
     * Null when the response has no resourceVo block; getResourceVo covers that case instead of
     * the caller.
     */
    private ResourceVoBean resourceVo;
    private SwitchVoBean switchVo;

    /**
     * Content for each placement. Only the banner and tabs getters substitute defaults, while the
     * launch page, uninstall and VIP getters can return null, so callers of those must check
     * before reading further.
     */
    public static class ResourceVoBean {
        private BannerVoBean bannerVo;
        private LauncherVoBean launchPageVo;
        private List<TabsBean> tabs;
        private UninstallVoBean uninstallVo;
        private VipVoBean vipVo;

        public BannerVoBean getBannerVo() {
				// A missing banner yields a new BannerVoBean whose strings are all null and whose
				// targetType is 0, so null checks are still needed one level down.
				return bannerVo == null ? new BannerVoBean() : bannerVo;
        }

        public LauncherVoBean getLaunchPageVo() {
            return launchPageVo;
        }

        public List<TabsBean> getTabs() {
				// Returns a new ArrayList each time the field is null, so items added to that list
				// are lost; store a list with setTabs instead.
				return tabs == null ? new ArrayList<>() : tabs;
        }

        public UninstallVoBean getUninstallVo() {
            return uninstallVo;
        }

        public VipVoBean getVipVo() {
            return vipVo;
        }

        public void setBannerVo(BannerVoBean bannerVo) {
            this.bannerVo = bannerVo;
        }

        public void setLaunchPageVo(LauncherVoBean launchPageVo) {
            this.launchPageVo = launchPageVo;
        }

        public void setTabs(List<TabsBean> tabs) {
            this.tabs = tabs;
        }

        public void setUninstallVo(UninstallVoBean uninstallVo) {
            this.uninstallVo = uninstallVo;
        }

        public void setVipVo(VipVoBean vipVo) {
            this.vipVo = vipVo;
        }

        /**
         * Unlike LauncherVoBean, its getters hand back null for any string the response left out.
         */
        public static class BannerVoBean {
            private String content;
            private String imageUrl;
            /**
             * A primitive, so it reads 0 when the JSON omits it.
             */
            private int targetType;
            private String targetUrl;

            public String getContent() {
                return content;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }
        }

        /**
         * Each string getter maps null to "", so once getLaunchPageVo is known to be non-null its
         * content, image and target can be used without further checks.
         */
        public static class LauncherVoBean {
            private String content;
            private String imageUrl;
            private int targetType;
            private String targetUrl;

            public String getContent() {
					return content == null ? "" : content;
            }

            public String getImageUrl() {
					return imageUrl == null ? "" : imageUrl;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
					return targetUrl == null ? "" : targetUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }
        }

        /**
         * One entry of the tabs list, with the same four fields as the banner and no null
         * defaults.
         */
        public static class TabsBean {
            private String content;
            private String imageUrl;
            private int targetType;
            private String targetUrl;

            public String getContent() {
                return content;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }
        }

        /**
         * Only getTargetUrl falls back to "", so content and imageUrl can still come back null.
         */
        public static class UninstallVoBean {
            private String content;
            private String imageUrl;
            private int targetType;
            private String targetUrl;

            public String getContent() {
                return content;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
					return targetUrl == null ? "" : targetUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }
        }

        /**
         * Each String getter maps null to "" and getTargetVos maps null to a new empty list;
         * targetType and updateTime read 0 when absent.
         */
        public static class VipVoBean {
            private String btnContent;
            private String content;
            private String imageUrl;
            private String platform;
            private String provider;
            private int targetType;
            private String targetUrl;
            /**
             * When null, a fresh empty list is returned on each read, so additions to it are not
             * kept.
             */
            private List<TargetVosBean> targetVos;
            private long updateTime;

            public String getBtnContent() {
					return btnContent == null ? "" : btnContent;
            }

            public String getContent() {
					return content == null ? "" : content;
            }

            public String getImageUrl() {
					return imageUrl == null ? "" : imageUrl;
            }

            public String getPlatform() {
					return platform == null ? "" : platform;
            }

            public String getProvider() {
					return provider == null ? "" : provider;
            }

            public int getTargetType() {
                return targetType;
            }

            public String getTargetUrl() {
					return targetUrl == null ? "" : targetUrl;
            }

            public List<TargetVosBean> getTargetVos() {
					return targetVos == null ? new ArrayList<>() : targetVos;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setBtnContent(String btnContent) {
                this.btnContent = btnContent;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setProvider(String provider) {
                this.provider = provider;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public void setTargetVos(List<TargetVosBean> targetVos) {
                this.targetVos = targetVos;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * A name and URL pair, returned as stored with no null defaults.
             */
            public static class TargetVosBean {
                private String targetName;
                private String targetUrl;

                public String getTargetName() {
                    return targetName;
                }

                public String getTargetUrl() {
                    return targetUrl;
                }

                public void setTargetName(String targetName) {
                    this.targetName = targetName;
                }

                public void setTargetUrl(String targetUrl) {
                    this.targetUrl = targetUrl;
                }
            }
        }
    }

    /**
     * Server on/off flags per placement. The banner, launch page, tab and VIP getters return false
     * whenever AppUtil.isVip() is true, whatever the stored flag says; the uninstall getter
     * returns its stored flag alone.
     */
    public static class SwitchVoBean {
        private boolean hasBanner;
        private boolean hasLaunchPage;
        private boolean hasTab;
        private boolean hasUninstall;
        private boolean hasVip;

        public boolean isHasBanner() {
            // Example: hasBanner true with AppUtil.isVip() true gives false, and with isVip()
            // false it gives true. isVip() is read on every call, so the result follows the
            // current VIP state.
            return !AppUtil.isVip() && hasBanner;
        }

        public boolean isHasLaunchPage() {
            return !AppUtil.isVip() && hasLaunchPage;
        }

        public boolean isHasTab() {
            return !AppUtil.isVip() && hasTab;
        }

        public boolean isHasUninstall() {
            // Not gated on VIP state, so the uninstall placement follows the server flag for VIP
            // and non-VIP users alike.
            return hasUninstall;
        }

        public boolean isHasVip() {
            return !AppUtil.isVip() && hasVip;
        }

        public void setHasBanner(boolean hasBanner) {
            this.hasBanner = hasBanner;
        }

        public void setHasLaunchPage(boolean hasLaunchPage) {
            this.hasLaunchPage = hasLaunchPage;
        }

        public void setHasTab(boolean hasTab) {
            this.hasTab = hasTab;
        }

        public void setHasUninstall(boolean hasUninstall) {
            this.hasUninstall = hasUninstall;
        }

        public void setHasVip(boolean hasVip) {
            this.hasVip = hasVip;
        }
    }

    public ResourceVoBean getResourceVo() {
		// A missing resourceVo gives a new empty ResourceVoBean, whose banner and tab getters
		// still supply their defaults.
		return resourceVo == null ? new ResourceVoBean() : resourceVo;
    }

    public SwitchVoBean getSwitchVo() {
		// A default SwitchVoBean has all five flags false, so every placement reads as off when
		// the switch block is missing.
		return switchVo == null ? new SwitchVoBean() : switchVo;
    }

    public void setResourceVo(ResourceVoBean resourceVo) {
        this.resourceVo = resourceVo;
    }

    public void setSwitchVo(SwitchVoBean switchVo) {
        this.switchVo = switchVo;
    }
}
