// Stand-in for the Carto bitmap of the Neshan SDK (the SDK can't be had): holds the Android bitmap.
package com.carto.graphics

class Bitmap(val androidBitmap: android.graphics.Bitmap?)
