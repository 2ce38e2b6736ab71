// Stand-in for the Neshan SDK's coordinate (the SDK can't be had).
package org.neshan.common.model

data class LatLng(val latitude: Double, val longitude: Double)
