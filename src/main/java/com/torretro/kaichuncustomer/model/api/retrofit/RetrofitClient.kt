/*
 * Builds, on first use of the object, a shared OkHttp client with body logging and a header
 * interceptor, wraps it in Retrofit with Gson and the base URL, and exposes one ApiService.
 */
package com.torretro.kaichuncustomer.model.api.retrofit

import com.torretro.kaichuncustomer.model.api.ApiService
import com.torretro.kaichuncustomer.model.api.URLConstant
import com.torretro.kaichuncustomer.model.api.interceptor.AddHeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val httpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    /**
     * Interceptors run in the order added, so the logger records each request before
     * AddHeaderInterceptor alters it.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .apply { connectTimeout(60, TimeUnit.SECONDS) }
        .apply { addInterceptor(httpLoggingInterceptor) }
        .apply { addInterceptor(AddHeaderInterceptor()) }
        .build()
    private val retrofit =
        Retrofit.Builder().client(okHttpClient).addConverterFactory(GsonConverterFactory.create())
            .baseUrl(URLConstant.BASE_URL).build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)
}
