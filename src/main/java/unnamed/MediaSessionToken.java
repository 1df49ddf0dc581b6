/*
 * Wraps an androidx RemoteUserInfo that identifies a remote caller by package name, pid and uid.
 * equals and hashCode defer entirely to the wrapped object, so two tokens match exactly when their
 * wrapped infos do.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;

import androidx.media.MediaSessionManager.RemoteUserInfo;

public final class MediaSessionToken {
    public RemoteUserInfo impl;

    public MediaSessionToken( MediaSessionManager.RemoteUserInfo remoteUserInfo ) {
        // The framework object is converted to the androidx type, so both constructors store the
        // same kind of value.
        impl = new RemoteUserInfo( remoteUserInfo );
    }

    public MediaSessionToken( String packageName, int uid, int pid ) {
        if ( Build.VERSION.SDK_INT >= 28 ) {
            impl = new RemoteUserInfo( packageName, pid, uid );
        } else {
            impl = new RemoteUserInfo( packageName, pid, uid );
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionToken)) {
            return false;
        }
        return impl.equals(((MediaSessionToken) obj).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
