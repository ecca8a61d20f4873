/*
 * Converts an HTTP date string to epoch milliseconds in UTC. It first tries a day-month-year
 * layout, as in "Sun, 06 Nov 1994 08:49:37 GMT" or "Sunday, 06-Nov-94 08:49:37 GMT", then a
 * month-day-time-year layout, as in "Sun Nov  6 08:49:37 1994". Each part is pulled out by regex
 * group and its digits are converted by hand. Input matching neither layout, or an unknown month
 * name, throws IllegalArgumentException.
 */
package unnamed;

import android.text.format.Time;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpDateParser {
    /**
     * find() searches anywhere in the string, so a leading weekday and a trailing zone name are
     * ignored.
     */
    private static final Pattern DATE_DMY_PATTERN = Pattern.compile("([0-9]{1,2})[- ]([A-Za-z]{3,9})[- ]([0-9]{2,4})[ ]([0-9]{1,2}:[0-9][0-9]:[0-9][0-9])");
    /**
     * The leading space requires something before the month, such as a weekday; the repeated
     * spaces allow a padded single-digit day like "Nov  6".
     */
    private static final Pattern DATE_MDY_PATTERN = Pattern.compile("[ ]([A-Za-z]{3,9})[ ]+([0-9]{1,2})[ ]([0-9]{1,2}:[0-9][0-9]:[0-9][0-9])[ ]([0-9]{2,4})");

    private static final class TimeOfDay {
        int hour;
        int minute;
        int second;

        TimeOfDay(int hour, int minute, int second) {
            this.hour = hour;
            this.minute = minute;
            this.second = second;
        }
    }

    public static long parseHttpDate(String date) {
        int day;
        int month;
        int year;
        TimeOfDay timeOfDay;
        Matcher m = DATE_DMY_PATTERN.matcher(date);
        if (m.find()) {
            day = parseDayOfMonth(m.group(1));
            month = parseMonth(m.group(2));
            year = parseYear(m.group(3));
            timeOfDay = parseTime(m.group(4));
        } else {
            m = DATE_MDY_PATTERN.matcher(date);
            if (m.find()) {
                month = parseMonth(m.group(1));
                day = parseDayOfMonth(m.group(2));
                timeOfDay = parseTime(m.group(3));
                year = parseYear(m.group(4));
            } else {
                throw new IllegalArgumentException();
            }
        }
        // Dates from 2038 on are clamped to the first of January 2038.
        if (year >= 2038) {
            day = 1;
            month = 0;
            year = 2038;
        }
        // Fields are read as UTC; month is 0-based, as parseMonth returns it.
        Time t = new Time(Time.TIMEZONE_UTC);
        t.set(timeOfDay.second, timeOfDay.minute, timeOfDay.hour, day, month, year);
        return t.toMillis(false);
    }

    // Identifies the month (0-based) by the sum of its first three lowercase letters.
    private static int parseMonth(String monthStr) {
        // Example: "jan" gives 106 + 97 + 110 = 313, less 291 leaves 22, so 0 is returned; "dec"
        // gives 300, leaving 9, so 11.
        switch ((Character.toLowerCase(monthStr.charAt(0)) + Character.toLowerCase(monthStr.charAt(1)) + Character.toLowerCase(monthStr.charAt(2))) - 291) {
            case 9:
                return 11;
            case 10:
                return 1;
            case 22:
                return 0;
            case 26:
                return 7;
            case 29:
                return 2;
            case 32:
                return 3;
            case 35:
                return 9;
            case 36:
                return 4;
            case 37:
                return 8;
            case 40:
                return 6;
            case 42:
                return 5;
            case 48:
                return 10;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * 48 is the character code of '0', so "07" becomes 0 * 10 + 7 = 7 and "7" becomes 7.
     */
    private static int parseDayOfMonth(String dayStr) {
        if (dayStr.length() == 2) {
            return ((dayStr.charAt(0) - 48) * 10) + (dayStr.charAt(1) - 48);
        }
        return dayStr.charAt(0) - 48;
    }

    /**
     * Example "12:05:09": the second character is not ':', so hour is 12 and index 2; the step
     * past the colon gives 3, minute is read from 3 and 4 as 5, and second from 6 and 7 as 9. For
     * "9:05:09" every position is one lower.
     */
    private static TimeOfDay parseTime(String timeStr) {
        int index;
        int hour = timeStr.charAt(0) - 48;
        if (timeStr.charAt(1) != ':') {
            hour = (hour * 10) + (timeStr.charAt(1) - 48);
            index = 2;
        } else {
            index = 1;
        }
        index++;
        int index2 = index + 1;
        int minute = ((timeStr.charAt(index) - 48) * 10) + (timeStr.charAt(index2) - 48);
        index = (index2 + 1) + 1;
        return new TimeOfDay(hour, minute, ((timeStr.charAt(index) - 48) * 10) + (timeStr.charAt(index + 1) - 48));
    }

    /**
     * Two digits pivot at 70: "95" gives 1995 and "05" gives 2005. Three digits add 1900, so "105"
     * gives 2005; any other length gives 1970.
     */
    private static int parseYear(String yearStr) {
        if (yearStr.length() == 2) {
            int year = ((yearStr.charAt(0) - 48) * 10) + (yearStr.charAt(1) - 48);
            if (year >= 70) {
                return year + 1900;
            }
            return year + 2000;
        } else if (yearStr.length() == 3) {
            return ((((yearStr.charAt(0) - 48) * 100) + ((yearStr.charAt(1) - 48) * 10)) + (yearStr.charAt(2) - 48)) + 1900;
        } else {
            if (yearStr.length() == 4) {
                return (((((yearStr.charAt(0) - 48) * 1000) + ((yearStr.charAt(1) - 48) * 100)) + ((yearStr.charAt(2) - 48) * 10)) + (yearStr.charAt(3) - 48));
            }
            return 1970;
        }
    }
}
