/*
 * Runs the settings screen: each row opens a web page, the password change screen or the logout
 * flow. Web rows build a WebBean from a title and a URL or content read from MMkv storage, and
 * hand it to WebActivity. Logout is split: the click only asks SettingModel to call the server,
 * while initVM observes its submitting and loginOutResult LiveData to show a progress dialog and
 * then clear local user state and open the login screen. A LOGIN_OUT event takes a shorter path
 * that removes only the token before opening login.
 */
package com.torretro.kaichuncustomer.ui.setting

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Observer
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivitySettingBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.push.getPushObj
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.changepwd.phone.SmsChangePwdActivity
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.DateTimeHelper
import com.torretro.kaichuncustomer.utils.MMkvUtils

class SettingActivity : BaseActivity<SettingModel, ActivitySettingBinding>() {

    /**
     * Base handling runs first; of the event codes, only LOGIN_OUT is acted on here.
     */
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            // 登出
            EventCode.LOGIN_OUT -> {
                MMkvUtils.removeKey("TOKEN")
                ActivityHelper.startActivity(LoginActivity::class.java)
                // Finishes this screen and the main screen, leaving the newly started login
                // screen.
                ActivityHelper.finish(SettingActivity::class.java, MainActivity::class.java)
            }
        }
    }

    override fun initData() {
        // The version label is a fixed literal rather than read from the installed package.
        v.tvVersion.text = "v1.0.0"
    }

    override fun initClick() {
        v.ivBack.setOnClickListener {
            ActivityHelper.finish(SettingActivity::class.java)
        }
        v.llChangePassword.setOnClickListener {
            ActivityHelper.startActivity(SmsChangePwdActivity::class.java)
        }

        v.llAbout.setOnClickListener {
            val title = "关于公司"
            // Only a URL is passed here, while the privacy and service rows also pass inline
            // content.
            val url = MMkvUtils.decodeString("COMPANY_INFO")
            val webBean = WebBean(title, url = url)
            // Every web row passes its WebBean under the same param_web_banner key.
            ActivityHelper.startActivity(WebActivity::class.java, mapOf("param_web_banner" to webBean))
        }
        v.llPrivacy.setOnClickListener {
            val title = "隐私政策"
            val url = MMkvUtils.decodeString("CUST_PRIVACY_AGREE")
            val content = MMkvUtils.decodeString("CUST_PRIVACY_AGREE_CON")
            // Both a URL and inline content are passed, and the web screen decides which one to
            // show.
            val webBean = WebBean(title, content = content, url = url)
            ActivityHelper.startActivity(WebActivity::class.java, mapOf("param_web_banner" to webBean))
        }
        v.llService.setOnClickListener {
            val title = "服务协议"
            val url = MMkvUtils.decodeString("CUST_SERVICE_AGREE")
            val content = MMkvUtils.decodeString("CUST_SERVICE_AGREE_CON")
            val webBean = WebBean(title, content = content, url = url)
            ActivityHelper.startActivity(WebActivity::class.java, mapOf("param_web_banner" to webBean))
        }
        v.llFeekback.setOnClickListener {
            val title = "意见反馈"
            val url = MMkvUtils.decodeString("FEEK_BACK")
            // The stored value is a path with a {time} placeholder; it is filled with the value of
            // DateTimeHelper.getTime() before being appended to the base address.
            val webBean = WebBean(title, url = "https://service.example/" + url.replace("{time}", DateTimeHelper.getTime()))
            ActivityHelper.startActivity(WebActivity::class.java, mapOf("param_web_banner" to webBean))
        }
        v.llOutLogin.setOnClickListener {
            // This only starts the request; the dialog and the sign-out steps follow from the
            // LiveData observed in initVM.
            vm.outLogin()
        }
    }

    override fun initVM() {
        // submitting is true while the request runs and false once it ends, so the dialog tracks
        // the call.
        vm.submitting.observe(this, Observer<Boolean> {
            if (it) {
                showProgressDialog(R.string.logging_out)
            } else {
                dismissProgressDialog()
            }
        })
        // This runs whether the value is true or false, so the local sign-out happens even when
        // the server call failed.
        vm.loginOutResult.observe(this, Observer<Boolean> {
            // Clears the token and cached user data before leaving the screen.
            MMkvUtils.removeKey("TOKEN")
            MMkvUtils.removeKey("userImgHead")
            MMkvUtils.removeKey("userInfo")
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            // 停止推送
            getPushObj(App.instance).stop()
            // The activity stack is cleared first so that login opens without any earlier screen
            // left behind it.
            ActivityHelper.clearActivity()
            ActivityHelper.startActivity(LoginActivity::class.java)
        })
    }

    override fun initView() {

    }
}
