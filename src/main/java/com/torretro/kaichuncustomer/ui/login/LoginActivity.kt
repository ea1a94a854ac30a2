/*
 * Runs the customer log-in screen in two modes: SMS code (typeLogin 2, the default) and account
 * password (typeLogin 1), switched by the passwordLogin view. Watchers set up by btnLoginState or
 * by the mode switch copy field text into account, sms and pwd, and they enable btnLogin only once
 * every watched field has content. The login click then builds its request from those fields, plus
 * the random code saved from the SMS response. View-model results come back through observers:
 * submitting drives a progress dialog, smsRes starts a countdown, appUserAgreement fills and
 * stores the agreement links, and loginResult goes to LoginResultObserver.
 */
package com.torretro.kaichuncustomer.ui.login

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityLoginBinding
import com.torretro.kaichuncustomer.ext.expendTouchArea
import com.torretro.kaichuncustomer.model.bean.login.req.LoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.PhoneSmsLoginReq
import com.torretro.kaichuncustomer.model.bean.login.req.SendSmsReq
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.CheckEditForButton
import com.torretro.kaichuncustomer.utils.CountDownTimerUtils
import com.torretro.kaichuncustomer.utils.EditTextChangeListener
import com.torretro.kaichuncustomer.utils.GlideCacheUtil
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.ToastUtil
import com.torretro.kaichuncustomer.utils.isFastClick
import com.torretro.kaichuncustomer.utils.isMatchered
import com.torretro.kaichuncustomer.utils.textListener
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar

class LoginActivity : BaseActivity<LoginModel, ActivityLoginBinding>() {

    /**
     * 获取手机验证码时长
     */
    private var countDownTimerUtils: CountDownTimerUtils? = null

    /**
     * 登录方式 1密码登录 2手机验证码登录
     */
    var typeLogin = 2

    /**
     * 平台服务协议是否选中
     */
    private var isAgreement = true

    /**
     * 账号
     */
    var account: String? = null

    /**
     * 获取验证码后台返回的随机码
     */
    private var random: String? = null

    /**
     * 密码
     */
    var pwd: String? = null

    /**
     * 验证码
     */
    private var sms: String? = null

    /**
     * 密码输入框小眼睛是否点击
     */
    private var mPasswordVisible = false

    /**
     * 用户隐私政策协议的url
     */
    private var CUST_PRIVACY_AGREE = ""

    /**
     * 用户隐私政策协议的内容文本
     */
    private var CUST_PRIVACY_AGREE_CON = ""

    /**
     * 用户平台服务协议的url
     */
    private var CUST_SERVICE_AGREE = ""
    /**
     * 用户平台服务协议的内容文本
     */
    private var CUST_SERVICE_AGREE_CON = ""

    /**
     * Pairs a white navigation bar with statusBarDarkFont(false), so the status-bar text and icons
     * stay light.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(false)
        }.init()
    }

    override fun initVM() {

        // A true value covers the screen with the logging-in progress dialog until a false value
        // dismisses it.
        vm.submitting.observe(this) { submitting ->
            if (submitting) {
                showProgressDialog(R.string.logging_in)
            } else {
                dismissProgressDialog()
            }
        }
        /**
         * 登录成功跳转首页
         */
        vm.loginResult.observe(this, LoginResultObserver)
        /**
         * 获取短信验证码  随机码
         */
        vm.smsRes.observe(this){

            if (it != null){
                // Each successful send builds a new countdown on the get-code button with 60000
                // and 1000 and starts it. The random code from this response replaces any earlier
                // one, and the later SMS log-in request must carry it.
                countDownTimerUtils = CountDownTimerUtils(v.tvGetSms,60000,1000)
                countDownTimerUtils!!.start()

                random = it.randomCode
            }else{
                // A null response means the send failed. A first failure finds no timer yet, and
                // then there is nothing to stop.
                countDownTimerUtils?.cancel()
                // onFinish is called directly after cancel, so whatever it does to the button
                // happens at once.
                countDownTimerUtils?.onFinish()
            }

        }

        /**
         * 平台服务协议 url 和文本
         */
        vm.appUserAgreement.observe(this){

            // For each agreement a non-empty URL wins over the inline text. For example, a privacy
            // entry with an empty URL stores its content under CUST_PRIVACY_AGREE_CON and deletes
            // the CUST_PRIVACY_AGREE key, so MMKV keeps only one of the two keys per agreement.
            // The in-memory field of the other kind keeps its earlier value, and a null response
            // changes nothing.
            it?.let {
                if (it.CUST_PRIVACY_AGREE.agreementUrl.isNullOrEmpty()){
                    CUST_PRIVACY_AGREE_CON = it.CUST_PRIVACY_AGREE.agreementContent
                    //保存进sp
                    MMkvUtils.encode("CUST_PRIVACY_AGREE_CON",CUST_PRIVACY_AGREE_CON)
                    //从sp中删除
                    MMkvUtils.removeKey("CUST_PRIVACY_AGREE")

                }else{
                    CUST_PRIVACY_AGREE = it.CUST_PRIVACY_AGREE.agreementUrl
                    MMkvUtils.encode("CUST_PRIVACY_AGREE",CUST_PRIVACY_AGREE)

                    MMkvUtils.removeKey("CUST_PRIVACY_AGREE_CON")
                }

                // Same URL-over-content rule for the service agreement, with its own pair of keys.
                if (it.CUST_SERVICE_AGREE.agreementUrl.isNullOrEmpty()){
                    CUST_SERVICE_AGREE_CON = it.CUST_SERVICE_AGREE.agreementContent
                    MMkvUtils.encode("CUST_SERVICE_AGREE_CON",CUST_SERVICE_AGREE_CON)

                    MMkvUtils.removeKey("CUST_SERVICE_AGREE")
                }else{
                    CUST_SERVICE_AGREE = it.CUST_SERVICE_AGREE.agreementUrl
                    MMkvUtils.encode("CUST_SERVICE_AGREE",CUST_SERVICE_AGREE)
                    MMkvUtils.removeKey("CUST_SERVICE_AGREE_CON")
                }

            }
        }
    }

    /**
     * Puts the screen in its starting state: masked password, SMS mode showing, delete icons tied
     * to their fields, a code icon that follows its field, and a clickable agreement line.
     */
    override fun initView() {

        //清除Glide缓存
        GlideCacheUtil.getInstance().clearImageAllCache(this)

        /**
         * 手机号/密码 输入框小眼睛加密
         */
        v.imgShowPwd.setImageResource(R.mipmap.icon_display_pwd)
        // Password starts masked, which matches mPasswordVisible = false and the display-password
        // icon set just above.
        v.edtPsw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        /**
         * 账号密码登录 默认验证码登录
         */
        v.llPswLogin.visibility = View.GONE
        // Matches typeLogin's initial value 2, so the first tap on the mode switch moves to
        // password mode.
        v.llSmsLogin.visibility = View.VISIBLE
        v.passwordLogin.text = "密码登录"
        v.textPhoneLogin.hint = "请输入手机号"

        // 修改底部点击登录 button是否可用
        if (typeLogin == 2) btnLoginState()

        //扩大勾选框点击范围
        v.imgBtnSelPbox.expendTouchArea(6)

        //监听输入框输入情况
        textListener(v.textPhoneLogin, v.imgDeletePhone)
        textListener(v.edtSms, v.imgDeleteSms)
        textListener(v.edtPsw, v.imgDeletePsw)
        //验证码输入监听 改变验证码图标
        v.edtSms.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field itself rather than s. The icon switches to the filled variant on the
            // first character and back when the field is emptied.
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(v.edtSms.text.toString())){
                    v.imgSmsIcon.setImageResource(R.mipmap.icon_sms)
                }else{
                    v.imgSmsIcon.setImageResource(R.mipmap.icon_sms_input)
                }
            }
        })

        /**
         * 设置勾选即同意用户服务协议和隐私政策
         */
        val spannable = SpannableString("勾选即同意平台服务协议和隐私政策")
        val userSpan = userClickableSpan()
        val privacySpan = privacyClickableSpan()
        // The offsets index the 16-character text. 0 to 4 covers the first four characters and
        // toggles the checkbox; 5 to 12 covers seven characters starting at the service agreement
        // title; 12 to the end covers the last four, the privacy policy title. Character 4 belongs
        // to no span, and changing the text means recounting these offsets.
        spannable.setSpan(checkClickableSpan(), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(userSpan, 5, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacySpan, 12, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it their
        // onClick never runs.
        v.spanText.movementMethod = LinkMovementMethod.getInstance()
        v.spanText.highlightColor = Color.TRANSPARENT//将点击后的背景色设置为透明
        v.spanText.text = spannable
    }

    override fun initData() {
        // The result reaches the appUserAgreement observer, which fills the strings that the span
        // clicks pass to WebActivity.
        vm.fetchAppUserAgreement()
    }

    override fun initClick() {

        /**
         * 获取短信验证码
         */
        v.tvGetSms.setOnClickListener() {
            // Continues only when isFastClick() returns true.
            if (!isFastClick()) return@setOnClickListener
            // The number is trimmed and all spaces removed before both checks and the request,
            // e.g. " 139 1234 5678 " becomes "13912345678". An empty result, or one failing
            // isMatchered, falls through to the toast.
            if (!StringUtils.isEmpty(v.textPhoneLogin.text.toString().trim().replace(" ",""))) {
                if (v.textPhoneLogin.text.toString().trim().replace(" ","").isMatchered()) {
                    val req = SendSmsReq()
                    req.msgType = 1
                    req.customerPhone = v.textPhoneLogin.text.toString().trim().replace(" ","")
                    vm.getSms(req)
                    return@setOnClickListener
                }
            }
            ToastUtil.show("手机号输入有误，请重新输入")
        }


        /**
         * 手机验证码登录/密码登录
         */
        v.passwordLogin.setOnClickListener {
            // Each branch clears the hidden mode's secret field, relabels the switch with the
            // other mode's name and swaps the visible layout. It then rewires btnLogin to the
            // fields of the new mode.
            when (typeLogin) {
                1 -> {
                    //密码登录 转 验证码登录
                    typeLogin = 2
                    v.edtPsw.setText(null)
                    v.passwordLogin.text = "密码登录"
                    v.textPhoneLogin.hint = "请输入手机号"
                    v.llSmsLogin.visibility = View.VISIBLE
                    v.llPswLogin.visibility = View.GONE

                    // 修改底部点击登录 button是否可用
                    btnLoginState()
                }
                2 -> {
                    //验证码登录 转 密码登录
                    typeLogin = 1
                    v.edtSms.setText(null)
                    v.passwordLogin.text = "验证码登录"
                    v.textPhoneLogin.hint = "请输入账号"
                    v.llSmsLogin.visibility = View.GONE
                    v.llPswLogin.visibility = View.VISIBLE


                    // 修改底部点击登录 button是否可用
                    val checkEditForButton = CheckEditForButton(v.btnLogin)
                    checkEditForButton.addEditText(v.textPhoneLogin, v.edtPsw)
                    checkEditForButton.setListener(object : EditTextChangeListener {
                        override fun allHasContent(isAllHasContent: Boolean) {
                            if (isAllHasContent) {
                                account = v.textPhoneLogin.text.toString()
                                pwd = v.edtPsw.text.toString()
                                v.btnLogin.isEnabled = true
                            } else {
                                v.btnLogin.isEnabled = false
                            }
                        }
                    })
                }
            }
        }

        /**
         * 登录
         */
        v.btnLogin.setOnClickListener {
            //是否勾选服务与协议
            if (isAgreement) {
                // account, pwd and sms are not read from the views here. They hold what the active
                // mode's watcher last copied when all its fields had content, and random stays
                // null until a code send has succeeded.
                when (typeLogin) {
                    //账号密码登录
                    1 -> {
                        val req = LoginReq()
                        req.userAccount = account
                        req.userPassword = pwd
                        vm.login(req)
                    }
                    //手机验证码登录
                    2 -> {
                        val req = PhoneSmsLoginReq()
                        req.randomCode = random
                        req.verificationCode = sms
                        req.customerPhone = account
                        vm.smsLogin(req)
                    }
                }

            } else {
                ToastUtil.show("请勾选平台服务协议和隐私政策")
            }
        }

        /**
         * 手机输入框一键删除
         */
        v.imgDeletePhone.setOnClickListener{
            v.textPhoneLogin.setText("")
        }

        /**
         * 密码输入框一键删除
         */
        v.imgDeletePsw.setOnClickListener{
            v.edtPsw.setText("")
        }
        /**
         * 验证码输入框一键删除
         */
        v.imgDeleteSms.setOnClickListener{
            v.edtSms.setText("")
        }

        /**
         * 密码输入框小眼睛点击事件 密码可见与不可见
         */
        v.imgShowPwd.setOnClickListener {
            // Switching inputType between the password and visible-password variations masks or
            // shows the text, and mPasswordVisible tracks which one is set.
            if (mPasswordVisible) {
                mPasswordVisible = false
                v.imgShowPwd.setImageResource(R.mipmap.icon_display_pwd)
                v.edtPsw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                mPasswordVisible = true
                v.imgShowPwd.setImageResource(R.mipmap.icon_hide_exhibition)
                v.edtPsw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
        // The checkbox image and the first span of the agreement text both toggle the same
        // isAgreement flag with the same pair of images.
        v.imgBtnSelPbox.setOnClickListener {
            if (isAgreement) {
                //取消勾选
                isAgreement = false
                v.imgBtnSelPbox.setImageResource(R.mipmap.icon_btn_unsel_pbox)
            } else {
                isAgreement = true
                v.imgBtnSelPbox.setImageResource(R.drawable.bg_check_login)
            }
        }
    }

    /**
     * 修改底部点击登录 button是否可用
     */
    fun btnLoginState() {
        // Watches the phone and code fields. Values are copied only when both have content, so the
        // login click sends what the fields held at that moment.
        val checkEditForButton = CheckEditForButton(v.btnLogin).apply {
            addEditText(v.textPhoneLogin, v.edtSms)
            setListener(object : EditTextChangeListener {
                override fun allHasContent(isAllHasContent: Boolean) {
                    if (isAllHasContent) {
                        // Stripped as for the code request, so the log-in names the number the code
                        // went to.
                        account = v.textPhoneLogin.text.toString().trim().replace(" ","")
                        sms = v.edtSms.text.toString()
                        v.btnLogin.isEnabled = true
                    } else {
                        v.btnLogin.isEnabled = false
                    }
                }
            })
        }
    }

    /**
     * 点击跳转平台服务协议
     */
    inner class userClickableSpan : ClickableSpan() {
        /**
         * Opens WebActivity with the service agreement under the key param_web_banner, passing
         * both the content and URL fields. The observer fills one of them from the server
         * response; before that response both are empty strings.
         */
        override fun onClick(view: View) {
            if (isFastClick()) {
                //网页跳转
                val bean = WebBean(
                    title = "平台服务协议",
                    content = CUST_SERVICE_AGREE_CON,
                    url = CUST_SERVICE_AGREE
                )
                ActivityHelper.startActivity(WebActivity::class.java, mapOf("param_web_banner" to bean))
            }
        }
        /**
         * Recolors the span and drops the underline that the base ClickableSpan draws.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#0B66AB")
            ds.isUnderlineText = false //去除超链接的下划线
        }
    }

    /**
     * 点击跳转隐私协议
     */
    inner class privacyClickableSpan : ClickableSpan() {
        /**
         * Same as the service span, but with the privacy fields and title.
         */
        override fun onClick(view: View) {
            if (isFastClick()) {
                //网页跳转
                val bean = WebBean(
                    title = "隐私政策",
                    content = CUST_PRIVACY_AGREE_CON,
                    url = CUST_PRIVACY_AGREE
                )
                ActivityHelper.startActivity(WebActivity::class.java, mapOf("param_web_banner" to bean))
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#0B66AB")
            ds.isUnderlineText = false //去除超链接的下划线
        }
    }

    /**
     * 复选框点击事件
     */
    inner class checkClickableSpan : ClickableSpan() {
        /**
         * Mirrors the imgBtnSelPbox click, so tapping the leading words checks or unchecks the
         * agreement.
         */
        override fun onClick(view: View) {
            if (isAgreement) {
                //取消勾选
                isAgreement = false
                v.imgBtnSelPbox.setImageResource(R.mipmap.icon_btn_unsel_pbox)
            } else {
                isAgreement = true
                v.imgBtnSelPbox.setImageResource(R.drawable.bg_check_login)
            }
        }

        /**
         * Uses a different color from the two link spans, so the checkbox words read as plain
         * text.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#6E7B9E")
            ds.isUnderlineText = false //去除超链接的下划线
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A countdown still running stops with the screen, which it updates.
        countDownTimerUtils?.cancel()
    }
}
