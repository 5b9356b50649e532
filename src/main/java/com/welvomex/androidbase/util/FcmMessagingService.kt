/*
 * Handles Firebase Cloud Messaging callbacks: a new registration token is stored locally and sent
 * to the backend, and each incoming message becomes a system notification and a saved
 * NotificationEntity. Data payloads and notification payloads are both reduced to one string map
 * with the keys caption, message, targetType, targetId and imageUrl. showNotification builds the
 * notification whose tap opens MainActivity at a destination chosen by targetType, and
 * saveNotification stores the same map. Injection runs in onCreate, before any callback. With an
 * image URL, posting is deferred until the image loader delivers a bitmap to the shared target,
 * which reads the builder and manager fields set by the latest showNotification call.
 */
package com.welvomex.androidbase.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavDeepLinkBuilder
import app.model.NotificationEntity
import app.model.ProductListObjectType
import app.ui.AdjustEventLogger
import app.ui.ErrorCallback
import app.ui.SuccessCallback
import dagger.internal.Preconditions as NullChecks
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.main.MainActivity
import dao.NotificationDao
import com.squareup.picasso.Picasso as ImageLoader
import com.squareup.picasso.Target as ImageTarget
import dagger.android.HasAndroidInjector as HasInjector
import timber.log.Timber
import androidx.core.app.NotificationCompat.BigPictureStyle as BigPictureNotificationStyle
import androidx.core.app.NotificationCompat.BigTextStyle as BigTextNotificationStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import app.query.SaveRegistrationTokenUseCase
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject

class FcmMessagingService : FirebaseMessagingService() {
    private val adjustEventLogger = AdjustEventLogger()

    override fun onNewToken(token: String) {
        Timber.i("reg token : %s", token)
        // Keeps the token in the private "_" preferences under "fb" before sending it; Type and
        // MemberId are always sent as 1.
        getSharedPreferences("_", MODE_PRIVATE).edit().putString("fb", token).apply()
        val parameterMap = HashMap<String, Any>()
        parameterMap["Token"] = token
        parameterMap["Type"] = 1
        parameterMap["MemberId"] = 1
        saveRegistrationTokenUseCase.parameters = parameterMap
        saveRegistrationTokenUseCase.execute(SuccessCallback, ErrorCallback)
    }

    /**
     * Servisce bir mesaj iletildiğinde çağrılır.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The data and notification branches each have their own try, so a failure in one does not
        // stop the other; a message carrying both produces two notifications and two saved rows.
        if (remoteMessage.data.size > 0) {
            Timber.i("Mesaj data içeriği: " + remoteMessage.data)
            try {
                // getValue throws when a key is missing from the data payload; because showing
                // comes first, such a failure also skips saving.
                showNotification(remoteMessage.data)
                saveNotification(remoteMessage.data)
            } catch (e: Exception) {
                Timber.e("DATA->" + e.localizedMessage)
            }
        }
        if (remoteMessage.notification != null) {
            Timber.i(
                "Mesaj Notification Başlığı: " + remoteMessage.notification!!
                    .title + " Mesaj Notification İçeriği: " + remoteMessage.notification!!.body
            )
            try {
                // The notification payload has no target or image, so targetType and targetId are
                // set to 1 (the Category list for id 1) and imageUrl is left empty, which posts
                // the notification at once without loading an image.
                val map: MutableMap<String, String> = LinkedHashMap()
                map["caption"] = remoteMessage.notification!!.title.toString()
                map["message"] = remoteMessage.notification!!.body.toString()
                map["targetType"] = "1"
                map["targetId"] = "1"
                map["imageUrl"] = ""
                showNotification(map)
                saveNotification(map)
            } catch (e: Exception) {
                Timber.e("Notification->" + e.localizedMessage)
            }
        }
        // Runs for every message, including ones with neither data nor a notification.
        adjustEventLogger.logEvent()
    }

    /**
     * Shared with target: onBitmapLoaded finishes whatever builder the latest showNotification
     * call stored here.
     */
    private lateinit var notificationBuilder: NotificationBuilder
    private lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var saveRegistrationTokenUseCase: SaveRegistrationTokenUseCase

    @Inject
    lateinit var notificationDao: NotificationDao

    fun saveNotification(notification: Map<String, String>) {
        // Empty targetId or targetType become 1 through orDefaultId; any other non-numeric value
        // makes parseInt throw and nothing is saved. The stored flag always starts as false.
        val entity = NotificationEntity(
            notification.getValue("imageUrl"),
            Integer.parseInt(
                orDefaultId(
                    notification.getValue(
                        "targetId"
                    )
                )
            ),
            Integer.parseInt(
                orDefaultId(
                    notification.getValue(
                        "targetType"
                    )
                )
            ),
            notification.getValue("caption"),
            notification.getValue("message"),
            false
        )
        notificationDao.insert(entity)
        // Runs after every insert, so trimming old rows happens each time a notification is saved.
        notificationDao.clearOld()
    }

    fun showNotification(messagePack: Map<String, String>) {
        // Fetched on each call and kept in a field, because the image target needs it after this
        // method has returned.
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        //Cihazın FCM notification sesini alalım.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one passed to the builder below, or on Android O and later
            // the notification is posted to a channel that was never created.
            val CHANNEL_ID = "my_channel_01"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val fcmSound = Uri.parse("android.resource://" + packageName + "/2131886119")
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            val channel =
                NotificationChannel(CHANNEL_ID, "notification_channel", importance)
            channel.setSound(fcmSound, audioAttributes)
            channel.description = "channel_description"
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
            Timber.i("fcmsound $fcmSound")
        }
        val fcmSound = Uri.parse("android.resource://" + packageName + "/2131886119")
        val builder = NotificationBuilder(this, "my_channel_01")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setContentTitle(messagePack.getValue("caption"))
        builder.setContentText(messagePack.getValue("message"))
        builder.setAutoCancel(true)
        // Alternates 500 ms off and 500 ms on, starting with a 500 ms delay before the first
        // vibration.
        val pattern = longArrayOf(500L, 500L, 500L, 500L)
        builder.setVibrate(pattern)
        val mysound = fcmSound
        builder.setSound(mysound)
        // 2 is the highest notification priority
        builder.setPriority(2)
        val targetType =
            Integer.parseInt(orDefaultId(messagePack.getValue("targetType")))
        val targetId = Integer.parseInt(orDefaultId(messagePack.getValue("targetId")))
        val bundle = Bundle()
        val destinationId: Int
        val pendingIntent: PendingIntent?
        val npi = NavDeepLinkBuilder(applicationContext)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.home_graph)
        // Types 1, 3, 4 and 5 open the product list for a Category, Brand, Supplier or Label with
        // targetId; 2 opens product detail with productId; any other value opens home with an
        // empty bundle.
        when (targetType) {
            3 -> {
                bundle.putSerializable(
                    "productListObjectType",
                    ProductListObjectType(targetId, "Brand", "")
                )
                npi.setDestination(R.id.productListFragment)
                destinationId = R.id.productListFragment
            }
            4 -> {
                bundle.putSerializable(
                    "productListObjectType",
                    ProductListObjectType(targetId, "Supplier", "")
                )
                npi.setDestination(R.id.productListFragment)
                destinationId = R.id.productListFragment
            }
            1 -> {
                bundle.putSerializable(
                    "productListObjectType",
                    ProductListObjectType(targetId, "Category", "")
                )
                npi.setDestination(R.id.productListFragment)
                destinationId = R.id.productListFragment
            }
            5 -> {
                bundle.putSerializable(
                    "productListObjectType",
                    ProductListObjectType(targetId, "Label", "")
                )
                npi.setDestination(R.id.productListFragment)
                destinationId = R.id.productListFragment
            }
            2 -> {
                bundle.putInt("productId", targetId)
                npi.setDestination(R.id.productDetailFragment)
                destinationId = R.id.productDetailFragment
            }
            else -> {
                npi.setDestination(R.id.homeFragment)
                destinationId = R.id.homeFragment
            }
        }
        npi.setArguments(bundle)
        pendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            npi.createPendingIntent()
        } else {
            // Request code built from the arguments and the destination
            var arguments = 0
            // Example: targetType 2 with targetId 7 gives a bundle of {productId: 7}, so arguments
            // = 31 * 0 + 7 = 7 and then 31 * 7 + destinationId. An empty home bundle leaves only
            // destinationId. Different targets therefore get different request codes, so one
            // PendingIntent is not reused with another target's arguments.
            for (key in bundle.keySet()) {
                val value = bundle[key]
                arguments = 31 * arguments + (value?.hashCode() ?: 0)
            }
            arguments = 31 * arguments + destinationId
            // Android S and later require an explicit mutability flag, which the default
            // createPendingIntent path does not set.
            npi.createTaskStackBuilder().getPendingIntent(arguments, PendingIntent.FLAG_IMMUTABLE)
        }
        builder.setContentIntent(pendingIntent)
        val bigTextStyle = BigTextNotificationStyle()
        bigTextStyle.bigText(messagePack.getValue("message"))
        builder.setStyle(bigTextStyle)
        notificationBuilder = builder
        // With an image URL, nothing is posted here; the notification only appears once the image
        // loads in onBitmapLoaded.
        if (messagePack.getValue("imageUrl")
                .isNotEmpty()
        ) {
            val h = Handler(Looper.getMainLooper())
            // Posted to the main looper because the image loader's into call must be made on the
            // main thread.
            h.post { loadNotificationImage(messagePack, this) }
        } else {
            // Every notification uses id 0, so each new one replaces the one shown before.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    /**
     * Held in a field so the target stays referenced for as long as the service while its image
     * loads.
     */
    private val target: ImageTarget = object : ImageTarget {

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            Timber.i("onPrepareLoad")
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            // On failure nothing is posted, so a message whose image cannot load shows no
            // notification.
            Timber.i("onBitmapFailed: " + e!!.message)
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: ImageLoader.LoadedFrom) {
            notificationBuilder.setStyle(
                BigPictureNotificationStyle().bigPicture(bitmap)
            )
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    /**
     * Injection has to finish before super.onCreate and before any callback reads the injected use
     * case or dao; an application without an injector stops the service with a RuntimeException.
     */
    override fun onCreate() {
        val application = application
        if (application !is HasInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasInjector::class.java.canonicalName
                )
            )
        }
        val serviceInjector = (application as HasInjector).androidInjector()
        NullChecks.checkNotNull(serviceInjector, "%s.androidInjector() returned null", application.javaClass)
        serviceInjector.inject(this)
        super.onCreate()
    }

    /**
     * Maps null or "" to "1" and returns any other value unchanged, so "12" stays "12" and "abc"
     * still reaches parseInt.
     */
    fun orDefaultId(value: String?): String? {
        return if (value == null || value.isEmpty()) "1" else value
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"

        /**
         * Receives the service so this companion function can reach its private target field.
         */
        private fun loadNotificationImage(notification: Map<String, String>, service: FcmMessagingService) {
            ImageLoader.get()
                .load(notification.getValue("imageUrl"))
                .into(service.target)
        }
    }
}
