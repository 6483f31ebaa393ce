package notifications

import android.os.Binder

/**
 * The binder PlayerNotificationService hands to clients; it carries no calls.
 */
class NotificationServiceBinder : Binder()
