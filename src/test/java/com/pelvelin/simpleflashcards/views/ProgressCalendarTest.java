/*
 * Robolectric tests of the progress calendar reached from Home's drawer. setUp seeds, for the
 * current time, one set with two cards, one review of a card and two history rows, plus one more
 * history row on a fixed day of the previous month. The tests expect the calendar to mark only the
 * days with history in the shown month, and a tapped day to open a sheet with that day's counts.
 * The helpers read the RobotoCalendarView's own child layout: child 0 holds the header buttons,
 * and the rows from index 2 on hold the weeks, whose visible cells show the day numbers.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.models.ReviewsHistoryModel;
import com.pelvelin.simpleflashcards.models.ReviewsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Progress calendar, jobs 141-144 and the day's progress sheet (175). */
@RunWith(RobolectricTestRunner.class)
public class ProgressCalendarTest {

    /**
     * Taken once per test instance, so the seeded rows, today and the sheet's date all come from
     * the same instant.
     */
    private final Calendar now = Calendar.getInstance();
    private int today;
    private int dayLastMonth;

    @Before
    public void setUp() {
        AppDatabase db = TestDb.fresh();
        TestDb.addSet(db, "s1", "Numbers", now.getTimeInMillis(), "one", "uno", "two", "dos");
        // One review row for a card, which the test expects as the day's one card studied.
        db.reviews_dao().insertData(new ReviewsModel("r1", "s1-0", now.getTimeInMillis(), true));
        db.reviewsHistory_dao().insertData(new ReviewsHistoryModel("h1", now.getTimeInMillis()));
        db.reviewsHistory_dao().insertData(new ReviewsHistoryModel("h2", now.getTimeInMillis()));
        today = now.get(Calendar.DAY_OF_MONTH);
        // The previous month's day must differ from today's number, so that a wrong month would be
        // visible in the marked days: today 15 gives 16, any other day gives 15, and both days
        // exist in every month.
        dayLastMonth = today == 15 ? 16 : 15;
        Calendar lastMonth = (Calendar) now.clone();
        // Starting from the 1st, stepping back one month and then setting dayLastMonth puts h3 on
        // that day of the previous month; for example, 20 March gives 15 February.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, dayLastMonth);
        db.reviewsHistory_dao().insertData(new ReviewsHistoryModel("h3", lastMonth.getTimeInMillis()));
    }

    @Test
    public void theDaysWithReviewsAreMarkedAndADayOpensItsProgress() {
        ProgressCalendarActivity progress = open();
        RobotoCalendarView calendar = progress.findViewById(R.id.roboto_calendar_picker);
        // Only today is marked in the current month, although two history rows fall on it.
        assertEquals(String.valueOf(today), markedDays(calendar));

        // The cell that holds the day's text is the clickable view, so the click goes to the
        // text's parent.
        click((View) day(calendar, today).getParent());
        DialogFragment sheet = (DialogFragment) progress.getSupportFragmentManager().findFragmentByTag("ProgressBottomSheet");
        assertNotNull(sheet);
        String date = new SimpleDateFormat("dd/MM/yyyy").format(now.getTime());
        // The sheet's texts joined by "|"; its date uses dd/MM/yyyy, and the expected counts of 2
        // new cards, 2 reviews completed and 1 card studied match the number of cards, history
        // rows and reviews seeded for today.
        assertEquals("Cards Progress as on  - " + date + " |New cards|2|Reviews completed|2|Cards studied|1",
                String.join("|", texts(sheet.getView())));

        header(calendar, 3).performClick(); // close
        // The close button in the header finishes the activity.
        assertTrue(progress.isFinishing());
    }

    @Test
    public void anotherMonthShowsItsOwnReviewDays() {
        ProgressCalendarActivity progress = open();
        RobotoCalendarView calendar = progress.findViewById(R.id.roboto_calendar_picker);

        header(calendar, 0).performClick(); // previous month
        // The previous month marks only the day of h3.
        assertEquals(String.valueOf(dayLastMonth), markedDays(calendar));

        header(calendar, 2).performClick(); // next month: this one again
        assertEquals(String.valueOf(today), markedDays(calendar));
    }

    /** Home's drawer: Progress. */
    private static ProgressCalendarActivity open() {
        HomeActivity home = home();
        drawer(home, R.id.nav_progress);
        return next(home, ProgressCalendarActivity.class);
    }

    /** The calendar's header buttons: 0 previous month, 2 next month, 3 close. */
    private static View header(RobotoCalendarView calendar, int index) {
        // The header is the calendar's first child, and its buttons are read by index.
        return ((ViewGroup) calendar.getChildAt(0)).getChildAt(index);
    }

    /** The shown month's cell text of the day. */
    private static TextView day(RobotoCalendarView calendar, int dayOfMonth) {
        for (TextView text : days(calendar)) {
            // Matches the cell text exactly, so that 1 doesn't match 11, for example.
            if (String.valueOf(dayOfMonth).contentEquals(text.getText())) return text;
        }
        throw new AssertionError("no day " + dayOfMonth);
    }

    /** The shown month's days drawn with a mark, e.g. "3 15". */
    private static String markedDays(RobotoCalendarView calendar) {
        StringBuilder marked = new StringBuilder();
        for (TextView text : days(calendar)) {
            // A cell counts as marked when its day text has a background drawable.
            if (text.getBackground() != null) marked.append(marked.length() == 0 ? "" : " ").append(text.getText());
        }
        return marked.toString();
    }

    private static java.util.List<TextView> days(RobotoCalendarView calendar) {
        java.util.List<TextView> days = new java.util.ArrayList<>();
        // Rows before index 2 hold no day cells, so the scan starts at 2.
        for (int row = 2; row < calendar.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(row);
            for (int col = 0; col < week.getChildCount(); col++) {
                ViewGroup cell = (ViewGroup) week.getChildAt(col);
                // Hidden cells are skipped, so only the shown month's days are collected; each
                // cell's first child is its day text.
                if (cell.getVisibility() == View.VISIBLE) days.add((TextView) cell.getChildAt(0));
            }
        }
        return days;
    }
}
