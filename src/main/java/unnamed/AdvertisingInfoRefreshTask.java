/*
 * Background task that reads the current advertising info from the store and saves it back only
 * when it differs from the info captured at construction, logging a debug message first.
 */
package unnamed;

import android.util.Log;

public class AdvertisingInfoRefreshTask extends PriorityRunnable {
    public final AdvertisingInfoStore infoStore;
    public final AdvertisingInfo info;

    public AdvertisingInfoRefreshTask(AdvertisingInfoStore infoStore, AdvertisingInfo info) {
        this.infoStore = infoStore;
        this.info = info;
    }

    @Override
    public void onRun() {
        AdvertisingInfo latestInfo = infoStore.getInfo();

        if (!info.equals(latestInfo)) {
            if (FabricLogger.getLogger().isLoggable("Fabric", Log.DEBUG)) {
                Log.d("Fabric", "Asychronously getting Advertising Info and storing it to preferences", (Throwable) null);
            }

            // Because the write happens only on a change, repeated runs with unchanged info skip
            // storage.
            infoStore.save(latestInfo);
        }

    }
}
