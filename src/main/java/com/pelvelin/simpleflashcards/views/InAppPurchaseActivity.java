/*
 * Sells and restores the one-time in-app product "simpleflash_removeads" and records ownership in
 * AppPref's ad-free flag. setViews builds the BillingClient with this activity as its purchase
 * listener. If the flag is already set, it only switches the screen to the owned state. Otherwise
 * setUpBilling connects; restorePurchase then checks existing purchases, and when none is found,
 * OkBillingProcess loads the product details and price. buyPlan depends on both isServiceConnected
 * and skuDetail from those async steps, and if either is missing it starts the connection again.
 * Purchase outcomes arrive in onPurchasesUpdated, and restartapp relaunches the app and ends the
 * process once the user confirms.
 */
package com.pelvelin.simpleflashcards.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.helpers.AppPref;

import java.util.List;

public class InAppPurchaseActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    static final String TAG = "INAPP";
    ImageView close;
    TextView textDesc;
    LinearLayout cardBuyPlan;
    TextView txtRestorePurchase;
    /**
     * Set only by a successful setup callback and cleared on disconnect; buyPlan refuses to launch
     * a purchase while it is false.
     */
    boolean isServiceConnected;
    boolean mIsPremium = false;
    private BillingClient mBillingClient;
    TextView textPrice;
    Activity mactivity;
    Toolbar toolbar1;

    /*    in app product id*/
    String skuID = "simpleflash_removeads";
    /**
     * Filled by the OkBillingProcess callback; stays null until that query succeeds for this
     * product id.
     */
    ProductDetails skuDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_inapppro_version);

        setViews();
        setOnClicks();
    }

    protected void setViews() {
        mactivity = this;
        close = findViewById(R.id.close);
        textDesc = findViewById(R.id.textDesc);
        textPrice = findViewById(R.id.cardPrice);
        cardBuyPlan = findViewById(R.id.cardBuyPlan);
        txtRestorePurchase = findViewById(R.id.txtRestorePurchase);
        try {
            if (mactivity != null) {

                // The billing client requires pending purchases to be enabled before build; here
                // they are enabled for one-time products only.
                PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();

                mBillingClient = BillingClient.newBuilder(mactivity).enablePendingPurchases(params).setListener(this).build();
                // When the local flag is set, no billing connection is started, so
                // isServiceConnected stays false on this screen.
                if (AppPref.getIsAdfree(mactivity)) {
                    changeAlreadyOwnItem();
                } else {
                    setUpBilling();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txtRestorePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The restore link only shows an explanation; no purchase query runs from here,
                // because restoring happens in setUpBilling.
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(InAppPurchaseActivity.this, R.style.RoundShapeTheme);
                builder.setMessage("Pro version charge you one-time only. \n\nYou still received ads then? buy it again it won't charge you again.")
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                final android.app.AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    protected void setOnClicks() {
        cardBuyPlan.setOnClickListener(this);
    }


    public void changeAlreadyOwnItem() {
        // Billing callbacks can run off the main thread, so the view changes are posted to the UI
        // thread.
        runOnUiThread(() -> {
            try {
                textDesc.setText("Enjoy premium version of application.\n(Pro version is activated)");
                textPrice.setVisibility(View.GONE);
                cardBuyPlan.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void setUpBilling() {
        // Asynchronous: the restore and price lookups only begin inside the setup callback, and
        // only on an OK response.
        mBillingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;

                    /*  restoring purchases  */
                    restorePurchase(isPurchased -> {
                        // An owned purchase with the flag still unset saves the flag and asks for
                        // a restart; if the flag was already set, only the screen is updated.
                        if (isPurchased) {
                            if (!AppPref.getIsAdfree(mactivity)) {
                                /*   Local preference update  */
                                AppPref.setIsAdfree(mactivity, true);
                                changeAlreadyOwnItem();
                                restartapp("The Pro version is already purchased.");
                            } else {
                                changeAlreadyOwnItem();
                            }
                        } else {
                            // Reached whenever restorePurchase reports false, including when the
                            // purchase query returned a non-OK code, so the flag is cleared in
                            // that case too.
                            AppPref.setIsAdfree(mactivity, false);
                            Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                            OkBillingProcess();
                        }
                    });
                }
            }

            // After a disconnect, the next buyPlan call sees the false flag and reconnects.
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }

    /**
     * Calls the listener once per query callback, with true only if an OK response contains a
     * PURCHASED entry for skuID.
     */
    private void restorePurchase(final restoreListener listener) {
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (result, list) -> {
                    boolean isPurchaseable = false;
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : list) {
                            /*  if the purchase is for this product and purchased, acknowledge it when it is not acknowledged yet . */
                            if (purchase.getProducts().contains(skuID)) {
                                // Entries in any state other than PURCHASED, such as pending ones,
                                // do not count as owned.
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    // The acknowledgement is fired and its result ignored; the
                                    // answer to the listener does not wait for it.
                                    if (!purchase.isAcknowledged()){
                                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                AcknowledgePurchaseParams.newBuilder()
                                                        .setPurchaseToken(purchase.getPurchaseToken())
                                                        .build();
                                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener -> {
                                        });
                                    }

                                    isPurchaseable = true;
                                }
                            }
                        }
                    }
                    listener.onResult(isPurchaseable);
                }
        );
    }

    interface restoreListener {
        void onResult(boolean isPurchased);
    }

    /**
     * Requests details for the single product id; on an OK response the matching entry is kept in
     * skuDetail and its formatted one-time price is shown.
     */
    public void OkBillingProcess() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, (result,productList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (productList != null) {
                    for (ProductDetails details : productList) {
                        String sku = details.getProductId();
                        ProductDetails.OneTimePurchaseOfferDetails price =
                                details.getOneTimePurchaseOfferDetails();
                        if (skuID.equals(sku)) {
                            // skuDetail is only stored while the buy card view exists, so buyPlan
                            // stays disabled otherwise.
                            if (cardBuyPlan != null) {
                                try {
                                    skuDetail = details;
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            textPrice.setText(price.getFormattedPrice());
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Launching needs a live connection and loaded product details; each missing piece leads to a
     * reconnect and a retry message instead.
     */
    private void buyPlan() {
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            // product details come from queryProductDetailsAsync()
                                            .setProductDetails(skuDetail)
                                            .build()
                            );
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                    // Launch the billing flow
                    BillingResult billingResult = mBillingClient.launchBillingFlow(this, billingFlowParams);
                        // Only logs the launch code; the purchase outcome itself is delivered
                        // later to onPurchasesUpdated.
                        Log.e("responseCode", billingResult.getResponseCode() + "==========>");
                    } else {
                        // Reconnecting reruns the restore and price queries, which can fill
                        // skuDetail for the next tap.
                        setUpBilling();
                        Toast.makeText(this, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
            } else{
                setUpBilling();
                Toast.makeText(this, "Server Error try once again..", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onClick (View view){
            // Only the buy card is registered with this listener in setOnClicks.
            if (view.getId() == R.id.cardBuyPlan) {
                buyPlan();
            }
        }

        @Override
        public void onBackPressed () {
            // Ends the screen directly; no billing state is saved or released here.
            finish();
        }

        @Override
        public void onPurchasesUpdated (BillingResult result, List < Purchase > purchases){
            // OK with a list passes each purchase to handlePurchase; user cancellation only logs;
            // an already-owned item activates the pro state; any other code is ignored.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.e(TAG, "Purchased Canceled");
            } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // The item is already owned, so activate the pro version.
                mIsPremium = true;
                // Already-owned is treated as a confirmed purchase, so the flag is set without
                // querying the purchase.
                AppPref.setIsAdfree(mactivity, true);
                changeAlreadyOwnItem();
                Log.e(TAG, "Purchased already item");
                restartapp("The item already purchased.");
            }
        }

        /**
         * Only PURCHASED entries set the flag, and this happens before acknowledgement; the
         * restart prompt appears only for an unacknowledged purchase, inside its acknowledgement
         * callback, whatever that result is.
         */
        void handlePurchase (Purchase purchase){
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                AppPref.setIsAdfree(mactivity, true);
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> {
                        changeAlreadyOwnItem();
                        restartapp("Purchased Successfully Done.");
                    });
                }
            }
        }

        /**
         * The dialog cannot be cancelled, so OK is the only way out of it; OK starts the app's
         * launch intent in a cleared new task and then kills the process with System.exit(0).
         */
        public void restartapp (String msg){
            runOnUiThread(() -> {
                try {
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                    builder.setMessage(msg + "\n\nRestart Application For Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", (dialog, id) -> {
                                Intent mStartActivity = getBaseContext().getPackageManager()
                                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mStartActivity);
                                finish();
                                System.exit(0);
                            });
                    final android.app.AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }
