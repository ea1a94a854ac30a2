/*
 * Lets the user enter a reason for cancelling a work task and submit it through OrderCancelModel.
 * initView reads the task id from the intent into workTaskId. The cancel button then checks the
 * reason and calls cancelTask. initVM watches orderCancelStatus, and only a true value reaches the
 * success branch. That branch posts an ORDER_ID event carrying the same id on EventBus, shows a
 * toast and closes the screen.
 */
package com.torretro.kaichuncustomer.ui.order.cancel

import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityOrderCancelBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.model.bean.order.req.CancelTaskVoReq
import com.torretro.kaichuncustomer.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

import com.gyf.immersionbar.ImmersionBar

import androidx.lifecycle.Observer

class OrderCancelActivity : BaseActivity<OrderCancelModel, ActivityOrderCancelBinding>() {

    /**
     * Stays 0 when the intent has no extras, and getLong also yields 0 when the key is absent.
     */
    private var workTaskId = 0L

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            navigationBarColor(R.color.color_F6F)
            init()
        }
    }

    override fun initVM() {
        vm.orderCancelStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // False values are ignored, including the one the model sets before each request,
                // so the screen stays open after a failed attempt.
                if (t) {
                    // The event is posted before finish so listeners learn which task id was
                    // cancelled.
                    EventBus.getDefault().post(
                        EventMessage(
                            EventCode.ORDER_ID,
                            workTaskId = workTaskId
                        )
                    )
                    ToastUtil.show("提交成功！")
                    finish()
                }
            }
        })
    }

    override fun initView() {
        intent?.extras?.let {
            it.apply {
                workTaskId = getLong("workTaskId")
            }
        }
    }

    override fun initData() {
    }

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
        v.tvOrderCancel.setOnClickListener {
            // Only an empty field is rejected; a reason made of spaces passes and is sent.
            if (v.tvCancelCause.text.isNullOrEmpty()) {
                ToastUtil.show("请输入取消原因!")
                return@setOnClickListener
            }
            // Sends the id stored by initView, which is 0 if none was passed.
            vm.cancelTask(CancelTaskVoReq(workTaskId, v.tvCancelCause.text.toString()))
        }
    }
}
