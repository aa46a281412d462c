/*
 * Per-session container that turns the master's shared DAO configs into one DAO object per table
 * and returns them through getters. The constructor works in three passes that must stay in this
 * order: first it clones each config from daoConfigMap and gives the clone an identity scope of
 * the requested type. Next it builds each DAO from its cloned config and this session. Last it
 * registers each DAO under its entity class, so the base session's generic entity calls can find
 * it. Each session therefore gets its own identity scopes, built by initIdentityScope on its own
 * config clones.
 */
package com.daldaro.woosay.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO instance per entity table.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * The config fields hold this session's clone of each DAO's config, and only the clone carries
     * the identity scope chosen for this session.
     */
    private final DaoConfig chatBeanDaoConfig;
    private final DaoConfig recentMsgDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig attendanceDaoConfig;
    private final DaoConfig calendarBeanDaoConfig;
    private final DaoConfig commentBeanDaoConfig;
    private final DaoConfig groupMemberDaoConfig;
    private final DaoConfig lessonBeanDaoConfig;
    private final DaoConfig schoolBroadcastDaoConfig;
    private final DaoConfig schoolReportBeanDaoConfig;
    private final DaoConfig studentInfoDaoConfig;
    private final DaoConfig studyLessonBeanDaoConfig;
    private final DaoConfig subjectBeanDaoConfig;
    private final DaoConfig tempDaoConfig;
    private final DaoConfig splendidBaseDaoConfig;
    private final DaoConfig driveRecordDaoConfig;
    private final DaoConfig associateChildDaoConfig;
    private final DaoConfig aidlShareDataDaoConfig;
    private final DaoConfig schoolNewsDaoConfig;


    /**
     * Holds one DAO per table. Each is built once in the constructor and returned unchanged by its
     * getter, and these are the instances callers use with this session.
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
     * daoConfigMap is DaoMaster's raw map from DAO class to DaoConfig. Every DAO class looked up
     * below must have an entry there, or get returns null and the clone call that follows throws
     * NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map
            daoConfigMap) {
        // The base session stores the database and the map from entity class to DAO that
        // registerDao fills at the end of this constructor.
        super(db);
//88、聊天
        chatBeanDaoConfig = ((DaoConfig) daoConfigMap.get(ChatBeanDao.class)).clone();
        // With IdentityScopeType.Session this config gets its own fresh cache of loaded entities,
        // and None leaves it without one. The same clone-then-scope pair repeats for every table
        // below.
        chatBeanDaoConfig.initIdentityScope(type);
//1、最近联系人
        recentMsgDaoConfig = ((DaoConfig) daoConfigMap.get(RecentMsgDao.class)).clone();
        recentMsgDaoConfig.initIdentityScope(type);
//2、好友
        friendDaoConfig = ((DaoConfig) daoConfigMap.get(FriendDao.class)).clone();
        friendDaoConfig.initIdentityScope(type);
//3、老师签到，学生考勤
        attendanceDaoConfig = ((DaoConfig) daoConfigMap.get(AttendanceDao.class)).clone();
        attendanceDaoConfig.initIdentityScope(type);
//4、课堂，家庭作业日历
        calendarBeanDaoConfig = ((DaoConfig) daoConfigMap.get(CalendarBeanDao.class)).clone();
        calendarBeanDaoConfig.initIdentityScope(type);
//5-成长记录
        commentBeanDaoConfig = ((DaoConfig) daoConfigMap.get(CommentBeanDao.class)).clone();
        commentBeanDaoConfig.initIdentityScope(type);
//6、群成员
        groupMemberDaoConfig = ((DaoConfig) daoConfigMap.get(GroupMemberDao.class)).clone();
        groupMemberDaoConfig.initIdentityScope(type);
//7、家长端-老师端，选修课
        lessonBeanDaoConfig = ((DaoConfig) daoConfigMap.get(LessonBeanDao.class)).clone();
        lessonBeanDaoConfig.initIdentityScope(type);
//8、家长端-老师，学校发布的通告
        schoolBroadcastDaoConfig = ((DaoConfig) daoConfigMap.get(SchoolBroadcastDao.class)).clone();
        schoolBroadcastDaoConfig.initIdentityScope(type);
//9、家长端-老师，学校的成长报告
        schoolReportBeanDaoConfig = ((DaoConfig) daoConfigMap.get(SchoolReportBeanDao.class)).clone();
        schoolReportBeanDaoConfig.initIdentityScope(type);
//10、学生信息
        studentInfoDaoConfig = ((DaoConfig) daoConfigMap.get(StudentInfoDao.class)).clone();
        studentInfoDaoConfig.initIdentityScope(type);
//11、家长端-老师班级,每日课表
        studyLessonBeanDaoConfig = ((DaoConfig) daoConfigMap.get(StudyLessonBeanDao.class)).clone();
        studyLessonBeanDaoConfig.initIdentityScope(type);
//12、家长端-老师班级, 科目
        subjectBeanDaoConfig = ((DaoConfig) daoConfigMap.get(SubjectBeanDao.class)).clone();
        subjectBeanDaoConfig.initIdentityScope(type);
//13-体温
        tempDaoConfig = ((DaoConfig) daoConfigMap.get(TempDao.class)).clone();
        tempDaoConfig.initIdentityScope(type);
        // SplendidBaseDao's config goes through the same clone and scope steps as the others, so
        // it also needs a DaoMaster registration.
        splendidBaseDaoConfig = ((DaoConfig) daoConfigMap.get(SplendidBaseDao.class)).clone();
        splendidBaseDaoConfig.initIdentityScope(type);
//15-行车记录
        driveRecordDaoConfig = ((DaoConfig) daoConfigMap.get(DriveRecordDao.class)).clone();
        driveRecordDaoConfig.initIdentityScope(type);
//16-关联绑定
        associateChildDaoConfig = ((DaoConfig) daoConfigMap.get(AssociateChildDao.class)).clone();
        associateChildDaoConfig.initIdentityScope(type);
//17-进程间通信的数据库
        aidlShareDataDaoConfig = ((DaoConfig) daoConfigMap.get(AIDLShareDataDao.class)).clone();
        aidlShareDataDaoConfig.initIdentityScope(type);
//18-校园新闻
        schoolNewsDaoConfig = ((DaoConfig) daoConfigMap.get(SchoolNewsDao.class)).clone();
        // All configs are cloned and scoped at this point. This pass has to finish before any DAO
        // is built, because each DAO constructor takes its finished config.
        schoolNewsDaoConfig.initIdentityScope(type);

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
        // Built from its cloned config, so the entities this DAO caches stay in this session.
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
        registerDao(ChatBean.class, chatBeanDao);
//1、最近联系人
        registerDao(RecentMsg.class, recentMsgDao);
//2、好友
        registerDao(Friend.class, friendDao);
//3、老师签到，学生考勤
        registerDao(Attendance.class, attendanceDao);
//4、课堂，家庭作业日历
        registerDao(CalendarBean.class, calendarBeanDao);
//5-成长记录
        registerDao(CommentBean.class, commentBeanDao);
//6、群成员
        registerDao(GroupMember.class, groupMemberDao);
//7、家长端-老师端，选修课
        registerDao(Lesson.class, lessonBeanDao);
//8、家长端-老师，学校发布的通告
        registerDao(Homework.class, schoolBroadcastDao);
//9、家长端-老师，学校的成长报告
        registerDao(SchoolReportBean.class, schoolReportBeanDao);
//10、学生信息
        registerDao(StudentInfo.class, studentInfoDao);
//11、家长端-老师班级,每日课表
        registerDao(StudyLessonBean.class, studyLessonBeanDao);
//12、家长端-老师班级, 科目
        registerDao(SubjectBean.class, subjectBeanDao);
//13-体温
        registerDao(Temp.class, tempDao);
        // registerDao maps an entity class to the DAO that the base session's generic insert,
        // update, load and delete calls use for it. The pairings as written decide the routing:
        // for example, a Homework entity goes to schoolBroadcastDao and a Lesson goes to
        // lessonBeanDao.
        registerDao(SplendidBase.class, splendidBaseDao);
//15-行车记录
        registerDao(DriveRecord.class, driveRecordDao);
//16-关联绑定
        registerDao(AssociateChild.class, associateChildDao);
//17-进程间通信的数据库
        registerDao(AIDLShareData.class, aidlShareDataDao);
//18-校园新闻
        registerDao(SchoolNews.class, schoolNewsDao);

    }
    /**
     * Every getter returns the same final instance for the whole life of the session.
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

    /**
     * The getter name keeps the capitals of AIDLShareData, while the field is named
     * aidlShareDataDao.
     */
    public AIDLShareDataDao getAIDLShareDataDao() {
        return aidlShareDataDao;
    }

    public SchoolNewsDao getSchoolNewsDao() {
        return schoolNewsDao;
    }
}
