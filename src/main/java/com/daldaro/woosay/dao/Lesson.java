/*
 * Mutable bean for one lesson record, holding nine strings behind getters and setters. The full
 * constructor fills eight of them and leaves subjectStyleId null, so that value exists only after
 * an explicit setter call. No field is validated or derived from another.
 */
package com.daldaro.woosay.dao;

/**
 * Entity of LessonBeanDao (table LESSON_BEAN): one lesson of a subject. time is the issue time
 * and the paging anchor; subjectStyleId is parsed but not stored.
 */
public class Lesson {

    private String lessonId;
    private String subjectId;
    private String title;
    private String teacherId;
    /**
     * Stored as text, so anything that orders lessons by it compares strings unless it converts
     * them first.
     */
    private String time;
    private String imagePath;
    private String mode;
    private String playUrl;
    /**
     * Not among the full constructor's arguments, so it stays null until setSubjectStyleId is
     * called.
     */
    private String subjectStyleId;

    public Lesson() {
    }

    /**
     * Eight String arguments in a fixed order (lessonId, subjectId, title, teacherId, time,
     * imagePath, mode, playUrl); a swap compiles silently and lands values in the wrong fields.
     */
    public Lesson(String lessonId, String subjectId, String title, String teacherId, String time, String imagePath, String mode, String playUrl) {
        this.lessonId = lessonId;
        this.subjectId = subjectId;
        this.title = title;
        this.teacherId = teacherId;
        this.time = time;
        this.imagePath = imagePath;
        this.mode = mode;
        this.playUrl = playUrl;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getSubjectStyleId() {
        return subjectStyleId;
    }

    public void setSubjectStyleId(String subjectStyleId) {
        this.subjectStyleId = subjectStyleId;
    }
}
