/*
 * Shows a vertical list of tasks fetched from the server, and marks each row as finished or open
 * by its status. onCreate sets up the title bar and back image, starts the task-list request and
 * then attaches taskAdapter to the list. The request's result goes to TaskCenter2ListCallback,
 * which gets this activity. taskAdapter is public, so that callback can reach it.
 */
package com.evdalio.ybds.main.home.task

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.tencent.qcloud.tim.tuikit.live.component.topbar.adapter.SpacesDecoration
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityTaskCenter2Binding
import com.evdalio.ybds.main.home.task.bean.TaskBean
import com.evdalio.ybds.view.CustomTitleLayout
import com.evdalio.ybds.web.WebViewA
import app.task.TaskCenter2ClickListener
import app.task.TaskCenter2ListCallback
import rx.AutoDisposeHelper
import app.params.ApiPaths
import http.ApiRequests
import transform.ResultFunctions

@Route(path = "/task/TaskCenter2")
class TaskCenter2Activity : BaseActivity() {

    /**
     * Inflated on first read, which happens in onCreate through setContentView, so the views exist
     * before any listener or adapter is attached to them.
     */
    private val binding by lazy {
        ActivityTaskCenter2Binding.inflate(layoutInflater)
    }

    val taskAdapter by lazy {
        object : BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_task_center_liu) {
            override fun convert(holder: BaseViewHolder, item: TaskBean) {
                // Only status 1 counts as finished; 0 or any other value shows the enabled action
                // button. Rows are recycled, so both branches must set the icon, the enabled state
                // and the label, or a reused row would keep the last item's look.
                if (item.status == 1) {
                    holder.setImageResource(R.id.icon, R.drawable.ic_task_center_finish)
                    holder.setEnabled(R.id.action_btn, false)
                    holder.setText(R.id.action_btn, "已完成")
                } else {
                    holder.setImageResource(R.id.icon, R.drawable.ic_task_center_not_finish)
                    holder.setEnabled(R.id.action_btn, true)
                    holder.setText(R.id.action_btn, "去完成")
                }
                holder.setText(R.id.desc, item.describe)
                holder.setText(R.id.title, item.name)
                // each item's listener gets its own fresh state holder
                holder.itemView.setOnClickListener(TaskCenter2ClickListener(kotlin.jvm.internal.Ref.LongRef(), this@TaskCenter2Activity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
                WebViewA.launch(this@TaskCenter2Activity, "常见问题", "http://h5.example/commonProblem");
            }

        })
        binding.backImage.setOnClickListener(com.luck.picture.lib.f_2(this, 12))

        // The response is parsed as a String and passed through ResultFunctions.flatMapResult
        // before TaskCenter2ListCallback sees it. The chain is bound to this activity's lifecycle
        // through AutoDisposeHelper.
        ApiRequests.get(ApiPaths.TASK_LIST).asParser(
            LeleApiResultParser.create(
                String::class.java
            )
        )
            .flatMap(ResultFunctions.flatMapResult)
            .`as`(
                AutoDisposeHelper.bindLifecycle(
                    this
                )
            )
            .subscribe(
                TaskCenter2ListCallback(
                    this
                )
            )

        // Attached after the request is started; taskAdapter starts empty until something fills
        // it.
        binding.taskList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.taskList.addItemDecoration(SpacesDecoration(this, 12, 0))
        binding.taskList.adapter = taskAdapter
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
