/*
 * Builds the task center screen: a horizontal row of sign-in cells, and a vertical list that shows
 * video tasks followed by article tasks. onCreate attaches both lists, wires the header, image and
 * banner clicks, posts a sign request handled by RefreshCallback, and loads daily tasks into
 * DailyTaskCallback. loadSignList fetches the sign-in cells for signAdapter's callback and takes
 * the activity as an argument, so callers outside this class can start it. The binding and the
 * adapters are public, so the callbacks that receive this activity can reach them.
 */
package com.evdalio.ybds.main.home.task

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.ybds.lib.base.BaseActivity
import com.tencent.qcloud.tim.tuikit.live.component.topbar.adapter.SpacesDecoration
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityTaskCenterBinding
import com.evdalio.ybds.main.home.task.bean.ArticleTask
import com.evdalio.ybds.main.home.task.bean.DailyTaskDto
import com.evdalio.ybds.main.home.task.bean.SignListBean
import com.evdalio.ybds.main.home.task.bean.VideoTask
import app.task.DailyTaskCallback
import app.task.RefreshCallback
import app.task.SignListCallback
import app.task.TaskCenterClickListener
import app.task.TaskCenterClickListener2
import app.task.TaskCenterTitleListener
import app.user.UserManager
import rx.AutoDisposeHelper
import app.params.ApiPaths
import http.ApiRequests

/**
 * Lint warning suppressed because labels are built by string templates, such as "+ ${money}" and
 * "¥ ${money}".
 */
@SuppressLint("SetTextI18n")
@Route(path = "/task/TaskCenterA")
class TaskCenterActivity : BaseActivity() {

    val binding by lazy {
        ActivityTaskCenterBinding.inflate(layoutInflater)
    }

    val signAdapter by lazy {
        object : BaseQuickAdapter<SignListBean.SignListItem, BaseViewHolder>(R.layout.item_task_center_sign) {
            override fun convert(holder: BaseViewHolder, item: SignListBean.SignListItem) {
                holder.setText(R.id.check_day, item.day)
                // The points label is the money value after a plus sign; money 5 shows "+ 5".
                holder.setText(R.id.point, "+ ${item.money}")
                // The today icon is visible whenever is_sign is not 1, so a signed cell (is_sign
                // 1) hides it.
                holder.setVisible(R.id.today_icon, item.is_sign != 1)
                // Overrides the day text set just above. Because check_day is reset from item.day
                // on every bind, a recycled cell that is no longer today gets its day text back.
                if (item.is_today == 1) {
                    holder.setText(R.id.check_day, "今天")
                }
                // Only cells with can_repair == 1 get a click listener. Other cells have their
                // listener cleared.
                if (item.can_repair == 1) {
                    holder.itemView.setOnClickListener(com.luck.picture.lib.e_2(this@TaskCenterActivity, item, 4))
                } else {
                    holder.itemView.setOnClickListener(null)
                }
            }
        }
    }

    val videoTaskAdapter by lazy {
        object : BaseQuickAdapter<VideoTask, BaseViewHolder>(R.layout.item_task_center_liu) {
            override fun convert(holder: BaseViewHolder, task: VideoTask) {
                // Finished video tasks also drop their click listener. Only unfinished rows
                // respond to taps, unlike the article rows, where no listener is set at all.
                if (task.task_end == 1) {
                    holder.setImageResource(R.id.icon, R.drawable.ic_task_center_finish_2)
                    holder.itemView.setOnClickListener(null)
                    holder.setEnabled(R.id.action_btn, false)
                    holder.setText(R.id.action_btn, "已完成")
                } else {
                    holder.setImageResource(R.id.icon, R.drawable.ic_task_center_not_finish_2)
                    holder.setEnabled(R.id.action_btn, true)
                    holder.setText(R.id.action_btn, "去完成")
                    // each item's listener gets its own fresh state holder
                    holder.itemView.setOnClickListener(
                        TaskCenterClickListener2(
                            kotlin.jvm.internal.Ref.LongRef(),
                            this@TaskCenterActivity
                        )
                    )
                }
                holder.setText(R.id.desc, task.describe)
                holder.setText(R.id.title, task.name)
            }
        }
    }

    /**
     * Uses the same row layout as the video adapter but different icons, and sets no click
     * listener in either branch.
     */
    val articleTaskAdapter by lazy {
        object : BaseQuickAdapter<ArticleTask, BaseViewHolder>(R.layout.item_task_center_liu) {
            override fun convert(holder: BaseViewHolder, item: ArticleTask) {
                if (item.task_end == 1) {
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
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // taskList holds the sign-in cells side by side; rankList below it holds the task rows.
        binding.taskList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.taskList.adapter = signAdapter
        binding.rankList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rankList.addItemDecoration(SpacesDecoration(this, 12, 0))
        // Order of addAdapter decides display order: with 3 video and 2 article tasks, rows 0–2
        // are videos and rows 3–4 are articles.
        ConcatAdapter().apply {
            addAdapter(videoTaskAdapter)
            addAdapter(articleTaskAdapter)
        }.also {
            binding.rankList.adapter = it
        }

        binding.titleLayout.setCustomClickLister(TaskCenterTitleListener(this))

        // nameText and bannerImage share TaskCenterClickListener and differ only in the second
        // argument: 0 here (DEFAULT_INT) and 1 for the banner (DEFAULT_INT + 1).
        binding.nameText.setOnClickListener(TaskCenterClickListener(this, TaskCenterActivity.DEFAULT_INT))

        binding.iconImage.setOnClickListener(com.luck.picture.lib.camera.a_2(this, 14))

        binding.avatarImage.setOnClickListener(com.luck.picture.lib.camera.view.e_2(this, 17))

        binding.helpImage.setOnClickListener(com.luck.picture.lib.f_2(this, 13))

        binding.shareImage.setOnClickListener(com.luck.picture.lib.adapter.b(this, 12))

        binding.bannerImage.setOnClickListener(TaskCenterClickListener(this, TaskCenterActivity.DEFAULT_INT + 1))

        val map = HashMap<String, Any>().apply {
            // The sign request uses sign_type 2, the same value that loadSignList sends to
            // SIGN_LIST.
            put("sign_type", 2)
        }
        // Parsed as a String without the flatMapResult step used in TaskCenter2Activity. The whole
        // raw result goes to RefreshCallback.
        ApiRequests.post(ApiPaths.SIGN, map).asParser(LeleApiResultParser.create(String::class.java))
            .`as`(AutoDisposeHelper.bindLifecycle(this))
            .subscribe(RefreshCallback(this))

        val callback = DailyTaskCallback(this)
        // Daily tasks are parsed straight into DailyTaskDto. The chain is bound to this activity's
        // lifecycle, like the sign request.
        ApiRequests.get(ApiPaths.DAILY_TASK).asParser(
            LeleApiResultParser.create(
                DailyTaskDto::class.java
            )
        )
            .`as`(AutoDisposeHelper.bindLifecycle(this))
            .subscribe(callback)

        // Money is read once from the user singleton during onCreate. Nothing in this method
        // updates the label afterwards.
        binding.ruleText.text = "¥ ${UserManager.SingletonHolder.instance.getMasterData().money}"
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Posts sign_type 2 to SIGN_LIST, parses the result as SignListBean, and hands it to
         * SignListCallback with the given activity, whose lifecycle also bounds the request.
         */
        fun loadSignList(activity: TaskCenterActivity) {
            val map = HashMap<String, Any>().apply {
                put("sign_type", 2)
            }
            ApiRequests.post(ApiPaths.SIGN_LIST, map).asParser(LeleApiResultParser.create(SignListBean::class.java))
                .`as`(AutoDisposeHelper.bindLifecycle(activity))
                .subscribe(SignListCallback(activity))
        }
    }
}
