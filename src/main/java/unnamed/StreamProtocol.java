/*
 * The three stream protocols a stream may use: HTTP, UDP and RTMP.
 */
package unnamed;

public enum StreamProtocol {
    HTTP,
    UDP,
    RTMP;

    StreamProtocol() {
    }
}
