/*
 * Shows the signed-in customer's profile, read from MMKV storage, and lets the user replace the
 * head image. Tapping the head row asks for camera and storage permissions, then opens a
 * single-image picker with square cropping. Each picked image is previewed at once and handed to
 * PersonalModel for upload on an IO coroutine. When the model publishes the upload result, the
 * returned web address is saved under "userImgHead" and posted as an UPDATE_HEAD EventBus message.
 */
package com.torretro.kaichuncustomer.ui.personal

import android.content.pm.ActivityInfo
import android.util.Log
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.PermissionUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PersonalActivity : BaseActivity<PersonalModel, ActivityPersonalBinding>() {


    /**
     * Built on the first forever-denied permission result and reused on later taps, so repeated
     * denials do not create new dialogs.
     */
    var mMyDialogBuilder: MyDialogBuilder? = null
    /**
     * Holds the latest picker result, stored by setList after onResult has processed each image.
     */
    var listData: List<LocalMedia>? = null
    /**
     * Address used by the full-screen preview. initView fills it from the stored "userImgHead",
     * and onResult replaces it with the local cropped path, so after a pick the preview shows the
     * local file rather than the uploaded web address.
     */
    var url: String? = null

    override fun initClick() {
        v.ivBack.setOnClickListener {
            finish()
        }
        v.imgHeadIcon.setOnClickListener {
            // 查看当前头像大图
            ImagePreview.getInstance().apply {
                setContext(this@PersonalActivity)
                setImage(url!!)
                setEnableDragClose(true)
                start()
            }
        }
        v.llHeadImg.setOnClickListener {
            // 动态申请权限
            PermissionUtils.permission("CAMERA", "STORAGE").apply {
                // When the system reports that a rationale is due, the request is simply repeated
                // without showing an explanation first.
                rationale { _, shouldRequest ->
                    shouldRequest.again(true)
                }
                // Three outcomes: any forever-denied permission shows a dialog pointing to app
                // settings, no denials opens the picker, and an ordinary denial does nothing, so
                // the user must tap the row again.
                callback { _: Boolean, _: List<String>, foreverDenieds: List<String>, denieds: List<String> ->
                    if (!foreverDenieds.isNullOrEmpty()) {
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
                            // The "去设置" button opens this app's system detail page, where
                            // forever-denied permissions can only be re-enabled by hand.
                            withNegativetion("去设置") {
                                PermissionUtils.launchAppDetailsSettings()
                                dismiss()
                            }
                            show()
                        }
                    } else if (denieds.isNullOrEmpty()) {
                        //相机、文件权限 都开启了
                        pic()
                    }
                }
                // The rationale and callback handlers above must be registered before request()
                // starts the prompt.
                request()
            }

        }
        // Each info row only toasts its current text; none of them opens an editor.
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
        // UPDATE_HEAD is the same event this activity posts from initVM after a successful upload.
        when (msg.code) {
            EventCode.UPDATE_HEAD -> {
            }

        }

    }

    override fun initVM() {
        // The observer is bound to this activity's lifecycle and fires when the model sets a value
        // after a successful upload.
        vm.imgUpLoadRes.observe(this) { imgUpLoadRes ->
            if (imgUpLoadRes != null) {
                // Persisting the web address lets initView and initData on later openings show the
                // uploaded image instead of the local crop.
                MMkvUtils.encode("userImgHead", imgUpLoadRes.webUri)

                EventBus.getDefault().post(EventMessage(EventCode.UPDATE_HEAD, imgUpLoadRes.webUri))
            }

        }

    }

    override fun initView() {
        // Falls back to the stored address only when url has not been set yet.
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
        // Sex is stored as text: "1" shows 男, and any other value shows 女.
        if ("1" == MMkvUtils.getUserInfo("customerSex")) {
            v.tvSex.text = "男"
        } else {
            v.tvSex.text = "女"

        }
        v.tvProject.text = MMkvUtils.getUserInfo("customerProject")

        v.tvMail.text = MMkvUtils.getUserInfo("customerEmail")

        v.tvAddress.text = MMkvUtils.getUserInfo("customerAddress")
    }


    fun setList(list: List<LocalMedia>) {
        listData = list
    }


    /**
     * 返回结果回调
     */
    inner class MyResultCallback : OnResultCallbackListener<LocalMedia> {
        /**
         * Uses the outer activity's simple name, so picker logs appear under PersonalActivity.
         */
        private val TAG = PersonalActivity::class.java.simpleName

        /**
         * pic() sets single selection, so the loop normally handles one cropped image; with
         * several, the last one's path would win for url and the preview.
         */
        override fun onResult(result: MutableList<LocalMedia>) {
            for (media: LocalMedia in result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed)
                Log.i(TAG, "压缩:" + media.compressPath)
                Log.i(TAG, "原图:" + media.path)
                Log.i(TAG, "绝对路径:" + media.realPath)
                Log.i(TAG, "是否裁剪:" + media.isCut)
                Log.i(TAG, "裁剪:" + media.cutPath)
                Log.i(TAG, "是否开启原图:" + media.isOriginal)
                Log.i(TAG, "原图路径:" + media.originalPath)
                Log.i(TAG, "Android Q 特有Path:" + media.androidQToPath)
                Log.i(TAG, "宽高: " + media.width + "x" + media.height)
                Log.i(TAG, "Size: " + media.size)

                // The preview and the stored url come from cutPath, the value logged as the cropped
                // path, and the same path is sent for upload.
                url = media.cutPath
                GlideUtils.loadImage(App.instance, media.cutPath, v.imgHeadIcon)
                //上传图片
                GlobalScope.launch(Dispatchers.IO) {
                    // The upload result reaches the activity through the imgUpLoadRes observer set
                    // up in initVM.
                    vm.upImageLoad(media.cutPath)
                }
            }
            // 图片选择结果回调
            setList(result)

        }

        /**
         * Cancelling only logs; url and the displayed head image stay unchanged.
         */
        override fun onCancel() {
            Log.i(TAG, "PictureSelector Cancel")
        }
    }

    /**
     * Opens an image-only gallery with 4 columns and single selection. The crop is forced to a 1:1
     * ratio, and compression runs at quality 60, with 90 for the crop output and a minimum
     * compress size of 100. The result goes to MyResultCallback.
     */
    fun pic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .apply {
                    imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    isWeChatStyle(true)
                    imageSpanCount(4)
                    isReturnEmpty(false)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    selectionMode(PictureConfig.SINGLE)
                    isEditorImage(true)
                    withAspectRatio(1, 1)
                    isEnableCrop(true)
                    isCompress(true)
                    isDragFrame(true)
                    compressQuality(60)
                    cutOutQuality(90)
                    minimumCompressSize(100)
                    forResult(MyResultCallback())
                }
    }
}
