// Stand-in for the Neshan SDK's bitmap helper (the SDK can't be had): wraps an Android bitmap.
package org.neshan.mapsdk.internal.utils

import com.carto.graphics.Bitmap

object BitmapUtils {
    fun createBitmapFromAndroidBitmap(bitmap: android.graphics.Bitmap?) = Bitmap(bitmap)
}
