/*
 * Shows a map under a toolbar that carries the explore tab's title. The view binding is inflated
 * in onCreateView, and each later lifecycle callback passes its step on to the map view.
 */
package com.zaldanor.android.picturexx.splash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentExploreBinding

/**
 * The explore tab: the map under its title bar. The map's view follows the page's lifecycle, as MapView needs.
 */
class ExploreFragment : Fragment() {

    private lateinit var binding: FragmentExploreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        binding.naviBar.toolbar.setTitle(R.string.start_tab_explore)
        // The map is created with the saved state, so it can restore what it saved earlier.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map pauses and stops before the fragment does, which is the reverse of the start
        // order.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed with the view, because each new onCreateView inflates a fresh
        // binding and map.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
