package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public class NotificationAction {
    /** Use {@link #getIcon()} to retrieve the action's icon. */
    @Deprecated
    public int iconResId;
    public boolean enabled = true;
    /** Title of the action */
    public CharSequence title;
    /** Intent to send when the user invokes this action. */
    public PendingIntent actionIntent;

    public final Bundle extras;
    public final RemoteInput[] remoteInputs;
    public final RemoteInput[] dataOnlyRemoteInputs;
    public boolean allowGeneratedReplies;
    public final int semanticAction;

    public IconCompat icon;

    public final boolean isContextual;


    /**
     * @param icon Resource ID of a drawable that represents the action, or 0 for none.
     * @param title Text describing the action.
     * @param intent {@link PendingIntent} to be fired when the action is invoked.
     */
    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        // An id of 0 means no icon; iconResId then stays 0.
        IconCompat iconCompat = icon != 0 ? IconCompat.createWithResource(null, "", icon) : null;
        Bundle bundle = new Bundle();

        this.icon = iconCompat;

        if (iconCompat != null) {
            // Stays -1 if the type lookup fails, so iconResId is then left unset.
            int type = -1;
            // An unknown type means the icon wraps a platform Icon; ask it for its type
            if (iconCompat.mType == -1 && Build.VERSION.SDK_INT >= 23) {
                Icon platformIcon = iconCompat.toIcon();
                // Icon.getType() is public only from API 28; older versions reach it by
                // reflection.
                if (Build.VERSION.SDK_INT >= 28) {
                    type = platformIcon.getType();
                }
                else {
                    try {
                        type = (Integer) platformIcon.getClass().getMethod("getType").invoke(platformIcon);
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                    } catch (InvocationTargetException e) {
                        Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                    } catch (NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                    }
                }
            }
            else {
                type = iconCompat.mType;
            }

            // Type 2 is a resource icon
            if (type == 2) {
                this.iconResId = iconCompat.getResId();
            }
        }

        // The title is stored in its length-limited form, never as passed.
        this.title = TextUtils2.limitCharSequenceLength(title);
        this.actionIntent = intent;
        // Each action gets its own empty Bundle. Remote inputs are null, and no semantic action is
        // set.
        this.extras = bundle;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.allowGeneratedReplies = true;
        this.semanticAction = 0;
        this.enabled = true;
        this.isContextual = false;
    }

    /**
     * Returns the action's icon, creating it from {@link #iconResId} if needed.
     */
    public IconCompat getIcon() {
        // Builds the icon on first use when only iconResId was set. This also covers iconResId
        // assigned after construction. With a 0 id and no icon this returns null.
        if (icon == null && iconResId != 0) {
            icon = IconCompat.createWithResource(null, "", iconResId);
        }

        return icon;
    }
}
