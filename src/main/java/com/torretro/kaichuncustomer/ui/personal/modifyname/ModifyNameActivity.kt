/*
 * Screen tied to ModifyNameModel whose only wired action is the back button finishing it, while
 * the view, data and view model hooks are empty.
 */
package com.torretro.kaichuncustomer.ui.personal.modifyname

import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.databinding.ActivityModifyNameBinding

class ModifyNameActivity : BaseActivity<ModifyNameModel, ActivityModifyNameBinding>() {
    override fun initView() {}
    override fun initData() {}
    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
    }
    override fun initVM() {}
}
