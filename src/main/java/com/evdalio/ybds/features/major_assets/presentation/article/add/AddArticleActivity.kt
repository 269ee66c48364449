/*
 * Lets the user create or edit an article by collecting a title, content, a service choice, a
 * divination choice and a cover image. onCreate fills the form when an "editArticle" extra is
 * present and attaches the listeners. Picker results come back through onActivityResult, which
 * stores the chosen ids and recolors the matching labels. Each cover picked here is uploaded at
 * once through OssUploader in both modes, and coverUrl is replaced only when the upload reports a
 * non-null URL.
 */
package com.evdalio.ybds.features.major_assets.presentation.article.add

import com.evdalio.ybds.R
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.impl.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cq.ybds.lib.base.BaseActivity
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.PictureSelector
import com.evdalio.ybds.databinding.ActivityAddArticleBinding
import com.evdalio.ybds.features.major_assets.data.Article
import com.evdalio.ybds.features.major_assets.data.Trick
import com.evdalio.ybds.features.major_service.data.ServiceItem
import com.evdalio.ybds.view.CustomTitleLayout

import app.oss.OssUploader
import app.util.ToastUtils
import http.ApiRequests

/**
 * Registered with ARouter under this path, so other screens can open it by path.
 */
@Route(path = "/assets/add_article")
class AddArticleActivity : BaseActivity() {

    /**
     * Matched in onActivityResult; the three values must differ so that each result reaches a
     * single branch.
     */
    companion object {
        const val REQUEST_CODE_STICKY = 1
        const val REQUEST_CODE_SERVICE = 2
        const val REQUEST_CODE_CHOOSE_COVER = 3
    }

    /**
     * Inflated lazily on the first access in onCreate. missingId tracks the ID being looked up, so
     * when a view is absent the block exits early and the exception names that first absent view.
     */
    val binding: ActivityAddArticleBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_add_article, null, false)
        var missingId = R.id.cover_label
        // Binds every required child view; stops at the first one that is missing
        run bind@{
            val titleLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@bind
            missingId = R.id.choose_label
            val contentLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@bind
            missingId = R.id.submit_button
            val submitButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind
            missingId = R.id.et_content
            val titleInput = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind
            missingId = R.id.et_title
            val contentInput = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind
            missingId = R.id.iv_cover
            val coverImage = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@bind
            missingId = R.id.count_text
            val firstText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.type_label_text
            val secondText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.video_label_text
            val thirdText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = R.id.cover_container
            val coverContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
            missingId = R.id.title_bar
            val titleLayout = ViewBindings.findChildViewById<CustomTitleLayout>(view, missingId) ?: return@bind
            missingId = R.id.choose_label_second
            val addCoverText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@bind
            missingId = R.id.type_text
            val hintText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            // Reached only when all thirteen lookups succeed; returning from lazy here skips the
            // throw.
            return@lazy ActivityAddArticleBinding(
                view as ConstraintLayout,
                titleLabel, contentLabel, submitButton, titleInput, contentInput, coverImage,
                firstText, secondText, thirdText, coverContainer, titleLayout, addCoverText,
                hintText
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Both ids are 0 when nothing is chosen; edit mode copies a stored value only when it is above
     * 0.
     */
    var divinationId = 0
    var serviceId = 0
    /**
     * Remote cover URL; it is empty until an existing picture is loaded or an upload succeeds, and
     * it keeps its old value when an upload fails.
     */
    var coverUrl = ""
    var articleId = 0
    /**
     * True only when an "editArticle" extra was passed; in that case articleId holds that
     * article's id.
     */
    var isEditing = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped, so the ids and labels stay as they were.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_STICKY -> {
                    // A null intent, missing extras or a missing "item" give null, and then
                    // nothing is updated.
                    val selectedItem = if (data != null) {
                        data.extras?.getParcelable<Trick>("item")
                    } else {
                        null
                    }
                    selectedItem?.let {
                        divinationId = it.id
                        // This runs on the main thread already, so the block executes at once: the
                        // label is recolored and shows the trick's title.
                        runOnUiThread {
                            binding.contentLabel.setTextColor(Color.parseColor("#C05656"))
                            binding.contentLabel.text = it.title
                        }
                    }
                }

                // Same pattern as above for a ServiceItem: its id goes into serviceId and its
                // service_name goes into titleLabel.
                REQUEST_CODE_SERVICE -> {
                    val selectedItem = if (data != null) {
                        data.extras?.getParcelable<ServiceItem>("item")
                    } else {
                        null
                    }
                    selectedItem?.let {
                        serviceId = it.id
                        runOnUiThread {
                            binding.titleLabel.setTextColor(Color.parseColor("#C05656"))
                            binding.titleLabel.text = it.service_name
                        }
                    }
                }

                REQUEST_CODE_CHOOSE_COVER -> {
                    // 处理选中的图片
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // A null or empty selection is ignored; otherwise only the first picked image
                    // is used.
                    if (selectList != null && selectList.size > 0) {
                        val media = selectList[0]
                        binding.coverImage.visibility = android.view.View.VISIBLE
                        binding.addCoverText.visibility = android.view.View.GONE
                        // cutPath is the cropped image; it is previewed right away and converted
                        // to a Uri for the upload.
                        Glide.with(this).load(media.cutPath)
                            .into(binding.coverImage)
                        val uri = ApiRequests.pathToUri(this, media.cutPath)
                        // The upload starts whatever the value of isEditing; the preview above
                        // already shows the new image before any result arrives.
                        OssUploader.SingletonHolder.instance.upload(uri, object : OssUploader.UploadCallback {
                            // coverUrl is written only for a non-null url, and the write is posted
                            // to the main thread.
                            override fun onSuccess2(url: String?) {
                                if (url != null) {
                                    runOnUiThread {
                                        coverUrl = url
                                    }
                                }
                            }

                            // On failure this shows a toast and then posts more work to the main
                            // thread; coverUrl keeps its previous value.
                            override fun onError(message: String?) {
                                ToastUtils.show("上传图片失败")
                                runOnUiThread(l_2(this@AddArticleActivity, 6))
                            }

                        })
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                onBackPressed()
            }
        })

        // Edit mode: the title and content are pre-filled from the passed Article, and the cover,
        // divination and service are restored only when they hold values.
        intent.getParcelableExtra<Article>("editArticle")?.let {
            isEditing = true
            articleId = it.id
            binding.contentInput.text =
                Editable.Factory.getInstance().newEditable(it.content)
            binding.titleInput.text = Editable.Factory.getInstance().newEditable(it.title)
            // TextUtils.isEmpty returns false only for a non-null, non-empty picture, so the !!
            // below cannot throw.
            if (!TextUtils.isEmpty(it.picture)) {
                coverUrl = it.picture!!
                binding.coverImage.visibility = android.view.View.VISIBLE
                binding.addCoverText.visibility = android.view.View.GONE
                Glide.with(this).load(it.picture)
                    .error(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                    .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                    .into(binding.coverImage)
            } else {
                binding.coverImage.visibility = android.view.View.GONE
                binding.addCoverText.visibility = android.view.View.VISIBLE
            }
            // Ids of 0 or less mean nothing was saved, so the label keeps its default text and
            // color.
            if (it.divination_id > 0) {
                divinationId = it.divination_id
                binding.contentLabel.setTextColor(Color.parseColor("#C05656"))
                binding.contentLabel.text = it.divination_name
            }
            if (it.service_id > 0) {
                serviceId = it.service_id
                binding.titleLabel.setTextColor(Color.parseColor("#C05656"))
                binding.titleLabel.text = it.service_name
            }
        }
        // Shows the current length after each edit, so "abc" gives "3 / 500"; the listener only
        // displays the count and does not cut input off.
        binding.titleInput.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                binding.hintText.text = "${s.toString().length} / 500"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.contentLabel.setOnClickListener(
            com.luck.picture.lib.adapter.b(this, 8)
        )
        binding.titleLabel.setOnClickListener(
            com.luck.picture.lib.camera.view.d_2(this, 10)
        )
        binding.coverContainer.setOnClickListener(
            com.luck.picture.lib.camera.a_2(this, 10)
        )

        binding.submitButton.setOnClickListener(
            com.luck.picture.lib.camera.view.e_2(this, 12)
        )

    }

}
