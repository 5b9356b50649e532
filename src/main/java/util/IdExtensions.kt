@file:JvmName("IdExtensions")

package util

/** A numeric id sent as text ("12", "12.0"); text that is no number gives 0. */
fun String.toIntId(): Int = trim().toDoubleOrNull()?.toInt() ?: 0
