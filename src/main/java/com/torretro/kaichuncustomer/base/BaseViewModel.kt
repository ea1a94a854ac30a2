/*
 * Gives view models one shared way to run coroutines in viewModelScope and turn their failures
 * into feedback for the user. launch runs a block and sends a cancellation to the optional cancel
 * callback. Any other exception goes first to onError, which picks a toast by exception type and
 * code, and then to the optional error callback. An HTTP 401 also clears the stored login, stops
 * push, resets the activity stack, opens LoginActivity and sets loginStatusInvalid to true. async
 * and cancelJob use the same scope but skip this error handling.
 */
package com.torretro.kaichuncustomer.base

import android.app.NotificationManager
import android.content.Context
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.model.api.ApiException
import com.torretro.kaichuncustomer.push.getPushObj
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import com.google.gson.JsonParseException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.json.JSONException
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    /**
     * 实例化一个LiveData
     */
    val loginStatusInvalid = MutableLiveData<Boolean>()


    /**
     * Chooses the feedback for a failed call; showErrorToast gates every toast except the 401
     * message, and the 401 logout steps run either way.
     */
    private fun onError(e: Exception, showErrorToast: Boolean) {
        when (e) {
            is ApiException -> {
                // Code -1001 shows nothing; -1 and every other code show the exception message, so
                // those two branches act the same.
                when (e.code) {
                    -1001 -> {
                        /*该错误码不提示*/
                    }
                    -1 -> {
                        if (showErrorToast) ToastUtil.show(e.message)
                    }
                    else -> {
                        if (showErrorToast) ToastUtil.show(e.message)
                    }
                }
            }
            is HttpException -> {
                when (e.code()) {
                    // setValue needs the main thread, which viewModelScope's launch provides. The
                    // stored keys are removed before the activity stack is cleared and the login
                    // screen starts.
                    401 -> {
                        ToastUtil.show("身份验证失败，请重新登录")
                        loginStatusInvalid.value = true
                        MMkvUtils.removeKey("TOKEN")
                        MMkvUtils.removeKey("userImgHead")
                        MMkvUtils.removeKey("userInfo")
                        (App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                        getPushObj(App.instance).stop()
                        ActivityHelper.clearActivity()
                        ActivityHelper.startActivity(LoginActivity::class.java)
                    }
                    500 -> {
                        if (showErrorToast) ToastUtil.show(R.string.network_connection_failed)
                    }
                    else -> {
                        if (showErrorToast) ToastUtil.show("网络错误,错误代码:"+e.code())
                    }
                }
            }
            is ConnectException, is SocketTimeoutException,
            is UnknownHostException, is SSLHandshakeException -> {
                if (showErrorToast) ToastUtil.show(R.string.network_request_failed)
            }
            is JsonParseException, is JSONException -> {
                if (showErrorToast) ToastUtil.show(R.string.api_data_parse_error)
            }
            else -> {
                // If the message is null, onError returns without a toast.
                if (showErrorToast) ToastUtil.show(e.message ?: return)
            }
        }
    }

    /**
     * 启动协程
     * @param block 协程体
     * @param error 失败回调
     * @param cancel 取消回调
     * @param showErrorToast 是否显示接口失败提示
     * @return
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend (Exception) -> Unit)? = null,
        cancel: (suspend (Exception) -> Unit)? = null,
        showErrorToast: Boolean = true
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // On the JVM, Kotlin's coroutine CancellationException is this
                // java.util.concurrent type, so a cancelled job reaches cancel rather than
                // onError; error runs only after the toast.
                when (e) {
                    is CancellationException -> {
                        cancel?.invoke(e)
                    }
                    else -> {
                        onError(e, showErrorToast)
                        error?.invoke(e)
                    }
                }
            }
        }
    }

    /**
     * 启动协程并返回协程执行结果
     * @param block 协程体
     * @return
     */
    fun <T> async(block: suspend CoroutineScope.() -> T):Deferred<T>{
        // Unlike launch, this skips onError, so a failure is rethrown to whoever awaits the
        // Deferred.
        return viewModelScope.async {
            block()
        }
    }
    /**
     * 取消协程
     * @param job
     */
    fun cancelJob(job: Job?) {
        // A null job, or one that has already finished or been cancelled, is left alone.
        if (null != job && job.isActive && !job.isCompleted && !job.isCancelled) {
            job.cancel()
        }
    }
}
