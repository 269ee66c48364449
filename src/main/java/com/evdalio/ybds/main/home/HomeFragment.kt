/*
 * Shows a home dashboard that fills a banner carousel and a panel of counts and money totals from
 * MainViewModel, and routes taps to navigation, a web page or a promo request. Home and master
 * data are requested in onViewCreated and again on every onResume, while observers tied to the
 * view lifecycle copy each emitted value into the binding. The four money fields are written by
 * both the homeData and masterData observers, so whichever emits last sets the text. The shared
 * UserManager timeLiveData decides which header views are visible and what the image tap does.
 */
package com.evdalio.ybds.main.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.live.DataObserver
import app.observer.LiveDataObserver
import app.params.ApiPaths
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cq.lib.network.parsers.LeleApiResultParser
import com.cq.lib.network.rxok.RxOkResultMapper
import com.google.android.material.imageview.ShapeableImageView
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentHomeBinding
import com.evdalio.ybds.main.data.BannerAds
import com.evdalio.ybds.main.viewmodel.MainViewModel
import http.ApiRequests
import app.user.UserManager
import com.evdalio.ybds.web.WebViewA
import com.luck.picture.lib.adapter.b
import com.luck.picture.lib.camera.a_2
import ui.listeners.FragmentObserver

class HomeFragment : Fragment() {
    /**
     * Built lazily from the fragment's own inflater and kept for the fragment's lifetime, so
     * onCreateView returns the same root each time instead of inflating into the container.
     */
    val binding by lazy { FragmentHomeBinding.inflate(layoutInflater) }
    val viewModel: MainViewModel by viewModels()

    val bannerAdapter by lazy {
        // Each row loads its picture with Glide and sets a click tied to that item's url, so a
        // recycled holder gets the new item's listener in place of the old one.
        object : BaseQuickAdapter<BannerAds, BaseViewHolder>(R.layout.item_banner) {
            override fun convert(holder: BaseViewHolder, item: BannerAds) {
                val view = holder.getView<ShapeableImageView>(R.id.siv_advertising)
                Glide.with(view).load(item.picture).into(view)
                view.setOnClickListener { abBusiness(item.url) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Reloading here refreshes the panel after returning from navigation or the web page; the
     * first resume repeats the loads already made in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadMasterData()
        viewModel.loadHomeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.banner.isUserInputEnabled = true
        binding.banner.setAdapter(bannerAdapter)

        binding.textView.setOnClickListener { NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.action_main_to_bind_letter) }

        binding.appCompatImageView.setOnClickListener {
            // A non-null time opens a confirmation dialog whose positive button asks for promo 1;
            // a null time sends the user to the bind screen instead.
            if (UserManager.SingletonHolder.instance.timeLiveData.value != null) {
                val builder = AlertDialog.Builder(requireActivity())


                // The empty handler relies on the dialog dismissing itself after a button press.
                builder.setNegativeButton("取消") { dialog, which ->
                }
                builder.setPositiveButton("开始领取"
                ) { dialog: DialogInterface?, which: Int ->
                    viewModel.receiveNewPromo(1)
                }
                val alert: AlertDialog = builder.create()
                alert.show()
            } else {
                NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.action_main_to_bind_letter)
            }
        }

        binding.imageView.setOnClickListener { NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.action_main_to_customer_service) }
        binding.messageButton.setOnClickListener(a_2(this, 13))
        binding.tvPendingOrders.setOnClickListener(b(this, 11))

        UserManager.SingletonHolder.instance.timeLiveData.observe(viewLifecycleOwner, Observer {
            // Null shows only the no-time view; any value shows only the image. The text view
            // stays hidden in both branches.
            if (it == null){
                binding.viewNoTime.isVisible = true
                binding.textView.isVisible  = false
                binding.appCompatImageView.isVisible = false
            }
            else{
                binding.appCompatImageView.isVisible = true
                binding.textView.isVisible  = false
                binding.viewNoTime.isVisible = false
            }
        })

        val model = viewModel
        // Fetched here rather than in the view model, then posted to lastUpdateTime so the
        // observer below writes it to the view; postValue allows delivery from a background
        // thread, and errors are ignored, leaving the previous text.
        ApiRequests.get(ApiPaths.LAST_UPDATE_TIME)
            .asParser(LeleApiResultParser.create(String::class.java))
            .subscribe({ model.lastUpdateTime.postValue(it) }, { })

        viewModel.bannerList.observe(viewLifecycleOwner) {
            // toMutableList gives the adapter its own copy, so changes the adapter makes to its
            // data do not touch the view model's list.
            bannerAdapter.setNewInstance(it.toMutableList())
        }

        viewModel.loadHomeData()
        viewModel.homeData.observe(viewLifecycleOwner, Observer {
            binding.tvTodayRegister.text = "今日注册:${it.RYZC}"
            binding.tvTodayRetention.text = "今日留存:${it.RYZCLC}"
            binding.tvGroupTotal.text = "配组总数:${it.MSPYS}"
            binding.tvPasswordCount.text = "密码次数:${it.MSPCS}"
            binding.tvPasswordExpert.text = "密码专才:${it.MSPZC}"
            binding.tvScheduleFree.text = "免审日程:${it.MSRCS}"
            binding.tvScheduleExpert.text = "日程专才:${it.MSRZC}"
            binding.tvGroupExpert.text = "配组专才:${it.REWARD}"

            binding.tvRecharge.text = "￥ "+it.MONEYCZ
            binding.tvTransferIn.text = "￥ "+it.MONEYZR
            binding.tvWithdraw.text = "￥ "+it.MONEYTX
            binding.tvReward.text = "￥ "+it.REWARD
        })
        viewModel.homeData.observe(viewLifecycleOwner, DataObserver(this, 1))
        viewModel.unreadCount.observe(viewLifecycleOwner, LiveDataObserver(this, 3))
        UserManager.SingletonHolder.instance.timeLiveData.observe(viewLifecycleOwner, app.profile.DataObserver(this, 7))
        viewModel.lastUpdateTime.observe(viewLifecycleOwner, {
            binding.tvUpdateTime.text = it
        })

        viewModel.loadMasterData()
        viewModel.masterData.observe(viewLifecycleOwner, Observer {
            // A null amount falls back to 0.00, so a missing recharge shows as ￥ 0.00.
            binding.tvRecharge.text = "￥ "+(it.MONEYCZ?:"0.00")
            binding.tvTransferIn.text = "￥ "+(it.MONEYZR?:"0.00")
            binding.tvWithdraw.text = "￥ "+(it.MONEYTX?:"0.00")
            binding.tvReward.text = "￥ "+(it.REWARD?:"0.00")
        })
        viewModel.masterData.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    /**
     * Opens a banner's link in the in-app web page; a banner without a link does nothing.
     */
    private fun abBusiness(url: String?) {
        // Both null and empty urls are rejected before launch, and the page is opened with an
        // empty title.
        if (!url.isNullOrEmpty()) {
            WebViewA.launch(requireContext(), "", url)
        }
    }
}
