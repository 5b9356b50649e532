@file:JvmName("StringExtensions")

package app.util

/** The text with each key of the map replaced by its value, the keys taken in the map's order. */
fun String.replaceAll(replacements: Map<String, String>): String =
    replacements.entries.fold(this) { text, (old, new) -> text.replace(old, new) }
