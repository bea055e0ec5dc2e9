/*
 * Builds the Retrofit services and OkHttp clients for the app's API. create makes a new
 * OkHttpClient and Retrofit on every call, pointed at AppConfig.baseUrl, with Gson conversion and
 * RxJava2 call adapters. CommonParamInterceptor merges each outgoing POST form with common
 * parameters, serialises it and rewrites it into a single req field. LogInterceptor passes each
 * response body through NetWorkStringUtil.responseString before Gson parses it.
 * getPureOkhttpClient offers a client that only logs and leaves bodies untouched.
 */
package com.belnorex.base.network.net;

import app.base.AppConfig;

import com.belnorex.base.network.CommonParams;
import com.belnorex.base.network.NetWorkStringUtil;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.base.utils.LogUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;

public class NetWork {
    /**
     * Seconds, applied to the connect, write and read timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    private static Retrofit getRetrofit(String url) {
        OkHttpClient okHttpClient = getOkhttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(url)//地址
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }
    public static <T> T create(Class<T> server) {
        // No client or Retrofit instance is cached, so each service created here has its own
        // OkHttpClient and connection pool.
        return getRetrofit(AppConfig.baseUrl).create(server);
    }
    private static OkHttpClient getOkhttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new CommonParamInterceptor());
        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    /**
     * 作用：打印返回json
     */
    public static class LogInterceptor implements Interceptor {
        /**
         * Private constructor: only NetWork builds these interceptors.
         */
        private LogInterceptor() {}

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.i("request:"+chain.request().toString());
            Response response = chain.proceed(chain.request());
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                // string() reads and closes the body, so a new ResponseBody must be built from the
                // text for later readers.
                String str = responseBody.string();
                str = NetWorkStringUtil.responseString(str);
                LogUtil.d("zfz:"+str);
                responseBody = ResponseBody.create(str, mediaType);
                Response.Builder builder = response.newBuilder();
                response = builder.body(responseBody).build();
            }
            return response;
        }
    }

    /**
     * 作用：将表单参数与公共参数合并
     */
    public static class CommonParamInterceptor implements Interceptor {
        private CommonParamInterceptor() {}

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String method = request.method();
            //只有post中的body为FormBody时才做处理，其他情况都直接返回
            if (method.equals("POST") && request.body() instanceof FormBody) {
                FormBody oldFormBody = request.body() instanceof FormBody ? (FormBody) request.body() : null;
                if (oldFormBody == null) {
                    return chain.proceed(request);
                }else{
                    // Form fields are put after the common parameters, so a form field with the
                    // same key replaces the common value. For example, common {a=1} and form {a=2,
                    // b=3} give {a=2, b=3}.
                    Map<String,String> map = CommonParams.commonParam();
                            
                    for (int i = 0;i < oldFormBody.size();i++) {
                        map.put(oldFormBody.name(i),oldFormBody.value(i));
                    }
                    String req = GsonUtil.GsonToString(map);
                    req = NetWorkStringUtil.requestString(req);
                    FormBody.Builder builder = new FormBody.Builder();
                    // The whole merged map travels as one field named req; the original form
                    // fields are not sent separately.
                    builder.add("req",req);
                    // User info goes outside req as plain fields, and only when both the user
                    // object and the token object of the stored login response are present.
                    if (null != AppUtil.getLoginResponse().getUserVo() && null != AppUtil.getLoginResponse().getUserTokenVo()) {
                       Map<String,String> userInfo = CommonParams.userInfo();
                       for(Map.Entry<String,String> item : userInfo.entrySet()){
                            builder.add(item.getKey(),item.getValue());
                        }
                    }                        
                    FormBody builtBody = builder.build();                    
                    //构建一个新的FormBody,将处理好的数据传递过去
                    return chain.proceed(request.newBuilder().post(builtBody).build());
                }
            } else {
                return chain.proceed(request);
            }
        }
        /**
         * 创建headers;
         */
        private Headers buildHeaders(Request request, Map<String,String> map) {
            Headers oldHeaders = request.headers();
            Headers.Builder builder = oldHeaders.newBuilder();
            Iterator iterator = map.keySet().iterator();
            while(iterator.hasNext()) {
                String key = (String)iterator.next();
                String value = map.get(key);
                builder.add(key,value);
            }
            return builder.build();
        }
    } 

    /**
     * Uses the same timeouts and retry as the main client, but only BaiduLogInterceptor, so
     * request forms are not wrapped and response text is not converted.
     */
    public static OkHttpClient getPureOkhttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new BaiduLogInterceptor())
                ;
        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }
    public static class BaiduLogInterceptor implements Interceptor {
        private BaiduLogInterceptor() {}

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.i("request:"+chain.request());
            Response response = chain.proceed(chain.request());
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                // The text is logged unchanged and wrapped again, because string() consumes the
                // body.
                String str = responseBody.string();
                LogUtil.d("zfz:"+str);
                responseBody = ResponseBody.create(str, mediaType);
                Response.Builder builder = response.newBuilder();
                response = builder.body(responseBody).build();
            }
            return response;
        }
    }
}
