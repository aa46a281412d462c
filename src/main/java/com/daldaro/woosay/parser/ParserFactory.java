/*
 * Provides static creators that each return a new parser instance, with no caching or shared
 * state. The method name and the returned class do not always match, so choose by return type. For
 * example, createLoginParser gives a SchoolNewsCommentParser, createVersionParser a
 * SchoolDataParser and createMessageParser a TemperatureDetailParser.
 */
package com.daldaro.woosay.parser;

public class ParserFactory {

    public static UserInfoParser createStudentParser() {
        return new UserInfoParser();
    }

    public static FriendParser createFriendParser() {
        return new FriendParser();
    }

    public static ShareListParser createParentParser() {
        return new ShareListParser();
    }

    /**
     * Returns a SocketMessageParser; createUpdateParser returns the list variant,
     * SocketMessageListParser.
     */
    public static SocketMessageParser createMigrationParser() {
        return new SocketMessageParser();
    }

    public static TalkBeanParser createTalkBeanParser() {
        return new TalkBeanParser();
    }

    public static SubjectFormParser createAdvertParser() {
        return new SubjectFormParser();
    }

    public static LessonParser createSubjectFormParser() {
        return new LessonParser();
    }

    public static SubjectContentParser createNoticeParser() {
        return new SubjectContentParser();
    }

    public static ClassStyleParser createClassStyleParser() {
        return new ClassStyleParser();
    }

    public static BusinessParser createBusinessParser() {
        return new BusinessParser();
    }

    public static AreaParser createAreaParser() {
        return new AreaParser();
    }

    public static CityParser createCityParser() {
        return new CityParser();
    }

    public static SchoolChangeClassParser createSchoolChangeClassParser() {
        return new SchoolChangeClassParser();
    }

    /**
     * createCountryListParser returns a ScoreContentParser, while CountryParser comes from
     * createCountryParser.
     */
    public static ScoreContentParser createCountryListParser() {
        return new ScoreContentParser();
    }

    public static ScoreParser createSettingParser() {
        return new ScoreParser();
    }

    public static SchoolMonthParser createSchoolMonthParser() {
        return new SchoolMonthParser();
    }

    public static CountryParser createCountryParser() {
        return new CountryParser();
    }

    public static AssociateChildParser createAssociateChildParser() {
        return new AssociateChildParser();
    }

    public static SocketMessageListParser createUpdateParser() {
        return new SocketMessageListParser();
    }

    public static SchoolNewsParser createPhotoParser() {
        return new SchoolNewsParser();
    }

    public static SchoolNewsCommentParser createLoginParser() {
        return new SchoolNewsCommentParser();
    }

    public static SchoolDataParser createVersionParser() {
        return new SchoolDataParser();
    }

    public static AttendDetailParser createAttendDetailParser() {
        return new AttendDetailParser();
    }

    public static TemperatureDetailParser createMessageParser() {
        return new TemperatureDetailParser();
    }

    /**
     * Returns a LoginMessageParser, which is distinct from what createLoginParser returns.
     */
    public static LoginMessageParser createClassInfoParser() {
        return new LoginMessageParser();
    }

    public static ScheduleParser createScheduleParser() {
        return new ScheduleParser();
    }

}
