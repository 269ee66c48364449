/*
 * Lets the user pick one service from a list fetched from the server and returns it to the caller,
 * opened by route "/assets/choose_service". onCreate first shows the layout and sends the
 * SERVICE_LIST request with type 1. The parsed ServiceListResult is handed to ServiceListObserver
 * along with this activity. It then sets the title, back handling and a loading message, and
 * attaches mAdapter to a vertical RecyclerView. Tapping an item's select button ends the activity
 * with RESULT_OK and that item.
 */
package com.evdalio.ybds.features.major_assets.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentSelectListBinding
import com.evdalio.ybds.features.major_service.data.ServiceItem
import com.evdalio.ybds.features.major_service.data.ServiceListResult
import com.evdalio.ybds.view.CustomTitleLayout
import observers.ServiceListObserver
import app.params.ApiPaths
import http.ApiRequests

@Route(path = "/assets/choose_service")
class ChooseServiceActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy {
        FragmentSelectListBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Starts with no data and is typed Any; every item it binds is cast to ServiceItem, so any
     * other item type throws ClassCastException in convert.
     */
    val mAdapter by lazy {
        object :
            BaseQuickAdapter<Any, BaseViewHolder>(
                R.layout.item_choose_list,
                null,
            ) {
            override fun convert(holder: BaseViewHolder, item: Any) {
                val data = item as ServiceItem

                // Each row shows only the service's service_name.
                holder.getView<TextView>(R.id.tvTitle).text = data.service_name

                // Returns the tapped item with RESULT_OK under the "item" key and closes.
                // putExtra only compiles if ServiceItem is Parcelable or Serializable.
                holder.getView<AppCompatButton>(R.id.btnSelect).setOnClickListener {
                    setResult(Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("item",
                                data
                            )
                        })
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The request goes out before the title and list are set up; its parsed result goes to
        // ServiceListObserver, which receives this activity.
        ApiRequests.request(ApiPaths.SERVICE_LIST, HashMap<String, Any>().apply {
            this["type"] = 1
        }).asParser(LeleApiResultParser.create(ServiceListResult::class.java)).subscribe(
            ServiceListObserver(this@ChooseServiceActivity)
        )

        binding.run {
            titleLayout.setTitle("添加服务")
            // The title bar's back action closes the activity without calling setResult.
            titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
                override fun onBackClick() {
                    finish()
                }
            })
            // The list area starts with a loading message.
            textView.text = "加载中"
            // Vertical and not reversed, so items appear top to bottom in adapter order.
            recyclerView.layoutManager =
                LinearLayoutManager(this@ChooseServiceActivity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = mAdapter

        }
    }
}
