/*
 * Checks Home's navigation drawer and the permission prompts Home raises at start-up, under
 * Robolectric. Most tests tap a drawer item and check which screen or intent was started. The
 * import test carries a new set through the import and add-set screens and back to Home. The
 * permission tests start Home with exact alarms disallowed in the alarm shadow, then feed an
 * answer to the notification request into onRequestPermissionsResult. idle() is called after that
 * answer so the work it queues runs before the checks.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.setNames;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static com.pelvelin.simpleflashcards.UserSteps.start;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The drawer's items, and the notification and exact-alarm prompts Home starts with. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    @Before
    public void setUp() {
        // Only the database is reset; these tests read their data through Home, so no field keeps
        // it.
        TestDb.fresh();
    }

    /** Home as it first starts: notifications not yet allowed, exact alarms not allowed. */
    private static HomeActivity firstStart() {
        // This has to be set before Home starts, because the prompts are raised during start-up.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        return start(HomeActivity.class, null);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // items and screens are parallel arrays: items[i] must open screens[i], so a new drawer
        // entry needs its screen at the same index.
        int[] items = {R.id.nav_pro_version, R.id.nav_progress, R.id.nav_need_review, R.id.nav_all_cards,
                R.id.nav_recycle_bin, R.id.nav_import_cards, R.id.nav_settings};
        Class<?>[] screens = {InAppPurchaseActivity.class, ProgressCalendarActivity.class, NeedReviewActivity.class,
                AllCardsActivity.class, DeletedSetsActivity.class, ImportCardsActivity.class, AppSettingsActivity.class};
        HomeActivity home = home();
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened again before each item, since picking an item closes it, as the
            // last assert checks.
            home.binding.drawerLayout.openDrawer(GravityCompat.START);
            drawer(home, items[i]);
            // asSubclass narrows Class<?> to an Activity class for next; each screen opened must
            // not be finishing.
            assertFalse(next(home, screens[i].asSubclass(Activity.class)).isFinishing());
        }
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        HomeActivity home = home();
        drawer(home, R.id.nav_terms);
        // Terms and privacy open an ACTION_VIEW intent whose data is the AppConstant URL, not a
        // screen inside the app.
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(AppConstant.TERMS_OF_SERVICE_URL, terms.getDataString());
        drawer(home, R.id.nav_privacy);
        assertEquals(AppConstant.PRIVACY_POLICY_URL, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void importFromTheDrawerBringsTheNewSetHome() {
        HomeActivity home = home();
        drawer(home, R.id.nav_import_cards);
        ImportCardsActivity importer = next(home, ImportCardsActivity.class);
        // The text holds two pairs separated by ';' with ',' inside each pair, and the imported
        // set ends up with 2 cards.
        importer.binding.etWord.setText("cat,gato;dog,perro");
        click(importer.binding.btnNewSet);
        AddSetsCardActivity add = next(importer, AddSetsCardActivity.class);
        // Reached from the importer, the add-set screen hides its add-cards button.
        assertEquals(View.GONE, add.findViewById(R.id.fab_add_cards).getVisibility());
        ((TextView) add.findViewById(R.id.et_name)).setText("Pets");
        click(add.findViewById(R.id.fab_save));
        // Results go back in reverse order of opening: add-set to importer, then importer to Home.
        returnResult(importer, add);
        returnResult(home, importer);

        assertEquals(Collections.singletonList("Pets"), setNames(home));
        assertEquals(2, sets(home).getList().get(0).getTotalCards());
    }

    @Test
    public void grantedNotificationsLeadToTheExactAlarmPrompt() {
        HomeActivity home = firstStart();
        // On start, Home requests POST_NOTIFICATIONS with request code RC_NOTIFICATION.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(HomeActivity.RC_NOTIFICATION, asked.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        // The grant is recorded in the application shadow as well as passed in the result array,
        // so a later permission check sees it granted.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // With exact alarms disallowed, a granted notification permission leads to a dialog whose
        // subtitle is exact_alarm_permission_msg.
        assertEquals(home.getString(R.string.exact_alarm_permission_msg), text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_sub_title)));
        clickInLatestDialog(R.id.btn_ok);

        Intent setting = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, setting.getAction());
        // OK opens the system exact-alarm settings, with "package:" plus this app's package name
        // as the data.
        assertEquals("package:" + home.getPackageName(), setting.getDataString());
    }

    @Test
    public void notificationsDeniedForGoodOpenTheAppSettingsDialog() {
        HomeActivity home = firstStart();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // With no rationale flag set, this denial counts as final, so Home sends the user to the
        // EasyPermissions app-settings dialog instead of asking again.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity", settings.getComponent().getClassName());
        // resolveActivity must find the started activity, so it is registered where the test can
        // see it.
        assertNotNull(home.getPackageManager().resolveActivity(settings, 0));
    }

    @Test
    public void aPermissionDeniedBeforeIsAskedAgainWithItsReason() {
        Context app = ApplicationProvider.getApplicationContext();
        // Set before Home starts so the rationale check at start-up sees true. Home then shows a
        // dialog with the notification_permission text first.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        HomeActivity home = firstStart();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason.isShowing());
        assertEquals(home.getString(R.string.notification_permission), text(reason.findViewById(android.R.id.message)));
    }
}
