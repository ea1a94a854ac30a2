/*
 * Checks the log-in screen against the stub server. It covers logging in by SMS code and by
 * password, and the refusals for a wrong code, an empty phone number, a wrong password and an
 * unchecked agreement. It also tests the eye and clear buttons on the password field, and opening
 * the service agreement and the register screen. A success is judged by MainActivity starting and
 * a token and user info being stored through MMkvUtils. A refusal is judged by its toast and the
 * token staying an empty string. Each test gets a fresh log-in screen, launched after firstOpen is
 * stored as true.
 */
package com.torretro.kaichuncustomer.ui.login

import android.text.InputType
import android.text.Spanned
import android.text.style.ClickableSpan
import cn.jpush.android.api.JPushInterface
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.ui.login.register.RegisterLoginActivity
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.web.WebActivity
import com.torretro.kaichuncustomer.utils.MMkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

class LoginTest : AppTest() {
    private lateinit var login: LoginActivity

    @Before
    fun openLogIn() {
        MMkvUtils.encode("firstOpen", true)
        login = launch(LoginActivity::class.java)
    }

    /**
     * Fills in the phone field and taps the get-code label. Callers that need the request to
     * succeed wait for the countdown themselves.
     */
    private fun getCode(phone: String = "13800000001") {
        login.v.textPhoneLogin.setText(phone)
        login.v.tvGetSms.performClick()
    }

    @Test
    fun smsCodeLogInCountsDownAndOpensMain() {
        // The log-in button stays disabled while the fields are empty.
        assertFalse(login.v.btnLogin.isEnabled)
        getCode("138 0000 0001") // typed with spaces: the code and the log-in both go to the bare number
        waitUntil("the countdown") { login.v.tvGetSms.text.startsWith("重发(") }
        login.v.edtSms.setText(StubServer.lastSmsCode("13800000001"))
        assertTrue(login.v.btnLogin.isEnabled)
        login.v.btnLogin.performClick()
        follow(login, MainActivity::class.java)
        // A successful log-in stores a non-empty token and the user's record, whose customerName
        // field is read back here.
        assertTrue(MMkvUtils.decodeString("TOKEN").isNotEmpty())
        assertEquals("张伟", MMkvUtils.getUserInfo("customerName"))
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        getCode()
        waitUntil("the countdown") { login.v.tvGetSms.text.startsWith("重发(") }
        val code = StubServer.lastSmsCode("13800000001")!!
        // This picks a code certain to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        login.v.edtSms.setText(if (code == "000000") "111111" else "000000")
        login.v.btnLogin.performClick()
        waitUntil("the refusal") { toast() == "验证码错误" }
        assertEquals("", MMkvUtils.decodeString("TOKEN"))
    }

    @Test
    fun emptyPhoneGetsNoCode() {
        getCode("")
        assertEquals("手机号输入有误，请重新输入", toast())
        // The empty number is refused on the tap with no countdown, so the label keeps its initial
        // text.
        assertEquals("获取验证码", login.v.tvGetSms.text.toString())
    }

    @Test
    fun passwordLogInWithEyeAndClearButtonsOpensMain() {
        login.v.passwordLogin.performClick()
        // Switching to password mode relabels the switch so that it offers code log-in back.
        assertEquals("验证码登录", login.v.passwordLogin.text.toString())
        login.v.textPhoneLogin.setText("zhangwei")
        // An account alone is not enough; the button needs a password too.
        assertFalse(login.v.btnLogin.isEnabled)
        login.v.edtPsw.setText("Passw0rd1")
        assertTrue(login.v.btnLogin.isEnabled)
        login.v.imgShowPwd.performClick()
        // The eye button toggles the input type between visible and hidden password, each being
        // the text class combined with its variation.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.v.edtPsw.inputType)
        login.v.imgShowPwd.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, login.v.edtPsw.inputType)
        // The clear button empties the field, which disables log-in again.
        login.v.imgDeletePsw.performClick()
        assertEquals("", login.v.edtPsw.text.toString())
        assertFalse(login.v.btnLogin.isEnabled)
        login.v.edtPsw.setText("Passw0rd1")
        // Push is stopped and its alias cleared first, so the asserts after the log-in show that
        // the log-in set them.
        JPushInterface.setAlias(App.instance, 0, "")
        JPushInterface.stopPush(App.instance)
        login.v.btnLogin.performClick()
        follow(login, MainActivity::class.java)
        assertEquals("zhangwei", MMkvUtils.getUserInfo("customerAccount"))
        assertEquals("1", pushAlias()) // push starts under the user's id
        assertFalse(JPushInterface.isPushStopped(App.instance))
    }

    @Test
    fun wrongPasswordIsRefused() {
        login.v.passwordLogin.performClick()
        login.v.textPhoneLogin.setText("zhangwei")
        login.v.edtPsw.setText("wrong-pass")
        login.v.btnLogin.performClick()
        waitUntil("the refusal") { toast() == "账号或密码错误" }
        assertEquals("", MMkvUtils.decodeString("TOKEN"))
    }

    @Test
    fun uncheckedAgreementRefusesLogIn() {
        login.v.passwordLogin.performClick()
        login.v.textPhoneLogin.setText("zhangwei")
        login.v.edtPsw.setText("Passw0rd1")
        // The agreement box starts checked, so one tap unchecks it.
        login.v.imgBtnSelPbox.performClick()
        login.v.btnLogin.performClick()
        // The refusal is asserted at once, with no wait, and no token is stored.
        assertEquals("请勾选平台服务协议和隐私政策", toast())
        assertEquals("", MMkvUtils.decodeString("TOKEN"))
    }

    @Test
    fun serviceAgreementOpensInWebActivity() {
        // The agreement content is fetched into CUST_SERVICE_AGREE_CON, and the span is only
        // clicked once it is there.
        waitUntil("the agreements") { MMkvUtils.decodeString("CUST_SERVICE_AGREE_CON").isNotEmpty() }
        val spans = (login.v.spanText.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Among all ClickableSpans on the text, the one of class LoginActivity.userClickableSpan
        // is picked and its onClick is called directly.
        spans.first { it is LoginActivity.userClickableSpan }.onClick(login.v.spanText)
        val web = follow(login, WebActivity::class.java)
        assertEquals("平台服务协议", web.v.tvTitle.text.toString())
    }

    @Test
    fun registerScreenOpensOnItsLayout() {
        // A non-null parent shows that the screen's root view was placed in the activity's
        // content.
        assertNotNull(launch(RegisterLoginActivity::class.java).v.root.parent)
    }
}
