/*
 * Runs a three-page sign-up flow for authentication details: personal info, career info, then a
 * success page, held in a view pager. onCreate builds the three fragments, passes each form page
 * an isReAuth flag, starts loading the upload configuration and hooks the title bar's right
 * button. That button checks the current page: page 0 copies form fields into authInfo and moves
 * on if they pass, and page 1 does the same, then posts everything to the server and jumps to page
 * 2 on success. Picked images come back through onActivityResult, which shows a preview and starts
 * an upload whose callback gets the fragment. resultOk links a successful submit to the result the
 * back button returns.
 */
package com.evdalio.ybds.features.authentication

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.params.ApiPaths
import callback.ResultCallbackObserver.ResultCallback
import callback.ResultCallbackObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityInputAuthInfoBinding
import com.evdalio.ybds.features.authentication.info_fragments.CareerInfoFragment
import com.evdalio.ybds.features.authentication.info_fragments.PersonalInfoFragment
import com.evdalio.ybds.features.authentication.info_fragments.SuccessFragment
import com.evdalio.ybds.features.authentication.viewmodel.InputInfoViewModel
import com.evdalio.ybds.model.bean.OssConfigBean
import com.evdalio.ybds.view.CustomTitleLayout
import http.ApiRequests
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.AutoDisposeHelper
import observer.BaseObserver
import app.oss.ConfigRepository
import app.oss.OssUploader
import app.util.ToastUtils
import app.profile.AvatarUploadCallback
import app.profile.BackUploadCallback
import app.profile.CertUploadCallback
import app.profile.FaceUploadCallback
import java.util.concurrent.TimeUnit

/**
 * Registers this screen with ARouter under this path so it can be opened by path instead of by
 * class.
 */
@Route(path = "/Auth/InputInfo")
class InputInfoActivity : BaseActivity() {
    /**
     * Inflated on first access; onCreate touches it first through setContentView, so every later
     * use sees the same views.
     */
    val binding: ActivityInputAuthInfoBinding by lazy {
        ActivityInputAuthInfoBinding.inflate(layoutInflater)
    }
    /**
     * Set to true only in the submit success callback; onBackClick turns it into RESULT_OK, and
     * otherwise the caller gets RESULT_CANCELED.
     */
    var resultOk: Boolean = false
    /**
     * ViewModelProvider(this) scopes the model to this activity, so it outlives configuration
     * changes; the page checks in onRightClick read authInfo from it.
     */
    private val viewModel: InputInfoViewModel by lazy {
        ViewModelProvider(this)[InputInfoViewModel::class.java]
    }

    //Fragment
    lateinit var personalInfoFragment: PersonalInfoFragment
    /**
     * Assigned in onCreate, which runs before any picker result or title click can reach this
     * activity.
     */
    lateinit var careerInfoFragment: CareerInfoFragment
    lateinit var successFragment: SuccessFragment

    /**
     * 获取OSS服务
     */
    fun loadOssConfig() {
        // Loading is shown here and hidden in both onResult and onError.
        showLoading()
        // The result reaches the observer 500 ms later, delivered on the main thread, and the
        // subscription is tied to this activity's lifecycle through AutoDisposeHelper.
        ConfigRepository.SingletonHolder.instance.fetchOssConfig().delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .`as`(AutoDisposeHelper.bindLifecycle(this))
            .subscribe(object : BaseObserver<OssConfigBean>() {
                override fun onResult(data: OssConfigBean) {
                    hideLoading()
                    // The uploader singleton keeps this config; every upload started in
                    // onActivityResult goes through that same instance.
                    OssUploader.SingletonHolder.instance.init(data)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.show("获取OSS失败,正在重新获取")
                    hideLoading()
                    // Retries by calling itself with no retry count, so each failure shows loading
                    // again and waits another 500 ms until a fetch succeeds or the subscription is
                    // disposed.
                    loadOssConfig()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored for every request code.
        if (resultCode != RESULT_OK) return

        // Request codes match those used to launch the picker: 111 certificate, 101 ID front, 102
        // ID back, 103 avatar.
        when (requestCode) {
            // 资格证书
            111 -> careerInfoFragment.let {
                if (data != null) {
                    val list = PictureSelector.obtainMultipleResult(data)
                    if (list != null) {
                        // Only the first selected item is used, and its cropped path is both
                        // previewed and uploaded.
                        val media = list[0]
                        val cutPath = media.cutPath
                        it.activity?.runOnUiThread { it.addCertPreview(cutPath) }
                        val activity = it.requireActivity()
                        val uri = ApiRequests.pathToUri(activity, media.cutPath)
                        // The certificate callback gets both the fragment and the uri; the
                        // personal-info callbacks below get only the fragment.
                        OssUploader.SingletonHolder.instance.upload(uri, CertUploadCallback(it, uri))
                    }
                }
            }

            // 证件正面
            101 -> personalInfoFragment.let {
                // Because let is inline, this return leaves onActivityResult itself; no branch
                // follows in the when, so nothing is skipped.
                if (data == null) return
                val list = PictureSelector.obtainMultipleResult(data) ?: return
                val media = list[0]
                val cutPath = media.cutPath
                // The cropped image shows at once in the front-side view, with default_img as the
                // fallback, before the upload finishes.
                ImageLoader.load(it.activity, it.getBinding().ivCardFace, cutPath.toString(), R.drawable.default_img)
                val activity = it.requireActivity()
                val uri = ApiRequests.pathToUri(activity, media.cutPath)
                OssUploader.SingletonHolder.instance.upload(uri, FaceUploadCallback(it))
            }

            // 证件反面
            102 -> personalInfoFragment.let {
                if (data == null) return
                val list = PictureSelector.obtainMultipleResult(data) ?: return
                val media = list[0]
                val cutPath = media.cutPath
                // Same flow as the front side, but it targets ivCardBack and BackUploadCallback.
                ImageLoader.load(it.activity, it.getBinding().ivCardBack, cutPath.toString(), R.drawable.default_img)
                val activity = it.requireActivity()
                val uri = ApiRequests.pathToUri(activity, media.cutPath)
                OssUploader.SingletonHolder.instance.upload(uri, BackUploadCallback(it))
            }

            // 头像
            103 -> personalInfoFragment.let {
                if (data == null) return
                val list = PictureSelector.obtainMultipleResult(data) ?: return
                val media = list[0]
                val cutPath = media.cutPath
                // Same flow again for the avatar view, uploaded with AvatarUploadCallback.
                ImageLoader.load(it.activity, it.getBinding().ivAvatar, cutPath.toString(), R.drawable.default_img)
                val activity = it.requireActivity()
                val uri = ApiRequests.pathToUri(activity, media.cutPath)
                OssUploader.SingletonHolder.instance.upload(uri, AvatarUploadCallback(it))
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 从 Extras 中获取是否重新认证参数
        val isReAuth = intent.getBooleanExtra("isReAuth", false)

        // 初始化 PersonalInfoFragment 并传递参数
        val personalInfoBundle = Bundle().apply {
            putBoolean("isReAuth", isReAuth)
        }
        // Each fragment gets its own Bundle, so changing one page's arguments does not touch
        // another's.
        personalInfoFragment = PersonalInfoFragment().apply {
            arguments = personalInfoBundle
        }

        // 初始化 CareerInfoFragment
        val careerInfoBundle = Bundle().apply {
            putBoolean("isReAuth", isReAuth)
        }
        careerInfoFragment = CareerInfoFragment().apply {
            arguments = careerInfoBundle
        }

        // 初始化 SuccessFragment
        val successBundle = Bundle()
        // The success page gets an empty Bundle.
        successFragment = SuccessFragment().apply {
            arguments = successBundle
        }

        //获取OSS服务
        loadOssConfig()

        //自定义title点击事件监听器
        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                // Back always finishes, reporting success only if a submit went through in this
                // session.
                setResult(if (resultOk) RESULT_OK else RESULT_CANCELED)
                finish()
            }

            override fun onRightClick() {
                // The page index decides which form is checked, so it relies on the fragment order
                // given to the pager at the end of onCreate.
                when (binding.viewPager.currentItem) {
                    0 -> personalInfoFragment.let {
                        //设置字段
                        it.getViewModel().apply {
                            // Fields are written into the personal fragment's view model; the
                            // avatar, front and back fields come from the fragment's phone, name
                            // and idNumber properties as they stand.
                            authInfo.master_avatar = it.phone
                            authInfo.nickname = it.getBinding().etNickname.text.toString().trim()
                            authInfo.name = it.getBinding().etName.text.toString().trim()
                            authInfo.phone = it.getBinding().etPhone.text.toString().trim()
                            authInfo.card_id = it.getBinding().etCardId.text.toString().trim()
                            authInfo.address = it.getBinding().tvAddress.text.toString().trim()
                            authInfo.sex = it.selectedGender
                            authInfo.card_type = it.selectedIdentity
                            authInfo.card_face = it.name
                            authInfo.card_back = it.idNumber
                            authInfo.introduce = it.getBinding().etIntroduce.text.toString().trim()
                        }
                        //判断输入
                        with(viewModel.authInfo) {
                            //检查所有数据的空值
                            if (TextUtils.isEmpty(master_avatar)) {
                                // Checks run in a fixed order and only the first empty field is
                                // reported; with nickname and phone both empty, only the nickname
                                // toast appears.
                                ToastUtils.show("请上传您的自定义头像")
                            } else if (TextUtils.isEmpty(nickname)) {
                                ToastUtils.show("请填写您的昵称")
                            } else if (TextUtils.isEmpty(name)) {
                                ToastUtils.show("请填写您的真实姓名")
                            } else if (TextUtils.isEmpty(phone)) {
                                ToastUtils.show("请填写您的手机号码")
                            } else if (TextUtils.isEmpty(address)) {
                                ToastUtils.show("请选择您所在的城市")
                            } else if (TextUtils.isEmpty(card_id)) {
                                ToastUtils.show("请填写您的证件号码")
                            } else if (TextUtils.isEmpty(card_face)) {
                                ToastUtils.show("请上传您的证件正面")
                            } else if (TextUtils.isEmpty(card_back)) {
                                ToastUtils.show("请上传您的证件反面")
                            }

                            //验证均通过后进入职业信息页
                            else {
                                // Reached only when all eight fields are non-empty; it then
                                // switches to the career page.
                                runOnUiThread { binding.viewPager.currentItem = 1 }
                            }
                        }
                    }

                    1 -> {
                        // The right button is hidden while checks and the request run, so it can't
                        // be pressed again; it returns after a failed check or a failed submit.
                        binding.titleLayout.setRightBtnShow(false)
                        careerInfoFragment.let {
                            //设置字段
                            it.getViewModel().apply {
                                // An empty field becomes 0, which then fails the work_year <= 0
                                // check below; "5" becomes 5 and passes.
                                authInfo.work_year =
                                    if (TextUtils.isEmpty(it.getBinding().etWorkYear.text)) "0".toInt()
                                    else it.getBinding().etWorkYear.text.toString().trim().toInt()
                                authInfo.skill_info = it.getBinding().etSkillInfo.text.toString().trim()
                            }
                            //判断输入
                            val res: Boolean = viewModel.let { model ->
                                //检查所有数据的空值
                                if (model.authInfo.be_good_at.size == 0) {
                                    // As on page 0, the first failing check shows its toast and
                                    // the rest are skipped.
                                    ToastUtils.show("请选择您的擅长领域")
                                    false
                                } else if (TextUtils.isEmpty(model.authInfo.skill_info)) {
                                    ToastUtils.show("请输入您的技能描述")
                                    false
                                } else if (model.authInfo.work_year <= 0) {
                                    ToastUtils.show("请输入您的从业年限")
                                    false
                                } else if (model.authInfo.certs.size == 0) {
                                    ToastUtils.show("请至少上传一张资格证书")
                                    false
                                } else {
                                    true
                                }
                            }
                            // On a pass the button stays hidden until the server replies.
                            if (res) {
                                //提交认证信息
                                viewModel.let { model ->
                                    val map = HashMap<String, Any?>()
                                    // Map keys are the authInfo field names; the remaining values
                                    // go in unchanged.
                                    map["master_avatar"] = model.authInfo.master_avatar
                                    map["nickname"] = model.authInfo.nickname
                                    map["name"] = model.authInfo.name
                                    map["phone"] = model.authInfo.phone
                                    map["sex"] = model.authInfo.sex
                                    map["address"] = model.authInfo.address
                                    map["card_id"] = model.authInfo.card_id
                                    map["card_type"] = model.authInfo.card_type
                                    map["card_face"] = model.authInfo.card_face
                                    map["card_back"] = model.authInfo.card_back
                                    map["introduce"] = model.authInfo.introduce
                                    // be_good_at and certs are sent as JSON strings, not nested
                                    // objects; for example, a two-element string list is sent as a
                                    // single JSON array string.
                                    map["be_good_at"] = Gson().toJson(model.authInfo.be_good_at).toString()
                                    map["skill_info"] = model.authInfo.skill_info
                                    map["work_year"] = model.authInfo.work_year
                                    map["certs"] = Gson().toJson(model.authInfo.certs).toString()
                                    // The reply is parsed by LeleApiResultParser as String, and
                                    // ResultCallbackObserver reports only success or a failure
                                    // message.
                                    ApiRequests.post(ApiPaths.SUBMIT_AUTH_INFO, map)
                                        .asParser(LeleApiResultParser.create(String::class.java))
                                        .subscribe(ResultCallbackObserver(object : ResultCallback {
                                            override fun onFailed(msg: String) {
                                                // UI changes are posted to the main thread with
                                                // runOnUiThread, and the button comes back so the
                                                // user can submit again.
                                                runOnUiThread {
                                                    ToastUtils.show(msg)
                                                    binding.titleLayout.setRightBtnShow(true)
                                                }
                                            }

                                            override fun onSuccess() {
                                                runOnUiThread {
                                                    // After success the button stays hidden and the
                                                    // pager moves to the success page, so back now
                                                    // returns RESULT_OK.
                                                    resultOk = true
                                                    binding.viewPager.currentItem = 2
                                                }
                                            }
                                        }))
                                }
                            } else {
                                binding.titleLayout.setRightBtnShow(true)
                            }
                        }
                    }

                    else -> {}
                }
            }
        })

        // ViewPager setup
        val fragments: ArrayList<Fragment> = ArrayList()
        // All three fragments are assigned earlier in onCreate, so each check passes; the add
        // order sets the page indices 0, 1 and 2 that onRightClick switches on.
        if (this::personalInfoFragment.isInitialized) {
            fragments.add(personalInfoFragment)
        }
        if (this::careerInfoFragment.isInitialized) {
            fragments.add(careerInfoFragment)
        }
        if (this::successFragment.isInitialized) {
            fragments.add(successFragment)
        }
        // A limit of 3 keeps every page alive, so each form's views are kept while the user moves
        // between pages.
        binding.viewPager.setOffscreenPageLimit(3)
        // The tab strip gets three empty titles, one for each fragment.
        binding.tabLayout.setViewPager(
            binding.viewPager,
            arrayOf("", "", ""),
            this,
            fragments
        )
    }
}
