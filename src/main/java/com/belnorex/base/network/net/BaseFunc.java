/*
 * Turns an ApiResponse into an Observable that emits its data, or fails with a BaseException.
 */
package com.belnorex.base.network.net;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/***
 * 作用：错误处理
 */
 
public class BaseFunc<T> implements Function<ApiResponse<T>, Observable<T>> {

    @Override
    public Observable<T> apply(ApiResponse<T> tApiResponse) {
        // 校验 Token 是否过期
        if (tApiResponse.isLogin() || tApiResponse.getStatus() != 1){
            // A login flag or any status other than 1 becomes an error carrying the server's
            // message and code.
            return Observable.error(new BaseException(tApiResponse.getError().getMessage(), tApiResponse.isLogin(),tApiResponse.getError().getCode()));
        }
        return Observable.just(tApiResponse.getData());
    }
}
