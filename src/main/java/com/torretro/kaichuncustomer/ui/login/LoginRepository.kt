/*
 * Wraps the login-related backend calls: requesting an SMS code, logging in with a LoginReq or a
 * phone-and-SMS request, and fetching the user agreement. Each suspend method passes its request
 * to RetrofitClient.apiService and returns what apiData() takes from the response. The class holds
 * no state, so the calls can be made in any order.
 */
package com.torretro.kaichuncustomer.ui.login

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.appuser.AppUserAgreement
import com.torretro.kaichuncustomer.model.bean.login.req.LoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.PhoneSmsLoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.SendSmsReq
import com.torretro.kaichuncustomer.model.bean.login.res.LoginRes
import com.torretro.kaichuncustomer.model.bean.login.res.SendSmsRes

class LoginRepository {
    /**
     * Callers get the SendSmsRes itself, not the response wrapper; failures surface however
     * apiData() reports them.
     */
    suspend fun getSms(sendSmsReq: SendSmsReq): SendSmsRes {
        return RetrofitClient.apiService.getSms(sendSmsReq).apiData()
    }

    suspend fun login(loginReq: LoginReq): LoginRes {
        return RetrofitClient.apiService.login(loginReq).apiData()
    }

    suspend fun smsLogin(phoneSmsLoginReq: PhoneSmsLoginReq): LoginRes {
        return RetrofitClient.apiService.smsLogin(phoneSmsLoginReq).apiData()
    }

    suspend fun appUserAgreement(): AppUserAgreement {
        return RetrofitClient.apiService.appUserAgreement().apiData()
    }

}
