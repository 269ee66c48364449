/*
 * Displays the related-videos layout and adds no behaviour. Its root is inflated once through the
 * lazy binding and handed back from `onCreateView`.
 */
package com.evdalio.ybds.features.major_assets.presentation.video.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.FragmentRelatedVideosBinding
import java.util.Objects

class RelatedVideosFragment:Fragment() {
    /**
     * Inflated once, with no parent, on first access. Every `onCreateView` call returns the same
     * root view.
     */
    private val binding: FragmentRelatedVideosBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_related_videos, null, false)
        // Throws a `NullPointerException` with the message "rootView" if inflation yields null,
        // before the cast.
        Objects.requireNonNull(view, "rootView")
        FragmentRelatedVideosBinding(view as ConstraintLayout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only delegates to the base class, so no listeners or data are attached here.
        super.onViewCreated(view, savedInstanceState)
    }
}
