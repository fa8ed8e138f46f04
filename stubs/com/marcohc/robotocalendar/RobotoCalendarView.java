// Stand-in for RobotoCalendarView (a small month view built in code): not served by any registry here; see the class comment.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for RobotoCalendarView (com.marcohc.robotocalendar), which is not served here: a small
 * working month view built in code, written from the app's calls (ProgressCalendarActivity).
 * A header (previous month, month title, next month, close), a row of week day names and a grid
 * of 6 x 7 day cells. Previous / next change the shown month, then call the listener; close only
 * calls the listener. A tap or long tap on a day calls the listener with that day at 00:00.
 * markCircleImage2(date, colour) draws a circle of that colour behind the date's day whenever its
 * month is shown; setMarkList(days) keeps only the marks whose day of month is in the list.
 * Inflatable from XML.
 */
public class RobotoCalendarView extends LinearLayout {
    private final Calendar shownMonth = Calendar.getInstance();
    /** Marked dates (year * 10000 + month * 100 + day) and their colours. */
    private final Map<Integer, Integer> marks = new HashMap<>();
    private final TextView title;
    private final TextView[] weekDays = new TextView[7];
    private final FrameLayout[] cells = new FrameLayout[42];
    private final TextView[] cellTexts = new TextView[42];
    private RobotoCalendarListener listener;
    private boolean shortWeekDays;

    public RobotoCalendarView(Context context) {
        this(context, null);
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView left = headerButton("\u2039");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView right = headerButton("\u203A");
        TextView close = headerButton("\u2715");
        header.addView(left, new LayoutParams(dp(48), dp(48)));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(right, new LayoutParams(dp(48), dp(48)));
        header.addView(close, new LayoutParams(dp(48), dp(48)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            weekDays[i] = new TextView(context);
            weekDays[i].setGravity(Gravity.CENTER);
            weekRow.addView(weekDays[i], new LayoutParams(0, dp(32), 1));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < 6; row++) {
            LinearLayout days = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                int i = row * 7 + col;
                cellTexts[i] = new TextView(context);
                cellTexts[i].setGravity(Gravity.CENTER);
                cells[i] = new FrameLayout(context);
                cells[i].addView(cellTexts[i], new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
                cells[i].setOnClickListener(v -> {
                    if (listener != null) listener.onDayClick((Date) v.getTag());
                });
                cells[i].setOnLongClickListener(v -> {
                    if (listener != null) listener.onDayLongClick((Date) v.getTag());
                    return true;
                });
                days.addView(cells[i], new LayoutParams(0, dp(44), 1));
            }
            addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        left.setOnClickListener(v -> {
            shownMonth.add(Calendar.MONTH, -1);
            drawMonth();
            if (listener != null) listener.onLeftButtonClick();
        });
        right.setOnClickListener(v -> {
            shownMonth.add(Calendar.MONTH, 1);
            drawMonth();
            if (listener != null) listener.onRightButtonClick();
        });
        close.setOnClickListener(v -> {
            if (listener != null) listener.onCloseButtonClick();
        });
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        drawWeekDays();
        drawMonth();
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /** true: one-letter week day names; false: the short names (Mon, Tue...). */
    public void setShortWeekDays(boolean shortWeekDays) {
        this.shortWeekDays = shortWeekDays;
        drawWeekDays();
    }

    /** Shows or hides the month title. */
    public void showDateTitle(boolean show) {
        title.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /** Shows the month of the date. */
    public void setDate(Date date) {
        shownMonth.setTime(date);
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        drawMonth();
    }

    /** Marks the date's day with a circle of the colour (e.g. "#5d73d1"). */
    public void markCircleImage2(Date date, String colorHex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        marks.put(key(calendar), Color.parseColor(colorHex));
        drawMonth();
    }

    /** The marked days of the month ("01".."31"): marks on other days are removed. */
    public void setMarkList(List<String> markList) {
        Set<Integer> days = new HashSet<>();
        for (String day : markList) days.add(Integer.parseInt(day.trim()));
        marks.keySet().removeIf(k -> !days.contains(k % 100));
        drawMonth();
    }

    private void drawWeekDays() {
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int first = shownMonth.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            String name = names[(first - 1 + i) % 7 + 1];
            weekDays[i].setText(shortWeekDays ? name.substring(0, 1).toUpperCase() : name);
        }
    }

    private void drawMonth() {
        title.setText(new SimpleDateFormat("MMMM yyyy").format(shownMonth.getTime()));
        Calendar day = (Calendar) shownMonth.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        int length = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int today = key(Calendar.getInstance());
        for (int i = 0; i < cells.length; i++) {
            int dayOfMonth = i - offset + 1;
            TextView text = cellTexts[i];
            if (dayOfMonth < 1 || dayOfMonth > length) {
                cells[i].setVisibility(INVISIBLE);
                continue;
            }
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            cells[i].setVisibility(VISIBLE);
            cells[i].setTag(day.getTime());
            text.setText(String.valueOf(dayOfMonth));
            text.setTypeface(key(day) == today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            Integer colour = marks.get(key(day));
            if (colour != null) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(colour);
                text.setBackground(circle);
                text.setTextColor(Color.WHITE);
            } else {
                text.setBackground(null);
                text.setTextColor(title.getTextColors());
            }
        }
    }

    private TextView headerButton(String label) {
        TextView button = new TextView(getContext());
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        return button;
    }

    private static int key(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface RobotoCalendarListener {
        void onDayClick(Date date);

        void onDayLongClick(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();

        void onCloseButtonClick();
    }
}
