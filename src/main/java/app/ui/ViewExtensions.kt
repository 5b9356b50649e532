/*
 * Top-level extensions that forward to SnackbarUtils and ImageBindingAdapter, so the behavior
 * itself lives in those objects.
 */
package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.hbb20.CountryCodePicker

/** Receiver forms of SnackbarUtils for Kotlin callers. */
fun Boolean.toVisibility(): Int = SnackbarUtils.toVisibility(this)

fun View.show() = SnackbarUtils.show(this)

fun View.hide() = SnackbarUtils.hide(this)

/**
 * The snackbar becomes the one that SnackbarUtils.dismiss(fragment) later takes away, replacing
 * any earlier one.
 */
fun View.showSnackbar(message: String, duration: Int) = SnackbarUtils.showSnackbar(this, message, duration)

fun View.setupSnackbar(owner: LifecycleOwner, event: LiveData<Event<Int>>, duration: Int) =
    SnackbarUtils.setupSnackbar(this, owner, event, duration)

/**
 * Does nothing for a fragment not attached to an activity, and uses the window's decor view when
 * the fragment has no view.
 */
fun Fragment.hideKeyboard() = SnackbarUtils.hideKeyboard(this)

fun CountryCodePicker.setCountry(nameCode: String) = SnackbarUtils.setDefaultCountry(this, nameCode)

/**
 * A null or empty url loads nothing and leaves the current image.
 */
fun android.widget.ImageView.loadImage(url: String?) = ImageBindingAdapter.loadImage(this, url)

/** Receiver form of ImageBindingAdapter.loadImage: the image resized to the width, fitted when asked. */
fun android.widget.ImageView.load(url: String?, targetWidth: Int, fit: Boolean) =
    ImageBindingAdapter.loadImage(this, url, targetWidth, fit)
