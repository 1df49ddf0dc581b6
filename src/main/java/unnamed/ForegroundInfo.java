/*
 * Immutable value that pairs a Notification with its notification id and foreground service type;
 * equals and hashCode cover all three fields, and toString prints them.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;

    public final Notification notification;

    public final int foregroundServiceType;

    public ForegroundInfo(
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so only exact ForegroundInfo instances can be
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForegroundInfo that = (ForegroundInfo) o;
        if (notificationId != that.notificationId) {
            return false;
        }
        // notification must be non-null, because equals and hashCode both dereference it.
        return foregroundServiceType == that.foregroundServiceType
                && notification.equals(that.notification);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix: for example, id 1 and type 2 give 31*1+2 = 33, then 31*33 +
        // the notification hash = 1023 + hash.
        int result = notificationId;
        result = 31 * result + foregroundServiceType;
        result = 31 * result + notification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForegroundInfo{"
                + "mNotificationId=" + notificationId
                + ", mForegroundServiceType=" + foregroundServiceType
                + ", mNotification=" + notification
                + '}';
    }
}
