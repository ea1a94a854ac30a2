/*
 * Shows callback information as a web page for one work task id. initView configures the WebView
 * and its clients. onResume builds the address once from a stored template, loads it and shows the
 * progress bar. onDestroy blanks, detaches and destroys the WebView. Links with a non-web scheme
 * go to other apps instead of loading here.
 */
package com.torretro.kaichuncustomer.ui.callback.details.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.torretro.kaichuncustomer.base.BaseFragment
import com.torretro.kaichuncustomer.databinding.FragmentCallbackInfoBinding
import com.torretro.kaichuncustomer.utils.DateTimeHelper
import com.torretro.kaichuncustomer.utils.LogUtil
import com.torretro.kaichuncustomer.utils.MMkvUtils

import com.blankj.utilcode.util.NetworkUtils

class CallBackInfoFragment :
    BaseFragment<CallBackInfoModel, FragmentCallbackInfoBinding>() {

    private var mWebSettings: WebSettings? = null

    override fun initVM() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        mWebSettings = v.webView.settings
        v.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mWebSettings!!.domStorageEnabled = true
        mWebSettings!!.loadWithOverviewMode = true
        mWebSettings!!.useWideViewPort = false
        mWebSettings!!.setSupportZoom(true)
        mWebSettings!!.builtInZoomControls = true
        mWebSettings!!.displayZoomControls = false
        mWebSettings!!.defaultTextEncodingName = "utf-8"
        mWebSettings!!.javaScriptEnabled = true
        mWebSettings!!.setAppCacheEnabled(true) //开启H5(APPCache)缓存功能
        mWebSettings!!.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings!!.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            mWebSettings!!.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        v.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true tells the WebView the link is handled and must not be loaded;
                // returning false lets it load the http or https page itself.
                return if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        // With the component and selector cleared, only the URI and the browsable
                        // category choose the app. If no app opens it, the exception is logged and
                        // the page stays.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } catch (e: Exception) {
                        LogUtil.e(e.toString())
                    }
                    true
                } else {
                    false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The bar is hidden here only when offline; with a connection it is left to the
                // progress updates below.
                if (!NetworkUtils.isConnected()) {
                    v.progress.hide()
                }

                super.onPageFinished(view, url)
            }

        }
        v.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100 and is passed on unchanged.
                v.progress.setWebProgress(newProgress)

            }

        }

        // This replaces the layout algorithm chosen above, so NORMAL is used on every SDK level.
        v.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    }

    override fun onDestroy() {
        // The WebView is blanked and its history cleared before it is removed from its parent and
        // destroyed, since destroy needs it out of the view hierarchy.
        v.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        v.webView.clearHistory()

        (v.webView.parent as ViewGroup).removeView(v.webView)
        v.webView.destroy()
        super.onDestroy()
    }

    override fun initData() {

    }

    /**
     * Read once when the fragment object is created, so a later change to the stored template does
     * not reach this instance.
     */
    val returnUrl = MMkvUtils.decodeString("CUSTOMER_RETURN_RECORD")

    /**
     * Built on first use and then kept. Each {time} and {id} in the template is replaced
     * case-sensitively, so a template ending id={id} with id 42 ends id=42, and later resumes
     * reuse the first time value.
     */
    val url by lazy { "https://portal.example/" + returnUrl.replace(
        "{time}",
        DateTimeHelper.getTime(),
        false
    ).replace(
        "{id}",
        requireArguments().getInt("id").toString(),
        false
    ) }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this page reloads it.
        v.webView.loadUrl(url)
        v.progress.show()
    }

    companion object {
        fun newInstance(id: Int): CallBackInfoFragment {
            // The id goes in the arguments, which a fragment recreated by the system gets back.
            return CallBackInfoFragment().apply { arguments = Bundle().apply { putInt("id", id) } }
        }
    }

    override fun initClick() {


    }

}
