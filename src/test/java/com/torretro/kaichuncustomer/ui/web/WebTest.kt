/*
 * Tests of the web screen, each opened through open() with a WebBean in the PARAM_WEB_BANNER
 * extra. They cover a URL page with a tagged title, an inline HTML page, and the feedback page's
 * script bridge.
 */
package com.torretro.kaichuncustomer.ui.web

import android.content.Intent
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.AppTest
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebTest : AppTest() {
    private fun open(bean: WebBean) =
        launch(WebActivity::class.java, Intent(App.instance, WebActivity::class.java).putExtra(WebActivity.PARAM_WEB_BANNER, bean))

    @Test
    fun urlPageShowsItsTitleAndBackClosesIt() {
        val web = open(WebBean(title = "<b>关于公司</b>", url = "https://static.example/about.html"))
        // The bold tags in the title are dropped before it is shown.
        assertEquals("关于公司", web.v.tvTitle.text.toString())
        assertEquals("https://static.example/about.html", shadowOf(web.v.webView).lastLoadedUrl)
        failPicture(web.v.webView)
        assertNull(shadowOf(web.v.webView).lastLoadData) // the page stays, not blanked
        web.v.ivBack.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun inlineHtmlIsShownInAPageThatFitsTheScreen() {
        val web = open(WebBean(title = "隐私政策", content = "<h3>隐私政策</h3>"))
        val page = shadowOf(web.v.webView).lastLoadDataWithBaseURL
        // Inline content is wrapped in a body with a device-width viewport setting rather than
        // loaded as it is.
        assertTrue(page.data.contains("width=device-width") && page.data.contains("<body><h3>隐私政策</h3></body>"))
        assertEquals("text/html", page.mimeType)
    }

    @Test
    fun pageScriptReportsFeedbackThroughTheBridgeAndClosesThePage() {
        val web = open(WebBean(title = "意见反馈", url = "https://service.example/h5/feedback"))
        // The page script reaches the app through the interface registered as Android; calling
        // submitSuccess here plays the part of the script's call.
        val bridge = shadowOf(web.v.webView).getJavascriptInterface("Android") as WebActivity.AndroidAndJSInterface
        bridge.submitSuccess()
        assertEquals("反馈成功", toast())
        assertTrue(web.isFinishing)
    }
}
