/*
 * Shows the user's own page. The binding is inflated once, click listeners are attached to its
 * rows and labels, and the fragment observes masterData on the MainViewModel it shares with its
 * activity. Master data is requested when the view is created and again on every resume, so coming
 * back to this screen reloads it. checkContractThen runs a caller's action only when agreedCount
 * is positive, and otherwise shows a contract dialog instead.
 */
package com.evdalio.ybds.main.mine2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentMine2Binding
import com.evdalio.ybds.main.view.ContractAlertDialog
import com.evdalio.ybds.main.viewmodel.MainViewModel
import app.profile.FragmentObserver
import app.log.Log2
import app.mine.MineAssetsClickListener
import app.mine.MineInviteClickListener
import app.mine.MineOrderClickListener
import app.mine.MineWalletClickListener
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 我的
 */
class MineFragment : androidx.fragment.app.Fragment() {

    /**
     * Inflated on first access and then kept, so onCreateView returns the same root view each time
     * it is called.
     */
    val binding: FragmentMine2Binding by lazy { FragmentMine2Binding.inflate(layoutInflater) }
    /**
     * Scoped to the hosting activity, so this fragment shares one MainViewModel instance with
     * anything else that asks that activity for it. requireActivity throws if this is read before
     * the fragment is attached.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var agreedCount = 0
    @JvmField
    var title = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log2.info("MineFragment %s - %s", "onResume", "mainViewModel.getMasterInfo()")
        // Runs on every resume, including the first one right after onViewCreated has already
        // asked. The results reach the screen through the masterData observer.
        mainViewModel.loadMasterData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener class is used on two views and is told apart only by the int argument, 0
        // or 1.
        binding.layoutInvite.setOnClickListener(MineInviteClickListener(this, 0))
        binding.layoutWallet.setOnClickListener(MineWalletClickListener(this, 0))
        binding.assetsLayout.setOnClickListener(MineAssetsClickListener(this, 0))
        binding.orderLayout.setOnClickListener(MineOrderClickListener(this, 0))
        binding.vipImg.setOnClickListener(com.luck.picture.lib.adapter.b(this, 14))
        binding.name.setOnClickListener(MineInviteClickListener(this, 1))
        binding.bottomContainer.setOnClickListener(MineWalletClickListener(this, 1))
        binding.tvAssets.setOnClickListener(MineAssetsClickListener(this, 1))
        binding.tvOrder.setOnClickListener(MineOrderClickListener(this, 1))

        mainViewModel.loadMasterData()
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not left stacked when the view is recreated.
        mainViewModel.masterData.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    /**
     * When the contract dialog is shown, the action is dropped rather than queued, so the caller
     * must call this again once agreedCount is positive.
     */
    fun checkContractThen(action: () -> Unit) {
        if (agreedCount > 0) {
            action.invoke()
        } else {
            ContractAlertDialog(requireActivity(), object : ContractAlertDialog.ContractListener {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                }
                // Confirm only closes the dialog. Cancel closes it and then opens the
                // /contract/show route with slide animations.
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    ARouter.getInstance().build("/contract/show").withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(requireContext())
                }
            }).show()
        }
    }
}
