// Stand-in for the Neshan SDK's marker (the SDK can't be had): a position and its style.
package org.neshan.mapsdk.model

import com.carto.styles.MarkerStyle
import org.neshan.common.model.LatLng

class Marker(val latLng: LatLng, val style: MarkerStyle)
