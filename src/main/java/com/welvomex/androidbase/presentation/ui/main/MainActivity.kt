/*
 * Hosts the app's main screen: a bottom bar that switches between NavHostFragments (one per
 * navigation graph), a sliding left menu, and a toolbar reshaped for each destination.
 * setupBottomNavigation publishes the selected tab's controller through currentNavController.
 * onNavControllerChanged takes each emitted controller and moves the destination listener onto it.
 * onDestinationChanged then sets the toolbar, bottom bar, analytics and screen history from the
 * destination label. Left menu rows are shown or hidden by handleLeftMenuEvent, which receives
 * events from the app event bus and cached settings replayed by refreshLeftMenu, while
 * dispatchTouchEvent records finger positions and closes the drawer on taps in its right-hand
 * area.
 */
package com.welvomex.androidbase.presentation.ui.main

import com.google.gson.internal.Primitives
import com.google.gson.Gson
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.transition.TransitionManager
import androidx.transition.Visibility
import com.google.android.material.transition.MaterialFade
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout
import com.yarolegovich.slidingrootnav.callback.DragListener
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import q.rorbin.badgeview.QBadgeView
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import base.BaseActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R

import database.DatabaseChangesViewModel

import app.databinding.ActivityMainBinding

import timber.log.Timber
import app.model.ContentPage
import app.model.FingerPosition
import app.model.MobileSettings
import app.model.RegionSettings

import com.welvomex.androidbase.presentation.ui.notification.NotificationSharedViewModel as PushNotificationViewModel

import api.response.CartDiscountResponse as CartDiscount

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import app.ui.AdjustEventLogger
import utility.AppEventBus
import app.ui.BackStackNavListener as BackStackChangedHandler
import utility.FingerPositionViewModel
import app.ui.BackNavigationListener as IOnBackPressed
import app.ui.LocaleManager
import utility.NavItemSelectedHandler
import app.ui.hide
import app.ui.show
import app.ui.toVisibility

/**
 * Implements DragListener so onDrag receives the menu's slide offset, and View.OnClickListener so
 * onClick can dispatch menu and toolbar clicks by view id.
 */
class MainActivity : BaseActivity(), DragListener, View.OnClickListener {

   private lateinit var binding: ActivityMainBinding
   /**
    * Holds the selected tab's NavController; stays null until setupBottomNavigation runs, so
    * observers attached before that receive nothing.
    */
   private var currentNavController: LiveData<NavController>? = null
   /**
    * Assigned only in onNavControllerChanged; any navigate call made before the first controller
    * arrives throws because the property is still uninitialized.
    */
   private lateinit var navController: NavController
   private lateinit var bottomBar: BottomNavigationViewEx
   /**
    * Resolved by findViewById on first access, so it must not be read before the view with that id
    * is in the window.
    */
   val leftMenuLayout: LinearLayout by lazy { findViewById(R.id.ll_left_menu) }
   private val leftMenuScrollView: ScrollView by lazy { findViewById(R.id.sv_left_menu) }
   @Inject
   lateinit var adjustEventLogger: AdjustEventLogger
   /**
    * True until onCreate finishes; while it is true, Boolean login events leave the welcome area
    * untouched.
    */
   private var isFirstLoad = true
   private lateinit var firebaseAnalytics: FirebaseAnalytics
   private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
   /**
    * Bound in onCreate to the bottom bar item at index 2.
    */
   val shoppingCartBadgeView: QBadgeView by lazy { QBadgeView(this) }
   private val favoritesBadgeView: QBadgeView by lazy { QBadgeView(this) }
   private lateinit var fingerPositionViewModel: FingerPositionViewModel
   private lateinit var leftMenu: SlidingRootNav

   override fun onCreate(bundle: Bundle?) {
      // Night mode and the app theme are set before the splash screen and super.onCreate so the
      // first inflated views use them; installSplashScreen has to precede super.onCreate.
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
      getApplication().setTheme(R.style.AppTheme)
      installSplashScreen()
      super.onCreate(bundle)
      // Injection follows super.onCreate and fills adjustEventLogger, which onDestinationChanged
      // needs on every destination change.
      AndroidInjection.inject(this)
      binding =
         DataBindingUtil.setContentView(this, R.layout.activity_main) as ActivityMainBinding
      val applicationContext: Context = applicationContext

      val sharedPref =
         PreferenceManager.getDefaultSharedPreferences(applicationContext)

      // The flag is read and then cleared with a synchronous commit, so it reads false on the next
      // launch.
      val languageChange = sharedPref.getBoolean("is_language_change", false)

      window.setBackgroundDrawableResource(R.color.white)
      if (languageChange) {
         val editor = sharedPref.edit()
         editor.putBoolean("is_language_change", false)
         editor.commit()
      }

      Timber.d("shortcut : . : . : " + getIntent().action)
      firebaseAnalytics = FirebaseAnalytics.getInstance(this)
      firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
      val configSettingsBuilder = FirebaseRemoteConfigSettings.Builder()
      // Allows a new remote fetch at most every 10 seconds; fetchAndActivate below respects this
      // interval.
      configSettingsBuilder.setMinimumFetchIntervalInSeconds(10L)
      firebaseRemoteConfig.setConfigSettingsAsync(
         configSettingsBuilder.build()
      )
      // The listener is tied to this activity, so it is dropped when the activity stops.
      firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
         this
      ) { task ->
         if (task.isSuccessful) {
            val updated = task.result as Boolean?
            Timber.d("Config params updated: $updated")
         } else {
            Timber.d("Fetch failed!")
         }

         // Runs after success and failure alike, so it reads whatever values are active, possibly
         // from an earlier fetch; an empty string skips parsing and leaves
         // Application.cartDiscountResponse unchanged.
         val cartDiscountResponse = firebaseRemoteConfig.getString("discount_in_cart")
         Timber.d("cartDiscountResponse $cartDiscountResponse")
         if (cartDiscountResponse.isNotEmpty()) {
            val discountObject: Any? = Gson().fromJson(cartDiscountResponse, CartDiscount::class.java)
            // Primitives.wrap returns a non-primitive class unchanged, so this is a plain cast of
            // the Gson result to CartDiscount.
            val cartDiscount = Primitives.wrap(CartDiscount::class.java).cast(discountObject)
            Timber.d("cartDiscountResponse " + cartDiscount.cartDiscountCampaigns.firstOrNull())
            Application.cartDiscountResponse = cartDiscount
         }
      }

      val toolBar = binding.bottomBar
      bottomBar = toolBar

      // With a saved bundle the tabs are rebuilt in onRestoreInstanceState instead, after fragment
      // state has been restored.
      if (bundle == null) {
         setupBottomNavigation()
      }

      // The drawer starts closed, blocks content clicks while open, restores its open state from
      // the bundle, and at a full drag of 200 scales the content to 0.45 with elevation 10.
      val leftMenuBuilder = SlidingRootNavBuilder(this)
      leftMenuBuilder.withMenuOpened(false)
      leftMenuBuilder.withContentClickableWhenMenuOpened(false)
      leftMenuBuilder.withSavedState(bundle)
      leftMenuBuilder.withMenuLayout(R.layout.view_left_menu)
      leftMenuBuilder.addDragListener(this)
      leftMenuBuilder.withDragDistance(200)
      leftMenuBuilder.withRootViewScale(0.45f)
      leftMenuBuilder.withRootViewElevation(10)
      leftMenuBuilder.withRootViewYTranslation(0)

      // inject() places the menu layout around the content; refreshLeftMenu runs right after so
      // cached settings are applied to the new rows.
      leftMenu = leftMenuBuilder.inject()
      refreshLeftMenu()

      // The ref keeps the last destination listener between emissions so onNavControllerChanged
      // can detach it from the previous controller.
      val callBack = Ref.ObjectRef<NavController.OnDestinationChangedListener>()
      // Null when the bundle was non-null, because setupBottomNavigation was skipped; observation
      // then starts in onRestoreInstanceState.
      currentNavController?.observe(this) { controller ->
         onNavControllerChanged(callBack, controller)
      }

      // Needs bottomBar assigned above; index 2 is the third item of the bottom bar.
      styleCartBadge(2, shoppingCartBadgeView)

      // Notification channels exist only from API 26; creating one whose id already exists does
      // not add a second channel.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
         val name: String = getString(R.string.app_name)
         val description: String = getString(R.string.app_name)
         val channel = NotificationChannel("test123", name, importance)
         channel.description = description
         val notificationManager: NotificationManager =
            getSystemService(NotificationManager::class.java)
         notificationManager.createNotificationChannel(channel)
      }

      // Every object posted to the app event bus goes through handleLeftMenuEvent, which acts on
      // its runtime type.
      AppEventBus.events.observe(this) {
         handleLeftMenuEvent(it)
      }

      val pushNotificationViewModel = ViewModelProvider(
         this
      ).get(PushNotificationViewModel::class.java)

      // A null count is ignored; below 1 the label is hidden, otherwise a count of 3, for example,
      // shows "3".
      pushNotificationViewModel.notificationCount.observe(this) { notificationCount ->
         if (notificationCount != null) {
            Timber.d("notificationCount is $notificationCount")
            if (notificationCount < 1) {
               binding.tvNotificationCount.visibility = View.GONE
            } else {
               binding.tvNotificationCount.visibility = View.VISIBLE
               binding.tvNotificationCount.text = notificationCount.toString()
            }
         }
      }

      pushNotificationViewModel.favoriteProductCount.observe(this) { favoriteProductCount ->
         Timber.d("favoriteProductCount is $favoriteProductCount")
         favoritesBadgeView.setBadgeNumber(favoriteProductCount)
      }

      ViewModelProvider(this).get(
         DatabaseChangesViewModel::class.java
      ).databaseChanges.observe(this) {
         Timber.d("byteData" + it.toString())
      }

      // Scoped to this activity, so it survives configuration changes; dispatchTouchEvent feeds it
      // every touch.
      fingerPositionViewModel = ViewModelProvider(
         this
      ).get(FingerPositionViewModel::class.java)

      Timber.d("is User logged in " + Application.isUserLoggedIn())

      Handler().postDelayed(Runnable {

      }, 70)

      val sharedPref2: SharedPreferences = applicationContext.getSharedPreferences(
         "_", Context.MODE_PRIVATE
      )

      // Reads the value saved under "fb", falling back to "empty"; only whether it is present is
      // logged.
      val fcmSharedPref = sharedPref2.getString("fb", "empty")!!
      // the stored token itself is not written to the log
      Timber.d("FCM1 registrationId : " + if (fcmSharedPref == "empty") "empty" else "present")
      val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
         FirebaseMessaging.getInstance()
      }

      firebaseMessaging.token.addOnCompleteListener { task ->
      }

      // From here on, Boolean login events update the welcome area.
      isFirstLoad = false

      // The help row closes an open drawer first, then navigates on the current tab's controller;
      // a failure, such as the destination missing from that graph, is only logged.
      leftMenuLayout.findViewById<LinearLayout>(R.id.ll_help).setOnClickListener {
         if ((leftMenu as SlidingRootNavLayout).isMenuOpened) {
            (leftMenu as SlidingRootNavLayout).closeMenu()
         }
         try {
            navController.navigate(R.id.helpFragment, null, null)
         } catch (e: Exception) {
            Timber.e(e.localizedMessage)
         }
      }
   }

   override fun onRestoreInstanceState(bundle: Bundle) {
      super.onRestoreInstanceState(bundle)
      // The tabs are rebuilt here when onCreate skipped them; restored fragments are found by tag
      // in obtainNavHostFragment, so no second host is added per tab.
      setupBottomNavigation()

      // Same pattern as in onCreate: a fresh ref, so the first emission has no listener to remove.
      val controllerForLifeCycleAware = Ref.ObjectRef<NavController.OnDestinationChangedListener>()
      currentNavController?.observe(this) { controller ->
         onNavControllerChanged(controllerForLifeCycleAware, controller)
      }
   }

   // Swaps in the newly selected tab's controller and moves the destination listener over to it
   private fun onNavControllerChanged(callBack: Ref.ObjectRef<NavController.OnDestinationChangedListener>, controller: NavController) {
      // Null on the first emission, which also keeps the still uninitialized navController from
      // being read.
      val previousListener = callBack.element
      if (previousListener != null) {
         navController.removeOnDestinationChangedListener(previousListener)
      }
      navController = controller
      val label: CharSequence? = navController.currentDestination!!.label
      // Tab roots are recognised by their destination label. When the app-level id selects the
      // vertical category or grouped favorites variant, the graph's start destination is switched
      // and the graph is set again, which rebuilds that tab's back stack from the new start.
      if (label == getStringById(R.string.categories_upper)) {
         if (Application.categoryListFragmentId == R.id.action_global_categoryVerticalFragment) {
            val graph = navController.graph
            graph.startDestination = R.id.categoryVerticalFragment
            navController.setGraph(graph, null)
         }
      } else if (label == getStringById(R.string.my_favorites_upper)) {
         if (Application.favoriteListFragmentId == R.id.action_global_favoriteGroupListFragment) {
            val graph = navController.graph
            graph.startDestination = R.id.favoriteGroupListFragment
            navController.setGraph(graph, null)
         }
      }
      // The wrapper is stored in the ref before being added, so the next controller switch removes
      // exactly this instance.
      val listener = NavController.OnDestinationChangedListener { destinationController, destination, arguments ->
         onDestinationChanged(destinationController, destination, arguments)
      }
      callBack.element = listener
      navController.addOnDestinationChangedListener(listener)
   }

   private fun onDestinationChanged(
      controller: NavController,
      destination: NavDestination,
      arguments: Bundle?
   ) {
      // Fades views in and out within llMainContainer on every destination change.
      val transition = MaterialFade()
      transition.mode = Visibility.MODE_IN or Visibility.MODE_OUT
      // A view pager's page list cannot be copied into the fade (ViewPager2 refuses it back as a child)
      transition.excludeChildren(androidx.viewpager2.widget.ViewPager2::class.java, true)
      TransitionManager.beginDelayedTransition(binding.llMainContainer, transition)
      // The current screen moves into previous before being overwritten; moving from Home to a
      // product list, for example, leaves previousScreen holding Home's label.
      Application.previousScreen = Application.currentScreen
      val currentLabel: CharSequence? = navController.currentDestination!!.label
      Application.currentScreen = currentLabel.toString()
      Timber.d(
         "current screen is " + Application.currentScreen + " and previous screen is " + Application.previousScreen
      )
      // Both the screen name and the class name get the label; the Adjust logger records the
      // change as well.
      firebaseAnalytics.setCurrentScreen(this, currentLabel.toString(), currentLabel.toString())
      adjustEventLogger.trackScreenChange()

      // Labels are compared with localized strings, so each destination's label must equal its
      // string resource in the current locale; only the splash case uses a literal. The
      // updateToolbar arguments are positional: toolbar, back button, menu button, notification
      // area, settings, title, title instead of logo, favorites.
      when (currentLabel) {
         getStringById(R.string.notifications),
         getStringById(R.string.contact_us),
         getStringById(R.string.my_orders),
         getStringById(R.string.my_return_requests),
         getStringById(R.string.order_detail),
         getStringById(R.string.my_gift_codes_title),
         getStringById(R.string.money_points),
         getStringById(R.string.money_point_detail),
         getStringById(R.string.my_account_settings),
         getStringById(R.string.my_return_requests_detail),
         getStringById(R.string.my_return_requests),
         getStringById(R.string.my_price_alarm_list),
         getStringById(R.string.my_stock_alarm_list),
         getStringById(R.string.combined_products),
         getStringById(R.string.wallet_informations_uppercase),
         getStringById(R.string.registered_filter) -> {
            // Secondary pages get the toolbar with back button, title text and favorites button,
            // and keep the bottom bar.
            updateToolbar(true, true, false, false, false, currentLabel.toString(), true, true)
            setBottomBarVisible(true)
         }

         getStringById(R.string.categories_upper),
         getStringById(R.string.my_favorites_upper) -> {
            updateToolbar(true, false, false, false, false, currentLabel.toString(), true, true)
            setBottomBarVisible(true)
         }

         getStringById(R.string.home) -> {
            val brandName = resources.getString(R.string.dummy_brand_name)
            // Home shows the menu button and notification area with the logo; the brand name
            // passed as title is cleared by updateToolbar, because the seventh argument is false.
            updateToolbar(true, false, true, true, false, brandName, false, false)
            setBottomBarVisible(true)
         }

         getStringById(R.string.my_account_upper) -> {
            val accountTitle = resources.getString(R.string.my_account_upper)
            // Account shows the settings button and the title, without a back button.
            updateToolbar(true, false, false, false, true, accountTitle, true, false)
            setBottomBarVisible(true)
         }

         "SplashFragment" -> {
            // Toolbar views and bottom bar are all hidden; the title text is not shown.
            updateToolbar(false, false, false, false, false, "SplashFragment", true, false)
            setBottomBarVisible(false)
         }

         getStringById(R.string.product_detail) -> {
            updateToolbar(false, false, false, false, false, "", false, false)
            setBottomBarVisible(false)
         }

         getStringById(R.string.map) -> {
            updateToolbar(false, true, false, false, false, "", false, false)
            setBottomBarVisible(false)
         }

         getStringById(R.string.stores) -> {
            updateToolbar(true, true, false, false, false, "", false, false)
            setBottomBarVisible(false)
         }

         getStringById(R.string.contentFragment) -> {
            updateToolbar(true, true, false, false, false, "", true, false)
            setBottomBarVisible(true)
         }

         getStringById(R.string.complete_order),
         getStringById(R.string.payment_step) -> {
            updateToolbar(true, true, false, false, false, currentLabel.toString(), true, true)
            setBottomBarVisible(false)
         }

         getStringById(R.string.select_region) -> {
            // The back button and the bottom bar appear only once hasSelectedRegion is true, so
            // while a required region is not yet stored the user sees neither.
            updateToolbar(true, hasSelectedRegion(), false, false, false, currentLabel.toString(), true, true)
            setBottomBarVisible(hasSelectedRegion())
         }

         getStringById(R.string.login),
         getStringById(R.string.register),
         getStringById(R.string.product_image_dialog_fragment) -> {
            // These screens hide the toolbar directly, leaving its child views as the previous
            // destination set them.
            binding.toolbar.visibility = View.GONE
            setBottomBarVisible(false)
         }

         getStringById(R.string.my_gift_codes) -> {
            val giftCodesTitle = resources.getString(R.string.my_gift_codes)
            // The bottom bar keeps whatever visibility the previous destination set.
            updateToolbar(true, true, false, false, false, giftCodesTitle, true, false)
         }

         else -> {
            // Unlisted labels get no toolbar but keep the bottom bar.
            binding.toolbar.visibility = View.GONE
            setBottomBarVisible(true)
         }
      }
   }

   fun closeMenuOnOutsideTouch(x: Float, y: Float) {
      try {

         // The drawer closes only for touches in the right fifth of the screen and the middle half
         // vertically; on a 1080x2000 display, x must exceed 864 and y lie between 500 and 1500.
         val displayMetrics = resources.displayMetrics
         val displayWidth: Int = displayMetrics.widthPixels
         val displayHeight: Int = displayMetrics.heightPixels

         val menuEdgeX = displayWidth - (displayWidth / 5)

         val y1 = displayHeight / 4
         val y2 = displayHeight - y1

         // The SlidingRootNav is cast to its layout class to read the open state; any exception
         // here is logged so touch dispatch continues.
         if ((leftMenu as SlidingRootNavLayout).isMenuOpened) {
            if (x > menuEdgeX && y > y1 && y < y2) {
               (leftMenu as SlidingRootNavLayout).closeMenu()
            }
         }
      } catch (e: Exception) {
         Timber.e(e.localizedMessage)
      }
   }

   fun getStringById(id: Int): String {
      return resources.getString(id)
   }

   /**
    * Dispatches on the runtime type and ignores other types. Several branches only show rows, so a
    * row once revealed stays visible until something else hides it.
    */
   fun handleLeftMenuEvent(event: Any?) {
      if (event is Boolean) {
         Timber.d(event.toString())
         if (!isFirstLoad) {
            updateWelcomeState(event)
         }
      } else if (event is HashMap<*, *>) {
         Timber.d("Hashmap Event Triggered")
         // The map must carry a Boolean under "ProductList"; a missing key or another type throws
         // here.
         val isProductList = event["ProductList"]!! as Boolean
         binding.bottomBar.visibility = isProductList.toVisibility()
      } else if (event is RegionSettings) {
         // The region row and its divider follow isRegionSelectionActive in both directions.
         if (!event.isRegionSelectionActive) {
            leftMenuLayout.findViewById<LinearLayout>(R.id.ll_select_region).hide()
            leftMenuLayout.findViewById<View>(R.id.view_line).hide()
            return
         }
         leftMenuLayout.findViewById<LinearLayout>(R.id.ll_select_region).show()
         leftMenuLayout.findViewById<View>(R.id.view_line).show()
      } else if (event is MobileSettings) {
         // The rate and sign-up rows are only ever shown here, never hidden; an inactive sign-up
         // returns before the sign-up row is touched.
         if (event.isRateAppActive) {
            leftMenuLayout.findViewById<LinearLayout>(R.id.ll_rate_app).show()
         }
         if (!event.isSignUpActive) {
            return
         }
         leftMenuLayout.findViewById<LinearLayout>(R.id.ll_sign_up).show()
      } else if (event is ContentPage) {
         // Type 1 pages reveal the about-us row and type 2 pages the help row; inactive pages
         // change nothing.
         if (event.isActive && event.type == 1) {
            leftMenuLayout.findViewById<LinearLayout>(R.id.ll_about_us).show()
            leftMenuLayout.findViewById<View>(R.id.view_about_us_line).show()
         }
         if (event.isActive && event.type == 2) {
            leftMenuLayout.findViewById<LinearLayout>(R.id.ll_help).show()
            leftMenuLayout.findViewById<View>(R.id.view_help_line).show()
         }
      }
   }

   /**
    * Replays cached app settings through handleLeftMenuEvent. It also runs on every drag callback,
    * so each step must give the same result when repeated.
    */
   fun refreshLeftMenu() {

      // The stores row and its divider are always made visible.
      val storesVisibility = true.toVisibility()
      leftMenuLayout.findViewById<LinearLayout>(R.id.ll_stores).visibility = storesVisibility
      leftMenuLayout.findViewById<View>(R.id.view_stores_line).visibility = storesVisibility

      if (Application.siteSettings != null) {
         handleLeftMenuEvent(
            Application.siteSettings!!.settings.regionSettings
         )
      }

      if (Application.mobileSiteSettingsKeys != null && Application.mobileSiteSettingsKeys!!.settings != null) {
         handleLeftMenuEvent(
            Application.mobileSiteSettingsKeys!!.settings!!
         )
      }

      // Only the first page of each content list is considered.
      if (Application.aboutUsContentPages != null && !Application.aboutUsContentPages?.pages.isNullOrEmpty()) {
         handleLeftMenuEvent(
            Application.aboutUsContentPages!!.pages[0]
         )
      }

      if (Application.helpContentPages != null && !Application.helpContentPages?.pages.isNullOrEmpty()) {
         handleLeftMenuEvent(
            Application.helpContentPages!!.pages[0]
         )
      }

   }

   fun updateWelcomeState(isLoggedIn: Boolean) {

      // The greeting is the stored "userName" followed by a comma; with no name stored it reads
      // just ",".
      if (isLoggedIn) {
         leftMenuLayout.findViewById<LinearLayout>(R.id.ll_login_and_register).hide()

         leftMenuLayout.findViewById<LinearLayout>(R.id.ll_welcome).show()
         leftMenuLayout.findViewById<TextView>(R.id.tv_welcome).text =
            "${
               PreferenceManager.getDefaultSharedPreferences(this).getString("userName", "")!!
            },"
      } else {
         leftMenuLayout.findViewById<LinearLayout>(R.id.ll_login_and_register).show()

         leftMenuLayout.findViewById<LinearLayout>(R.id.ll_welcome).hide()
      }
   }

   fun styleCartBadge(position: Int, badgeLayout: QBadgeView) {

      // The badge colour is set only on API 23 and later, where getColor(int) exists; below that
      // the library default stays.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         val color = getColor(R.color.shopping_cart_badge_background_color)
         badgeLayout.setBadgeBackgroundColor(color)
      }
      // The trailing true arguments give the size and offsets in dp.
      badgeLayout.setBadgeTextSize(10.0f, true)

      badgeLayout.setGravityOffset(12.0f, 2.0f, true)

      // The bottom bar must have an item view at position, otherwise this index lookup fails.
      badgeLayout.bindTarget(bottomBar.getBottomNavigationItemViews()[position])
      badgeLayout.setOnDragStateChangedListener { _, _, _ -> }
   }

   fun setBottomBarVisible(show: Boolean) {
      binding.bottomBar.setVisibility(show.toVisibility())
   }

   /**
    * Each flag drives one view through toVisibility, and the body pairs them as follows: showLogo
    * drives ibtnBack, showTitleTextView drives llIbtnMenu, and showBackButton drives
    * flNotification.
    */
   fun updateToolbar(
      showToolbar: Boolean,
      showLogo: Boolean,
      showTitleTextView: Boolean,
      showBackButton: Boolean,
      showSettingsButton: Boolean,
      title: String,
      showNotificationsBtn: Boolean,
      showFavoritesImageButton: Boolean
   ) {
      binding.toolbar.setVisibility(showToolbar.toVisibility())

      binding.llIbtnMenu.setVisibility(showTitleTextView.toVisibility())

      binding.ibtnBack.setVisibility(showLogo.toVisibility())

      binding.flNotification.setVisibility(
         showBackButton.toVisibility()
      )
      binding.ibtnSettings.setVisibility(showSettingsButton.toVisibility())

      binding.ibtnFavorites.setVisibility(showFavoritesImageButton.toVisibility())

      // This flag chooses between title text and logo: true shows the title and hides the logo,
      // false clears the title and shows the logo.
      if (showNotificationsBtn) {
         binding.tvTitle.setText(title)
         binding.ivLogo.setVisibility(View.GONE)
         binding.tvTitle.setVisibility(View.VISIBLE)
      } else {
         binding.tvTitle.setText("")
         binding.ivLogo.setVisibility(View.VISIBLE)
         binding.tvTitle.setVisibility(View.GONE)
      }
   }

   /**
    * Returns false while site settings are not loaded. Otherwise it returns true when a region
    * name is stored or region selection is not required; an empty stored name with selection
    * required gives false.
    */
   fun hasSelectedRegion(): Boolean {
      var hasRegion = false
      if (Application.siteSettings != null) {
         val sharedPref: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
         val regionName: String? = sharedPref.getString("selectedRegion", "")
         if (!regionName.isNullOrEmpty() || !Application.siteSettings!!.settings
               .regionSettings.isRegionSelectionRequired
         ) {
            hasRegion = true
         }
      }
      return hasRegion
   }

   override fun onBackPressed() {

      // The host is looked up by its container id, and the back press is offered to the host's
      // child fragments.
      val navHost =
         supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
      val nav = navHost?.childFragmentManager

      val fragments = nav?.fragments

      // Only the topmost child fragment handles this back press; with none, the default runs.
      val fragment = fragments?.lastOrNull()
      // The fragment's handler replaces the default entirely, because super is not called in this
      // branch.
      if (fragment is IOnBackPressed) {
         fragment.onBackPressed()
         Timber.d("IOnBackPressed onBackPressed")

      } else {
         super.onBackPressed()
      }
   }

   /**
    * Returns false when no tab controller exists yet or when navigateUp has nowhere to go.
    */
   override fun onSupportNavigateUp(): Boolean {
      var backPressed = false
      currentNavController?.let {
         val isNavValidForBack =
            it.value?.navigateUp()
         backPressed = isNavValidForBack ?: false
      }
      return backPressed
   }

   fun popToStartDestination() {
      // Pops the current tab back to its graph's start destination and keeps that destination on
      // the stack.
      navController.popBackStack(navController.graph.startDestination, false)
   }

   /**
    * Creates or reuses one NavHostFragment per graph, tagged "bottomNavigation#index", attaches
    * the selected tab and detaches the rest. It then wires up item selection, reselection, deep
    * links and back stack changes, and finally publishes the selected controller.
    */
   fun setupBottomNavigation() {
      val navGraphIds = listOf(
         R.navigation.home_graph,
         R.navigation.categories_graph,
         R.navigation.shopping_cart_graph,
         R.navigation.favorites_graph,
         R.navigation.account_graph,
         R.navigation.product_list_graph,
         R.navigation.product_detail_graph
      )

      val bottomNavigationViewEx: BottomNavigationViewEx = binding.bottomBar
      val fragmentManager = supportFragmentManager

      val activityIntent: Intent = intent

      // Keyed by each graph's id, which is the value compared with selectedItemId, and valued by
      // fragment tag.
      val positionToFragmentTag = SparseArray<String>()

      // Holds the controller of the visible tab; it is passed to both handlers and exposed as
      // currentNavController at the end.
      val initialNavGraphId = MutableLiveData<NavController>()
      val initialFragmentId = Ref.IntRef()
      navGraphIds.forEachIndexed { index, navGraphId ->
         val fragmentTag = "bottomNavigation#$index"
         val navHostFragment: NavHostFragment = obtainNavHostFragment(
            fragmentManager, fragmentTag, navGraphId, R.id.nav_host_fragment
         )
         val id: Int = navHostFragment.navController.graph.id
         // The first graph's id is remembered; its tag later decides isOnFirstFragment.
         if (index == 0) {
            initialFragmentId.element = id
         }
         positionToFragmentTag.put(id, fragmentTag)
         // Only the tab whose graph id matches the selected item is attached; it becomes the
         // primary navigation fragment only when it is the first graph.
         if (bottomNavigationViewEx.selectedItemId == id) {
            initialNavGraphId.value = navHostFragment.navController
            val isPrimaryNavFragment: Boolean = index == 0
            val fragmentTransaction =
               fragmentManager.beginTransaction()
            fragmentTransaction.attach(navHostFragment)
            if (isPrimaryNavFragment) {
               fragmentTransaction.setPrimaryNavigationFragment(navHostFragment)
            }
            // commitNow applies each change synchronously, so later findFragmentByTag calls see
            // it.
            fragmentTransaction.commitNow()
         } else {
            val fragmentTransaction =
               fragmentManager.beginTransaction()
            fragmentTransaction.detach(navHostFragment)
            fragmentTransaction.commitNow()
         }
      }

      val currFragmentTag = Ref.ObjectRef<String>()
      // Null when no graph id matches the selected item.
      currFragmentTag.element = positionToFragmentTag.get(bottomNavigationViewEx.selectedItemId)

      val firstFragmentTag = positionToFragmentTag.get(initialFragmentId.element)
      val isOnFirstFragment = Ref.BooleanRef()
      // True when the selected tab is the first graph, for example right after a fresh start on
      // that tab.
      isOnFirstFragment.element = currFragmentTag.element == firstFragmentTag

      bottomNavigationViewEx.setOnNavigationItemSelectedListener(
         NavItemSelectedHandler(
            fragmentManager, positionToFragmentTag, currFragmentTag, firstFragmentTag, isOnFirstFragment, initialNavGraphId
         )
      )

      // Reselecting the current tab goes up one level; when navigateUp returns false, the stack is
      // popped to the start destination instead.
      bottomNavigationViewEx.setOnNavigationItemReselectedListener { item ->
         val newlySelectedItemTag = positionToFragmentTag.get(item.itemId)
         val selectedFragment: NavHostFragment =
            fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
         val selectedNavController = selectedFragment.navController
         if (!selectedNavController.navigateUp()) {
            selectedNavController.popBackStack(selectedNavController.graph.startDestination, false)
         }
      }

      // Every graph is offered the launch intent, and each graph that handles it as a deep link
      // sets the bottom bar selection, in list order.
      navGraphIds.forEachIndexed { index, navGraphId ->
         val navHostFragment: NavHostFragment = obtainNavHostFragment(
            fragmentManager, "bottomNavigation#$index", navGraphId, R.id.nav_host_fragment
         )
         // handleDeepLink navigates that controller when the intent matches one of its deep links.
         if (navHostFragment.navController.handleDeepLink(activityIntent)) {
            if (bottomNavigationViewEx.selectedItemId != navHostFragment.navController.graph.id) {

               bottomNavigationViewEx.selectedItemId =
                  navHostFragment.navController.graph.id
            }
         }
      }

      fragmentManager.addOnBackStackChangedListener(
         BackStackChangedHandler(
            isOnFirstFragment, fragmentManager, firstFragmentTag, bottomNavigationViewEx, initialFragmentId, initialNavGraphId
         )
      )

      // Assigned last, so observers attached afterwards see the controller chosen above.
      currentNavController = initialNavGraphId
   }

   /** The tab's NavHostFragment: the one already added under its tag, or a new one for the graph. */
   private fun obtainNavHostFragment(
      fragmentManager: FragmentManager,
      fragmentTag: String,
      navGraphId: Int,
      containerId: Int
   ): NavHostFragment {
      // Fragments restored after recreation are found here, which keeps one host per tag; new
      // hosts are added to the shared container and committed at once.
      val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
      if (existingFragment != null) {
         return existingFragment
      }
      val navHostFragment = NavHostFragment.create(navGraphId)
      fragmentManager.beginTransaction()
         .add(containerId, navHostFragment, fragmentTag)
         .commitNow()
      return navHostFragment
   }

   /**
    * Every touch is logged, recorded in fingerPositionViewModel and checked against the drawer's
    * close area before normal dispatch. Any exception, including one from a null event, is logged
    * and the event is reported as consumed.
    */
   override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
      return try {
         Timber.d("global finger positions  x : " + event!!.x + "  y : " + event.y)

         fingerPositionViewModel.updateFingerPosition(FingerPosition(event.x, event.y))

         closeMenuOnOutsideTouch(
            event.x, event.y
         )

         super.dispatchTouchEvent(event)
      } catch (e: Exception) {
         Timber.e(e.localizedMessage)
         true
      }
   }

   override fun onConfigurationChanged(newConfig: Configuration) {
      super.onConfigurationChanged(newConfig)
      Timber.d("onConfigurationChanged!")
   }

   override fun attachBaseContext(newBase: Context?) {
      // Resource lookups go through the wrapped context, so the locale chosen by LocaleManager
      // applies to every getString call here.
      super.attachBaseContext(LocaleManager.wrapContext(newBase!!))
   }

   override fun onClick(view: View?) {
      // Any click first closes an open drawer; the menu button case then opens it again with
      // animation.
      if ((leftMenu as SlidingRootNavLayout).isMenuOpened) {
         (leftMenu as SlidingRootNavLayout).closeMenu()
      }

      when (view!!.id) {
         R.id.ll_ibtn_menu -> {
            (leftMenu as SlidingRootNavLayout).openMenu(true)
         }

         // Home and categories are clicked through the bottom bar item views, so the tab switch
         // runs through the selection listener rather than a direct navigate.
         R.id.ll_home -> {
            bottomBar.findViewById<View>(R.id.homeGraph).performClick()
         }

         R.id.ll_categories -> {
            bottomBar.findViewById<View>(R.id.categoriesGraph).performClick()
         }

         R.id.ll_login -> {
            // These destinations are navigated to on the current tab's controller, so they must be
            // reachable from that graph.
            navController.navigate(
               R.id.loginGraph,
               null,
               null
            )
         }

         R.id.ll_app_settings -> {
            navController.navigate(
               R.id.appSettingsFragment,
               null,
               null
            )
         }

         R.id.ll_about_us -> {
            navController.navigate(
               R.id.aboutUsFragment,
               null,
               null
            )
         }

         R.id.ll_sign_up -> {
            // Sign-up navigates by a deep link URI, which the current graph must declare or
            // navigate throws.
            val uri = Uri.parse("android-app://com.welvomex.androidbase.presentation.ui.login/registerFragment")
            navController.navigate(uri)
         }

         R.id.ll_rate_app -> {
            // Opens the store page for this package; when no app handles market URIs, the failure
            // is only logged.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
               startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
               Timber.d(ex.localizedMessage)
            }
         }

         R.id.ibtn_notification -> {
            navController.navigate(
               R.id.notificationListFragment,
               null,
               null
            )
         }

         R.id.ibtn_settings -> {
            navController.navigate(
               R.id.appSettingsFragment,
               null,
               null
            )
         }

         R.id.ibtn_back -> {
            // Reuses the fragment-aware back handling in onBackPressed.
            onBackPressed()
         }

         R.id.ll_stores -> {
            navController.navigate(
               R.id.storesFragment,
               null,
               null
            )
         }

         R.id.ll_select_region -> {
            navController.navigate(
               R.id.selectRegionFragment,
               null,
               null
            )
         }
         R.id.ll_contact_us -> {
            navController.navigate(
               R.id.contactUsFragment,
               null,
               null
            )
         }
      }
   }

   override fun onDrag(slideOffset: Float) {
      // slideOffset runs from 0 when closed to 1 when open, so a half-open menu, for example,
      // gives both views an alpha of 0.5.
      leftMenuLayout.alpha = slideOffset
      leftMenuScrollView.alpha = slideOffset
      refreshLeftMenu()
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)

      Timber.d(data.toString())

      val navHost =
         supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
      val nav = navHost?.childFragmentManager

      val fragments = nav?.fragments

      // Results are forwarded only to child fragments whose own controller's current destination
      // is the login fragment; other fragments never receive them.
      fragments?.forEach {
         if (NavHostFragment.findNavController(it).currentDestination!!.id == R.id.loginFragment) {
            Timber.d("LoginFragment")
            it.onActivityResult(requestCode, resultCode, data)
         }
      }
   }

   companion object {
      const val DEFAULT_FLAG = 0
   }
}
