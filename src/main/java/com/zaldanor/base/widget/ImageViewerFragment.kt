/*
 * Shows a list of image strings in a swipeable ViewPager2, one full-page FIT_CENTER ImageView per
 * item, each loaded by Glide. open() turns any objects into strings and launches the fragment
 * through FragmentHelper. Tapping a picture finishes the host activity.
 */
package com.zaldanor.base.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.zaldanor.android.ui.base.FragmentHelper

/**
 * Pictures (urls or uris) shown whole, one page each, on a black page of their own.
 */
class ImageViewerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing list gives zero pages instead of a failure, but requireArguments still throws
        // when the fragment has no arguments at all.
        val images = requireArguments().getStringArrayList(ARG_IMAGES).orEmpty()
        return ViewPager2(requireContext()).apply {
            setBackgroundColor(android.graphics.Color.BLACK)
            // ViewPager2 requires every page to fill it, which is why each ImageView below is
            // MATCH_PARENT in both directions.
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = images.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setOnClickListener { activity?.finish() }
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // The same string can be a url or a uri; Glide loads either.
                    Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
                }
            }
        }
    }

    companion object {
        private const val ARG_IMAGES = "arg_images"

        /**
         * Any context that is not an Activity returns silently. Each element goes through
         * toString, so a Uri and a String both reach the fragment as plain strings.
         */
        fun open(context: Context?, images: ArrayList<out Any>) {
            val activity = context as? Activity ?: return
            FragmentHelper.open(ImageViewerFragment::class.java)
                .put(ARG_IMAGES, ArrayList(images.map { it.toString() }))
                .launch(activity)
        }
    }
}
