/*
 * Sends the password-change and SMS-code requests through RetrofitClient's API service; changePwd
 * returns the raw response for its stateCode and msg, while getSms returns the result of
 * apiData().
 */
package com.torretro.kaichuncustomer.ui.changepwd.phone

import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.changepwd.req.ChangePwdReq
import com.torretro.kaichuncustomer.model.bean.login.req.SendSmsReq

class SmsChangePwdRepository {
    //验证码修改密码
    suspend fun changePwd(changePwdReq: ChangePwdReq) = RetrofitClient.apiService.changePwd(changePwdReq)

    //发送验证码
    suspend fun getSms(sendSmsReq: SendSmsReq) = RetrofitClient.apiService.getSms(sendSmsReq).apiData()
}
