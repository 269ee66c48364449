/*
 * Renders one service card as a custom FrameLayout, showing a name, an info line and a status
 * badge whose colors, text, icons and click targets follow a ServiceStatus. The constructor
 * attaches the inflated binding and applies a starting status read from XML. Later,
 * setInitializeData stores the item and turns its check_status and status codes into a
 * ServiceStatus through setStatus. Clicks go to stateChangeListener, which is read at click time,
 * so clicks do nothing while it is null. The companion methods let a clicked view reach the
 * listener of a parent ServiceItemLayout.
 */
package com.evdalio.ybds.features.major_service.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ItemServiceBinding
import com.evdalio.ybds.features.major_service.data.ServiceItem

import servicestatus.ServiceStatus
import listener.StateListener

@SuppressLint("CustomViewStyleable")
class ServiceItemLayout : FrameLayout {

    /**
     * Property initializers run after the super constructor, so context is already set here; the
     * view is inflated detached and attached by addView in the constructor.
     */
    private val binding = ItemServiceBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * The original ColorStateList is kept so setInitializeData can undo the red color a rejected
     * item applies when the view is reused.
     */
    private val defaultInfoColors = binding.tvServiceInfo.textColors

    /**
     * Reading this before setInitializeData throws UninitializedPropertyAccessException.
     */
    lateinit var data: ServiceItem
    internal var stateChangeListener: StateListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)

        // Index 0 of the ServiceItem styleable gives the starting status, and the TypedArray is
        // recycled once the value is read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceItem)
        setStatusByDefault(typedArray.getInt(0, DEFAULT_STATUS))
        typedArray.recycle()
    }

    // Maps the status value given in XML to the status shown initially
    private fun setStatusByDefault(realDefault: Int) {
        // Values outside 0 to 3 call nothing, so the badge keeps the layout's own look; for
        // example 1 gives PreListed.
        when (realDefault) {
            0 -> setStatus(ServiceStatus.OffShelf)
            1 -> setStatus(ServiceStatus.PreListed)
            2 -> setStatus(ServiceStatus.Reviewing)
            3 -> setStatus(ServiceStatus.Reapply)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInitializeData(initialServiceItem: ServiceItem) {
        data = initialServiceItem
        binding.tvServiceName.text = initialServiceItem.service_name
        binding.tvServiceInfo.text = "${data.price} 金币 / ${data.duration} 分钟"
        // The color is reset on every call because only the rejected branch sets its own color.
        binding.tvServiceInfo.setTextColor(defaultInfoColors)

        data.let {
            // check_status: 0 under review, 1 approved (status decides listing), 2 rejected
            when (it.check_status) {
                0 -> {
                    setStatus(ServiceStatus.Reviewing)
                }
                1 -> {
                    // For example check_status 1 with status 0 shows PreListed, status 1 shows
                    // OffShelf, and any other value shows Unknown.
                    when (data.status) {
                        0 -> setStatus(ServiceStatus.PreListed)
                        1 -> setStatus(ServiceStatus.OffShelf)
                        else -> setStatus(ServiceStatus.Unknown)
                    }
                }
                2 -> {
                    setStatus(ServiceStatus.Reapply)
                    binding.tvServiceInfo.setTextColor(Color.parseColor("#C00000"))
                    // The remark replaces the price and duration text set above.
                    binding.tvServiceInfo.text = data.check_remark
                }
                else -> setStatus(ServiceStatus.Unknown)
            }
        }
    }

    fun setStateChangeListener(listener: StateListener) {
        stateChangeListener = listener
    }

    /**
     * Each branch replaces the click handlers, so only the action of the latest status can fire;
     * Unknown and any other status leave the view as it was.
     */
    fun setStatus(status: ServiceStatus) {
        when (status) {
            ServiceStatus.OffShelf -> {
                binding.tvStatus.setBackgroundColor(
                    resources.getColor(
                        R.color.color_333D49,
                        null
                    )
                )
                binding.tvStatus.setTextColor(resources.getColor(R.color.white, null))
                binding.tvStatus.text = "下架"

                binding.ivReviewing.visibility = View.GONE
                binding.ivRejected.visibility = View.GONE

                // An empty listener makes the card clickable, but the click does nothing.
                binding.cardService.setOnClickListener { }
                // This refers to the layout, and the listener is looked up at click time, so a
                // listener set after setStatus still receives the click.
                binding.tvStatus.setOnClickListener {
                    stateChangeListener?.onStatusViewClickedFirst(this)
                }
            }
            ServiceStatus.PreListed -> {
                binding.tvStatus.setBackgroundColor(
                    resources.getColor(
                        R.color.color_2962FF,
                        null
                    )
                )
                binding.tvStatus.setTextColor(resources.getColor(R.color.white, null))
                binding.tvStatus.text = "预上架"

                binding.ivReviewing.visibility = View.GONE
                binding.ivRejected.visibility = View.GONE

                binding.cardService.setOnClickListener { }
                binding.tvStatus.setOnClickListener {
                    stateChangeListener?.onStatusViewClickedSecond(this)
                }
            }
            ServiceStatus.Reviewing -> {
                binding.tvStatus.setBackgroundColor(Color.parseColor("#DED2D2"))
                binding.tvStatus.setTextColor(Color.parseColor("#474747"))
                binding.tvStatus.text = "审核中"

                binding.ivReviewing.visibility = View.VISIBLE
                binding.ivRejected.visibility = View.GONE

                binding.cardService.setOnClickListener { }
                // Setting a null listener still leaves the view clickable, so isClickable is
                // cleared afterwards to stop click feedback.
                binding.tvStatus.setOnClickListener(null)
                binding.tvStatus.isClickable = false
            }
            ServiceStatus.Reapply -> {
                binding.tvStatus.setBackgroundColor(
                    resources.getColor(
                        R.color.color_2962FF,
                        null
                    )
                )
                binding.tvStatus.setTextColor(resources.getColor(R.color.white, null))
                binding.tvStatus.text = "重新申请"

                binding.ivReviewing.visibility = View.GONE
                binding.ivRejected.visibility = View.VISIBLE

                binding.tvStatus.setOnClickListener(null)
                binding.tvStatus.isClickable = false

                // In this state the whole card fires the third callback, while the badge does not
                // react.
                binding.cardService.setOnClickListener {
                    stateChangeListener?.onStatusViewClickedThird(this)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * The value 0 maps to OffShelf in setStatusByDefault.
         */
        const val DEFAULT_STATUS = 0

        /** A click on a status view reaches the listener of the item it belongs to. */
        @JvmStatic
        fun onStatusViewClickedFirst(view: View) {
            (view.parent as? ServiceItemLayout)?.let { it.stateChangeListener?.onStatusViewClickedFirst(it) }
        }

        /**
         * This works like the first method but calls the second callback, and only when the view's
         * direct parent is a ServiceItemLayout.
         */
        @JvmStatic
        fun onStatusViewClickedSecond(view: View) {
            (view.parent as? ServiceItemLayout)?.let { it.stateChangeListener?.onStatusViewClickedSecond(it) }
        }
    }
}
