/*
 * Serializable record of one student-related entry. It holds fifteen string fields (ids, names,
 * class, subject, text content, image, audio and video URLs, create and update times, status,
 * remark and extra) plus an attached CommentBean. The full constructor sets every string field but
 * not the comment, which is set only through setComment. DaoMaster and DaoSession register
 * SplendidBaseDao for this class.
 */
package com.daldaro.woosay.dao;

import java.io.Serializable;

/**
 * Once comment is set, the CommentBean it holds must itself be Serializable, or Java serialization
 * of this object throws NotSerializableException.
 */
public class SplendidBase implements Serializable {

    /**
     * id
     */
    private String id;
    /**
     * studentId
     */
    private String studentId;
    /**
     * studentName
     */
    private String studentName;
    /**
     * teacherName
     */
    private String teacherName;
    /**
     * className
     */
    private String className;
    /**
     * subject
     */
    private String subject;
    /**
     * content
     */
    private String content;
    /**
     * imageUrl
     */
    private String imageUrl;
    /**
     * audioUrl
     */
    private String audioUrl;
    /**
     * videoUrl
     */
    private String videoUrl;
    /**
     * createTime
     */
    private String createTime;
    /**
     * updateTime
     */
    private String updateTime;
    /**
     * status
     */
    private String status;
    /**
     * remark
     */
    private String remark;
    /**
     * extra
     */
    private String extra;

    /**
     * Not a constructor argument, so it stays null until setComment is called, and callers of
     * getComment must allow for null.
     */
    private CommentBean comment;

    /**
     * Leaves all sixteen fields null.
     */
    public SplendidBase() {
    }

    /**
     * All fifteen parameters are Strings, so a swapped pair, for example createTime and updateTime
     * passed the wrong way round, compiles and is stored as given. Callers must follow the
     * parameter order exactly.
     */
    public SplendidBase(String id, String studentId, String studentName, String teacherName,
                        String className, String subject, String content, String imageUrl,
                        String audioUrl, String videoUrl, String createTime, String updateTime, String status,
                        String remark, String extra) {
        this.id = id;
        this.studentId = studentId;
        this.studentName = studentName;
        this.teacherName = teacherName;
        this.className = className;
        this.subject = subject;
        this.content = content;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.videoUrl = videoUrl;
        // Times are kept as raw strings, and nothing here parses, formats or compares them.
        this.createTime = createTime;
        this.updateTime = updateTime;
        // Here status is a String, unlike the int status in SchoolReportBean, so comparisons must
        // use string equality.
        this.status = status;
        this.remark = remark;
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    /**
     * Only the reference is stored, so later changes to the passed CommentBean show through
     * getComment.
     */
    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns the reference given to setComment, or null if none was set.
     */
    public CommentBean getComment() {
        return comment;
    }
}
