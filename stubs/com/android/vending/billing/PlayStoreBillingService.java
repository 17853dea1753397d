// Stand-in for the Play Store's billing service (the "com.android.vending.billing.InAppBillingService.BIND"
// service the Play Billing library binds to; it can't be had off a device). It answers through the
// library's own service interface: billing is supported, the details of the subscriptions in its
// catalogue (product id -> price in micros, in one currency) are given for the ids asked, the user owns no
// purchases, and no purchase flow can start (BILLING_UNAVAILABLE): the user stays unpaid.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzg;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreBillingService extends Binder implements zze {
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;

    private final Map<String, Long> catalogue;
    private final String currency;

    public PlayStoreBillingService(Map<String, Long> catalogue, String currency) {
        this.catalogue = catalogue;
        this.currency = currency;
        attachInterface(this, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // isBillingSupported (by API version and product type)
    @Override
    public int zza(int apiVersion, String packageName, String type) {
        return OK;
    }

    @Override
    public int zzr(int apiVersion, String packageName, String type) {
        return OK;
    }

    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extraParams) {
        return OK;
    }

    // getSkuDetails: the catalogue's subscriptions among the ids asked ("ITEM_ID_LIST").
    @Override
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle skus) {
        Bundle answer = new Bundle();
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> ids = skus.getStringArrayList("ITEM_ID_LIST");
        for (String id : ids == null ? new ArrayList<String>() : ids) {
            Long micros = catalogue.get(id);
            if (micros == null || !"subs".equals(type)) {
                continue;
            }
            try {
                details.add(new JSONObject().put("productId", id).put("type", type)
                        .put("price", String.format(Locale.ROOT, "%s %.2f", currency, micros / 1_000_000.0))
                        .put("price_amount_micros", micros).put("price_currency_code", currency)
                        .put("title", id).put("description", id).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle skus, Bundle extraParams) {
        return zzk(apiVersion, packageName, type, skus);
    }

    // getPurchases / getPurchasesExtraParams / getPurchaseHistory: the user owns nothing.
    @Override
    public Bundle zzi(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
        return answer;
    }

    @Override
    public Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return zzi(apiVersion, packageName, type, continuationToken);
    }

    @Override
    public Bundle zzh(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return zzi(apiVersion, packageName, type, continuationToken);
    }

    // Buy intents, consuming, acknowledging and the price-change flow: nothing can be bought here.
    @Override
    public Bundle zzd(int apiVersion, String packageName, String token, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public Bundle zze(int apiVersion, String packageName, String token, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public Bundle zzf(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return unavailable();
    }

    @Override
    public Bundle zzg(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        return unavailable();
    }

    @Override
    public Bundle zzm(int apiVersion, String packageName, String sku, String type, Bundle extraParams) {
        return unavailable();
    }

    // In-app messages: none to show.
    @Override
    public void zzn(int apiVersion, String packageName, Bundle params, zzg callback) {
    }

    private static Bundle unavailable() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
        return answer;
    }
}
