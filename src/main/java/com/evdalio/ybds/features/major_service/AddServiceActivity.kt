/*
 * Runs a form for creating or editing a service item. An optional ServiceItem extra prefills the
 * inputs and ids, a network request supplies categories shown as selectable chips, and the title
 * bar's right button validates the form before showing a risk-confirmation dialog. Shared state is
 * categoryId, written by chip clicks and read during validation, and serviceId, which stays
 * DEFAULT_VALUE for a new item and selects which toast text is shown. The screen closes with
 * RESULT_OK only when viewModel.resultStatus emits code 200.
 */
package com.evdalio.ybds.features.major_service

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityAddServiceBinding
import com.evdalio.ybds.features.authentication.data.MajorField
import com.evdalio.ybds.features.major_service.data.ServiceItem
import com.evdalio.ybds.features.major_service.vm.MasterServiceViewModel
import com.evdalio.ybds.view.AppleStyleAlertDialog
import com.evdalio.ybds.view.CustomTitleLayout
import app.params.ApiPaths
import confirm.RiskConfirmListener
import app.log.Log2
import http.ApiRequests
import service.ServiceResultMapper
import service.ServiceSubscriber
import app.util.ToastUtils

@SuppressLint("SetTextI18n")
@Route(path = "/major_service/add")
class AddServiceActivity : BaseActivity() {
    companion object {
        /**
         * Zero marks an unset id: categoryId 0 means no chip has been chosen, and serviceId 0
         * means a new item rather than an edit.
         */
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var categoryId = DEFAULT_VALUE
    val binding by lazy { ActivityAddServiceBinding.inflate(layoutInflater) }

    var serviceId = DEFAULT_VALUE

    // category chips adapter
    val mAdapter by lazy {
        // Each bind compares the item id with categoryId, so selection comes from that one field
        // rather than being stored per row; a click writes the id and notifyDataSetChanged rebinds
        // every chip, leaving only chips with that id selected.
        object : BaseQuickAdapter<MajorField, BaseViewHolder>(com.evdalio.ybds.R.layout.item_recycler_chips) {
            override fun convert(holder: BaseViewHolder, item: MajorField) {
                if (item.id == categoryId) {
                    holder.getView<TextView>(R.id.textView).isSelected = true
                    Log2.info("selected = $item")
                } else {
                    holder.getView<TextView>(R.id.textView).isSelected = false
                }
                holder.setText(R.id.textView, item.title)
                holder.getView<TextView>(R.id.textView).setOnClickListener {
                    categoryId = item.id
                    notifyDataSetChanged()
                }
            }
        }
    }
    private val chipLayoutManager by lazy {
        ChipsLayoutManager.newBuilder(this).setScrollingEnabled(false).build()
    }

    val viewModel: MasterServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A null extra leaves serviceId and categoryId at DEFAULT_VALUE, so the screen acts as a
        // create form; an item whose id is 0 is likewise treated as new.
        val data = intent.getParcelableExtra<ServiceItem>("serviceItem")
        if (data != null) {
            // an existing item was passed in, so the form starts with its values
            serviceId = data.id
            categoryId = data.sid
            binding.descInput.text = Editable.Factory.getInstance().newEditable(data.service_name)
            binding.priceInput.text =
                Editable.Factory.getInstance().newEditable(data.service_detail)
            // Numeric fields are shown through toString, so a duration of 30 appears as the text
            // 30.
            binding.nameInput.text =
                Editable.Factory.getInstance().newEditable(data.price.toString())
            binding.durationInput.text =
                Editable.Factory.getInstance().newEditable(data.duration.toString())
        }

        binding.serviceList.layoutManager = chipLayoutManager
        binding.serviceList.adapter = mAdapter
        // Only code 200 closes the screen and hands RESULT_OK back to the caller; any other code
        // keeps the form open and shows the server message, or a fallback chosen by serviceId when
        // that message is empty. A null emission is ignored.
        viewModel.resultStatus.observe(this) {
            if (it != null) {
                if (it.code == 200) {
                    if (serviceId == DEFAULT_VALUE) {
                        ToastUtils.show("\u4e0a\u67b6\u6210\u529f")
                    } else {
                        ToastUtils.show("\u66f4\u65b0\u4fee\u6539\u6210\u529f")
                    }
                    setResult(RESULT_OK)
                    finish()
                } else {
                    if (TextUtils.isEmpty(it.message)) {
                        if (serviceId == DEFAULT_VALUE) {
                            ToastUtils.show("\u4e0a\u67b6\u9879\u76ee\u5931\u8d25")
                        } else {
                            ToastUtils.show("\u66f4\u65b0\u4fee\u6539\u9879\u76ee\u5931\u8d25")
                        }
                    } else {
                        // The !! cannot fail here, because TextUtils.isEmpty returns true for null
                        // and this branch runs only when it returned false.
                        ToastUtils.show(it.message!!)
                    }
                }
            }
        }
        // Runs the category request through the parser and ServiceResultMapper and hands the
        // stream to ServiceSubscriber with the view model; the chips appear only once majorFields
        // emits in the observer below.
        ApiRequests.request(ApiPaths.SERVICE_TYPE)
            .asParser(LeleApiResultParser.create(String::class.java))
            .flatMap(ServiceResultMapper)
            .subscribe(ServiceSubscriber(viewModel))
        viewModel.majorFields.observe(this) { fields ->
            if (fields != null) {
                // toMutableList gives the adapter its own mutable list, which setNewInstance uses
                // as its data.
                mAdapter.setNewInstance(fields.toMutableList())
            }
        }
        binding.descInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // typed length out of 10
                binding.labelPrice.text = "${editable.toString().length} / 10"
            }

        })
        binding.priceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Rewritten on every edit, so pasting 15 characters shows 15 / 200; the label only
            // reports the count.
            override fun afterTextChanged(editable: Editable?) {
                binding.labelName.text = "${editable.toString().length} / 200"
            }

        })
        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                finish()
            }

            // Checks run in a fixed order and stop at the first failure, so one tap shows at most
            // one toast: category, then the three text inputs after trimming, then duration.
            override fun onRightClick() {
                var flag = true
                if (categoryId == DEFAULT_VALUE) {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u670d\u52a1\u9879\u76ee\u7c7b\u522b")
                    flag = false
                } else if (TextUtils.isEmpty(binding.descInput.text.toString().trim())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u670d\u52a1\u9879\u76ee\u540d\u79f0")
                    flag = false
                } else if (TextUtils.isEmpty(binding.priceInput.text.toString().trim())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u670d\u52a1\u9879\u76ee\u63cf\u8ff0")
                    flag = false
                } else if (TextUtils.isEmpty(binding.nameInput.text.toString().trim())) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u9879\u76ee\u670d\u52a1\u4ef7\u683c")
                    flag = false
                } else if (TextUtils.isEmpty(binding.durationInput.text.toString()
                        .trim()) || binding.durationInput.text.toString().trim() == "0"
                ) {
                    // Duration fails when it is blank or exactly 0 after trimming, so an input of
                    // " 0 " is rejected like an empty field.
                    ToastUtils.show("\u8bf7\u8f93\u5165\u670d\u52a1\u65f6\u95f4")
                    flag = false
                }
                if (flag) {
                    // When every check passes, nothing is sent from here; the dialog is shown with
                    // a RiskConfirmListener bound to this activity, which receives the user's
                    // answer.
                    val stringBuilder =
                        SpannableStringBuilder("\u3010\u6ce8\u610f\u3011\u6dfb\u52a0\u8fdd\u89c4\u670d\u52a1\u6709\u5c01\u53f7\u98ce\u9669\uff0c\u662f\u5426\u540c\u610f?")
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#992222"))
                    // Bounds 1 and 3 color the characters at indices 1 and 2, since the end index
                    // is exclusive; INCLUSIVE_INCLUSIVE only affects text later inserted at those
                    // edges.
                    stringBuilder.setSpan(
                        colorSpan,
                        1,
                        3,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val appleStyleAlertDialog = AppleStyleAlertDialog(
                        this@AddServiceActivity,
                        message = stringBuilder,
                        listener = RiskConfirmListener(this@AddServiceActivity)
                    )
                    appleStyleAlertDialog.show()
                }
            }
        })
    }

}
