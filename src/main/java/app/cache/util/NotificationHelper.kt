/*
 * Builds and posts one ongoing, low-importance notification that opens MainActivity when tapped,
 * and exposes the NotificationManager so callers can cancel it. showNotification calls
 * buildNotification, which on Android O and later first registers the channel the notification
 * names, then posts it under id 1234.
 */
package app.cache.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import soo.project.Symbols.MainActivity
import soo.project.Symbols.R

/**
 * 노티 팩토리
 */
class NotificationHelper(private val context: Context) {

    /**
     * One builder is reused, so each build call rewrites the same fields instead of starting from
     * a fresh builder.
     */
    private val builder: NotificationCompat.Builder = NotificationCompat.Builder(context)
    val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Any construction, even one outside getInstance, replaces the shared instance with this
        // object.
        instance = this
    }

    fun buildNotification(): Notification {
        builder.setContentTitle(context.getString(R.string.noti_title))
        builder.setContentText(context.getString(R.string.noti_text))
        builder.setSmallIcon(android.R.drawable.ic_input_add)
        val pendingIntent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), 0)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(false)
        builder.setWhen(System.currentTimeMillis())
        // Matches the channel created below; on O and later a notification naming a channel that
        // does not exist is not shown.
        builder.setChannelId("symbols_channel")
        builder.setVibrate(longArrayOf(0))
        builder.setOngoing(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("symbols_channel", "enter symbols", NotificationManager.IMPORTANCE_LOW)
            notificationChannel.vibrationPattern = longArrayOf(0)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        return builder.build()
    }

    fun showNotification() {
        notificationManager.notify(1234, buildNotification())
    }

    companion object {

        private var instance: NotificationHelper? = null

        @JvmStatic
        fun getInstance(context: Context): NotificationHelper {
            if (instance == null) {
                instance = NotificationHelper(context)
            }
            return instance as NotificationHelper
        }
    }
}
