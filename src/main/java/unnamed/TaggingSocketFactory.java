/*
 * A socket factory wrapper whose tagSocket sets the calling thread's traffic-stats tag to 1 and
 * returns the socket unchanged.
 */
package unnamed;

import android.net.TrafficStats;

import java.net.Socket;

import javax.net.SocketFactory;

public final class TaggingSocketFactory extends SocketFactoryDelegate {
    public TaggingSocketFactory(SocketFactory socketFactory) {
        super(socketFactory);
    }

    @Override
    public Socket tagSocket(Socket socket) {
        if (socket == null) {
            Intrinsics.throwParameterIsNullException("socket");
            throw null;
        }
        // The tag is per thread, so it applies to traffic counted on this thread from now on, not
        // only to this socket.
        TrafficStats.setThreadStatsTag(1);
        return socket;
    }
}
