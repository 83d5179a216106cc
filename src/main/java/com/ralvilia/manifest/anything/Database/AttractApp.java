/*
 * Application subclass whose onCreate stores the application context and builds one BillingClient
 * in static fields, which other classes read through the two getters. Both fields stay null until
 * onCreate runs, and Android runs it before any activity starts.
 */
package com.ralvilia.manifest.anything.Database;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The Application: keeps the application context and one BillingClient for pro-status queries
 * (AllDesireActivity.queryBilling). Purchases are made and handled in ProVersionActivity with its
 * own client, so this client's purchase updates are only logged.
 */
public class AttractApp extends Application {

    private static Context context;
    private static BillingClient billingClient;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        // The client is only built here and no connection is started in this class, so its
        // connection state is left to the code that queries it.
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        // Only the response code is logged; the purchase list is not read.
                        Log.d("AttractApp", "onPurchasesUpdated: " + billingResult.getResponseCode());
                    }
                })
                .enablePendingPurchases(params)
                .build();
    }

    /**
     * This is the application context, so holding it statically does not keep an activity alive;
     * it is null before onCreate.
     */
    public static Context getContext() {
        return context;
    }

    public static BillingClient getBillingClient() {
        return billingClient;
    }
}
