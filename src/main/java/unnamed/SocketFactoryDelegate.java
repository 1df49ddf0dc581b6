/*
 * Decorating SocketFactory: each of the five createSocket overloads calls the same overload on the
 * wrapped factory and passes the new socket through tagSocket. The caller receives whatever
 * tagSocket returns. An IOException from the wrapped factory propagates before tagSocket runs.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import javax.net.SocketFactory;

/**
 * A SocketFactory that hands each call on to another factory and passes every socket it makes
 * through tagSocket before returning it.
 */
public abstract class SocketFactoryDelegate extends SocketFactory {
    public final SocketFactory delegate;

    public SocketFactoryDelegate(SocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * May return the same socket or a replacement; whichever it returns is what every createSocket
     * call gives back.
     */
    public abstract Socket tagSocket(Socket socket);

    @Override
    public Socket createSocket() throws IOException {
        // The no-argument form yields an unconnected socket, so tagSocket sees it before any
        // connect call the caller makes later.
        return tagSocket(delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return tagSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return tagSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return tagSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return tagSocket(delegate.createSocket(address, port, localAddress, localPort));
    }
}
