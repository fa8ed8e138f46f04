/*
 * Shows a month calendar with a circle on each day that has review history, and opens a bottom
 * sheet with that day's progress when a day is tapped. currentCalendar tracks the displayed month:
 * the arrow callbacks shift it by one month, query reviewsHistory_dao for that month's day
 * numbers, and mark each day through setMark, which builds its date from currentCalendar. The
 * first month comes from the current time in intiView.
 */
package com.pelvelin.simpleflashcards.views;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ViewProgressCalendarBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.views.DialogFragments.ProgressDrawerBottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ProgressCalendarActivity extends AppCompatActivity implements RobotoCalendarView.RobotoCalendarListener {
    ViewProgressCalendarBinding binding;
    AppDatabase database;
    /**
     * Month shown by the calendar; setMark reads its year and month, so it has to be moved before
     * any days are marked.
     */
    private Calendar currentCalendar = Calendar.getInstance();
    /**
     * Day-of-month strings for the displayed month, as returned by getProgressDays.
     */
    List<String> recordMarkList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_progress_calendar);
        database = AppDatabase.getAppDatabase(this);
        intiView();
    }

    @SuppressLint("ResourceAsColor")
    public void setToolbar() {
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // setSpan bolds characters 0 to 8, so menu_progress must be at least 8 characters long.
        SpannableStringBuilder SS = new SpannableStringBuilder(getResources().getString(R.string.menu_progress));
        SS.setSpan(
                new StyleSpan(Typeface.BOLD),
                0, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + SS + "</b></font>"));
    }

    private void intiView() {
        binding.robotoCalendarPicker.setRobotoCalendarListener(this);
        binding.robotoCalendarPicker.setShortWeekDays(false);
        binding.robotoCalendarPicker.showDateTitle(true);
        binding.robotoCalendarPicker.setDate(new Date());
        setViewListeners();
        // currentCalendar was also created from the current time, so this query and the marks from
        // setMark refer to the same month.
        recordMarkList = database.reviewsHistory_dao().getProgressDays(AppConstant.getMonthYear(System.currentTimeMillis()));
        setMarkDateOfRecord(recordMarkList);
        binding.robotoCalendarPicker.setMarkList(recordMarkList);
    }

    public void setMarkDateOfRecord(List<String> recordList) {
        for (String item : recordList) {
            // Each entry must be a plain integer string; Integer.parseInt throws
            // NumberFormatException otherwise.
            setMark(Integer.parseInt(item));
        }
    }

    /**
     * Marks a day in the year and month held by currentCalendar, which follows the month the
     * calendar shows. For example, day "7" marks the 7th of that month. The time of day stays as
     * returned by getInstance.
     */
    public void setMark(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
        // Calendar is lenient by default, so a day past the month's end rolls into the next month
        // instead of failing.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        binding.robotoCalendarPicker.markCircleImage2(calendar.getTime(), "#5d73d1");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    public void onDayClick(Date date) {
        // Passes the tapped day as epoch milliseconds to the sheet.
        showProgressBottomSheetDialog(date.getTime());
    }

    @Override
    public void onDayLongClick(Date date) {
    }

    @Override
    public void onRightButtonClick() {
        // Navigation and marking are skipped while the list is null.
        if (recordMarkList != null) {
            recordMarkList.clear();
            // Moved before the query so getMonthYear and setMark both use the new month, for
            // example stepping from March to April.
            currentCalendar.add(Calendar.MONTH, 1);
            recordMarkList = database.reviewsHistory_dao().getProgressDays(AppConstant.getMonthYear(currentCalendar.getTimeInMillis()));
            setMarkDateOfRecord(recordMarkList);
            binding.robotoCalendarPicker.setMarkList(recordMarkList);
        }
    }

    @Override
    public void onLeftButtonClick() {
        if (recordMarkList != null) {
            recordMarkList.clear();
            // Mirrors onRightButtonClick one month back; Calendar.add turns January into December
            // of the previous year.
            currentCalendar.add(Calendar.MONTH, -1);
            recordMarkList = database.reviewsHistory_dao().getProgressDays(AppConstant.getMonthYear(currentCalendar.getTimeInMillis()));
            setMarkDateOfRecord(recordMarkList);
            binding.robotoCalendarPicker.setMarkList(recordMarkList);
        }
    }

    @Override
    public void onCloseButtonClick() {
        onBackPressed();
    }

    public void showProgressBottomSheetDialog(long progress_mili) {
        ProgressDrawerBottomSheetDialog bottomSheetFragment;
        bottomSheetFragment = ProgressDrawerBottomSheetDialog.newInstance(progress_mili);
        // Tapping outside or pressing back dismisses the sheet.
        bottomSheetFragment.setCancelable(true);
        // The tag lets the fragment manager find this sheet later.
        bottomSheetFragment.show(getSupportFragmentManager(), "ProgressBottomSheet");
    }

    private void setViewListeners() {
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home closes the activity; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
