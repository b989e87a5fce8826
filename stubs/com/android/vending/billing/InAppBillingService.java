/*
 * Stand-in for the store's in-app billing service (the service the checkout library binds with the
 * action "com.android.vending.billing.InAppBillingService.BIND" in the package "com.android.vending").
 * No store exists here. It lists every product asked for with one price, owns nothing and ends
 * every purchase not bought (BILLING_RESPONSE_RESULT_USER_CANCELED).
 */
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InAppBillingService extends IInAppBillingService.Stub {

    public static final String ACTION_BIND = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";

    protected static final int RESULT_OK = 0;
    protected static final int RESULT_USER_CANCELED = 1;
    protected static final int RESULT_ERROR = 6;
    protected static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final String PRICE_CURRENCY = "USD";
    private static final long PRICE_MICROS = 2_990_000L;

    protected static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return RESULT_OK;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return isBillingSupported(apiVersion, packageName, type);
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        // Unlike the real store service, which returns the prices set up for each product, this
        // stub answers every requested id with the same fixed USD price, and uses the id as both
        // title and description.
        ArrayList<String> details = new ArrayList<>();
        List<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        try {
            for (String sku : skus == null ? new ArrayList<String>() : skus) {
                details.add(new JSONObject()
                        .put("productId", sku)
                        .put("type", type)
                        .put("price", String.format(java.util.Locale.US, "$%.2f", PRICE_MICROS / 1e6))
                        .put("price_amount_micros", PRICE_MICROS)
                        .put("price_currency_code", PRICE_CURRENCY)
                        .put("title", sku)
                        .put("description", sku)
                        .toString());
            }
        } catch (JSONException e) {
            return response(RESULT_ERROR);
        }
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String type, Bundle skusBundle, Bundle extraParams) {
        return getSkuDetails(apiVersion, packageName, type, skusBundle);
    }

    /** Nothing is owned. */
    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return bundle;
    }

    @Override
    public Bundle getPurchasesExtraParams(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return getPurchases(apiVersion, packageName, type, continuationToken);
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return getPurchases(apiVersion, packageName, type, continuationToken);
    }

    /** Every purchase ends not bought. */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        // The real service answers with a BUY_INTENT pending intent for the purchase screen; this
        // stub returns only the cancel code, so no purchase screen is ever shown.
        return response(RESULT_USER_CANCELED);
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        return getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) {
        return getBuyIntent(apiVersion, packageName, newSku, type, developerPayload);
    }

    /** Nothing is owned, so there is nothing to consume or acknowledge. */
    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return RESULT_ITEM_NOT_OWNED;
    }

    @Override
    public Bundle consumePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        return response(consumePurchase(apiVersion, packageName, purchaseToken));
    }

    @Override
    public Bundle acknowledgePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        return response(RESULT_ITEM_NOT_OWNED);
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return RESULT_ERROR;
    }

    @Override
    public Bundle getSubscriptionManagementIntent(int apiVersion, String packageName, String sku, String type, Bundle extraParams) {
        return response(RESULT_ERROR);
    }
}
