/*
 * Posts one notification that opens SplashActivity when tapped. On Android O and later, a channel
 * whose id is the package name is registered first, and the builder uses that same id, so the two
 * must stay the same. Below O_MR1, the launcher icon is scaled down to the compat large-icon
 * limits before it is set.
 */
package app.ads

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dalratra.touchscreentest.R
import com.dalratra.touchscreentest.view.splash.SplashActivity

object NotificationHelper {

    fun showNotification(
        context: Context,
        title: String,
        text: String
    ) {
        val color = ContextCompat.getColor(context, R.color.green_65C078)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, and the channel id used here must match
        // the one passed to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Default"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(context.packageName, name, importance)
            channel.enableLights(true)
            channel.lightColor = color
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse and update the same
        // PendingIntent; FLAG_IMMUTABLE stops the receiving app from changing its Intent.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, Intent(context, SplashActivity::class.java

            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, context.packageName)
        var iconBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.ic_launcher
        )
        // If decoding returns null, scaling is skipped and null is passed to setLargeIcon.
        if (iconBitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            val resources = builder.mContext.getResources()
            val maxWidth =
                resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
            val maxHeight =
                resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)
            if (iconBitmap.width > maxWidth || iconBitmap.height > maxHeight) {
                // Takes the smaller ratio to keep the aspect ratio; e.g. a 192x144 icon against
                // 64x64 limits gives scale = min(64/192, 64/144) = 0.333 and a 64x48 result.
                // Math.max(1, ...) avoids dividing by zero.
                val scale = Math.min(
                    maxWidth.toDouble() / Math.max(1, iconBitmap.width),
                    maxHeight.toDouble() / Math.max(
                        1,
                        iconBitmap.height
                    )
                )
                iconBitmap = Bitmap.createScaledBitmap(
                    iconBitmap,
                    Math.ceil(iconBitmap.width * scale).toInt(), Math.ceil(
                        iconBitmap.height * scale
                    ).toInt(), true
                )
            }
        }
        builder.setLargeIcon(iconBitmap)
        // Lights and priority apply only before Android O; from O on, the channel settings above
        // take their place.
        builder.setLights(color, 1000, 2000)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setSmallIcon(R.drawable.ic_touch)
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setAutoCancel(true)
        // The fixed id 1 means each new call replaces the notification already shown instead of
        // adding another.
        notificationManager.notify(1, builder.build())
    }

}
