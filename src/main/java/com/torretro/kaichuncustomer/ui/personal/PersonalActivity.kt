package com.torretro.kaichuncustomer.ui.personal

import android.util.Log
import com.torretro.kaichuncustomer.App
import com.torretro.kaichuncustomer.R
import com.torretro.kaichuncustomer.base.BaseActivity
import com.torretro.kaichuncustomer.common.dialog.MyDialogBuilder
import com.torretro.kaichuncustomer.common.imageloader.GlideEngine
import com.torretro.kaichuncustomer.common.imageloader.GlideUtils
import com.torretro.kaichuncustomer.databinding.ActivityPersonalBinding
import com.torretro.kaichuncustomer.event.EventCode
import com.torretro.kaichuncustomer.event.EventMessage
import com.torretro.kaichuncustomer.utils.MMkvUtils
import com.torretro.kaichuncustomer.utils.ToastUtil
import f7.a
import ha.o0_2
import ha.x0_2
import i7.m_2
import qa.c
import s2.q_2
import s6.h0_2

class PersonalActivity : BaseActivity<PersonalModel, ActivityPersonalBinding>() {


    var mMyDialogBuilder: MyDialogBuilder? = null
    var listData: List<a>? = null
    var url: String? = null

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
        v.imgHeadIcon.setOnClickListener {
            // 查看当前头像大图
            c2.a.l().apply {
                F(this@PersonalActivity)
                // This throws if no head image address was stored or picked yet, because url is
                // read with a non-null assertion.
                H(url!!)
                G(true)
                K()
            }
        }
        v.llHeadImg.setOnClickListener {
            // 动态申请权限
            q_2.A("CAMERA", "STORAGE").apply {
                C { _, shouldRequest ->
                    shouldRequest.a(true)
                }
                // Forever-denied permissions come first, since asking again does nothing there and
                // only the settings screen can grant them.
                q { _: Boolean, _: List<String>, foreverDenieds: List<String>, denieds: List<String> ->
                    if (!foreverDenieds.isNullOrEmpty()) {
                        // One dialog builder is reused for every later denial instead of being
                        // built on each tap.
                        if (mMyDialogBuilder == null) {
                            mMyDialogBuilder = MyDialogBuilder(mContext)
                        }
                        mMyDialogBuilder!!.apply {
                            setCancelable(true)
                            withDividerLineShow(true)
                            withTitle("温馨提示")
                            withContent("应用检测到您永久禁用了权限，请打开权限！")
                            showAtCenter(true)
                            withOppotion("取消") {
                                dismiss()
                            }
                            withNegativetion("去设置") {
                                q_2.y()
                                dismiss()
                            }
                            show()
                        }
                    } else if (denieds.isNullOrEmpty()) {
                        //相机、文件权限 都开启了
                        pic()
                    }
                }
                D()
            }

        }
        v.llName.setOnClickListener {
            ToastUtil.show(v.tvName.text.toString())
        }
        v.llAddress.setOnClickListener {
            ToastUtil.show(v.tvAddress.text.toString())
        }
        v.llProject.setOnClickListener {
            ToastUtil.show(v.tvProject.text.toString())
        }
        v.llMail.setOnClickListener {
            ToastUtil.show(v.tvMail.text.toString())
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.UPDATE_HEAD -> {
            }

        }

    }

    override fun initVM() {
        vm.imgUpLoadRes.h(this) { imgUpLoadRes ->
            if (imgUpLoadRes != null) {
                // The new address is stored before the event is posted, so any screen that reads
                // the stored value on that event sees the new one.
                MMkvUtils.encode("userImgHead", imgUpLoadRes.webUri)

                c.c().l(EventMessage(EventCode.UPDATE_HEAD, imgUpLoadRes.webUri))
            }

        }

    }

    override fun initView() {
        // The field is filled only once from stored data, so a path picked in this screen is kept
        // over the stored address when the view is set up again.
        if (url == null) {
            url = MMkvUtils.decodeString("userImgHead")
        }
    }

    override fun initData() {
        val userImgHead = MMkvUtils.decodeString("userImgHead")
        // An empty stored value falls back to the bundled default icon.
        if (userImgHead.isNotEmpty()) {
            GlideUtils.loadImage(this, userImgHead, v.imgHeadIcon)
        } else {

            GlideUtils.loadImage(this, R.mipmap.icon_def_84, v.imgHeadIcon)
        }
        v.tvName.text = MMkvUtils.getUserInfo("customerName")
        // Only the string "1" gives the first label; any other value, empty included, gives the
        // second.
        if ("1" == MMkvUtils.getUserInfo("customerSex")) {
            v.tvSex.text = "男"
        } else {
            v.tvSex.text = "女"

        }
        v.tvProject.text = MMkvUtils.getUserInfo("customerProject")

        v.tvMail.text = MMkvUtils.getUserInfo("customerEmail")

        v.tvAddress.text = MMkvUtils.getUserInfo("customerAddress")
    }


    fun setList(list: List<a>) {
        listData = list
    }


    /**
     * 返回结果回调
     */
    inner class MyResultCallback : m_2<a> {
        private val TAG = PersonalActivity::class.java.simpleName

        override fun onResult(result: MutableList<a>) {
            for (media: a in result) {
                Log.i(TAG, "是否压缩:" + media.F())
                Log.i(TAG, "压缩:" + media.e())
                Log.i(TAG, "原图:" + media.z())
                Log.i(TAG, "绝对路径:" + media.B())
                Log.i(TAG, "是否裁剪:" + media.G())
                Log.i(TAG, "裁剪:" + media.l())
                Log.i(TAG, "是否开启原图:" + media.J())
                Log.i(TAG, "原图路径:" + media.w())
                Log.i(TAG, "Android Q 特有Path:" + media.c())
                Log.i(TAG, "宽高: " + media.D() + "x" + media.n())
                Log.i(TAG, "Size: " + media.C())

                // The preview and the stored url come from l(), the value logged as the cropped
                // path, and the same path is sent for upload.
                url = media.l()
                GlideUtils.loadImage(App.instance, media.l(), v.imgHeadIcon)
                //上传图片
                ha.d.d(x0_2.a, o0_2.b(), null) {
                    vm.upImageLoad(media.l())
                }
            }
            // 图片选择结果回调
            setList(result)

        }

        override fun onCancel() {
            Log.i(TAG, "PictureSelector Cancel")
        }
    }

    fun pic() {
        h0_2.a(this)
                .e(b7.a.w())
                .apply {
                    d(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    k(true)
                    e(4)
                    j(false)
                    p(-1)
                    o(1)
                    h(true)
                    q(1, 1)
                    i(true)
                    f(true)
                    g(true)
                    a(60)
                    b(90)
                    m(100)
                    c(MyResultCallback())
                }
    }
}
