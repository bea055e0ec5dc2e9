/*
 * Holds the backend config that AppUtil stores as JSON and reads back through Gson; configVo wraps
 * the fields, and AppUtil.config() replaces a missing wrapper with an empty ConfigVoBean.
 */
package com.belnorex.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's config from the backend: login and pay ways, the VIP page mode and the filing number.
 */
public class ConfigResponse {
    private ConfigVoBean configVo;

    public ConfigVoBean getConfigVo() {
        return configVo;
    }

    public void setConfigVo(ConfigVoBean configVo) {
        this.configVo = configVo;
    }

    public static class ConfigVoBean {
        /**
         * Both lists start empty, so a new bean, or Gson output whose JSON lacks these keys, can
         * be iterated without a null check; an explicit null in the JSON still sets null.
         */
        private List<PayWayModel> payTypeModels = new ArrayList<>();
        /**
         * Login types arrive as integer codes from the backend.
         */
        private List<Integer> loginTypes = new ArrayList<>();
        private String filingsContent;
        /**
         * 0: no VIP page after login; otherwise the VIP guide page opens for a user who is not VIP
         * (1: its close and back leave the app instead of opening home).
         */
        private int vipPageState;
        private String qqAppId;

        public List<PayWayModel> getPayTypeModels() {
            return payTypeModels;
        }

        public void setPayTypeModels(List<PayWayModel> payTypeModels) {
            this.payTypeModels = payTypeModels;
        }

        public List<Integer> getLoginTypes() {
            return loginTypes;
        }

        public void setLoginTypes(List<Integer> loginTypes) {
            this.loginTypes = loginTypes;
        }

        public String getFilingsContent() {
            return filingsContent;
        }

        public int getVipPageState() {
            return vipPageState;
        }

        public String getQqAppId() {
            return qqAppId;
        }

        /**
         * One payment way as the backend lists it: its type code, its title and its home icon
         * string.
         */
        public static class PayWayModel {
            private int payType;
            private String title;
            private String homeIcon;

            public int getPayType() {
                return payType;
            }

            public String getTitle() {
                return title;
            }

            public String getHomeIcon() {
                return homeIcon;
            }
        }
    }
}
