/*
 * Plain calendar entry bean that keeps an id, a title, content, start and end times as strings,
 * and an all-day flag, and DaoSession registers CalendarBeanDao for this class.
 */
package com.daldaro.woosay.dao;

public class CalendarBean {



    /**
     * This field is read and written through getId and setId, so its accessor names do not match
     * the field name.
     */
    private String calendarId;

    private boolean allDay;

    public String getId() {
        return calendarId;
    }

    public void setId(String calendarId) {
        this.calendarId = calendarId;
    }

    private String title;
    private String content;
    /**
     * Start and end times are kept as raw text, and nothing here parses them or checks that start
     * comes before end.
     */
    private String startTime;
    private String endTime;

    public CalendarBean(){}

    public CalendarBean(String calendarId, String title, String content, String startTime, String endTime,boolean allDay) {
        this.calendarId = calendarId;
        this.title = title;
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }



    /**
     * Both constructors set the primitive flag, and the no-argument one leaves it false until
     * setAllDay is called.
     */
    public boolean isAllDay() {
        return allDay;
    }

}
