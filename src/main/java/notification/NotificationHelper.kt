package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The app's notification manager for a context (TaskRunnable 1 cancels the chat notification with it). */
class NotificationHelper(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
