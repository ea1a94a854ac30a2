/*
 * Base fragment that creates its ViewModel and view binding by reflection in onCreate, then, on
 * the first onCreateView after creation or after onDestroyView, registers for EventBus and calls
 * the subclass setup hooks. Lazy loading waits until both the view has been created and a visible
 * user hint has arrived, in either order, then calls lazyLoadData once and clears both flags. A
 * view with id status_bar_view, if the layout has one, is fitted to the status bar on view
 * creation and on configuration change.
 */
package com.torretro.kaichuncustomer.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.utils.LogUtil

import java.lang.reflect.ParameterizedType

import androidx.appcompat.app.AppCompatActivity

import androidx.fragment.app.FragmentActivity

import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import androidx.lifecycle.ViewModelProvider

/**
 * des 基类Fragment
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var v: VB

    lateinit var vm: VM

    lateinit var mContext: FragmentActivity

    var contentView: View? = null

    private var loadingDialog: Dialog? = null

    private var isUIVisible: Boolean = false//当前UI是否可见

    private var isVisibleToUser: Boolean = false//当前Fragment是否可见

    private var isViewCreated: Boolean = false//view是否初始化完成（可能为空）

    abstract fun initView()

    abstract fun initClick()

    abstract fun initData()

    abstract fun initVM()

    open fun lazyLoadData() {

    }

    private var statusBarView: View? = null

    /**
     * 兼容状态栏覆盖
     */
    private fun fitsLayoutOverlap() {
        statusBarView?.let {
            ImmersionBar.setStatusBarView(this, it)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fitsLayoutOverlap()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the subclass to extend this class directly with concrete type arguments, or the
        // ParameterizedType cast fails.
        vm = ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
        v = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        // The host context must be an AppCompatActivity, otherwise this cast throws when the
        // fragment is created.
        mContext = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is built once in onCreate, so after onDestroyView clears contentView the
        // same binding root is returned again and the setup hooks rerun on it.
        if (contentView == null) {
            contentView = v.root
            init()
            initView()
            initClick()
            initData()
            initVM()
            LogUtil.e(getClassName())
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // findViewById returns null when the layout has no such view, and fitsLayoutOverlap then
        // does nothing.
        statusBarView = view.findViewById(R.id.status_bar_view)
        fitsLayoutOverlap()
        lazyLoad()
    }

    private fun init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    open fun getClassName(): String {
        var className: String
        try {
            className = javaClass.name
        } catch (e: Exception) {
            className = "BaseFragment"
        }

        return className
    }

    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    open fun handleEvent(msg: EventMessage) {
    }

    /**
     * Reuses one Dialog but inflates a fresh content view on each call; the back key cancels it,
     * outside touches do not.
     */
    private fun showLoading() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.loading_dialog, null)
        if (loadingDialog == null) {
            loadingDialog = Dialog(mContext, R.style.loading_dialog)
        }
        loadingDialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setContentView(view)

            val dm = mContext.resources.displayMetrics
            // The dialog takes 30% of the screen width, for example 324 px on a 1080 px wide
            // screen; the height wraps its content.
            val width = (dm.widthPixels * .3).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT

            window!!.setLayout(width, height)
            show()
        }
    }


    private fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            // Clearing the field makes the next showLoading build a new Dialog.
            loadingDialog = null
        }
    }

    /**
     * A visible hint that arrives before onViewCreated only sets isUIVisible, and the lazyLoad
     * call in onViewCreated then completes the load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        setVisibleToUser(isVisibleToUser)
        if (isVisibleToUser) {
            isUIVisible = true
            lazyLoad();
        } else {
            isUIVisible = false
        }
    }


    /**
     * If setUserVisibleHint(true) is never called, isUIVisible stays false and lazyLoadData never
     * runs; a later visible hint without a new view creation also does nothing because
     * isViewCreated was cleared.
     */
    private fun lazyLoad() {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且会在onCreateView执行前回调,必须确保onCreateView加载完毕且为UI可见的状态才去进行加载
        if (isViewCreated && isUIVisible) {
            lazyLoadData();
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    fun setVisibleToUser(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
    }

    fun isVisibleToUser(): Boolean {
        return isVisibleToUser
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Only this reset lets init and the setup hooks run more than once over the fragment's
        // life.
        contentView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
