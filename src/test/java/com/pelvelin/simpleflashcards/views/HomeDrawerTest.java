package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.HomeDriver.click;
import static com.pelvelin.simpleflashcards.views.HomeDriver.handBack;
import static com.pelvelin.simpleflashcards.views.HomeDriver.next;
import static com.pelvelin.simpleflashcards.views.HomeDriver.openHome;
import static com.pelvelin.simpleflashcards.views.HomeDriver.shownNames;
import static com.pelvelin.simpleflashcards.views.HomeDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.test.core.app.ApplicationProvider;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/** The drawer's items, and what Home does when it starts: the notification and exact-alarm prompts, the reminder. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    @Before
    public void setUp() {
        TestDb.fresh();
    }

    private static void pick(HomeActivity home, int item) {
        home.binding.navigation.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        int[] items = {R.id.nav_pro_version, R.id.nav_progress, R.id.nav_need_review, R.id.nav_all_cards,
                R.id.nav_recycle_bin, R.id.nav_import_cards, R.id.nav_settings};
        Class<?>[] screens = {InAppPurchaseActivity.class, ProgressCalendarActivity.class, NeedReviewActivity.class,
                AllCardsActivity.class, DeletedSetsActivity.class, ImportCardsActivity.class, AppSettingsActivity.class};
        HomeActivity home = openHome();
        for (int i = 0; i < items.length; i++) {
            home.binding.drawerLayout.openDrawer(GravityCompat.START);
            pick(home, items[i]);
            Class<? extends Activity> screen = screens[i].asSubclass(Activity.class);
            assertFalse(start(screen, next(home, screen)).isFinishing());
        }
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareRateAndTheLegalPagesLeaveTheApp() {
        HomeActivity home = openHome();
        pick(home, R.id.nav_share);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        pick(home, R.id.nav_terms);
        assertEquals(AppConstant.TERMS_OF_SERVICE_URL, shadowOf(home).getNextStartedActivity().getDataString());
        pick(home, R.id.nav_privacy);
        assertEquals(AppConstant.PRIVACY_POLICY_URL, shadowOf(home).getNextStartedActivity().getDataString());
        pick(home, R.id.nav_rate_us);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void importFromTheDrawerBringsTheNewSetHome() {
        HomeActivity home = openHome();
        pick(home, R.id.nav_import_cards);
        Intent importing = next(home, ImportCardsActivity.class);
        ImportCardsActivity importer = start(ImportCardsActivity.class, importing);
        importer.binding.etWord.setText("cat,gato;dog,perro");
        click(importer.binding.btnNewSet);
        Intent newSet = next(importer, AddSetsCardActivity.class);
        AddSetsCardActivity add = start(AddSetsCardActivity.class, newSet);
        assertEquals(android.view.View.GONE, add.findViewById(R.id.fab_add_cards).getVisibility());
        ((TextView) add.findViewById(R.id.et_name)).setText("Pets");
        click(add.findViewById(R.id.fab_save));
        handBack(importer, newSet, add);
        handBack(home, importing, importer);

        assertEquals(Collections.singletonList("Pets"), shownNames(home));
        assertEquals(2, HomeDriver.adapter(home).getList().get(0).getTotalCards());
    }

    @Test
    public void grantedNotificationsLeadToTheExactAlarmPrompt() {
        HomeActivity home = openHome();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(HomeActivity.RC_NOTIFICATION, asked.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        HomeDriver.idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.exact_alarm_permission_msg), ((TextView) prompt.findViewById(R.id.txt_sub_title)).getText().toString());
        click(prompt.findViewById(R.id.btn_ok));

        Intent setting = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, setting.getAction());
        assertEquals("package:" + home.getPackageName(), setting.getDataString());
    }

    @Test
    public void notificationsDeniedForGoodOpenTheAppSettingsDialog() {
        HomeActivity home = openHome();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        HomeDriver.idle();
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPermissionDeniedBeforeIsAskedAgainWithItsReason() {
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeDriver.idle();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason.isShowing());
        assertEquals(home.getString(R.string.notification_permission),
                ((TextView) reason.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void firstLaunchSchedulesTheReviewReminderOnce() {
        HomeActivity home = openHome();
        assertFalse(AppPref.isFirstLaunch(home));
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
