/*
 * Shows a detail page for a WebBean passed in the launching intent. The title and time fill both
 * the in-page and the tab title views, the background loads from a URL or falls back to a bundled
 * image, and the body loads either a remote URL or an HTML string. initData reads webBean, which
 * only initView assigns, so it works only once initView has found a WebBean. A WebViewClient keeps
 * http and https links inside the WebView and hands other schemes to the system. A scroll listener
 * swaps between the in-page title and the compact title bar, and the back key walks the WebView
 * history before leaving.
 */
package com.torretro.kaichuncustomer.ui.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.imageloader.GlideUtils
import com.torretro.kaichuncustomer.databinding.ActivityKWebBinding
import com.torretro.kaichuncustomer.ext.getHtmlData
import com.torretro.kaichuncustomer.ext.htmlToSpanned
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.LogUtil

//详情web
class KWebActivity : BaseActivity<WebModel, ActivityKWebBinding>() {
    /**
     * WebView的配置
     */
    private lateinit var mWebSettings: WebSettings
    /**
     * Assigned only in initView, and only when the intent carries a WebBean under PARAM_WEB.
     */
    private lateinit var webBean: WebBean//传过来的数据
    override fun initVM() {

    }

    /**
     * Shows the compact title bar only once the given view has scrolled fully out of sight; a null
     * view also counts as hidden.
     */
    private fun getViewVisible(view: TextView?) {
        val point = Point()
        //获得size
        windowManager.defaultDisplay.getSize(point)
        val screenWidth: Int = point.x             //整个屏幕的宽度
        val screenHeight: Int = point.y           //整个屏幕的高度
        val visibleBounds = Rect(0, 0, screenWidth, screenHeight)
        var location = IntArray(2)
        view?.getLocationInWindow(location)
        // getLocalVisibleRect overwrites visibleBounds and returns true while any part of the view
        // is still on screen.
        if (view?.getLocalVisibleRect(visibleBounds) == true) {
            v.llTitle.visibility = View.GONE
            v.ivBack.visibility = View.VISIBLE
        } else {
            v.llTitle.visibility = View.VISIBLE
            v.ivBack.visibility = View.GONE
        }

    }

    /**
     * Both back buttons close this activity through ActivityHelper rather than walking WebView
     * history.
     */
    override fun initClick() {
        v.ivBack.setOnClickListener {
            ActivityHelper.finish(KWebActivity::class.java)
        }
        v.imgBackTab.setOnClickListener {
            ActivityHelper.finish(KWebActivity::class.java)
        }

    }

    private fun setDetailTitle(title: CharSequence, time: CharSequence, isSelected: Boolean = false) {
        v.tvTitle.text = title
        v.tvTitleTab.text = title
        v.tvTime.text = time

        // The selection state is applied 500 ms later; callers here use the default, so it always
        // ends up false.
        v.tvTitle.postDelayed({ v.tvTitle.isSelected = isSelected }, 500)
    }

    override fun initData() {
        // A null backgroundUrl throws here, while an empty one falls back to the bundled
        // background.
        val imgUrl = webBean.backgroundUrl!!
        if (imgUrl.isNotEmpty()) {
            GlideUtils.loadImageOrder(this, imgUrl, v.imgNoticeBg)
        } else {
            v.imgNoticeBg.setImageResource(R.mipmap.icon_web_bg)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.color_F6F)
            statusBarDarkFont(true)
            init()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        if (intent != null) {
            val data = intent.getParcelableExtra<WebBean>(PARAM_WEB)
            if (data != null) {
                webBean = data
                val title = data.title.htmlToSpanned()
                setDetailTitle(title, webBean.time.htmlToSpanned())
                mWebSettings = v.webView.settings
                //去掉滚动条
                v.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
                //允许WebView使用localStorage
                mWebSettings.domStorageEnabled = true
                //调整到适合webView大小
                mWebSettings.loadWithOverviewMode = true
                //不支持网页双击
                mWebSettings.useWideViewPort = false
                //启用支持缩放模式
                //允许缩放
                mWebSettings.setSupportZoom(true)
                //原网页基础上缩放
                mWebSettings.builtInZoomControls = true
                //隐藏原生的缩放控件
                mWebSettings.displayZoomControls = false
                mWebSettings.defaultTextEncodingName = "utf-8"
                //允许JavaScript执行
                mWebSettings.javaScriptEnabled = true
                //是否加载缓存
                mWebSettings.setAppCacheEnabled(true)
                // Cached resources are used even when expired, and the network is used only when
                // nothing is cached.
                mWebSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                } else {
                    mWebSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                }
                val url = data.url
                // With no URL, content must be non-null; it is wrapped by getHtmlData and loaded
                // with no base URL.
                if (url.isNullOrEmpty()) {//内容
                    val content = data.content!!
                    v.webView.loadDataWithBaseURL(null, content.getHtmlData(), "text/html", "UTF-8", null)
                } else {//有链接
                    v.webView.loadUrl(url)
                }

                v.webView.webViewClient = object : WebViewClient() {
                    // A load error of the page itself replaces it with an empty one; a failed image
                    // or other resource leaves the page as it is.
                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        super.onReceivedError(view, request, error)
                        if (!request.isForMainFrame) return
                        v.webView.loadData("<html><body></body></html>", "text/html", "UTF-8")
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // Returning false lets the WebView load http and https pages itself.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            return false
                        }
                        // Otherwise allow the OS to handle it
                        try {
                            // 捕获跳转异常
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Schemes such as tel: or mailto: open in whatever app handles them;
                            // when none does, the exception is logged.
                            startActivity(intent)
                        } catch (ex: Exception) {
                            LogUtil.e(ex.toString())
                        }
                        // True is returned even on failure, so the WebView never tries to load a
                        // non-web scheme.
                        return true
                    }
                }
                // This runs after the version check above, so pages render with the NORMAL layout
                // on every API level.
                v.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL   //制定渲染方式
                //滑动监听,隐藏主页的标题
                v.nested.setOnScrollChangeListener { _, _, _, _, _ ->
                    getViewVisible(v.tvTitle)
                }
            }
        }
    }

    override fun onDestroy() {
        // The WebView is cleared and detached from its parent before destroy is called, so it is
        // destroyed outside the view hierarchy.
        v.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        v.webView.clearHistory()
        (v.webView.parent as ViewGroup).removeView(v.webView)
        v.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first pops WebView history, and only when there is none does it fall through to the
        // default handling that closes the screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK && v.webView.canGoBack()) {
            v.webView.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Intent extra key under which callers must put the WebBean this screen shows.
         */
        const val PARAM_WEB = "param_web"
    }
}
