/*
 * Lists named query operations as enum constants. The code here attaches no values or behaviour to
 * them.
 */
package com.daldaro.woosay;

public enum ServiceQuery {
    GetFriendsList, GetTdataList, GetAdataList, GetScoreList, GetScoreListContant, GetSchoolMonthData, GetSchoolShareNew, GetSchoolShareForNewVersion, GetSchoolChangeClass, GetHomeworkListNew, GetSysNotes, GetModelList, GetKindred, Getcode, GetAttendanceData, GetOtherChildData, GetSchoolNewsList, IsExitSchoolNewsSayGood, GetSchoolNewsCommentList, MonthReportForParents, DailyReportForTeacher, DailyClassAttendanceDetail, DailyClassTemperatureDetail, GetStudentSexAndBrithday
}
