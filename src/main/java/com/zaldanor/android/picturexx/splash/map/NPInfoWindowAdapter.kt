/*
 * Draws custom Google Maps info windows for markers whose tag is a `PlantMarkerModel`. A single
 * data binding is inflated once and reused. For each such marker, `getInfoWindow` re-renders it
 * and returns its root view. Any other marker gets null from both adapter methods, so the map uses
 * its default window. `render` fills in the item name, a distance or fallback text, and the VIP
 * styling.
 */
package com.zaldanor.android.picturexx.splash.map

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.MapInfoWindowViewBinding
import com.zaldanor.android.picturexx.splash.map.model.PlantMarkerModel
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.utils.LocationUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.mirivex.generatedAPI.api.model.Item

class NPInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

    /**
     * Inflated once with the application context and no parent, then shared by all markers. Each
     * render must therefore set every field, or the window would show data left from the last
     * marker.
     */
    private val binding: MapInfoWindowViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(BaseApplication.getInstance() as Context),
        R.layout.map_info_window_view,
        null,
        false
    )

    private fun render(itemModel: PlantMarkerModel) {
        val model: Item = itemModel.model
        with(binding ){
            tvName.text = model.name

            // A distance appears only when the item has location text and both coordinates. If the
            // app has no current location, the text is empty. Without item coordinates, a generic
            // "somewhere" string is shown.
            tvDesc.text = if(!TextUtils.isEmpty(model.location) && model.latitude != null && model.longitude != null){
                AppViewModel.getInstance().location?.let { myLoc ->
                    val itemLoc = model.let {
                        // The provider name only labels this built-in `Location`, which exists
                        // just to hold the item's coordinates.
                        val location = Location("ItemLocation")
                        location.latitude = it.latitude!!
                        location.longitude = it.longitude!!
                        location
                    }
                    // `distanceTo` returns metres as a float, truncated before formatting: 1234.9
                    // becomes 1234.
                    LocationUtil.formatDistance(myLoc.distanceTo(itemLoc).toInt())
                }?:""
            }else{
                ResUtils.getString(R.string.text_somewhere_from_the_world)
            }
            cardContainer.setBackgroundResource(
                if (itemModel.isVip)
                    R.drawable.bg_map_item_left_goden
                else
                    R.drawable.bg_map_item_left
            )
            // `INVISIBLE` rather than `GONE` keeps the leaf's space, so VIP and regular windows
            // have the same layout.
            ivGoldenLeaf.visibility = if (itemModel.isVip) View.VISIBLE else View.INVISIBLE


        }

    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker?): View? {
        val markerModel = marker?.tag
        return if(markerModel is PlantMarkerModel){
            render(markerModel)
            with(binding) {
                root
            }
        }else{
            null
        }
    }
}
