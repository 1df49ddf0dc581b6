/*
 * Queued service call that tells the bound ads service an ad unit's exposure has ended, passing
 * the ad unit ID and the task's inherited timestamp.
 */
package unnamed;

import android.os.RemoteException;

public final class AdUnitExposureEnd extends AdsClient.ServiceTask {

    public final AdsClient parent;
    public final String adUnitId;

    public AdUnitExposureEnd(AdsClient parent, String adUnitId) {
        parent.super(true);
        this.parent = parent;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        this.parent.service.endAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
