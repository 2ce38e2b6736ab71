// Stand-in for the Carto marker style builder of the Neshan SDK (the SDK can't be had), and the style it builds.
package com.carto.styles

import com.carto.graphics.Bitmap

class MarkerStyleBuilder {
    var size = 0f
    var bitmap: Bitmap? = null

    fun buildStyle() = MarkerStyle(size, bitmap)
}

class MarkerStyle(val size: Float, val bitmap: Bitmap?)
