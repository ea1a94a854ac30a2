/*
 * Form for changing the password with the old one. On submit it reads the three fields and checks
 * them in order. Only a fully valid request goes to the view model, which sends it to the server.
 */
package com.torretro.kaichuncustomer.ui.changepwd.original

import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityOriginalChangePwdBinding
import com.torretro.kaichuncustomer.model.bean.oldchangepwd.req.OldChangePwdReq
import com.torretro.kaichuncustomer.utils.ToastUtil

class OriginalChangePwdActivity : BaseActivity<OriginalChangePwdModel, ActivityOriginalChangePwdBinding>() {

    override fun initVM() {
    }

    /**
     * Overriding finish means the back button and any other finish call both close the screen
     * without an exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initData() {

    }

    override fun initView() {
    }

    override fun initClick() {
        v.ivBack.setOnClickListener { finish() }

        v.tvSubmit.setOnClickListener {
            // The request is filled before validation but is sent only if every check passes.
            val oldChangePwdReq = OldChangePwdReq()
            oldChangePwdReq.oldPassword = v.edtPsw.text.toString()
            oldChangePwdReq.customerPassword = v.edtPswNew.text.toString()
            oldChangePwdReq.verifyPassword = v.edtRepswNew.text.toString()

            // Only the first failing check shows a toast, in this order: old password empty,
            // either new field empty, then a mismatch. For example, "abc" and "abd" give the
            // mismatch message.
            if (v.edtPsw.text.toString().isEmpty()) {
                ToastUtil.show("旧密码不能为空")
            } else if (v.edtPswNew.text.toString().isEmpty() || v.edtRepswNew.text.toString().isEmpty()) {
                ToastUtil.show("新密码不能为空")
            } else if (v.edtPswNew.text.toString() != v.edtRepswNew.text.toString()) {
                ToastUtil.show("两次密码不一致")
            } else {
                vm.changePwd(oldChangePwdReq)
            }

        }
    }
}
