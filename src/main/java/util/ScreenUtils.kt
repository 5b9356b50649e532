@file:JvmName("ScreenUtils")

package util

/** The width to load a full-width image at: the screen's, up to 1080 pixels. */
fun screenWidth(widthPixels: Int): Int = minOf(widthPixels, 1080)
