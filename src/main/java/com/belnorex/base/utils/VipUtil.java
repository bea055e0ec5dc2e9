/*
 * Gates a paid feature behind VIP status or a server-side free-use allowance, and runs the
 * caller's callback only when use is allowed. A VIP user gets the callback at once. Anyone else
 * triggers a check request, and if the server answers true, a second request spends one free use
 * before the callback runs. When the check answers false, the user is sent to the VIP page in
 * unlock mode. A loading dialog covers the whole exchange and is dismissed on each completion and
 * error path.
 */
package com.belnorex.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import dialog.LoadingDialog;

import com.belnorex.base.network.net.ApiResponse;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkRequest;

import type.VipGuideType;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.alibaba.android.arouter.launcher.ARouter;

public class VipUtil {

    private static  VipUtil instance;

    private VipUtil() {
    }

    /**
     * Lazily creates the single shared instance; synchronizing the whole method keeps two threads
     * from each building one.
     */
    public synchronized static VipUtil getInstance() {
        if (instance == null) {
            instance = new VipUtil();
        }
        return instance;
    }


    /**
     * The dialog is shown before the branch, so it appears even on the instant VIP path. The
     * callback is not called when the check answers false or when the check request errors, so
     * callers get no signal for those outcomes.
     */
    public void checkCanUseVipFunction(Context context, VipFunctionUseCallback callback) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        if (AppUtil.isVip()) {
            loadingDialog.dismiss();
            callback.canUseFunction();
        } else {
            NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(VipApi.class).checkCanUse(new HashMap<>())), new BaseObserver<Boolean>(null,false) {

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    loadingDialog.dismiss();
                }

                @Override
                public void onNext(@NonNull Boolean aBoolean) {
                    if (aBoolean) {
                        // The callback waits until the spend request finishes rather than running
                        // after the check alone.
                        NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(VipApi.class).useFunction(new HashMap<>())), new BaseObserver<Object>(null,false) {
                            @Override
                            public void onError(@NonNull Throwable e) {
                                super.onError(e);
                                //接口成功但 data 为空时会走 error 回调（item is null），按成功处理
                                if (isSuccessWithDataNull(e)) {
                                    callback.canUseFunction();
                                }
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onNext(@NonNull Object o) {
                                callback.canUseFunction();
                                loadingDialog.dismiss();
                            }

                        },null);
                    }else {
                        loadingDialog.dismiss();
                        //没有免费使用次数 or 免费次数已经用完
                        ARouter.getInstance().build("/login_vip/vip").withInt("router_param_vip_type", VipGuideType.unlock.getValue()).navigation();
                    }
                }
            }, null);


        }


    }


    /**
     * Matches the exact, case-sensitive message text; a null throwable or null message yields
     * false, so any other error is treated as a failure.
     */
    public boolean  isSuccessWithDataNull(Throwable e) {
        if (e != null && e.getMessage() != null && e.getMessage().equals("item is null")) {
            return true;
        }
        return false;
    }


    /**
     * Both endpoints are posted as form-encoded requests; callers here pass an empty map, so no
     * fields are sent.
     */
    public interface VipApi {
        /**
         * 判断能否免费使用次数
         */
        @FormUrlEncoded
        @POST("/api/free/num/check")
        Observable<ApiResponse<Boolean>> checkCanUse(@FieldMap Map<String, String> map);


        /**
         * 使用一次免费次数
         */
        @FormUrlEncoded
        @POST("/api/free/num/use")
        Observable<ApiResponse<Object>> useFunction(@FieldMap Map<String, String> map);
    }


    public interface VipFunctionUseCallback {

        void canUseFunction();
    }

}
