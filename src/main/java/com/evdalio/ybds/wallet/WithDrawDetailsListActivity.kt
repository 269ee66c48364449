/*
 * Lists the user's withdraw records with pull-to-refresh and paging. Refresh calls loadList(false)
 * and load-more calls loadList(true). The view model answers through refreshList, which replaces
 * the adapter's data, and moreList, which appends to it. An empty refresh hides the list behind
 * emptyText, while an empty page ends paging. Each row shows the masked card, the amount, the time
 * and a status label.
 */
package com.evdalio.ybds.wallet

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityWithdrawDetailListBinding
import com.evdalio.ybds.wallet.data.WithDrawDetail
import com.evdalio.ybds.wallet.wm.WithDrawListViewModel
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/wallet/WithDrawDetail")
class WithDrawDetailsListActivity : BaseActivity() {
    val binding : ActivityWithdrawDetailListBinding by lazy { ActivityWithdrawDetailListBinding.inflate(layoutInflater, null, false) }


    private val listViewModel : WithDrawListViewModel by lazy {
        ViewModelProvider(this)[WithDrawListViewModel::class.java]
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Items are typed Any and cast to WithDrawDetail in convert, so any other item type makes the
     * cast throw.
     */
    val adapter by lazy {
        object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_withdraw) {
            /**
             * Text colors of the status view as first bound, kept so the status-1 color can be
             * undone on recycled rows.
             */
            private var defaultStatusColors: ColorStateList? = null

            override fun convert(holder: BaseViewHolder, item: Any) {
                val data = item as WithDrawDetail

                // Shows only the last four card characters, e.g. card 12345678 gives "**** 5678".
                holder.setText(R.id.tv_bank_name, "${data.bank} **** ${data.card.substring(data.card.length - 4, data.card.length)}")
                    .setText(R.id.tv_withdraw_money, "¥ ${data.money}")

                // add_time is in seconds; a value of 0 leaves the time blank instead of formatting
                // the epoch.
                val time = data.add_time * 1000L // 将时间戳转换为毫秒数
                val dateText = if (time == 0L) {
                    ""
                } else {
                    val date = Date() // 创建日期对象
                    date.time = time
                    val sdf = SimpleDateFormat("MM-dd HH:mm") // 指定日期格式
                    sdf.format(date) // 格式化为字符串
                }

                holder.setText(R.id.tv_withdraw_time, dateText)

                val statusView = holder.getView<TextView>(R.id.tv_withdraw_status)
                if (defaultStatusColors == null) defaultStatusColors = statusView.textColors
                // The color is reset on every bind because rows are recycled; without this, a row
                // reused after a status-1 item would keep that item's color.
                statusView.setTextColor(defaultStatusColors)

                // Statuses 1, 2, 3 and 9 each set a label, and 9 also appends check_remark; any
                // other value sets no status text.
                when (data.status) {
                    1 -> {
                        holder.setText(R.id.tv_withdraw_status, "审核中").setTextColor(R.id.tv_withdraw_status, Color.parseColor("#ED9B21"))
                    }
                    2 -> {
                        holder.setText(R.id.tv_withdraw_status, "审核通过，待打款")
                    }
                    3 -> {
                        holder.setText(R.id.tv_withdraw_status, "已打款")
                    }
                    9 -> {
                        holder.setText(R.id.tv_withdraw_status, "审核失败（${data.check_remark}）")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnLoadMoreListener {
            listViewModel.loadList(true)
        }
        binding.refreshLayout.setOnRefreshListener {
            listViewModel.loadList(false)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        listViewModel.run {
            refreshList.observe(this@WithDrawDetailsListActivity) {
                // Finishes both the refresh and load-more states, whichever gesture started the
                // request.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (it.isNotEmpty()) {
                    adapter.setList(it)
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.GONE
                } else {
                    binding.refreshLayout.visibility = View.GONE
                    binding.emptyText.visibility = View.VISIBLE
                }
            }
            moreList.observe(this@WithDrawDetailsListActivity) {
                binding.refreshLayout.finishRefresh()
                if (it.isNotEmpty()) {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                } else {
                    // An empty page marks that no more data exists, which stops further load-more
                    // requests in the layout.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
