/*
 * Base screen that builds its ViewModel and view binding by reflection from the subclass's type
 * arguments, sets the content, styles the system bars, registers for EventBus messages and then
 * calls the subclass's four setup hooks in a fixed order. Touches outside a focused EditText hide
 * the soft keyboard, and one shared progress dialog fragment can be shown and dismissed. The
 * EventBus registration made during creation is undone in onDestroy.
 */
package com.torretro.kaichuncustomer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.viewbinding.ViewBinding

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.utils.ActivityHelper
import com.torretro.kaichuncustomer.utils.LogUtil

import java.lang.reflect.ParameterizedType

import androidx.appcompat.app.AppCompatActivity

import androidx.fragment.app.FragmentActivity

import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.KeyboardUtils
import com.torretro.kaichuncustomer.common.dialog.ProgressDialogFragment

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    private var editText: EditText? = null

    lateinit var v: VB

    lateinit var vm: VM

    lateinit var mContext: FragmentActivity
    private var progressDialogFragment: ProgressDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subclass must extend this class directly with concrete type arguments, otherwise the
        // cast to ParameterizedType fails; vm is set before v and init because init observes it.
        vm = ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
        // VB's class must declare a static inflate(LayoutInflater), as generated view binding
        // classes do, which is why it is invoked with a null receiver.
        v = (((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]) as Class<VB>).getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(v.root)
        ActivityHelper.addActivity(this)
        mContext = this
        initImmersionBar()
        // Runs before the subclass hooks so event delivery and vm observation are already active
        // while initView through initVM run.
        init()
        initView()
        initClick()
        initData()
        initVM()
        LogUtil.e(getClassName())
    }

    abstract fun initView()

    abstract fun initClick()

    abstract fun initData()

    abstract fun initVM()

    private fun init() {
        // The guard avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        vm.apply {
            loginStatusInvalid.observe(this@BaseActivity) {
            }
        }
    }


    open fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.color_F7F)
            navigationBarColor(R.color.color_F7F)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * With no thread mode given, this runs on whichever thread posted the event.
     */
    @Subscribe
    fun onEventMainThread(msg: EventMessage) {
        handleEvent(msg)
    }

    open fun handleEvent(msg: EventMessage) {
    }

    open fun getClassName(): String {
        var className: String
        try {
            className = javaClass.name
        } catch (e: Exception) {
            className = "BaseActivity"
        }

        return className
    }

    /**
     * One dialog instance is created lazily and reused, and the isAdded check keeps repeated calls
     * from showing it twice.
     */
    fun showProgressDialog(message: Int) {
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }

        if (!progressDialogFragment!!.isAdded) {
            progressDialogFragment!!.show(supportFragmentManager, message, false)
        }
    }

    fun dismissProgressDialog() {
        progressDialogFragment?.let {
            if (it.isVisible) {
                // Allowing state loss lets this dismiss even after the activity's state has been
                // saved.
                it.dismissAllowingStateLoss()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(v!!)
                editText?.clearFocus()
            }
            // Only ACTION_DOWN checks the keyboard; later moves and ups take the window path
            // below.
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有 TouchEvent 了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }


    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds, with edges counting as outside; a field at left 100, top 200, 300 wide and 50 high
     * keeps the keyboard for a touch at (150, 220) but hides it for (150, 300).
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            // Remembered so dispatchTouchEvent can clear its focus after hiding the keyboard.
            editText = v
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
