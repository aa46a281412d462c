package com.daldaro.woosay.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

/**
 * Holds one DAO instance per entity table.
 */
public class DaoSession extends a.a.a.c_2 {

    /**
     * There is one config per table. These fields are final, so each is assigned exactly once in
     * the constructor, and adding a table means adding a config field, a DAO field and both
     * assignments.
     */
    private final a.a.a.b.a_2 chatBeanDaoConfig;
    private final a.a.a.b.a_2 recentMsgDaoConfig;
    private final a.a.a.b.a_2 friendDaoConfig;
    private final a.a.a.b.a_2 attendanceDaoConfig;
    private final a.a.a.b.a_2 calendarBeanDaoConfig;
    private final a.a.a.b.a_2 commentBeanDaoConfig;
    private final a.a.a.b.a_2 groupMemberDaoConfig;
    private final a.a.a.b.a_2 lessonBeanDaoConfig;
    private final a.a.a.b.a_2 schoolBroadcastDaoConfig;
    private final a.a.a.b.a_2 schoolReportBeanDaoConfig;
    private final a.a.a.b.a_2 studentInfoDaoConfig;
    private final a.a.a.b.a_2 studyLessonBeanDaoConfig;
    private final a.a.a.b.a_2 subjectBeanDaoConfig;
    private final a.a.a.b.a_2 tempDaoConfig;
    private final a.a.a.b.a_2 splendidBaseDaoConfig;
    private final a.a.a.b.a_2 driveRecordDaoConfig;
    private final a.a.a.b.a_2 associateChildDaoConfig;
    private final a.a.a.b.a_2 aidlShareDataDaoConfig;
    private final a.a.a.b.a_2 schoolNewsDaoConfig;


    /**
     * Each DAO is built once in the constructor, and its getter returns that same instance.
     */
    private final ChatBeanDao chatBeanDao;
    private final RecentMsgDao recentMsgDao;
    private final FriendDao friendDao;
    private final AttendanceDao attendanceDao;
    private final CalendarBeanDao calendarBeanDao;
    private final CommentBeanDao commentBeanDao;
    private final GroupMemberDao groupMemberDao;
    private final LessonBeanDao lessonBeanDao;
    private final SchoolBroadcastDao schoolBroadcastDao;
    private final SchoolReportBeanDao schoolReportBeanDao;
    private final StudentInfoDao studentInfoDao;
    private final StudyLessonBeanDao studyLessonBeanDao;
    private final SubjectBeanDao subjectBeanDao;
    private final TempDao tempDao;
    private final SplendidBaseDao splendidBaseDao;
    private final DriveRecordDao driveRecordDao;
    private final AssociateChildDao associateChildDao;
    private final AIDLShareDataDao aidlShareDataDao;
    private final SchoolNewsDao schoolNewsDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below. For a missing entry, get
     * returns null and the call on the cast result throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, a.a.a.a.d type, Map
            daoConfigMap) {
        // The superclass receives only the database; every config comes from daoConfigMap.
        super(db);
//88、聊天
        chatBeanDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(ChatBeanDao.class)).a();
        // Every config is given the same type, so all DAOs in one session share a single identity
        // scope type.
        chatBeanDaoConfig.a(type);
//1、最近联系人
        recentMsgDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(RecentMsgDao.class)).a();
        recentMsgDaoConfig.a(type);
//2、好友
        friendDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(FriendDao.class)).a();
        friendDaoConfig.a(type);
//3、老师签到，学生考勤
        attendanceDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(AttendanceDao.class)).a();
        attendanceDaoConfig.a(type);
//4、课堂，家庭作业日历
        calendarBeanDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(CalendarBeanDao.class)).a();
        calendarBeanDaoConfig.a(type);
//5-成长记录
        commentBeanDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(CommentBeanDao.class)).a();
        commentBeanDaoConfig.a(type);
//6、群成员
        groupMemberDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(GroupMemberDao.class)).a();
        groupMemberDaoConfig.a(type);
//7、家长端-老师端，选修课
        lessonBeanDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(LessonBeanDao.class)).a();
        lessonBeanDaoConfig.a(type);
//8、家长端-老师，学校发布的通告
        schoolBroadcastDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(SchoolBroadcastDao.class)).a();
        schoolBroadcastDaoConfig.a(type);
//9、家长端-老师，学校的成长报告
        schoolReportBeanDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(SchoolReportBeanDao.class)).a();
        schoolReportBeanDaoConfig.a(type);
//10、学生信息
        studentInfoDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(StudentInfoDao.class)).a();
        studentInfoDaoConfig.a(type);
//11、家长端-老师班级,每日课表
        studyLessonBeanDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(StudyLessonBeanDao.class)).a();
        studyLessonBeanDaoConfig.a(type);
//12、家长端-老师班级, 科目
        subjectBeanDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(SubjectBeanDao.class)).a();
        subjectBeanDaoConfig.a(type);
//13-体温
        tempDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(TempDao.class)).a();
        tempDaoConfig.a(type);
        splendidBaseDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(SplendidBaseDao.class)).a();
        splendidBaseDaoConfig.a(type);
//15-行车记录
        driveRecordDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(DriveRecordDao.class)).a();
        driveRecordDaoConfig.a(type);
//16-关联绑定
        associateChildDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(AssociateChildDao.class)).a();
        associateChildDaoConfig.a(type);
//17-进程间通信的数据库
        aidlShareDataDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(AIDLShareDataDao.class)).a();
        aidlShareDataDaoConfig.a(type);
//18-校园新闻
        schoolNewsDaoConfig = ((a.a.a.b.a_2) daoConfigMap.get(SchoolNewsDao.class)).a();
        schoolNewsDaoConfig.a(type);

        //88、聊天
        chatBeanDao = new ChatBeanDao(chatBeanDaoConfig, this);
//1、最近联系人
        recentMsgDao = new RecentMsgDao(recentMsgDaoConfig, this);
//2、好友
        friendDao = new FriendDao(friendDaoConfig, this);
//3、老师签到，学生考勤
        attendanceDao = new AttendanceDao(attendanceDaoConfig, this);
//4、课堂，家庭作业日历
        calendarBeanDao = new CalendarBeanDao(calendarBeanDaoConfig, this);
//5-成长记录
        commentBeanDao = new CommentBeanDao(commentBeanDaoConfig, this);
//6、群成员
        groupMemberDao = new GroupMemberDao(groupMemberDaoConfig, this);
//7、家长端-老师端，选修课
        lessonBeanDao = new LessonBeanDao(lessonBeanDaoConfig, this);
//8、家长端-老师，学校发布的通告
        schoolBroadcastDao = new SchoolBroadcastDao(schoolBroadcastDaoConfig, this);
//9、家长端-老师，学校的成长报告
        schoolReportBeanDao = new SchoolReportBeanDao(schoolReportBeanDaoConfig, this);
//10、学生信息
        studentInfoDao = new StudentInfoDao(studentInfoDaoConfig, this);
//11、家长端-老师班级,每日课表
        studyLessonBeanDao = new StudyLessonBeanDao(studyLessonBeanDaoConfig, this);
//12、家长端-老师班级, 科目
        subjectBeanDao = new SubjectBeanDao(subjectBeanDaoConfig, this);
//13-体温
        tempDao = new TempDao(tempDaoConfig, this);
        // Every DAO is created after all configs are assigned, and each receives its own table's
        // config along with this session.
        splendidBaseDao = new SplendidBaseDao(splendidBaseDaoConfig, this);
//15-行车记录
        driveRecordDao = new DriveRecordDao(driveRecordDaoConfig, this);
//16-关联绑定
        associateChildDao = new AssociateChildDao(associateChildDaoConfig, this);
//17-进程间通信的数据库
        aidlShareDataDao = new AIDLShareDataDao(aidlShareDataDaoConfig, this);
//18-校园新闻
        schoolNewsDao = new SchoolNewsDao(schoolNewsDaoConfig, this);

        //88、聊天
        a(ChatBean.class, chatBeanDao);
//1、最近联系人
        a(RecentMsg.class, recentMsgDao);
//2、好友
        a(Friend.class, friendDao);
//3、老师签到，学生考勤
        a(Attendance.class, attendanceDao);
//4、课堂，家庭作业日历
        a(CalendarBean.class, calendarBeanDao);
//5-成长记录
        a(CommentBean.class, commentBeanDao);
//6、群成员
        a(GroupMember.class, groupMemberDao);
//7、家长端-老师端，选修课
        a(Lesson.class, lessonBeanDao);
//8、家长端-老师，学校发布的通告
        a(Homework.class, schoolBroadcastDao);
//9、家长端-老师，学校的成长报告
        a(SchoolReportBean.class, schoolReportBeanDao);
//10、学生信息
        a(StudentInfo.class, studentInfoDao);
//11、家长端-老师班级,每日课表
        a(StudyLessonBean.class, studyLessonBeanDao);
//12、家长端-老师班级, 科目
        a(SubjectBean.class, subjectBeanDao);
//13-体温
        a(Temp.class, tempDao);
        // Entity classes are passed together with their DAOs here, but the names do not always
        // match. For example, Lesson.class goes with lessonBeanDao and Homework.class with
        // schoolBroadcastDao.
        a(SplendidBase.class, splendidBaseDao);
//15-行车记录
        a(DriveRecord.class, driveRecordDao);
//16-关联绑定
        a(AssociateChild.class, associateChildDao);
//17-进程间通信的数据库
        a(AIDLShareData.class, aidlShareDataDao);
//18-校园新闻
        a(SchoolNews.class, schoolNewsDao);

    }
    /**
     * The getters only return instances built in the constructor and never create a DAO.
     */
    public ChatBeanDao getChatBeanDao() {
        return chatBeanDao;
    }

    public RecentMsgDao getRecentMsgDao() {
        return recentMsgDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public AttendanceDao getAttendanceDao() {
        return attendanceDao;
    }

    public CalendarBeanDao getCalendarBeanDao() {
        return calendarBeanDao;
    }

    public CommentBeanDao getCommentBeanDao() {
        return commentBeanDao;
    }

    public GroupMemberDao getGroupMemberDao() {
        return groupMemberDao;
    }

    public LessonBeanDao getLessonBeanDao() {
        return lessonBeanDao;
    }

    public SchoolBroadcastDao getSchoolBroadcastDao() {
        return schoolBroadcastDao;
    }

    public SchoolReportBeanDao getSchoolReportBeanDao() {
        return schoolReportBeanDao;
    }

    public StudentInfoDao getStudentInfoDao() {
        return studentInfoDao;
    }

    public StudyLessonBeanDao getStudyLessonBeanDao() {
        return studyLessonBeanDao;
    }

    public SubjectBeanDao getSubjectBeanDao() {
        return subjectBeanDao;
    }

    /**
     * This is the same TempDao for the whole life of the session.
     */
    public TempDao getTempDao() {
        return tempDao;
    }

    public SplendidBaseDao getSplendidBaseDao() {
        return splendidBaseDao;
    }

    public DriveRecordDao getDriveRecordDao() {
        return driveRecordDao;
    }

    public AssociateChildDao getAssociateChildDao() {
        return associateChildDao;
    }

    public AIDLShareDataDao getAIDLShareDataDao() {
        return aidlShareDataDao;
    }

    public SchoolNewsDao getSchoolNewsDao() {
        return schoolNewsDao;
    }
}
