/*
 * Optional Play services API options whose fields are all fixed at false or null by the only
 * constructor, so the shared DEFAULT instance holds the same values as any new one.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class DefaultSettings implements Api.ApiOptions.Optional {

    public static final DefaultSettings DEFAULT = new DefaultSettings();

    public final boolean enabled;
    public final boolean forced;
    public final String endpoint;
    public final boolean debugMode;
    public final boolean verbose;
    public final String token;
    public final Long startTime;
    public final Long endTime;

    public DefaultSettings() {
        enabled = false;
        forced = false;
        endpoint = null;
        debugMode = false;
        verbose = false;
        token = null;
        startTime = null;
        endTime = null;
    }
}
