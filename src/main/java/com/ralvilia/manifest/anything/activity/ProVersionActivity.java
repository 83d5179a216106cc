/*
 * Lists three premium plans in a three-column grid and sells them through Google Play Billing.
 * onCreate fills premiumModelList with placeholder entries, binds that list to InPurchaseAdapter,
 * and then connects the BillingClient. Once connected, it looks up existing subscription and
 * in-app purchases and fetches product details to fill in prices and discounts. Tapping a grid
 * item starts a billing flow, and the result comes back through onPurchasesUpdated to
 * handlePurchase. A found or completed purchase sets the AppPref pro flag and can show a dialog
 * that relaunches the app and ends the process.
 */
package com.ralvilia.manifest.anything.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.InPurchaseAdapter;
import com.ralvilia.manifest.anything.databinding.ActivityProVersionBinding;
import com.ralvilia.manifest.anything.interfaces.onIclickpostion;
import com.ralvilia.manifest.anything.modal.PremiumModel;
import com.ralvilia.manifest.anything.util.AppPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Because the activity registers itself as the BillingClient's PurchasesUpdatedListener in
 * onCreate, every billing flow launched here reports back to onPurchasesUpdated.
 */
public class ProVersionActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    Context context;
    ActivityProVersionBinding binding;
    InPurchaseAdapter adapter;
    private List<PremiumModel> premiumModelList;
    BillingClient billingClient;
    private String previousSubsSku = "";
    /**
     * Holds the token of the last PURCHASED purchase seen by either startup query. If it is empty,
     * purchaseSub launches a plain purchase; otherwise it launches a replacement of that purchase.
     */
    private String previousSubsPurchaseToken = "";
    private boolean isServiceConnected = false;
    private String purchaseSku = "";
    /**
     * Either purchase query sets this flag when it finds any PURCHASED purchase, and it switches
     * the title text. Nothing in this class resets it to false.
     */
    private boolean isPurchased = false;

    /**
     * These product ids are matched against ProductDetails.getProductId(). SkuId_LifeTime is
     * always queried as an INAPP product, and the others are looked up as subscriptions when their
     * entry reports isSub().
     */
    private String SkuId_Monthly = "sub_monthly";
    private String SkuId_SixMonthly = "sub_yearly";
    private String SkuId_LifeTime = "inapp_forever";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // layout picks it up.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        context = ProVersionActivity.this;

        Window window = getWindow();

        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent, so these two flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.pro_top_layout));

        premiumModelList = new ArrayList<>();

        // Pending one-time purchases are allowed. handlePurchase only acts on the PURCHASED state,
        // so a pending purchase is granted only when a later update reports it as completed.
        PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();

        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases(params).build();

        // The order matters. The list must be filled before the adapter wraps it, and the adapter
        // must exist before any billing callback writes into adapter.getItemList().
        setDefaultSkuDetails();
        setAdapter();
        initBillingClient();
        onClick();

    }

    private void setDefaultSkuDetails() {
        // The amount starts as "--" and is replaced by the store's formatted price once product
        // details arrive.
        premiumModelList.add(new PremiumModel(SkuId_Monthly, true, R.drawable.tick, "Standard", "(Pay Monthly", "Pay Monthly", false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_SixMonthly, true, R.drawable.tick, "Popular", "(Pay Six Monthly", "Pay Six Monthly", false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_LifeTime, false, R.drawable.tick, "Best Value", "(Life Time)", "Life Time", false, "--"));
    }

    private void onClick() {
        binding.cardMonthly.setOnClickListener(this);
        binding.cardYearly.setOnClickListener(this);
        binding.cardForever.setOnClickListener(this);
        binding.icInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(ProVersionActivity.this, ProInfoActivity.class);
                startActivity(in);
            }
        });
        binding.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * When setup returns OK, four asynchronous requests start at once. Their callbacks can finish
     * in any order, and they share isPurchased, previousSubsPurchaseToken and the model entries.
     */
    private void initBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {

                    queryPurchaseSubs();

                    queryPurchaseInApp();

                    showAvailableSubProducts();

                    showAvailableInAppProducts();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Requests SUBS details for every entry whose isSub() is true. It then copies each matching
     * price into its model and computes the other plans' discounts against the monthly price.
     */
    private void showAvailableSubProducts() {

        List<String> skuList = new ArrayList<>();
        for (PremiumModel premiumModel : premiumModelList) {
            if (premiumModel.isSub()) {
                skuList.add(premiumModel.getSkuId());
            }
        }


        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : skuList) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());

        }

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult querySkuDetailsResult) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK && querySkuDetailsResult.getProductDetailsList() != null) {
                    // The model and adapter changes are posted to the main thread because
                    // RecyclerView updates must happen there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (ProductDetails skuDetails : querySkuDetailsResult.getProductDetailsList()) {
                                for (PremiumModel premiumModel : premiumModelList) {
                                    if (premiumModel.isSub()) {
                                        if (skuDetails.getProductType().equals(BillingClient.ProductType.SUBS) && skuDetails.getProductId().equals(premiumModel.getSkuId())) {
                                            // The displayed price is the first pricing phase of
                                            // the first offer. The micros value is in millionths
                                            // of the currency unit, so a price of 1.99 is stored
                                            // as 1990000.
                                            premiumModel.setAmount(skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                            premiumModel.setWithoutFormat(skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros());
                                            premiumModel.setSkuDetails(skuDetails);
                                            // Writes the updated entry back at the same position
                                            // in the adapter's item list so the adapter sees the
                                            // new price and details.
                                            adapter.getItemList().set(premiumModelList.indexOf(premiumModel), premiumModel);

                                        }
                                    }
                                }
                            }
                            long priceMonthly = 0;

                            // Discounts are relative to paying the monthly price for the same period
                            int index = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                            // indexOf searches with a probe built only from a sku id, so this
                            // lookup depends on how PremiumModel defines equals.
                            if (index != -1) {
                                priceMonthly = premiumModelList.get(index).getWithoutFormat();

                                int indexSixMonthly = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                int indexYearly = premiumModelList.indexOf(new PremiumModel(SkuId_LifeTime));

                                if (indexSixMonthly != -1) {
                                    // For example, a monthly price of 1990000 makes six months
                                    // cost 11940000. A six-monthly price of 9990000 then saves
                                    // 1950000, and 1950000 / 11940000 * 100 = 16.33, which the int
                                    // cast truncates to 16.
                                    long sixMonthsFromMonthly = 6 * priceMonthly;
                                    long discountPrice = sixMonthsFromMonthly - premiumModelList.get(indexSixMonthly).getWithoutFormat();
                                    float percentage = (float) discountPrice / ((float) sixMonthsFromMonthly) * 100;
                                    premiumModelList.get(indexSixMonthly).setDiscount((int) percentage);
                                }

                                if (indexYearly != -1) {
                                    // The lifetime entry is compared with twelve monthly payments.
                                    // With a monthly price of 1990000 that total is 23880000, so a
                                    // withoutFormat of 19900000 gives 3980000 / 23880000 * 100 =
                                    // 16.67, which is stored as 16.
                                    long annualFromMonthly = 12 * priceMonthly;
                                    long discountPrice = annualFromMonthly - premiumModelList.get(indexYearly).getWithoutFormat();
                                    float percentage = (float) discountPrice / ((float) annualFromMonthly) * 100;
                                    premiumModelList.get(indexYearly).setDiscount((int) percentage);
                                }
                            }

                            // A full refresh is needed because prices and discounts may have
                            // changed on several rows at once.
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns early if the client is not connected. On success it marks owned subscription plans,
     * records the purchase token for later upgrades, and acknowledges any purchase that has not
     * been acknowledged yet.
     */
    void queryPurchaseSubs() {
        if (!billingClient.isReady()) {
            return;
        }

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (purchases.size() > 0) {

                                for (Purchase purchase : purchases) {

                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        // The restart dialog appears only the first time a
                                        // purchase is seen while the pro flag is still false.
                                        // Later launches with the flag set skip it.
                                        if (!AppPref.IsPro(context)) {
                                            AppPref.setIsPro(context, true);
                                            restartapp("Premium Version is already Purchased.");
                                        }
                                        // When several purchases are PURCHASED, the token from the
                                        // last one in the list is the one kept.
                                        previousSubsPurchaseToken = purchase.getPurchaseToken();
                                        // Because this is an else-if, a purchase listing both
                                        // subscription ids marks only the monthly entry.
                                        if (purchase.getProducts().contains(SkuId_Monthly)) {
                                            int index = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                            if (index != -1) {
                                                premiumModelList.get(index).setPurchase(true);
                                                adapter.notifyItemChanged(index);
                                            }
                                        } else if (purchase.getProducts().contains(SkuId_SixMonthly)) {
                                            int index = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                            if (index != -1) {
                                                premiumModelList.get(index).setPurchase(true);
                                                adapter.notifyItemChanged(index);
                                            }
                                        }

                                        if (!purchase.isAcknowledged()) {
                                            acknowledgePurchase(purchase);
                                        }

                                    }
                                }
                            }
                            if (isPurchased) {
                                binding.proTitle1.setText("You are enjoying Premium features");
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Does the same job as queryPurchaseSubs for INAPP purchases. It also disables every
     * subscription entry once any one-time purchase is PURCHASED.
     */
    void queryPurchaseInApp() {
        if (!billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (purchases != null) {
                                if (purchases.size() > 0) {

                                    for (Purchase purchase : purchases) {

                                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                            isPurchased = true;
                                            if (!AppPref.IsPro(ProVersionActivity.this)) {
                                                AppPref.setIsPro(context, true);
                                                restartapp("Premium Version is already Purchased.");
                                            }
                                            // This writes the one-time purchase's token into the
                                            // same field that purchaseSub reads as the old
                                            // purchase to replace.
                                            previousSubsPurchaseToken = purchase.getPurchaseToken();
                                            // For each entry, a non-subscription entry is marked
                                            // as purchased only if this purchase contains the
                                            // lifetime id. Every subscription entry is disabled
                                            // whatever products the purchase lists.
                                            for (PremiumModel premiumModel : premiumModelList) {
                                                if (!premiumModel.isSub() && purchase.getProducts().contains(SkuId_LifeTime)) {
                                                    premiumModel.setPurchase(true);
                                                } else if (premiumModel.isSub()) {
                                                    premiumModel.setEnable(false);
                                                }
                                            }

                                            if (!purchase.isAcknowledged()) {
                                                acknowledgePurchase(purchase);
                                            }
                                        }
                                    }
                                }
                                if (isPurchased) {
                                    binding.proTitle1.setText("You are enjoying Premium features");
                                }
                            }
                        }
                    });

                }
            }
        });
    }

    private void showAvailableInAppProducts() {

        List<String> skuList = new ArrayList<>();
        for (PremiumModel premiumModel : premiumModelList) {
            if (!premiumModel.isSub()) {
                skuList.add(premiumModel.getSkuId());
            }
        }


        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // The lifetime id is the only product requested here, and it is requested as INAPP.
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(SkuId_LifeTime)
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult querySkuDetailsResult) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK && querySkuDetailsResult.getProductDetailsList() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (ProductDetails skuDetails : querySkuDetailsResult.getProductDetailsList()) {


                                for (PremiumModel premiumModel : premiumModelList) {
                                    if (!premiumModel.isSub()) {
                                        if (skuDetails.getProductType().equals(BillingClient.ProductType.INAPP) && skuDetails.getProductId().equals(premiumModel.getSkuId())) {
                                            // One-time products have no pricing phases, so the
                                            // formatted price comes from the one-time offer
                                            // details.
                                            premiumModel.setAmount(skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                            premiumModel.setSkuDetails(skuDetails);
                                            adapter.getItemList().set(premiumModelList.indexOf(premiumModel), premiumModel);

                                        }
                                    }
                                }
                            }
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Acknowledges the purchase's token. The callback reads the response code and does nothing
     * else with it.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
            }
        });
    }


    /**
     * Starts a subscription purchase. If details have not loaded yet, it reconnects, which also
     * reruns the product queries, tells the user to try again, and returns.
     */
    private void purchaseSub(String sku_Id, ProductDetails purchase) {
        if (null == purchase) {
            initBillingClient();
            Toast.makeText(this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = null;

        // A subscription purchase flow needs an offer token, and this always uses the first offer.
        String offerId = purchase.getSubscriptionOfferDetails().get(0).getOfferToken();
        productDetailsParamsList = Arrays.asList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(purchase)
                        .setOfferToken(offerId)
                        .build()
        );
        BillingFlowParams billingFlowParams = null;
        // When a purchase token from startup is present, the flow becomes a replacement of that
        // purchase. CHARGE_PRORATED_PRICE takes effect immediately and charges the prorated
        // difference.
        if (!previousSubsPurchaseToken.isEmpty()) {

            BillingFlowParams.SubscriptionUpdateParams billingFlowUpdateParams
                    = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(previousSubsPurchaseToken)
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams
                            .ReplacementMode.CHARGE_PRORATED_PRICE)
                    .build();
            billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            productDetailsParamsList)
                    .setSubscriptionUpdateParams(billingFlowUpdateParams)
                    .build();

            BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);
            result.getResponseCode();

        } else {
            // With no earlier token, this is a fresh subscription purchase. Either way, the
            // outcome arrives later in onPurchasesUpdated.
            billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    productDetailsParamsList).build();
            BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);
            result.getResponseCode();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

        // Only an OK result with a non-null list grants anything. A user cancellation or any other
        // code leaves the state unchanged.
        if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
        } else {
            billingResult.getResponseCode();
        }
    }

    /**
     * Sets the pro flag as soon as the state is PURCHASED. The restart dialog is shown only after
     * acknowledging a purchase that was not yet acknowledged, so an already acknowledged purchase
     * sets the flag without a prompt.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsPro(context, true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                        // The dialog appears whatever result code the acknowledgement returns.
                        restartapp("Premium Version is Purchased Successfully.");
                    }
                });
            }
        }
    }

    /**
     * This can be called from billing callbacks, so the dialog is built on the main thread. Any
     * exception while creating or showing it is printed and not passed on.
     */
    public void restartapp(String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The dialog cannot be cancelled, so OK is the only way to dismiss it, and OK
                    // restarts the app.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                    dialog.setMessage(msg + "\n\nRestart Application for Premium Version!").setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // force quit
                                    Intent i = getBaseContext().getPackageManager().
                                            getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    // CLEAR_TASK together with NEW_TASK starts the launcher
                                    // activity in a fresh task, removing this activity and
                                    // anything else in the current task.
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    finish();
                                    // Ending the process after starting the new task means the
                                    // relaunched app starts from a new process rather than reusing
                                    // this one's in-memory state.
                                    System.exit(0);

                                }
                            });
                    AlertDialog alert = dialog.create();
                    alert.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void setAdapter() {
        // The grid has three columns, one for each default plan, laid out vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new InPurchaseAdapter(this, premiumModelList);
        binding.recyclerView.setAdapter(adapter);
        // This callback routes each item tap by its position in premiumModelList: subscription
        // entries go to purchaseSub and the rest go to purchaseInApp. A row's details stay null
        // until its product query has returned.
        adapter.setIclickpostion(new onIclickpostion() {
            @Override
            public void onIclickLisner(int pos) {
                if (premiumModelList.get(pos).isSub()) {
                    purchaseSub(premiumModelList.get(pos).getSkuId(), premiumModelList.get(pos).getSkuDetails());
                } else {
                    purchaseInApp(premiumModelList.get(pos).getSkuDetails());
                }
            }
        });
    }

    /**
     * Starts a one-time purchase and uses the same null-details fallback as purchaseSub. No offer
     * token is set because one-time products do not need one.
     */
    private void purchaseInApp(ProductDetails model3Quantity) {
        if (null == model3Quantity) {
            initBillingClient();
            Toast.makeText(this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The raw ImmutableList holds a single ProductDetailsParams built from the tapped entry's
        // details.
        ImmutableList productDetailsParamsList =
                ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(model3Quantity)

                        .build());

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        // The result is reported asynchronously through onPurchasesUpdated and then
        // handlePurchase.
        BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);
        result.getResponseCode();
    }

    @Override
    public void onClick(View view) {

    }

}
