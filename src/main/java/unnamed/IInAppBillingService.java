/*
 * Declares the remote billing calls used here; each returns a Bundle and may throw RemoteException
 * when the call to the service fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.List;

/** The calls of Play's in-app billing service that the billing callables make. */
public interface IInAppBillingService {
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    /** The service's getBuyIntentToReplaceSkus: a buy intent for newSku in place of oldSkus. */
    Bundle fetchBuyIntent(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) throws RemoteException;

    /**
     * Takes a purchase token, unlike the overload below, which takes an item type and a
     * continuation token.
     */
    Bundle getPurchaseHistory(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException;

    /** A page of the purchase history of one item type, from the continuation token of the last. */
    Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extras) throws RemoteException;
}
