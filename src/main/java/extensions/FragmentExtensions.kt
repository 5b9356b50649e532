@file:JvmName("FragmentExtensions")

package extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.NavigationHelper
import kotlin.reflect.KClass

/** Receiver forms of NavigationHelper for Kotlin callers. */
fun Fragment.navController(): NavController = NavigationHelper.findNavController(this)

fun Fragment.navigate(@IdRes id: Int) = NavigationHelper.navigate(this, id)

fun Fragment.navigate(@IdRes id: Int, args: Bundle?) = NavigationHelper.navigate(this, id, args)

fun Fragment.navigate(directions: NavDirections) = NavigationHelper.navigate(this, directions)

fun Fragment.navigateToGraph(@IdRes graphId: Int) = NavigationHelper.navigateToGraph(this, graphId)

fun <T : ViewModel> Fragment.getViewModel(factory: ViewModelProvider.Factory, type: KClass<T>): T =
    NavigationHelper.getViewModel(this, factory, type)

fun <T : ViewModel> FragmentActivity.getActivityViewModel(factory: ViewModelProvider.Factory, type: KClass<T>): T =
    NavigationHelper.getViewModel(this, factory, type)

/** The NavController of the NavHost a view is in (the -ktx extension of that name is not in the build). */
fun android.view.View.findNavController(): NavController = androidx.navigation.Navigation.findNavController(this)
