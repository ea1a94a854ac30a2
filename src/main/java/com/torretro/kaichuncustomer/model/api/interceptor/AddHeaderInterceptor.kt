/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed app headers, the device's
 * Android ID and a time-based request id, plus the stored token when one exists, and then passes
 * it down the chain.
 */
package com.torretro.kaichuncustomer.model.api.interceptor

import android.text.TextUtils

import com.torretro.kaichuncustomer.utils.DateTimeHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import com.blankj.utilcode.util.DeviceUtils

/**
 * 添加Header拦截器
 */
class AddHeaderInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read from MMKV under "TOKEN" on every request, so a token that is saved or
        // cleared takes effect on the next call.
        val token: String = MMkvUtils.decodeString("TOKEN")
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        //添加头信息、等其他
        requestBuilder.addHeader("App-Version", "v1.0.0")
        requestBuilder.addHeader("Device-Id", DeviceUtils.getAndroidID())
        requestBuilder.addHeader("Platform-Name", "1")
        requestBuilder.addHeader("Customer-Mobile-Request-Id", DateTimeHelper.getTime())
        // When the token is empty, the authorization header is left out rather than sent blank.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("Customer-Mobile-Authorization-Token", token)
        }
        return chain.proceed(requestBuilder.build())
    }


}
