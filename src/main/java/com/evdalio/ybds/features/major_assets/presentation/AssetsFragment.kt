/*
 * Shows a video list and an article list as two swipeable pages under matching tabs. The binding
 * is inflated once, and onCreateView returns its root. onViewCreated then sizes the top spacer and
 * builds both list fragments, each with a "type" argument of "1". It hands them to a ViewPager2
 * adapter and finally attaches a TabLayoutMediator, which names each tab from tabTitles by
 * position.
 */
package com.evdalio.ybds.features.major_assets.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.evdalio.ybds.databinding.FragmentAssetsBinding
import com.evdalio.ybds.features.major_assets.presentation.article.list.ArticlesListFragment
import com.evdalio.ybds.features.major_assets.presentation.video.presentation.VideoListFragment
import http.ApiRequests

class AssetsFragment : Fragment() {
    companion object {
        /**
         * Tab index 0, which is the video page given the order of the fragments list.
         */
        const val INITIAL_TAB = 0
    }

    /**
     * Inflated on first access, which happens in onCreateView, with no parent container; every
     * later access reuses the same view tree.
     */
    private val binding: FragmentAssetsBinding by lazy {
        FragmentAssetsBinding.inflate(layoutInflater)
    }

    /**
     * Indexed by page position, so its order must match the fragments list and it needs at least
     * as many entries as getItemCount returns.
     */
    private val tabTitles = arrayOf("视频", "文章")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Size the placeholder to the status bar height
        binding.divider.layoutParams = binding.divider.layoutParams.apply {
            height = ApiRequests.getStatusBarHeight(requireContext())
        }

        // Position 0 is the video list and position 1 the article list; both get the same "type"
        // value.
        val fragments = arrayListOf(
            VideoListFragment().apply { arguments = Bundle().apply { putString("type", "1") } },
            ArticlesListFragment().apply { arguments = Bundle().apply { putString("type", "1") } },
        )

        binding.run {
            viewPager.apply {
                // Built on childFragmentManager and this fragment's lifecycle, so the pages are
                // nested children of this fragment; createFragment hands back the prebuilt
                // instance for each position.
                adapter = object :
                    FragmentStateAdapter(childFragmentManager, lifecycle) {
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getItemCount(): Int {
                        return fragments.size
                    }
                }
            }

            // attach() creates one tab per adapter item, two here, and keeps tab selection and
            // page swipes in step.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }
}
