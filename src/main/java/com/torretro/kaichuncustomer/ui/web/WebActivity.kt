/*
 * Shows either a remote URL or an HTML string from the WebBean passed in the intent, inside a
 * WebView with a title bar and a progress bar. initView reads the bean, configures the WebView
 * settings and starts loading. It then attaches a WebViewClient that sends non-http links to the
 * system and blanks the page on main-frame errors, and a WebChromeClient that drives the progress
 * bar. A JavaScript bridge named "Android" lets the page close screens after a submission. The
 * back key steps through WebView history before leaving, and onDestroy empties, detaches and
 * destroys the WebView.
 */
package com.torretro.kaichuncustomer.ui.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityWebBinding
import com.torretro.kaichuncustomer.ext.getHtmlData
import com.torretro.kaichuncustomer.ext.htmlToSpanned
import com.torretro.kaichuncustomer.model.bean.web.WebBean
import com.torretro.kaichuncustomer.ui.main.index.MainActivity
import com.torretro.kaichuncustomer.ui.order.OrderListActivity
import com.torretro.kaichuncustomer.ui.order.details.OrderDetailsActivity
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.LogUtil
import com.torretro.kaichuncustomer.utils.ToastUtil

class WebActivity : BaseActivity<WebModel, ActivityWebBinding>() {
    companion object {
        // 传入 WebBean 的 Intent 参数名
        const val PARAM_WEB_BANNER = "param_web_banner"
    }

    /**
     * Holds the WebView's settings, assigned only when initView finds a WebBean; it stays null
     * otherwise.
     */
    private var mWebSettings: WebSettings?= null

    /**
     * 默认详情标题
     */
    private fun setDetailTitle(title: CharSequence, isSelected: Boolean = false) {
        v.tvTitle.text = title
        // isSelected is applied 500 ms after the text, through the TextView's message queue; the
        // only call here uses the default of false.
        v.tvTitle.postDelayed( {
            v.tvTitle.isSelected = isSelected
        }, 500)
    }


    override fun initVM() {
    }

    override fun initData() {
    }

    override fun initClick() {
        v.ivBack.setOnClickListener {
            ActivityHelper.finish(WebActivity::class.java)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }


    /**
     * Assigned only when the intent carries a WebBean, and read only inside that branch of
     * initView.
     */
    private lateinit var webBean: WebBean


    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {

        // With no WebBean extra, nothing below runs, so the WebView is never configured and loads
        // nothing.
        val extra = intent?.getParcelableExtra<WebBean>(PARAM_WEB_BANNER)
        extra?.let {
            webBean = it
            // 网页显示格式
            val title = it.title.htmlToSpanned()
            setDetailTitle(title)

            mWebSettings = v.webView.settings

            // 原生 + js
            v.webView.apply {
                scrollBarStyle =  View.SCROLLBARS_INSIDE_OVERLAY //滚动条样式
                // Page scripts reach this object as window.Android; on API 17 and above, only
                // methods annotated with @JavascriptInterface are visible to them.
                addJavascriptInterface( AndroidAndJSInterface(), "Android") // js监听
            }
            mWebSettings!!.apply {
                // 设置local storage
                domStorageEnabled =  true
                //设置图片适配
                loadWithOverviewMode =  true   //将图片调整到适合webView的大小
                useWideViewPort =  false       //设置此属性，可任意比例缩放，大视图模式
                setSupportZoom( true )        // 支持缩放，此二行同时一起用
                //页面支持缩放
                builtInZoomControls =  true
                displayZoomControls =  false       // 隐藏缩放控件
                defaultTextEncodingName="utf-8" //编码
                javaScriptEnabled = true // 支持js
                setAppCacheEnabled(true) //开启H5(APPCache)缓存功能
                // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale, so the
                // network is used only when no cached copy exists.
                cacheMode =  WebSettings.LOAD_CACHE_ELSE_NETWORK //优先使用缓存

                // 5.0以上允许 https 页面加载 http 图片等被动混合内容，不加载 http 脚本
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    mixedContentMode =  WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                } else {
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                }
            }

            // A non-empty url takes priority; otherwise content must be non-null, because of the
            // !! below.
            if (!webBean.url.isNullOrEmpty()) {
                v.webView.loadUrl(webBean.url!!) // 显示网页
                v.progress.show()
            } else {
                v.webView.loadDataWithBaseURL(null, webBean.content!!.getHtmlData(), "text/html", "UTF-8", null) // 显示html网页
                v.progress.show()
            }

            v.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                // A finished page hides the bar only when there is no network connection;
                // otherwise the bar is left to onProgressChanged.
                if (!NetworkUtils.isConnected()) {
                    v.progress.hide()
                }
                super.onPageFinished(webView, url)
            }

            // 当加载网页的某个资源发生错误时回调
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // On an error of the page itself it is replaced by an empty document, which then
                // fires onPageFinished again; a failed image or other resource leaves it as it is.
                if (request?.isForMainFrame != true) return
                v.webView.loadData("<html><body></body></html>", "text/html", "UTF-8")
            }

            // “http:”,“https:”之外的url交给系统打开
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // For example, a "tel:" link is opened with an ACTION_VIEW intent and true is
                // returned, so the WebView does not load it. If no app can open the link, the
                // exception is only logged. Links starting with http: or https: return false and
                // load in the WebView.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        val uri: Uri = Uri.parse(url)
                        val intent =
                            Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: Exception) {
                        LogUtil.e(e.toString())
                    }
                    return true
                }
                return false
            }
            }

            // webview的 加载进度
            v.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Each progress value from 0 to 100 that the WebView reports is forwarded to
                    // the progress view.
                    v.progress.setWebProgress(newProgress)
                }
            }
            // Runs after the settings block, so the layout is NORMAL on every API level and
            // replaces the TEXT_AUTOSIZING value chosen above.
            v.webView.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.NORMAL
        }
    }

    // 供 JavaScript 调用的原生接口
    class AndroidAndJSInterface {
        /**
         * Page JavaScript calls this on a WebView background thread, not the UI thread. It shows a
         * success toast, asks ActivityHelper to finish this screen, both order screens and
         * MainActivity, and then starts MainActivity again.
         */
        @JavascriptInterface
        fun showToast() {
            ToastUtil.show("提交成功")
            ActivityHelper.finish(
                WebActivity::class.java,
                OrderListActivity::class.java,
                OrderDetailsActivity::class.java,
                MainActivity::class.java)

            ActivityHelper.startActivity(MainActivity::class.java)
        }


        @JavascriptInterface
        fun submitSuccess() {
            ToastUtil.show("反馈成功")
            // Unlike showToast, this finishes only WebActivity and leaves the screens underneath
            // in place.
            ActivityHelper.finish(WebActivity::class.java)
        }
    }

    override fun onDestroy() {
        // Loading an empty document stops the current page first. The view is then removed from
        // its parent before destroy(), while the binding still refers to it.
        v.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        // 清空webView 历史记录
        v.webView.clearHistory()
        (v.webView.parent as ViewGroup).removeView(v.webView)
        v.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While history exists, Back moves to the previous page and returns true, so the activity
        // stays open; otherwise the default handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && v.webView.canGoBack()) {
            v.webView.goBack() //后退
            return true //已处理
        }
        return super.onKeyDown(keyCode, event)
    }
}
