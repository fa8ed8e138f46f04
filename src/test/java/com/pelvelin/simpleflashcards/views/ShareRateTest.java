/*
 * Tests three Home actions: sharing the app, the rate dialog from the drawer, and the rate dialog
 * on the first back press. Each test starts from a fresh database and a new Home, after resetting
 * the process-wide SplashActivity.isRated flag. The checks read the intents Home starts, the
 * latest dialog and the latest toast, as well as the rate flags stored in AppPref.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share app (job 34), rate us (job 35) and Home's first back press (job 41). */
@RunWith(RobolectricTestRunner.class)
public class ShareRateTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private HomeActivity home;

    @Before
    public void setUp() {
        TestDb.fresh();
        // Process-wide flag: a test before this one may have shown a rate dialog.
        SplashActivity.isRated = false;
        home = home();
    }

    @Test
    public void shareAppSendsTheStoreLinkThroughTheChooser() {
        drawer(home, R.id.nav_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text travels inside the chooser's EXTRA_INTENT as a plain-text ACTION_SEND.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
    }

    @Test
    public void lowRatingFeedbackIsMailedAndTheDialogIsNotOfferedAgain() {
        drawer(home, R.id.nav_rate_us);
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // A rating of 2 already sets the rate-action flag, before any feedback is sent.
        rating.getRatingBarView().setRating(2);
        assertTrue(AppPref.isRateAction(context));
        ((EditText) rating.findViewById(R.id.dialog_rating_feedback)).setText("More languages please");
        rating.getFormSumbitTextView().performClick();

        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent is an ACTION_SENDTO whose selector holds a "mailto:" data URI, and its
        // body starts with the typed feedback.
        assertEquals("mailto:", mail.getSelector().getData().toString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More languages please"));

        drawer(home, R.id.nav_rate_us);
        // Once feedback has been sent, the rate-us item shows a toast instead of opening the
        // dialog again.
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogShowsTheRateAndSubmitButtonsInTheTitleColour() {
        drawer(home, R.id.nav_rate_us);
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        // Both the rate button and the submit button use the colour R.color.f1.
        assertEquals(context.getColor(R.color.f1), rating.getPositiveButtonTextView().getCurrentTextColor());
        assertEquals(context.getColor(R.color.f1), rating.getFormSumbitTextView().getCurrentTextColor());
    }

    @Test
    public void firstBackOnHomeShowsTheRateDialogAndTheNextLeaves() {
        // The first back press opens the rating dialog, stores the rate-us flag and leaves Home
        // running.
        home.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        assertFalse(home.isFinishing());
        assertTrue(AppPref.IsRateUs(context));

        rating.dismiss();
        idle();
        // After the dialog is dismissed, the next back press finishes Home.
        home.onBackPressed();
        idle();
        assertTrue(home.isFinishing());
    }
}
