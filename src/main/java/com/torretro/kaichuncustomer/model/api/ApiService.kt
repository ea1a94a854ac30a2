/*
 * Declares the customer app's backend endpoints as a Retrofit interface: login and passwords,
 * messages and notices, app config and version checks, work orders, equipment trees, complaints
 * and file uploads. Each function suspends, so it must be called from a coroutine; it returns the
 * decoded body, or throws when the response is not 2xx or the I/O fails. Paths are relative, so
 * they resolve against the base URL of whichever Retrofit instance builds the implementation.
 * Replies come in two shapes: BaseResult<T> wraps a typed payload, while BaseRes is returned where
 * no payload type is declared, as for cancelTask, the uploads and getComplaintType.
 */
package com.torretro.kaichuncustomer.model.api

import com.torretro.kaichuncustomer.model.api.response.BaseResult
import com.torretro.kaichuncustomer.model.bean.BaseRes
import com.torretro.kaichuncustomer.model.bean.appuser.AppUserAgreement
import com.torretro.kaichuncustomer.model.bean.callback.req.CallbackReq
import com.torretro.kaichuncustomer.model.bean.callback.res.CallbackRes
import com.torretro.kaichuncustomer.model.bean.changepwd.req.ChangePwdReq
import com.torretro.kaichuncustomer.model.bean.complains.req.AddComplainsReq
import com.torretro.kaichuncustomer.model.bean.complains.req.ComplainsReq
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplainsInfoRes
import com.torretro.kaichuncustomer.model.bean.complains.res.ComplainsRes
import com.torretro.kaichuncustomer.model.bean.config.AppConfig
import com.torretro.kaichuncustomer.model.bean.equipment.res.EquipmentVoRes
import com.torretro.kaichuncustomer.model.bean.home.res.BannerRes
import com.torretro.kaichuncustomer.model.bean.login.req.LoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.PhoneSmsLoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.SendSmsReq
import com.torretro.kaichuncustomer.model.bean.login.res.LoginRes
import com.torretro.kaichuncustomer.model.bean.login.res.SendSmsRes
import com.torretro.kaichuncustomer.model.bean.message.req.MessageReq
import com.torretro.kaichuncustomer.model.bean.message.res.MessageRes
import com.torretro.kaichuncustomer.model.bean.notice.req.NoticeReq
import com.torretro.kaichuncustomer.model.bean.notice.res.NoticeRes
import com.torretro.kaichuncustomer.model.bean.oldchangepwd.req.OldChangePwdReq
import com.torretro.kaichuncustomer.model.bean.order.req.CancelTaskVoReq
import com.torretro.kaichuncustomer.model.bean.order.req.OrderReq
import com.torretro.kaichuncustomer.model.bean.order.res.EquipmentSaveVo
import com.torretro.kaichuncustomer.model.bean.order.res.OrderDetailsRes
import com.torretro.kaichuncustomer.model.bean.order.res.OrderRes
import com.torretro.kaichuncustomer.model.bean.order.submit.req.OrderSubmitReq
import com.torretro.kaichuncustomer.model.bean.sign.req.SignInReq
import com.torretro.kaichuncustomer.model.bean.update.res.UpdateRes

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiService {

    /**
     * 密码登录
     */
    @POST("oAuth/account")
    suspend fun login(@Body loginReq: LoginReq): BaseResult<LoginRes>

    /**
     * Logs in with a phone number and SMS verification code, the code being requested through
     * getSms. It returns the same LoginRes type as password login, so both login paths can share
     * the handling of a successful sign-in.
     */
    @POST("oAuth/phone")
    suspend fun smsLogin(@Body phoneSmsLoginReq: PhoneSmsLoginReq): BaseResult<LoginRes>

    /**
     * 获取验证码
     */
    @POST("oAuth/getVerificationCode")
    suspend fun getSms(@Body sendSmsReq: SendSmsReq): BaseResult<SendSmsRes>

    /**
     * 自动登录
     */
    @POST("oAuth/autoLogin")
    suspend fun autoLogin(): BaseResult<LoginRes>

    /**
     * Ends the session on the server. The payload is typed as Any, so callers get no structured
     * data back beyond the BaseResult wrapper and should rely only on its wrapper fields.
     */
    @POST("oAuth/logout")
    suspend fun outLogin():BaseResult<Any>
    /**
     *获取协议
     */
    @GET("appUserAgreement/list")
    suspend fun appUserAgreement(): BaseResult<AppUserAgreement>


    /**
     *获取应用配置
     */
    @GET("appConfig/list")
    suspend fun appConfig(): BaseResult<AppConfig>

    /**
     * 保存 registrationId
     */
    @GET("appRegistration/save/{registrationId}")
    suspend fun saveRegId(@Path(value = "registrationId", encoded = false) registrationId: String): BaseRes

    /**
     * 修改密码
     */
    @POST("oAuth/forgetPwd")
    suspend fun changePwd(@Body changePwdReq: ChangePwdReq): BaseResult<Any>

    /**
     * 修改密码
     */
    @POST("oAuth/updatePwdByOld")
    suspend fun oldChangePwd(@Body oldChangePwdReq: OldChangePwdReq): BaseResult<Any>

    /**
     * 未读消息数量
     */
    @GET("appMessage/getUnreadQuantity")
    suspend fun getUnreadQuantity(): BaseResult<Int>
    /**
     * 所有消息设为已读
     */
    @GET("appMessage/readAll")
    suspend fun readAllMessage(): BaseRes
    /**
     * 消息设为已读
     */
    @GET("appMessage/recordUserMessage/{id}")
    suspend fun recordUserMessage(@Path(value = "id", encoded = false) id: Int): BaseRes
    /**
     * 工单验收结果退回
     */
    @POST("bizQuestionReturnRecord/list")
    suspend fun returnRecord(@Body callbackReq: CallbackReq): BaseResult<CallbackRes>
    /**
     * 消息列表
     */
    @POST("appMessage/list")
    suspend fun message(@Body messageReq: MessageReq): BaseResult<MessageRes>

    /**
     * 公告列表
     */
    @POST("appNotice/list")
    suspend fun notice(@Body noticeReq: NoticeReq): BaseResult<NoticeRes>
    /**
     * 版本更新检测
     */
    @GET("appVersion/check")
    suspend fun upDate(): BaseResult<UpdateRes>


    // 首页
    /**
     * 广告列表
     */
    @GET("appBanner/list")
    suspend fun getBanner(): BaseResult<List<BannerRes>>


    // 订单
    /**
     * 工单列表
     */
    @POST("bizWorkTask/list")
    suspend fun orderList(@Body orderReq: OrderReq): BaseResult<OrderRes>

    /**
     * 工单详情
     */
    @GET("bizWorkTask/get/{id}")
    suspend fun getOrder(@Path(value = "id", encoded = false) id: Long): BaseResult<OrderDetailsRes>

    /**
     * 工单取消接口
     */
    @POST("bizWorkTask/cancelTask")
    suspend fun cancelTask(@Body cancelTaskVoReq: CancelTaskVoReq): BaseRes

    /**
     * 通用文件上传
     */
    @Multipart
    @POST("resource/upload")
    suspend fun upImageLoad(
        @Part("eventType") eventType: RequestBody,
        @Part file: MultipartBody.Part
    ): BaseRes

    /**
     * 批量文件上传
     */
    @Multipart
    @POST("resource/uploadBatch")
    suspend fun commonUploadFileBatch(
        @Part parts: List<MultipartBody.Part>
    ): BaseRes


    /**
     * 工单提交接口
     */
    @POST("bizWorkTask/submit")
    suspend fun orderSubmit(@Body orderSubmitReq: OrderSubmitReq): BaseRes

    /**
     * 保存客户签名
     */
    @POST("bizWorkTaskCustomerSignature/saveCustomerSignature")
    suspend fun saveCustomerSignature(@Body signInReq: SignInReq): BaseRes


    //设备
    /**
     * 获取设备信息
     */
    @GET("bizProjectEquipment/getTree")
    suspend fun getTree(): BaseResult<EquipmentVoRes>

    /**
     * 根据传入位置id获取设备、位置信息
     */
    @GET("bizProjectEquipment/getTreeByLocationId/{locationId}")
    suspend fun getTreeByLocationId(@Path(value = "locationId", encoded = false) locationId: Long): BaseResult<EquipmentVoRes>

    /**
     * 根据传入设备projectEquipmentId获取设备
     */
    @GET("bizProjectEquipment/getByProjectEquipmentId/{projectEquipmentId}")
    suspend fun getByProjectEquipmentId(@Path(value = "projectEquipmentId", encoded = false) projectEquipmentId: Long): BaseResult<EquipmentSaveVo>

    //投诉
    /**
     * 投诉列表
     */
    @POST("bizCustomerComplaint/list")
    suspend fun complainsList(@Body complainsReq: ComplainsReq): BaseResult<ComplainsRes>

    /**
     * 投诉类型列表
     */
    @GET("bizCustomerComplaint/getComplaintType")
    suspend fun getComplaintType(): BaseRes

    /**
     * 投诉详情
     */
    @GET("bizCustomerComplaint/getCustomerComplaint/{workTaskId}")
    suspend fun getComplaint(@Path(value = "workTaskId", encoded = false) workTaskId: Long): BaseResult<ComplainsInfoRes>

    /**
     * 新增客户投诉记录
     */
    @POST("bizCustomerComplaint/save")
    suspend fun submitComplaint(@Body addComplainsReq: AddComplainsReq): BaseRes

}
