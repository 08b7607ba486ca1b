// Stand-in for the in-app billing helper and the store behind it; billing services are not rebuilt.
// It answers unpaid: setup succeeds, the inventory holds no purchase and a purchase flow ends in a
// failure result. The store's purchases are kept in the app's own preferences, and only a test's
// own call to recordPurchase puts one there; nothing in the app or its start does.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    static final String TAG = "IabHelper";
    private static final String STORE = "billing_stand_in";
    private static final String PURCHASED = "purchased";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean disposed;
    private int purchaseRequestCode = -1;
    private String purchaseSku;
    private OnIabPurchaseFinishedListener purchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public IabHelper(Context ctx, String base64PublicKey) {
        context = ctx.getApplicationContext();
    }

    /** Records a purchase in the stand-in store. Only tests call this. */
    public static void recordPurchase(Context ctx, String sku) {
        Set<String> owned = new HashSet<String>(store(ctx).getStringSet(PURCHASED, new HashSet<String>()));
        owned.add(sku);
        store(ctx).edit().putStringSet(PURCHASED, owned).commit();
    }

    private static SharedPreferences store(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    private Set<String> purchased() {
        return store(context).getStringSet(PURCHASED, new HashSet<String>());
    }

    /**
     * Answers success on the main looper without any billing service, where the real helper first
     * binds to the store's service.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        Log.d(TAG, "startSetup");
        handler.post(new Runnable() {
            public void run() {
                if (!disposed) listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        });
    }

    /**
     * No setup check here: the real helper throws IllegalStateException before setup is done,
     * while this one answers whenever not disposed.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        Log.d(TAG, "queryInventoryAsync");
        handler.post(new Runnable() {
            public void run() {
                if (!disposed) listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), new Inventory(purchased()));
            }
        });
    }

    /**
     * Ends the flow on the next main-looper turn without opening the store, where the real helper
     * starts the store's purchase screen.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        Log.d(TAG, "launchPurchaseFlow " + sku);
        purchaseRequestCode = requestCode;
        purchaseSku = sku;
        purchaseListener = listener;
        handler.post(new Runnable() {
            public void run() {
                finishPurchase();
            }
        });
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "handleActivityResult " + requestCode);
        if (requestCode != purchaseRequestCode) return false;
        finishPurchase();
        return true;
    }

    private void finishPurchase() {
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        if (listener == null || disposed) return;
        if (purchased().contains(purchaseSku)) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(purchaseSku));
        } else {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase not completed: unpaid"), null);
        }
    }

    public void dispose() {
        Log.d(TAG, "dispose");
        disposed = true;
    }
}
