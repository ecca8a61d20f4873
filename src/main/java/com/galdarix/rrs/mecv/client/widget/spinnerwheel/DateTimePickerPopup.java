/*
 * Shows a full-screen popup with three wheels for picking a date, an hour and a minute, and hands
 * the listener the chosen time as text. The constructor inflates the layout, wires the buttons,
 * and puts adapters over the dateLabels and hourLabels lists on the wheels. initWheels then fills
 * those lists and attaches changing listeners to the date and hour wheels. On submit, onClick
 * passes the listener null when sendNow is set. Otherwise it reads the three wheel indices and
 * builds a "yyyy-MM-dd HH:mm:00" string through formatSelection, whose helpers share and overwrite
 * the year, month, day, hour and minute fields.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galdarix.rrs.mecv.client.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.NumericScrollerAdapter;
import unnamed.StringScrollerAdapter;

public class DateTimePickerPopup extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private WheelVerticalView dateWheel;
    public Context context;
    private View submitButton;
    private View cancelButton;
    private View titleView;
    private TimeSelectListener listener;
    private View anchorView;
    private int year;
    private String month;
    private String day;
    private String hour;
    private String minute;
    /**
     * Starts as true, so unless something outside this class clears it, submit passes null to the
     * listener instead of a formatted time.
     */
    public boolean sendNow = true;
    /**
     * populateDates advances this shared calendar in place: it moves one day, then eight more, so
     * it ends nine days after the moment the popup was created rather than at the current time.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Labels for the date wheel: the today label, the tomorrow label, then eight yyyy-MM-dd
     * strings, ten items after populateDates runs once.
     */
    private ArrayList<String> dateLabels = new ArrayList<>();
    /**
     * Labels for the hour wheel; populateHours puts the immediate label at index 0 and two-digit
     * hours after the current one behind it.
     */
    ArrayList<String> hourLabels = new ArrayList<>();
    private final String numberFormat = "%02d";
    private ArrayList<String> spareLabels = new ArrayList<>();
    WheelVerticalView hourWheel;
    WheelVerticalView minuteWheel;
    /**
     * Holds the result of the most recent formatSelection call.
     */
    public String selectedTime;

    public DateTimePickerPopup(Context mContext) {
        super(mContext);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A translucent black fill over the full-screen popup dims the screen behind the picker.
        this.setBackgroundDrawable(new ColorDrawable(0x60000000));
        this.setOutsideTouchable(true);
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        contentView = mLayoutInflater.inflate(R.layout.pw_options, null);
        submitButton = contentView.findViewById(R.id.btnSubmit);
        submitButton.setTag("submit");
        cancelButton = contentView.findViewById(R.id.btnCancel);
        cancelButton.setTag("cancel");
        titleView = contentView.findViewById(R.id.tv);
        // The title view shares the cancel tag, so tapping it dismisses the popup just like the
        // cancel button; onClick dispatches purely on these tags.
        titleView.setTag("cancel");
        titleView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        dateWheel = (WheelVerticalView) contentView.findViewById(R.id.options1);
        hourWheel = (WheelVerticalView) contentView.findViewById(R.id.options2);
        minuteWheel = (WheelVerticalView) contentView.findViewById(R.id.options3);
        StringScrollerAdapter dateAdapter = new StringScrollerAdapter(mContext, dateLabels);
        StringScrollerAdapter hourAdapter = new StringScrollerAdapter(mContext, hourLabels);
        // Minutes use a numeric 0-59 adapter, so the minute wheel's item index equals the minute;
        // the wheel starts hidden.
        NumericScrollerAdapter minuteAdapter = new NumericScrollerAdapter(mContext, 0, 59, numberFormat);
        dateAdapter.setTextSize(16);
        hourAdapter.setTextSize(16);
        minuteAdapter.setTextSize(16);
        dateWheel.setViewAdapter(dateAdapter);
        hourWheel.setViewAdapter(hourAdapter);
        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.setVisibility(View.INVISIBLE);
        this.setContentView(contentView);
        // Fills dateLabels and hourLabels, which were handed to the adapters above, and attaches
        // the changing listeners to the date and hour wheels.
        initWheels();
    }

    /**
     * Only this constructor sets context and anchorView, and show() places the popup against
     * anchorView.
     */
    public DateTimePickerPopup(Context mContext, View anchor) {
        this(mContext);
        this.context = mContext;
        this.anchorView = anchor;
    }

    public DateTimePickerPopup setOnTimeSelectListener(TimeSelectListener timeSelectListener) {
        this.listener = timeSelectListener;
        return this;
    }

    /**
     * 初始化时间控件
     */
    public void initWheels() {

        populateDates();
        populateHours();
        dateWheel.addChangingListener(new DateWheelChangingListener(this));
        hourWheel.addChangingListener(new HourWheelChangingListener(this));
    }

    /**
     * Rebuilds the hour labels from the clock at call time: the immediate label first, then every
     * hour after the current one up to 23. At 14:20 that gives the immediate label plus 15 through
     * 23, ten items; during hour 23 only the immediate label remains.
     */
    final void populateHours() {
        hour = String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        hourLabels.clear();
        hourLabels.add("立即发货");
        for (int i = Integer.parseInt(hour) + 1; i < 24; i++) {
            String h = String.format(numberFormat, i);
            hourLabels.add(h);
        }
    }

    /**
     * Adds the today and tomorrow labels, then formats eight further days as yyyy-MM-dd, so the
     * dated labels run from two to nine days after now.
     */
    private void populateDates() {
        String today = "今天";
        String tomorrow = "明天";
        dateLabels.add(today);
        dateLabels.add(tomorrow);
        // Steps past tomorrow, which already has its own label, so the loop's first formatted date
        // is the day after tomorrow.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 1000 * 60 * 60 * 24);
        for (int i = 1; i < 9; i++) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 1000 * 60 * 60 * 24);
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
            simpleDateFormat.applyPattern("yyyy-MM-dd");
            String showDate = simpleDateFormat.format(calendar.getTime());
            dateLabels.add(showDate);
        }
    }

    /**
     * Places the popup at the bottom of the anchor's window; anchorView stays null unless the
     * two-argument constructor was used.
     */
    public void show() {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Chooses the formatter from the date label's text, not its index. Today with the immediate
     * label selected gives the current time, and other hours today take the hour from the label
     * text. Tomorrow and later dates format the hour index itself as two digits. For example, a
     * yyyy-MM-dd label with hour index 9 and minute index 5 gives that label followed by "
     * 09:05:00".
     */
    public String formatSelection(int currentDateItem, int currentHourItem, int currentMinuteItem) {
        if (dateLabels.get(currentDateItem).equals("今天")) {
            if (hourLabels.size() != 0 && hourLabels.get(currentHourItem).equals("立即发货")) {
                selectedTime = formatNow();
            } else {
                selectedTime = formatTodayAt(currentHourItem, currentMinuteItem);
            }
        } else if (dateLabels.get(currentDateItem).equals("明天")) {
            selectedTime = formatTomorrowAt(currentHourItem, currentMinuteItem);
        } else {
            selectedTime = dateLabels.get(currentDateItem) + " " + String.format(numberFormat, currentHourItem)
                    + ":" + String.format(numberFormat, currentMinuteItem) + ":00";
        }
        return selectedTime;
    }


    /**
     * Combines today's zero-padded date, the hour label's text and the minute index padded to two
     * digits; the seconds are always 00.
     */
    private String formatTodayAt(int currentHourItem, int currentMinuteItem) {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1 + "";
        day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
        minute = calendar.get(Calendar.MINUTE) + "";
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            month = "0" + month;
        }
        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
            day = "0" + day;
        }
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
            hour = "0" + hour;
        }
        if (calendar.get(Calendar.MINUTE) < 10) {
            minute = "0" + minute;
        }
        return year + "-" + month + "-" + day + " " + hourLabels.get(currentHourItem)
                + ":" + String.format(numberFormat, currentMinuteItem) + ":00";
    }

    /**
     * Builds the current date and time to the minute, padding each part below 10 with a leading
     * zero (9 becomes "09"); the seconds are fixed at 00.
     */
    private String formatNow() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1 + "";
        day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
        minute = calendar.get(Calendar.MINUTE) + "";
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            month = "0" + month;
        }
        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
            day = "0" + day;
        }
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
            hour = "0" + hour;
        }
        if (calendar.get(Calendar.MINUTE) < 10) {
            minute = "0" + minute;
        }
        return year + "-" + month + "-" + day + " "
                + hour + ":" + minute + ":00";
    }

    /**
     * Adds 24 hours of milliseconds to now to get tomorrow's year, month and day, then appends the
     * hour and minute indices, each padded to two digits.
     */
    private String formatTomorrowAt(int currentHourItem, int currentMinuteItem) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 1000 * 60 * 60 * 24);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1 + "";
        day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            month = "0" + month;
        }
        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
            day = "0" + day;
        }
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
            hour = "0" + hour;
        }
        if (calendar.get(Calendar.MINUTE) < 10) {
            minute = "0" + minute;
        }
        return year + "-" + month + "-" + day + " "
                + String.format(numberFormat, currentHourItem) + ":"
                + String.format(numberFormat, currentMinuteItem) + ":00";
    }

    /**
     * Every submit path ends in dismiss, so the popup closes whether or not a listener is set; the
     * tag cast expects one of the string tags set in the constructor.
     */
    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals("cancel")) {
            dismiss();
        } else {
            if (listener != null) {
                if (sendNow) {
                    listener.onTimeSelected(null);
                } else {
                    int currentDateItem = dateWheel.getCurrentItem();
                    int currentHourItem = hourWheel.getCurrentItem();
                    int currentMinuteItem = minuteWheel.getCurrentItem();
                    // The wheel indices are read at the moment of the press, so the text reflects
                    // whatever the wheels show then.
                    String selectedTime = formatSelection(currentDateItem, currentHourItem, currentMinuteItem);
                    listener.onTimeSelected(selectedTime);
                }
            }
            dismiss();
        }
    }

    public interface TimeSelectListener {
        void onTimeSelected(String selectedTime);
    }
}
