/*
 * Lets the user choose services from a list and records the picks in the activity-scoped
 * LiveViewModel. The list is fetched with type 1 on every resume. Tapping a row adds or removes
 * that item in serviceItems, and every row is then rebound to show its 1-based place in the
 * selection, or "?" if it is not selected. Picks are written on each tap, so the save button only
 * dismisses the sheet. The window is sized to three quarters of the screen height and pinned to
 * the bottom, and the sheet is expanded once the view exists.
 */
package com.evdalio.ybds.features.live.presentation.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.params.ApiPaths
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.DialogLiveAddServiceBinding
import com.evdalio.ybds.features.live.presentation.LiveViewModel
import com.evdalio.ybds.features.major_service.data.ServiceItem
import com.evdalio.ybds.features.major_service.data.ServiceListResult

import dagger.hilt.android.AndroidEntryPoint
import http.ApiRequests
import rx.AutoDisposeHelper

@AndroidEntryPoint
class ServiceDialog : Hilt_ServiceDialog() {

    /**
     * Set in onCreateDialog. The behavior getter reads it, so behavior must not be used before the
     * dialog is created.
     */
    private lateinit var thisDialog: Dialog

    private lateinit var binding: DialogLiveAddServiceBinding

    private val viewModel by activityViewModels<LiveViewModel>()

    /**
     * Created on its first use, in onViewCreated or onResume.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<ServiceItem, BaseViewHolder>(R.layout.item_live_service) {
            override fun convert(holder: BaseViewHolder, item: ServiceItem) {
                holder
                    .setText(R.id.title, item.service_name)
                    .setText(R.id.price, "${item.price} 金币 / ${item.duration} 分钟")
                val container = holder.getView<ConstraintLayout>(R.id.container)
                // Uses ServiceItem equality to decide whether the row counts as selected.
                container.isSelected = viewModel.serviceItems.value?.contains(item) == true
                // The counter is local to each bind, so it restarts at 0 whenever the row is
                // rebound. The first tap on a freshly bound row always passes the check.
                var lastClickTime = 0L
                container.setOnClickListener {
                    // Ignore clicks that follow the previous one too closely
                    val elapsed = System.currentTimeMillis() - lastClickTime
                    lastClickTime = System.currentTimeMillis()
                    // The time is recorded before this check, so a tap 800 ms after the last one
                    // is ignored and also restarts the 1500 ms window.
                    if (elapsed < 1500L) return@setOnClickListener
                    // Toggle the item's selection
                    val selected = viewModel.serviceItems.value ?: ArrayList()
                    if (selected.contains(item)) selected.remove(item) else selected.add(item)
                    viewModel.serviceItems.value = selected
                    // Rebinds every row, so all highlights and numbers reflect the new order, not
                    // just the tapped row.
                    notifyDataSetChanged()
                }
                holder.getView<TextView>(R.id.serviceIndex).text =
                    if (viewModel.serviceItems.value?.contains(item) == true)
                        "${viewModel.serviceItems.value?.indexOf(item)?.plus(1)}" else "?"
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run in onCreate,
        // ahead of onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PromptTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        thisDialog = super.onCreateDialog(savedInstanceState)
        thisDialog.setCanceledOnTouchOutside(true)

        val window = thisDialog.window
        val _win = window?.attributes
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        window?.setWindowAnimations(R.style.GiftAnimationStyle)

        // If the sheet view is not found yet, behavior is null and the peek height is not set
        // here. onViewCreated sets it again.
        val sheetHeight = this.sheetHeight
        if (sheetHeight > 0) {
            behavior?.peekHeight = sheetHeight
        }

        val winHeightAdjusted = this.sheetHeight
        if (winHeightAdjusted > 0) {
            // The window takes the full width and the computed height. It is skipped when the
            // height is 0.
            thisDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, winHeightAdjusted)
            thisDialog.window?.setGravity(Gravity.BOTTOM)
        }

        return thisDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLiveAddServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, and each result replaces the current rows. The request is
        // bound to the activity lifecycle. The error callback is empty, so a failed request leaves
        // the list unchanged.
        val params = HashMap<String, Any>()
        params["type"] = 1
        ApiRequests.request(ApiPaths.SERVICE_LIST, params)
            .asParser(LeleApiResultParser.create(ServiceListResult::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(requireActivity()))
            .subscribe({
                // Selection lives in the view model, so refetched items show as selected when they
                // equal stored ones.
                adapter.setList(it.data)
            }, { })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparent background and set the dialog's layout height to 3/4 of the screen height
        val dialogView = binding.root.parent as View
        // The parent container supplied by the dialog, not the inflated root, gets the transparent
        // background and the three-quarter height.
        dialogView.background = ColorDrawable(Color.TRANSPARENT)
        val layoutParams = dialogView.layoutParams
        layoutParams.height = sheetHeight
        dialogView.layoutParams = layoutParams

        // 设置高度并展开
        behavior?.setPeekHeight(sheetHeight, true)
        // After the peek height is set with animation, the sheet is opened fully rather than left
        // at its peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.serviceList.layoutManager = LinearLayoutManager(requireContext())
        binding.serviceList.adapter = adapter

        // Captured once per view, so the 1500 ms window holds across taps. The first tap passes
        // because its elapsed time is measured from 0.
        var lastClickTime = 0L
        binding.dialogBtnSave.setOnClickListener {
            // Ignore clicks that follow the previous one too closely
            val elapsed = System.currentTimeMillis() - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1500L) return@setOnClickListener
            dismiss()
        }
    }

    /**
     * Returns the Bottom Sheet's behaviour
     */
    private val behavior: BottomSheetBehavior<View>?
        get() {
            // The bottom sheet view is looked up on every read and returns null if it is not
            // present.
            val bottomSheet = thisDialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            return bottomSheet?.let { BottomSheetBehavior.from(it) }
        }

    /**
     * Computes the Bottom Sheet's height dynamically
     */
    private val sheetHeight: Int
        get() {
            // Recomputed on every read from the real display size. It returns 0 when the display
            // is null.
            val display: Display?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display = requireContext().display
            } else {
                @Suppress("DEPRECATION") val wm = requireActivity().windowManager
                @Suppress("DEPRECATION") display = wm.defaultDisplay
            }
            val point = Point()
            display?.getRealSize(point)
            return (point.y) * 3 / 4
        }
}
