/*
 * Central greenDAO schema holder that creates and drops tables and prepares DAO sessions. Its
 * constructor registers one DAO class per table into daoConfigMap, its static helpers create or
 * drop every table, and newSession hands that map and the database to a DaoSession. SCHEMA_VERSION
 * is also the version DaoOpenHelper gives to SQLiteOpenHelper, so changing it is what triggers
 * onUpgrade or onDowngrade on an existing database. createAllTables, dropAllTables and the
 * constructor each list the same nineteen DAOs, and a DAO must appear in all three to be created,
 * dropped and usable from a session.
 */
package com.daldaro.woosay.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * AbstractDaoMaster holds the db and daoConfigMap fields used below, and registerDaoClass fills
 * that map.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * greenDao的版本号
     */
    public static final int SCHEMA_VERSION = 1008;

    /**
     * 创建所有表
     *
     * @param db          数据库
     * @param ifNotExists 为true时加 IF NOT EXISTS
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        //88、聊天
        ChatBeanDao.createTable(db, ifNotExists);
        //1、最近联系人
        RecentMsgDao.createTable(db, ifNotExists);
        //2、好友
        FriendDao.createTable(db, ifNotExists);
        //3、老师签到，学生考勤
        AttendanceDao.createTable(db, ifNotExists);
        //4、课堂，家庭作业日历
        CalendarBeanDao.createTable(db, ifNotExists);
        //5-成长记录
        CommentBeanDao.createTable(db, ifNotExists);
        //6、群成员
        GroupMemberDao.createTable(db, ifNotExists);
        //7、家长端-老师端，选修课
        LessonBeanDao.createTable(db, ifNotExists);
        //8、家长端-老师，学校发布的通告
        SchoolBroadcastDao.createTable(db, ifNotExists);
        //9、家长端-老师，学校的成长报告
        SchoolReportBeanDao.createTable(db, ifNotExists);
        //10、学生信息
        StudentInfoDao.createTable(db, ifNotExists);
        //11、家长端-老师班级,每日课表
        StudyLessonBeanDao.createTable(db, ifNotExists);
        //12、家长端-老师班级, 科目
        SubjectBeanDao.createTable(db, ifNotExists);
        //13-体温
        TempDao.createTable(db, ifNotExists);
        // Each call issues one CREATE TABLE. With ifNotExists false, a table that already exists
        // makes execSQL throw, and the calls after it never run.
        SplendidBaseDao.createTable(db, ifNotExists);
        //15-行车记录
        DriveRecordDao.createTable(db, ifNotExists);
        //16-关联绑定
        AssociateChildDao.createTable(db, ifNotExists);
        //17-进程间通信的数据库
        AIDLShareDataDao.createTable(db, ifNotExists);
        //18-校园新闻
        SchoolNewsDao.createTable(db, ifNotExists);
    }

    /**
     * Drops every table that createAllTables creates, in the same order. With ifExists true a
     * missing table is skipped instead of raising an error, and DevOpenHelper relies on this
     * during a downgrade.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        //88、聊天
        ChatBeanDao.dropTable(db, ifExists);
        //1、最近联系人
        RecentMsgDao.dropTable(db, ifExists);
        //2、好友
        FriendDao.dropTable(db, ifExists);
        //3、老师签到，学生考勤
        AttendanceDao.dropTable(db, ifExists);
        //4、日历
        CalendarBeanDao.dropTable(db, ifExists);
        //5-成长记录
        CommentBeanDao.dropTable(db, ifExists);
        //6、群成员
        GroupMemberDao.dropTable(db, ifExists);
        //7、家长端-老师端，选修课
        LessonBeanDao.dropTable(db, ifExists);
        //8、家长端-老师，学校发布的通告
        SchoolBroadcastDao.dropTable(db, ifExists);
        //9、家长端-老师，学校的成长报告
        SchoolReportBeanDao.dropTable(db, ifExists);
        //10、学生信息
        StudentInfoDao.dropTable(db, ifExists);
        //11、家长端-老师班级,每日课表
        StudyLessonBeanDao.dropTable(db, ifExists);
        //12、家长端-老师班级, 科目
        SubjectBeanDao.dropTable(db, ifExists);
        //13-体温
        TempDao.dropTable(db, ifExists);
        // Every row in every table is gone once this method finishes, and nothing here copies data
        // out first.
        SplendidBaseDao.dropTable(db, ifExists);
        //15-行车记录
        DriveRecordDao.dropTable(db, ifExists);
        //16-关联绑定
        AssociateChildDao.dropTable(db, ifExists);
        //17-进程间通信的数据库
        AIDLShareDataDao.dropTable(db, ifExists);
        //18-校园新闻
        SchoolNewsDao.dropTable(db, ifExists);
    }


    /**
     * 注册所有DAO类
     */
    public DaoMaster(SQLiteDatabase db) {
        // The base constructor must run first. Each registerDaoClass call then builds a DaoConfig
        // for its DAO and stores it in daoConfigMap, keyed by the DAO class.
        super(db, SCHEMA_VERSION);
        //88、聊天
        registerDaoClass(ChatBeanDao.class);
        //1、最近联系人
        registerDaoClass((Class) RecentMsgDao.class);
        //2、好友
        registerDaoClass((Class) FriendDao.class);
        //3、老师签到，学生考勤
        registerDaoClass(AttendanceDao.class);
        //4、课堂，家庭作业日历
        registerDaoClass((Class) CalendarBeanDao.class);
        //5-成长记录
        registerDaoClass((Class) CommentBeanDao.class);
        //6、群成员
        registerDaoClass((Class) GroupMemberDao.class);
        //7、家长端-老师端，选修课
        registerDaoClass((Class) LessonBeanDao.class);
        //8、家长端-老师，学校发布的通告
        registerDaoClass((Class) SchoolBroadcastDao.class);
        //9、家长端-老师，学校的成长报告
        registerDaoClass((Class) SchoolReportBeanDao.class);
        //10、学生信息
        registerDaoClass((Class) StudentInfoDao.class);
        //11、家长端-老师班级,每日课表
        registerDaoClass((Class) StudyLessonBeanDao.class);
        //12、家长端-老师班级, 科目
        registerDaoClass((Class) SubjectBeanDao.class);
        //13-体温
        registerDaoClass((Class) TempDao.class);
        // If a DAO class is left out here, it has no entry in daoConfigMap, so the lookup in
        // DaoSession's constructor returns null and the clone call on it throws.
        registerDaoClass(SplendidBaseDao.class);
        //15-行车记录
        registerDaoClass((Class) DriveRecordDao.class);
        //16-关联绑定
        registerDaoClass(AssociateChildDao.class);
        //17-进程间通信的数据库
        registerDaoClass(AIDLShareDataDao.class);
        //18-校园新闻
        registerDaoClass(SchoolNewsDao.class);
    }

    /**
     * Uses the Session identity scope, so within one session, loading the same key twice returns
     * the same cached entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the scope, for example None to turn off entity caching. Every session
     * made here shares this master's database and config map.
     */
    public DaoSession newSession(IdentityScopeType identityScopeType) {
        return new DaoSession(db, identityScopeType, daoConfigMap);
    }

}
