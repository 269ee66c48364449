/*
 * Shows a read-only list of the services held in the activity-scoped LiveViewModel, in a sheet
 * three quarters of the screen tall. onViewCreated makes the sheet's parent container transparent
 * and sets its height. It then attaches the adapter and replaces the rows each time serviceItems
 * emits while the view exists. Each row shows its 1-based position, so the order matches the list
 * held in the view model.
 */
package com.evdalio.ybds.features.live.presentation.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.DialogLayoutLiveShowServiceBinding
import com.evdalio.ybds.features.live.presentation.LiveViewModel
import com.evdalio.ybds.features.major_service.data.ServiceItem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LivingShowServiceDialog : Hilt_LivingShowServiceDialog() {

    companion object {
        private const val defaultIndex = 0
    }

    private lateinit var binding: DialogLayoutLiveShowServiceBinding

    /**
     * activityViewModels returns the instance scoped to the host activity, so this list reflects
     * selections made by other fragments of that activity that use the same view model.
     */
    private val viewModel by activityViewModels<LiveViewModel>()

    val adapter by lazy {
        object : BaseQuickAdapter<ServiceItem, BaseViewHolder>(R.layout.item_live_service_show) {
            override fun convert(holder: BaseViewHolder, item: ServiceItem) {
                // The index column is the item's position in the adapter data plus one, so the
                // first row reads 1.
                holder
                    .setText(R.id.title, item.service_name)
                    .setText(R.id.price, "${item.price} 金币 / ${item.duration} 分钟")
                    .setText(R.id.serviceIndex, "${getItemPosition(item) + 1}")
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLayoutLiveShowServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Transparent background and set the dialog's layout height to 3/4 of the screen height
        val dialogView = binding.root.parent as View
        // The parent container supplied by the dialog, not the inflated root, gets the transparent
        // background and the new height. The cast assumes the root already has a parent at this
        // point.
        dialogView.background = ColorDrawable(Color.TRANSPARENT)
        val layoutParams = dialogView.layoutParams
        // For example, a 2400 px tall screen gives a height of 1800. No positive check is made
        // here, so a null display yields 0.
        layoutParams.height = sheetHeight
        dialogView.layoutParams = layoutParams

        binding.serviceList.layoutManager = LinearLayoutManager(context)
        binding.serviceList.adapter = adapter

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // setList replaces the whole data set.
        viewModel.serviceItems.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }

    /**
     * Computes the Bottom Sheet's height dynamically
     */
    private val sheetHeight: Int
        get() {
            // Recomputed on every read from the real display size, including the system bars, and
            // truncated by integer division.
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
