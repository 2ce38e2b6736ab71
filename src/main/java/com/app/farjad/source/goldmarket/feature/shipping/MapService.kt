/*
 * Declares private, nullable state for fused-location updates, with none of it set when the class
 * is created. That state covers the provider and settings clients, a location request and a
 * settings request, a callback, the last update time, a requesting flag and the user's last
 * location.
 */
package com.app.farjad.source.goldmarket.feature.shipping

import android.location.Location
import android.location.LocationRequest

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

class MapService {

    private val REQUEST_CODE = 123
    /**
     * 1000 milliseconds, meaning one second between updates.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var settingsClient: SettingsClient? = null
    /**
     * This is the platform android.location type, not the Play Services one used by the
     * neighbouring fields.
     */
    private var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    private var locationCallback: LocationCallback? = null
    private var lastUpdateTime: String? = null

    /**
     * Nullable Boolean, so null means not yet decided, apart from true or false.
     */
    private var mRequestingLocationUpdates: Boolean? = null

    private var userLocation: Location? = null
}
