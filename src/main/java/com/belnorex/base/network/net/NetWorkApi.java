package com.belnorex.base.network.net;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.TtsTokenModel;
import com.belnorex.base.model.UserDetailResponse;
import com.belnorex.base.model.VipComboResultModel;

import i8.i;

import java.util.Map;

import oa.d;
import oa.e;
import oa.o_2;

/**
 * Service interface built by NetWork.create against AppConfig.baseUrl. Every call wraps its
 * payload in ApiResponse, the input type BaseFunc takes.
 */
public interface NetWorkApi {
    //请求URL
    class Api {
        /**
         * Paths start with "/", so Retrofit resolves them from the host root and any path in
         * baseUrl is dropped. Prefixes differ by endpoint, so keep each one as written.
         */
        public static final String GET_CODE = "/v1/svc/sms";
        public static final String LOGIN = "/tool/user/login/v1";
        public static final String FEEDBACK = "/api/v1/svc/feedback/add";
        public static final String TTS_CONFIG = "/translation/tts/config";
        public static final String AUTO_LOGIN = "/tool/user/autoLogin";
        public static final String PAY_ORDER = "/api/pay/order";
        public static final String LOGOUT = "/api/user/logout";
        public static final String REFRESH_USER = "/api/user/get";
        public static final String VIP_ITEM = "/api/pay/getVipItem";
        public static final String CONFIG_DATA = "/tool/ft/loadData";
        public static final String TOOL_AD = "/tool/ad/vietnamese/translate"; //广告
    }
    /**
     * 配置数据
     */
    @o_2(Api.CONFIG_DATA)
    @e
    i<ApiResponse<ConfigResponse>> loadConfigData(@d Map<String, String> map);
    /**
     * 发送验证码
     */
    @o_2(Api.GET_CODE)
    @e
    i<ApiResponse<Object>> getCode(@d Map<String, String> map);
    /**
     * 登录
     */
    @o_2(Api.LOGIN)
    @e
    i<ApiResponse<LoginModel>> login(@d Map<String, String> map);
    /**
     * 广告
     */
    @o_2(Api.TOOL_AD)
    @e
    i<ApiResponse<AdvertModel>> getAd(@d Map<String, String> map);
    /**
     * 意见反馈
     */
    @o_2(Api.FEEDBACK)
    @e
    i<ApiResponse<Object>> feedback(@d Map<String, String> map);
    /**
     * tts配置
     */
    @o_2(Api.TTS_CONFIG)
    @e
    i<ApiResponse<TtsTokenModel>> ttsConfig(@d Map<String, String> map);
    /**
     * 自动登录
     */
    @o_2(Api.AUTO_LOGIN)
    @e
    i<ApiResponse<LoginModel>> autoLogin(@d Map<String, String> map);
    /**
     * 支付
     */
    @o_2(Api.PAY_ORDER)
    @e
    i<ApiResponse<Object>> payOrder(@d Map<String, String> map);
    /**
     * 用户详情
     */
    @o_2(Api.REFRESH_USER)
    @e
    i<ApiResponse<UserDetailResponse>> refreshUser(@d Map<String, String> map);
    /**
     * 用户登出
     */
    @o_2(Api.LOGOUT)
    @e
    i<ApiResponse<Object>> logout(@d Map<String, String> map);
    /**
     * vip列表
     */
    @o_2(Api.VIP_ITEM)
    @e
    i<ApiResponse<VipComboResultModel>> vipItem(@d Map<String, String> params);

}
