/*
 * Drives the password-change screens end to end against the stub server. It covers the menu that
 * leads to the two ways of changing the password, the change by SMS code and the change by old
 * password with their success and refusal paths, and the handling of a session the server refuses.
 * Each test logs in first. The tests that succeed then log in with the new password and change it
 * back to Passw0rd1, so every test can rely on the shared account starting with that password.
 */
package com.torretro.kaichuncustomer.ui.changepwd

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.model.api.retrofit.RetrofitClient
import com.torretro.kaichuncustomer.model.bean.oldchangepwd.req.OldChangePwdReq
import com.torretro.kaichuncustomer.ui.changepwd.original.OriginalChangePwdActivity
import com.torretro.kaichuncustomer.ui.changepwd.phone.SmsChangePwdActivity
import com.torretro.kaichuncustomer.ui.login.LoginActivity
import com.torretro.kaichuncustomer.ui.setting.SettingActivity
import com.torretro.kaichuncustomer.utils.MMkvUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

class ChangePwdTest : AppTest() {
    /** Logs in with the new password, which must work, and puts the seeded one back for the other tests. */
    private fun logInWithAndRestore(password: String) {
        logIn(password = password)
        // The change back goes straight through the API, with the new password given as the old
        // one. runBlocking makes the reset finish before the test returns, so the next test starts
        // from Passw0rd1 again.
        runBlocking {
            RetrofitClient.apiService.oldChangePwd(OldChangePwdReq().apply {
                oldPassword = password
                customerPassword = "Passw0rd1"
                verifyPassword = "Passw0rd1"
            }).apiData()
        }
    }

    /**
     * Pairs are applied in argument order, one setText call each.
     */
    private fun fill(vararg fields: Pair<android.widget.EditText, String>) = fields.forEach { it.first.setText(it.second) }

    @Test
    fun menuOpensBothWaysOfChangingThePassword() {
        logIn()
        val menu = launch(ChangePwdActivity::class.java)
        // Both entries are clicked on the same menu activity, so the menu must still be able to
        // start the second screen after starting the first.
        menu.v.llOriginalPassword.performClick()
        follow(menu, OriginalChangePwdActivity::class.java)
        menu.v.llPhoneVerification.performClick()
        follow(menu, SmsChangePwdActivity::class.java)
    }

    @Test
    fun smsCodeChangeFromSettingsChangesThePasswordAndReturnsToLogIn() {
        logIn()
        val setting = launch(SettingActivity::class.java)
        setting.v.llChangePassword.performClick()
        val sms = follow(setting, SmsChangePwdActivity::class.java)
        // The number is shown with a +86 prefix and its middle four digits masked.
        assertEquals("+86138****0001", sms.v.tvPhoneNum.text.toString())
        sms.v.tvGetSms.performClick()
        // The label switching to its resend form shows that the code request was answered. Only
        // after that does the stub server hold a code to read back.
        waitUntil("the countdown") { sms.v.tvGetSms.text.startsWith("重发(") }
        // The code is read from the stub server by phone number, so the test never depends on
        // which code was generated.
        fill(sms.v.edtSms to StubServer.lastSmsCode("13800000001")!!, sms.v.edtPswNew to "NewPass22", sms.v.edtRepswNew to "NewPass22")
        sms.v.tvSubmit.performClick()
        follow(sms, LoginActivity::class.java)
        // The change finishes both the SMS screen and the settings screen that opened it.
        assertTrue(sms.isFinishing && setting.isFinishing)
        // Logging in with NewPass22 proves the server stored it, and the helper then restores
        // Passw0rd1.
        logInWithAndRestore("NewPass22")
    }

    @Test
    fun smsCodeChangeRefusesAnEmptyCodeAndAWrongOne() {
        logIn()
        val sms = launch(SmsChangePwdActivity::class.java)
        fill(sms.v.edtPswNew to "NewPass22", sms.v.edtRepswNew to "NewPass22")
        sms.v.tvSubmit.performClick()
        // The toast is asserted without waitUntil, so the empty-code refusal must happen
        // synchronously on the click.
        assertEquals("验证码不能为空", toast())
        sms.v.tvGetSms.performClick()
        waitUntil("the countdown") { sms.v.tvGetSms.text.startsWith("重发(") }
        val code = StubServer.lastSmsCode("13800000001")!!
        // This picks a code certain to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        sms.v.edtSms.setText(if (code == "000000") "111111" else "000000")
        sms.v.tvSubmit.performClick()
        // The wrong code is refused by the server, so the toast is awaited, and the screen stays
        // open for another try.
        waitUntil("the refusal") { toast() == "验证码错误" }
        assertTrue(!sms.isFinishing)
    }

    @Test
    fun oldPasswordChangeChangesThePasswordAndReturnsToLogIn() {
        logIn()
        val original = launch(OriginalChangePwdActivity::class.java)
        fill(original.v.edtPsw to "Passw0rd1", original.v.edtPswNew to "NewPass33", original.v.edtRepswNew to "NewPass33")
        original.v.tvSubmit.performClick()
        follow(original, LoginActivity::class.java)
        assertTrue(original.isFinishing)
        logInWithAndRestore("NewPass33")
    }

    @Test
    fun oldPasswordChangeRefusesAMismatchAndAWrongOldPassword() {
        logIn()
        val original = launch(OriginalChangePwdActivity::class.java)
        // The mismatch and the wrong old password are filled in together. The mismatch is caught
        // at once on the click, so the wrong old password is only tried after the repeat field is
        // corrected.
        fill(original.v.edtPsw to "Wrong0ld1", original.v.edtPswNew to "NewPass33", original.v.edtRepswNew to "NewPass34")
        original.v.tvSubmit.performClick()
        assertEquals("两次密码不一致", toast())
        original.v.edtRepswNew.setText("NewPass33")
        original.v.tvSubmit.performClick()
        waitUntil("the refusal") { toast() == "旧密码错误" }
    }

    @Test
    fun aRefusedSessionIsClearedAndSentBackToLogIn() {
        logIn()
        // A stale token makes the next request fail as an unknown session. Push is resumed and a
        // notification posted, so the test can check that the app tears both down.
        MMkvUtils.encode("TOKEN", "stale")
        JPushInterface.resumePush(App.instance)
        val notifications = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notifications.notify(1, Notification())
        val original = launch(OriginalChangePwdActivity::class.java)
        fill(original.v.edtPsw to "Passw0rd1", original.v.edtPswNew to "NewPass33", original.v.edtRepswNew to "NewPass33")
        original.v.tvSubmit.performClick()
        follow(original, LoginActivity::class.java)
        assertEquals("身份验证失败，请重新登录", toast())
        // A refused session leaves the token and the user info as empty strings, cancels every
        // notification and stops push, besides finishing the screen.
        assertEquals("", MMkvUtils.decodeString("TOKEN"))
        assertEquals("", MMkvUtils.decodeString("userInfo"))
        assertEquals(0, shadowOf(notifications).size())
        assertTrue(JPushInterface.isPushStopped(App.instance) && original.isFinishing)
    }
}
