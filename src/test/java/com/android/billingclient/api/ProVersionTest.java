/*
 * Opens the pro version screen from Home's drawer under Robolectric and checks both of its states.
 * With no purchase, the offer card shows, buying ends in an error toast, and restore shows an info
 * dialog. When BillingClient.testPurchases holds an owned purchase, opening the screen
 * acknowledges it, stores the ad-free flag and shows the activated text with a restart dialog. The
 * test's package matches the billing classes so that it can fill testPurchases.
 */
package com.android.billingclient.api;

import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.views.HomeActivity;
import com.pelvelin.simpleflashcards.views.InAppPurchaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The pro version screen (jobs 121-125), opened from Home's drawer. It lives in the billing
 * stand-in's package only to tell the store, from test code, that the product is owned.
 */
@RunWith(RobolectricTestRunner.class)
public class ProVersionTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private HomeActivity home;

    @Before
    public void setUp() {
        // Each test starts from a new database and a newly launched Home.
        TestDb.fresh();
        home = home();
    }

    @After
    public void tearDown() {
        // testPurchases is a static list shared by all tests, so it is cleared here; otherwise one
        // test's purchase would make the next test see the product as owned.
        BillingClient.testPurchases.clear();
    }

    @Test
    public void unpaidShowsTheOfferWhoseBuyOnlyRetriesAndTheRestoreInfo() {
        InAppPurchaseActivity pro = openProVersion();
        // The ad-free flag starts false when no purchase is present.
        assertFalse(AppPref.getIsAdfree(context));
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());

        // With nothing in testPurchases, tapping buy is expected to give only the retry toast,
        // with no purchase made.
        pro.findViewById(R.id.cardBuyPlan).performClick();
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        pro.findViewById(R.id.txtRestorePurchase).performClick();
        // Only the start of the restore dialog's message is compared.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Pro version charge you one-time only."));

        pro.findViewById(R.id.close).performClick();
        assertTrue(pro.isFinishing());
    }

    @Test
    public void ownedPurchaseTurnsAdsOffAndAsksForARestart() {
        Purchase purchase = new Purchase("simpleflash_removeads", Purchase.PurchaseState.PURCHASED, false, "token");
        BillingClient.testPurchases.add(purchase);
        InAppPurchaseActivity pro = openProVersion();

        // Opening the screen alone, with no tap, is enough to store the ad-free flag.
        assertTrue(AppPref.getIsAdfree(context));
        assertTrue(purchase.isAcknowledged());
        assertActivated(pro);
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restart.isShowing());
        assertTrue(shadowOf(restart).getMessage().toString().startsWith("The Pro version is already purchased."));

        // The next open shows the pro version from the stored flag alone.
        BillingClient.testPurchases.clear();
        // With the purchase list now empty, the activated state can only come from the ad-free
        // flag stored by the first open.
        assertActivated(openProVersion());
        assertTrue(AppPref.getIsAdfree(context));
    }

    private InAppPurchaseActivity openProVersion() {
        drawer(home, R.id.nav_pro_version);
        return next(home, InAppPurchaseActivity.class);
    }

    /**
     * The activated state means the buy card is gone and the description mentions activation.
     */
    private static void assertActivated(InAppPurchaseActivity pro) {
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        assertTrue(((TextView) pro.findViewById(R.id.textDesc)).getText().toString().contains("Pro version is activated"));
    }
}
