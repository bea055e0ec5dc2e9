/*
 * Declares the Retrofit endpoints the app calls; NetWork.create turns this interface into a live
 * service. Every method is a form-encoded POST whose fields come from the given map and whose
 * reply is wrapped in ApiResponse, which BaseFunc can unwrap into the data or a BaseException.
 * Because each call sends a FormBody, CommonParamInterceptor merges in the common parameters and
 * rewrites the fields into the single req field.
 */
package com.belnorex.base.network.net;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.TtsTokenModel;
import com.belnorex.base.model.UserDetailResponse;
import com.belnorex.base.model.VipComboResultModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {
    //请求URL
    class Api {
        /**
         * GET_CODE, FEEDBACK, PAY_ORDER and LOGOUT back methods typed ApiResponse<Object>, so
         * their data is not mapped to a model class.
         */
        public static final String GET_CODE = "/v1/svc/sms";
        /**
         * LOGIN and AUTO_LOGIN both return a LoginModel.
         */
        public static final String LOGIN = "/tool/user/login/v1";
        public static final String FEEDBACK = "/api/v1/svc/feedback/add";
        /**
         * Used by ttsConfig, whose data is a TtsTokenModel.
         */
        public static final String TTS_CONFIG = "/translation/tts/config";
        public static final String AUTO_LOGIN = "/tool/user/autoLogin";
        public static final String PAY_ORDER = "/api/pay/order";
        public static final String LOGOUT = "/api/user/logout";
        public static final String REFRESH_USER = "/api/user/get";
        public static final String VIP_ITEM = "/api/pay/getVipItem";
        public static final String CONFIG_DATA = "/tool/ft/loadData";
        /**
         * Used by getAd, whose reply data is an AdvertModel.
         */
        public static final String TOOL_AD = "/tool/ad/vietnamese/translate"; //广告
    }
    /**
     * 配置数据
     */
    @POST(Api.CONFIG_DATA)
    @FormUrlEncoded
    Observable<ApiResponse<ConfigResponse>> loadConfigData(@FieldMap Map<String, String> map);
    /**
     * 发送验证码
     */
    @POST(Api.GET_CODE)
    @FormUrlEncoded
    Observable<ApiResponse<Object>> getCode(@FieldMap Map<String, String> map);
    /**
     * 登录
     */
    @POST(Api.LOGIN)
    @FormUrlEncoded
    Observable<ApiResponse<LoginModel>> login(@FieldMap Map<String, String> map);
    /**
     * 广告
     */
    @POST(Api.TOOL_AD)
    @FormUrlEncoded
    Observable<ApiResponse<AdvertModel>> getAd(@FieldMap Map<String, String> map);
    /**
     * 意见反馈
     */
    @POST(Api.FEEDBACK)
    @FormUrlEncoded
    Observable<ApiResponse<Object>> feedback(@FieldMap Map<String, String> map);
    /**
     * tts配置
     */
    @POST(Api.TTS_CONFIG)
    @FormUrlEncoded
    Observable<ApiResponse<TtsTokenModel>> ttsConfig(@FieldMap Map<String, String> map);
    /**
     * 自动登录
     */
    @POST(Api.AUTO_LOGIN)
    @FormUrlEncoded
    Observable<ApiResponse<LoginModel>> autoLogin(@FieldMap Map<String, String> map);
    /**
     * 支付
     */
    @POST(Api.PAY_ORDER)
    @FormUrlEncoded
    Observable<ApiResponse<Object>> payOrder(@FieldMap Map<String, String> map);
    /**
     * 用户详情
     */
    @POST(Api.REFRESH_USER)
    @FormUrlEncoded
    Observable<ApiResponse<UserDetailResponse>> refreshUser(@FieldMap Map<String, String> map);
    /**
     * 用户登出
     */
    @POST(Api.LOGOUT)
    @FormUrlEncoded
    Observable<ApiResponse<Object>> logout(@FieldMap Map<String, String> map);
    /**
     * vip列表
     */
    @POST(Api.VIP_ITEM)
    @FormUrlEncoded
    Observable<ApiResponse<VipComboResultModel>> vipItem(@FieldMap Map<String, String> params);

}
