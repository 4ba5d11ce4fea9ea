package com.zaldanor.android.picturexx.recognize

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzac
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzc
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Proxy

/**
 * Stand-in for the map renderer of Google Play services, which a device has and Robolectric lacks (without it
 * MapView.getMapAsync never answers): the map is handed over at once; it keeps the tile overlays it is given until
 * they are removed and ends camera moves at once. Use with @Config(shadows = [PlayMaps::class], instrumentedPackages = ["com.google.android.gms.maps"]).
 */
@Implements(MapView::class, isInAndroidSdk = false)
class PlayMaps : ShadowViewGroup() {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap<Any>(args[0]!!) })
        callback.onMapReady(GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "addTileOverlay" -> (args[0] as TileOverlayOptions).tileProvider!!.let { tile ->
                    tiles += tile
                    proxy(zzac::class.java) { name, _ -> if (name == "remove") tiles.remove(tile); null }
                }
                "animateCameraWithCallback" -> (args[1] as zzc?)?.onFinish()
                "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
                else -> null
            }
        }))
    }

    companion object {
        /** The tile providers of the overlays on the maps, in the order they were added. */
        val tiles = mutableListOf<TileProvider>()

        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                answer(method.name, args ?: emptyArray()).takeIf { it != Unit } ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    java.lang.Long.TYPE -> 0L
                    java.lang.Double.TYPE -> 0.0
                    else -> null
                }
            })
    }
}
