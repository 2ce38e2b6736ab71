/*
 * Shows a map in a bottom-sheet dialog. Tapping the current-location button places a marker at the
 * device's last known position, and submitting passes that marker's coordinates to the hosting
 * ShippingActivity before the dialog closes. onViewCreated wires both buttons. getLocation fetches
 * the position asynchronously and hands it to addUserMarker, which replaces any earlier marker in
 * the shared marker field.
 */
package com.app.farjad.source.goldmarket.feature.shipping

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.farjad.source.goldmarket.R
import com.app.farjad.source.goldmarket.databinding.MapBottomSheetDialogLayoutBinding
import com.carto.styles.MarkerStyleBuilder
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.neshan.common.model.LatLng
import org.neshan.mapsdk.MapView
import org.neshan.mapsdk.internal.utils.BitmapUtils
import org.neshan.mapsdk.model.Marker

class BottomSheetMap : BottomSheetDialogFragment() {

    private val REQUEST_CODE = 123

    /**
     * Assigned only in onViewCreated, so addUserMarker must not run before the view exists.
     */
    private lateinit var map: MapView
    /**
     * Stays null until the first successful location fix; until then submitting sends no location.
     */
    private var marker: Marker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.map_bottom_sheet_dialog_layout, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView; the binding is kept only in this
        // method's listeners.
        val binding = MapBottomSheetDialogLayoutBinding.bind(view)
        map = binding.map
        // The cast on submit needs the host to be a ShippingActivity; any other activity makes it
        // throw.
        binding.btnCurrentLocation.setOnClickListener { getLocation() }
        binding.submitLocation.setOnClickListener {
            // The marker's position goes back to the shipping form; with no marker none is sent.
            marker?.let { (requireActivity() as ShippingActivity).location = it.latLng }
            dismiss()
        }
    }

    private fun getLocation() {
        Log.i("TAG", "getLocation: start")
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireContext())
        // lastLocation can succeed with null when no fix is cached, and only a non-null result
        // places a marker; failures are only logged.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
                Log.i("TAG", "getLocation: $latitude : $longitude")
                addUserMarker(LatLng(latitude, longitude))
            } else {
                Log.i("TAG", "getLocation: Error 2")
            }
        }.addOnFailureListener { exception ->
            Log.i("TAG", "getLocation: Error 3 : $exception")
        }

    }

    private fun addUserMarker(loc: LatLng) {
        // Removing the old marker keeps one marker on the map, so submit always sends the most
        // recent position.
        if (marker != null)
            map.removeMarker(marker)

        val mMarkerStyleBuilder = MarkerStyleBuilder()
        mMarkerStyleBuilder.size = 30f
        val markerBitmap = BitmapUtils.createBitmapFromAndroidBitmap(
            BitmapFactory.decodeResource(
                resources, R.drawable.ic_marker
            )
        )

        mMarkerStyleBuilder.bitmap = markerBitmap
        val markerStyle = mMarkerStyleBuilder.buildStyle()
        marker = Marker(loc, markerStyle)
        map.addMarker(marker)

        // Pans to the new point and then zooms to level 15, both animated over the same 0.25
        // duration.
        map.moveCamera(LatLng(loc.latitude, loc.longitude), 0.25f)
        map.setZoom(15f, 0.25f)
    }
}
