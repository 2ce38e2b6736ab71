// Stand-in for the Neshan SDK's map view (its renderer can't be had): keeps markers, camera position and zoom, draws nothing.
package org.neshan.mapsdk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.neshan.common.model.LatLng
import org.neshan.mapsdk.model.Marker

class MapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val markers = mutableListOf<Marker>()
    var cameraTargetPosition: LatLng? = null
        private set
    var zoom = 0f
        private set

    fun addMarker(marker: Marker?) {
        marker?.let { markers.add(it) }
    }

    fun removeMarker(marker: Marker?) {
        marker?.let { markers.remove(it) }
    }

    fun moveCamera(position: LatLng, duration: Float) {
        cameraTargetPosition = position
    }

    fun setZoom(zoom: Float, duration: Float) {
        this.zoom = zoom
    }
}
