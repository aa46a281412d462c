/*
 * Formats and parses dates with SimpleDateFormat, making a new formatter on each call, and turns
 * "yyyy-MM-dd HH:mm:ss" timestamps into labels relative to today. Most methods go through
 * formatWithPattern or parse2, which use the device's default locale and time zone. parse2 catches
 * parse errors and returns null. Callers that then use the result, such as toMillis and both
 * relative formatters, throw NullPointerException on text that does not match the pattern.
 */
package com.daldaro.woosay.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.daldaro.woosay.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

    public static long toMillis(String datePublished) {
        return parseDateTime(datePublished).getTime();
    }

    public static String today() {
        return nowWithPattern("yyyy-MM-dd");
    }

    public static String formatRelativeTime(String dateTimeStr, Context context, boolean appendMonth) {
        Calendar calSource = Calendar.getInstance();
        Date parsedSourceTime = DateUtil.parseDateTime(dateTimeStr);
        calSource.setTime(parsedSourceTime);
        Date now = new Date();
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(now);
        // Hour, minute, second and millisecond are cleared, so the "today" cut-off is midnight.
        // Times after it, including future ones, show as "HH:mm".
        calNow.set(Calendar.HOUR_OF_DAY, 0);
        calNow.set(Calendar.MINUTE, 0);
        calNow.set(Calendar.SECOND, 0);
        calNow.set(Calendar.MILLISECOND, 0);
        String result = "";
        if (calSource.after(calNow)) {
            result = new SimpleDateFormat("HH:mm").format(parsedSourceTime);
        } else {
            // Moving the cut-off back one day makes the next branch cover yesterday from midnight
            // on. Anything earlier uses "M/d HH:mm", where month and day are not padded, so month
            // 3 day 5 at 09:05 prints as "3/5 09:05".
            calNow.add(Calendar.DATE, -1);
            if (calSource.after(calNow)) {
                String sourceTimeString = new SimpleDateFormat("HH:mm").format(parsedSourceTime);
                // With appendMonth false only the localized yesterday label is shown; with true it
                // is followed by a space and the time, such as " 21:40".
                result = !appendMonth ? context.getString(R.string.yesterday) : context
                        .getString(R.string.yesterday) + " " + sourceTimeString;
            } else {
                result = new SimpleDateFormat("M/d HH:mm").format(parsedSourceTime);
            }
        }
        return result;
    }

    /**
     * This is the same second-precision pattern that parseDateTime reads, so format2 output parses
     * back.
     */
    final public static String format2(Date date) {
        return formatWithPattern(date, "yyyy-MM-dd HH:mm:ss");
    }

    @SuppressLint("SimpleDateFormat")
    final public static String formatWithPattern(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * When the text does not match the pattern, this returns null instead of throwing; the stack
     * trace is only printed.
     */
    final public static Date parse2(String dateStr, String pattern) {
        Date date = null;
        try {
            date = new SimpleDateFormat(pattern).parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    final public static String now() {
        return format2(new Date());
    }

    final public static String nowWithPattern(String pattern) {
        return formatWithPattern(new Date(), pattern);
    }

    /**
     * Uses the same midnight and yesterday cut-offs as formatRelativeTime, but joins the parts
     * with ";" so a caller can split label from time. Today also gets its own localized label
     * here.
     */
    public static String formatRelativeTimeWithSemicolon(String dateTimeStr, Context context, boolean appendMonth) {
        Calendar calSource = Calendar.getInstance();
        Date parsedSourceTime = DateUtil.parseDateTime(dateTimeStr);
        calSource.setTime(parsedSourceTime);
        Date now = new Date();
        Calendar calNow = Calendar.getInstance();
        calNow.setTime(now);
        calNow.set(Calendar.HOUR_OF_DAY, 0);
        calNow.set(Calendar.MINUTE, 0);
        calNow.set(Calendar.SECOND, 0);
        calNow.set(Calendar.MILLISECOND, 0);
        String result = "";
        if (calSource.after(calNow)) {
            String sourceTimeString = new SimpleDateFormat("HH:mm").format(parsedSourceTime);
            // The result is the today label, ";" and the time, for example ";08:15" after the
            // label.
            result = context.getString(R.string.today) + ";" + sourceTimeString;
        } else {
            calNow.add(Calendar.DATE, -1);
            if (calSource.after(calNow)) {
                String sourceTimeString = new SimpleDateFormat("HH:mm").format(parsedSourceTime);
                // When appendMonth is false the yesterday label stands alone, with no ";" at all.
                result = !appendMonth ? context.getString(R.string.yesterday) : context
                        .getString(R.string.yesterday) + ";" + sourceTimeString;
            } else {
                // The pattern has one space between date and time, so the replace turns the output
                // into the form "yyyy.MM.dd;HH:mm".
                result = new SimpleDateFormat("yyyy.MM.dd HH:mm").format(parsedSourceTime).replace(" ", ";");
            }
        }
        return result;
    }

    /**
     * Parses and re-formats with the same pattern, which normalizes text the parser accepts; for
     * example, a month written as 1 comes back as 01. Text that cannot be parsed yields the
     * current time in that pattern instead.
     */
    public static String reformat(String pattern, String dateTimeStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String result = "";
        Date date = null;
        try {
            date = formatter.parse(dateTimeStr);
            result = formatter.format(date);
        } catch (ParseException e) {
            result = formatter.format(new Date());
        }
        return result;
    }

    final public static String formatDate(Date date) {
        return formatWithPattern(date, "yyyy-MM-dd");
    }

    final public static String nowSlashed() {
        return formatWithPattern(new Date(), "yyyy/MM/dd HH:mm:ss");
    }

    final public static String formatDay(Date date) {
        // The leading space is part of the output, followed by a two-digit day of month, such as "
        // 07".
        return formatWithPattern(date, " dd");
    }

    final public static Date parseDateTime(String datetimeStr) {
        return parse2(datetimeStr, "yyyy-MM-dd HH:mm:ss");
    }

    final public static Date parseDate(String dateStr) {
        return parse2(dateStr, "yyyy-MM-dd");
    }

    /**
     * Rewrites "yyyy-MM-dd" as "MM-dd-yyyy"; input that cannot be parsed returns an empty string.
     */
    public static String toMonthDayYear(String dateStr) {
        String formatedStr = "";
        SimpleDateFormat simpleDateB = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat df = new SimpleDateFormat("MM-dd-yyyy");
        try {
            formatedStr = df.format(simpleDateB.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedStr;
    }

    /**
     * 按指定格式把字符串转化为Calendar对象
     */
    public static Calendar parseToCalendar(String time) {
        // Parses to minute precision only. d starts as the current time, so a failed parse returns
        // a Calendar set to now rather than null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = new Date();
        try {
            d = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar;
    }
}
