/*
 * Makes blocking remote calls to a Thrift service in which each operation here returns a String,
 * using one protocol object both to write requests and to read replies. Each public operation
 * method runs in two steps: a send method copies its String arguments into a generated args struct
 * and passes it to sendBase under a fixed wire name. The matching receive method then reads the
 * reply into a result struct through receiveBase under the same name and returns its success
 * field. The sequence counter inherited from TServiceClient is shared by all methods, so each send
 * must be followed by its own receive before the next send on the same instance. A reply with no
 * success value becomes a TApplicationException with code MISSING_RESULT.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

/**
 * Holds no fields of its own. The input and output protocols and the sequence counter live in
 * TServiceClient, and sendBase and receiveBase come from there too. Because that counter is
 * shared, one instance can carry one call at a time.
 */
public class WoosayClient extends TServiceClient {
    /**
     * Passing the same protocol twice makes requests and replies share one transport. The
     * constructor does not open that transport, so the caller must open it before the first call.
     */
    public WoosayClient(TProtocol prot) {
        super(prot, prot);
    }

    /**
     * Reads the reply to a prior sendInsertSchoolNewsComment. It must run after that send on this
     * instance, because receiveBase compares the reply's sequence id with the counter that the
     * send advanced.
     */
    public String receiveInsertSchoolNewsComment() throws TException {
        InsertSchoolNewsCommentResult result;

        // A fresh result struct is made for each call, so a success value from an earlier reply
        // cannot carry over into this one.
        result = new InsertSchoolNewsCommentResult();
        // receiveBase reads the message header and throws any exception the server sent back as a
        // TApplicationException. It then checks the sequence id and fills result. The name string
        // appears in the error raised on a sequence mismatch.
        receiveBase(result, "InsertSchoolNewsComment");
        // Returns only when the result struct reports a success value; otherwise control falls
        // through to the throw below.
        if (result.isSetSuccess()) {
            return result.success;
        }
        // MISSING_RESULT tells the caller that the reply was read without a protocol error but
        // held nothing to return; the message text repeats the wire name.
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "InsertSchoolNewsComment failed: unknown result");
    }

    /**
     * Completes isExitSchoolNewsSayGood. It reads an IsExitSchoolNewsSayGoodResult and returns its
     * success string, or throws MISSING_RESULT when the result holds none.
     */
    public String receiveIsExitSchoolNewsSayGood() throws TException {
        IsExitSchoolNewsSayGoodResult result;

        result = new IsExitSchoolNewsSayGoodResult();
        receiveBase(result, "IsExitSchoolNewsSayGood");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "IsExitSchoolNewsSayGood failed: unknown result");
    }

    /**
     * Reply half of monthReportForParents. The String returned is whatever the server placed in
     * success; this client does no parsing of it.
     */
    public String receiveMonthReportForParents() throws TException {
        MonthReportForParentsResult result;

        result = new MonthReportForParentsResult();
        receiveBase(result, "MonthReportForParents");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "MonthReportForParents failed: unknown result");
    }

    /**
     * Reads the DailyReportForTeacher reply. It has to follow sendDailyReportForTeacher on this
     * instance, or the sequence check in receiveBase fails.
     */
    public String receiveDailyReportForTeacher() throws TException {
        DailyReportForTeacherResult result;

        result = new DailyReportForTeacherResult();
        receiveBase(result, "DailyReportForTeacher");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "DailyReportForTeacher failed: unknown result");
    }

    /**
     * Reply half of dailyClassAttendanceDetail. An exception message sent by the server surfaces
     * here from receiveBase, before the success check runs.
     */
    public String receiveDailyClassAttendanceDetail() throws TException {
        DailyClassAttendanceDetailResult result;

        result = new DailyClassAttendanceDetailResult();
        receiveBase(result, "DailyClassAttendanceDetail");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "DailyClassAttendanceDetail failed: unknown result");
    }

    /**
     * Has the same two outcomes as the other receive methods: the success string of a
     * DailyClassTemperatureDetailResult, or MISSING_RESULT.
     */
    public String receiveDailyClassTemperatureDetail() throws TException {
        DailyClassTemperatureDetailResult result;

        result = new DailyClassTemperatureDetailResult();
        receiveBase(result, "DailyClassTemperatureDetail");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "DailyClassTemperatureDetail failed: unknown result");
    }

    /**
     * Reads the answer to sendUpdateChildHeadurl. Although the request carries picture data, the
     * reply is still a plain String.
     */
    public String receiveUpdateChildHeadurl() throws TException {
        UpdateChildHeadurlResult result;

        result = new UpdateChildHeadurlResult();
        receiveBase(result, "UpdateChildHeadurl");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "UpdateChildHeadurl failed: unknown result");
    }

    /**
     * Reply half of updateChildSex, read into an UpdateChildSexResult.
     */
    public String receiveUpdateChildSex() throws TException {
        UpdateChildSexResult result;

        result = new UpdateChildSexResult();
        receiveBase(result, "UpdateChildSex");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "UpdateChildSex failed: unknown result");
    }

    /**
     * Reply half of updateChildBirthday. Its wire name must stay identical to the one in
     * sendUpdateChildBirthday so that both halves describe the same call.
     */
    public String receiveUpdateChildBirthday() throws TException {
        UpdateChildBirthdayResult result;

        result = new UpdateChildBirthdayResult();
        receiveBase(result, "UpdateChildBirthday");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "UpdateChildBirthday failed: unknown result");
    }

    /**
     * Reads the GetStudentSexAndBrithday reply. Wire names are compared letter for letter, so
     * renaming the Java method must leave this string unchanged.
     */
    public String receiveGetStudentSexAndBrithday() throws TException {
        GetStudentSexAndBrithdayResult result;

        result = new GetStudentSexAndBrithdayResult();
        receiveBase(result, "GetStudentSexAndBrithday");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetStudentSexAndBrithday failed: unknown result");
    }

    /**
     * Reply half of insertSchoolShareVideo, read into an InsertSchoolShareVideoResult.
     */
    public String receiveInsertSchoolShareVideo() throws TException {
        InsertSchoolShareVideoResult result;

        result = new InsertSchoolShareVideoResult();
        receiveBase(result, "InsertSchoolShareVideo");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "InsertSchoolShareVideo failed: unknown result");
    }

    /**
     * Reply half of getFriendsList. As elsewhere, a result without a success value raises
     * MISSING_RESULT instead of returning null.
     */
    public String receiveGetFriendsList() throws TException {
        GetFriendsListResult result;

        result = new GetFriendsListResult();
        receiveBase(result, "GetFriendsList");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetFriendsList failed: unknown result");
    }

    /**
     * Blocking call that sends a GetModelList request carrying only dbinfoid, then waits for the
     * server's String reply and returns it. A TException from either half propagates unchanged.
     */
    public String getModelList(String dbinfoid) throws TException {
        sendGetModelList(dbinfoid);
        return receiveGetModelList();
    }

    /**
     * Sends shareId and dbinfoId as a ShareAddLookCount call and returns the reply string. Both
     * parameters are String, so swapping them still compiles but puts each value in the other's
     * field.
     */
    public String shareAddLookCount(String shareId, String dbinfoId) throws TException {
        sendShareAddLookCount(shareId, dbinfoId);
        return receiveShareAddLookCount();
    }

    /**
     * Sends the three Strings as userstyle, userid and dbinfoid, in that order. For example,
     * getFriendsList("1", "u7", "db") sets userstyle to "1", userid to "u7" and dbinfoid to "db";
     * receiveGetFriendsList then reads the reply.
     */
    public String getFriendsList(String userstyle, String userid, String dbinfoid) throws TException {
        sendGetFriendsList(userstyle, userid, dbinfoid);
        return receiveGetFriendsList();
    }

    /**
     * Round trip for GetTdataList. Here dbinfoid comes before classid, the same order getAdataList
     * uses.
     */
    public String getTdataList(String studentid, String nowdate, String dbinfoid, String classid) throws TException {
        sendGetTdataList(studentid, nowdate, dbinfoid, classid);
        return receiveGetTdataList();
    }

    /**
     * Paged query for GetSysNotes. startCount and endCount travel as strings, so this client never
     * parses or range-checks them.
     */
    public String getSysNotes(String time, String dbinfoid, String startCount, String endCount, String style) throws TException {
        sendGetSysNotes(time, dbinfoid, startCount, endCount, style);
        return receiveGetSysNotes();
    }

    /**
     * Round trip for GetScoreList with six positional Strings: the student id, the database id,
     * the count range, pageTime and style.
     */
    public String getScoreList(String studentId, String dbinfoId, String startCount, String endCount, String pageTime, String style) throws TException {
        sendGetScoreList(studentId, dbinfoId, startCount, endCount, pageTime, style);
        return receiveGetScoreList();
    }

    /**
     * Round trip for GetHomeworkListNew. Its seven Strings feed sendGetHomeworkListNew in the same
     * order, and receiveGetHomeworkListNew reads the reply.
     */
    public String getHomeworkListNew(String orgid, String classid, String dbinfoid, String startCount, String endCount, String pageTime, String style) throws TException {
        sendGetHomeworkListNew(orgid, classid, dbinfoid, startCount, endCount, pageTime, style);
        return receiveGetHomeworkListNew();
    }

    /**
     * Round trip for GetSchoolShareForNewVersion. Unlike getSchoolShareNew, it takes stime and
     * etime but no userid, so the two methods cannot replace each other.
     */
    public String getSchoolShareForNewVersion(String sharetime, String dbinfoid, String startCount, String endCount, String style, String classid, String stime, String etime) throws TException {
        sendGetSchoolShareForNewVersion(sharetime, dbinfoid, startCount, endCount, style, classid, stime, etime);
        return receiveGetSchoolShareForNewVersion();
    }

    /**
     * Sends nine Strings, among them phone and code, as an InsertParentData call and returns the
     * server's reply. This client passes every value through untouched.
     */
    public String insertParentData(String userid, String phone, String studentid, String kindred, String parentname, String orgid, String classid, String code, String dbinfoid) throws TException {
        sendInsertParentData(userid, phone, studentid, kindred, parentname, orgid, classid, code, dbinfoid);
        return receiveInsertParentData();
    }

    /**
     * Round trip for UploadSchoolShare with eleven positional Strings, the longest signature here.
     * The picture and suffix values are sent as given; this client adds no encoding step.
     */
    public String uploadSchoolShare(String title, String userName, String shareContent, String moveUrl, String sharetId, String userid, String classid, String picture, String orgid, String suffix, String dbinfoid) throws TException {
        sendUploadSchoolShare(title, userName, shareContent, moveUrl, sharetId, userid, classid, picture, orgid, suffix, dbinfoid);
        return receiveUploadSchoolShare();
    }

    /**
     * Reply half of getSysNotes. Where it sits in the file has no effect; only the pairing with
     * sendGetSysNotes at run time matters.
     */
    public String receiveGetSysNotes() throws TException {
        GetSysNotesResult result;

        result = new GetSysNotesResult();
        receiveBase(result, "GetSysNotes");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetSysNotes failed: unknown result");
    }

    /**
     * Builds the GetModelList request. sendBase advances the inherited sequence counter, writes
     * the call under that wire name and flushes the output transport.
     */
    public void sendGetModelList(String dbinfoid) throws TException {
        GetModelListArgs args;

        args = new GetModelListArgs();
        args.setDbinfoid(dbinfoid);

        sendBase("GetModelList", args);
    }

    /**
     * Request half of shareAddLookCount. When it returns, the request has been written, but the
     * reply stays unread until receiveShareAddLookCount runs.
     */
    public void sendShareAddLookCount(String shareId, String dbinfoId) throws TException {
        ShareAddLookCountArgs args;

        args = new ShareAddLookCountArgs();
        args.setShareId(shareId);
        args.setDbinfoId(dbinfoId);

        sendBase("ShareAddLookCount", args);
    }

    /**
     * Request half of getFriendsList. The order of the setter calls does not change the bytes on
     * the wire, because a Thrift struct writes its fields in its own fixed order.
     */
    public void sendGetFriendsList(String userstyle, String userid, String dbinfoid) throws TException {
        GetFriendsListArgs args;

        args = new GetFriendsListArgs();
        args.setUserstyle(userstyle);
        args.setUserid(userid);
        args.setDbinfoid(dbinfoid);

        sendBase("GetFriendsList", args);
    }

    /**
     * Request half of getTdataList, which fills four fields of GetTdataListArgs.
     */
    public void sendGetTdataList(String studentid, String nowdate, String dbinfoid, String classid) throws TException {
        GetTdataListArgs args;

        args = new GetTdataListArgs();
        args.setStudentid(studentid);
        args.setNowdate(nowdate);
        args.setDbinfoid(dbinfoid);
        args.setClassid(classid);

        sendBase("GetTdataList", args);
    }

    /**
     * Request half of getSysNotes. The time, dbinfoid, startCount, endCount and style values go
     * into GetSysNotesArgs unchanged.
     */
    public void sendGetSysNotes(String time, String dbinfoid, String startCount, String endCount, String style) throws TException {
        GetSysNotesArgs args;

        args = new GetSysNotesArgs();
        args.setTime(time);
        args.setDbinfoid(dbinfoid);
        args.setStartCount(startCount);
        args.setEndCount(endCount);
        args.setStyle(style);

        sendBase("GetSysNotes", args);
    }

    /**
     * Request half of getScoreList. GetScoreListArgs uses the setter names setStudentId and
     * setDbinfoId, which differ in case from setStudentid and setDbinfoid on other args types.
     */
    public void sendGetScoreList(String studentId, String dbinfoId, String startCount, String endCount, String pageTime, String style) throws TException {
        GetScoreListArgs args;

        args = new GetScoreListArgs();
        args.setStudentId(studentId);
        args.setDbinfoId(dbinfoId);
        args.setStartCount(startCount);
        args.setEndCount(endCount);
        args.setPageTime(pageTime);
        args.setStyle(style);

        sendBase("GetScoreList", args);
    }

    /**
     * Request half of getHomeworkListNew, which copies seven Strings into GetHomeworkListNewArgs.
     */
    public void sendGetHomeworkListNew(String orgid, String classid, String dbinfoid, String startCount, String endCount, String pageTime, String style) throws TException {
        GetHomeworkListNewArgs args;

        args = new GetHomeworkListNewArgs();
        args.setOrgid(orgid);
        args.setClassid(classid);
        args.setDbinfoid(dbinfoid);
        args.setStartCount(startCount);
        args.setEndCount(endCount);
        args.setPageTime(pageTime);
        args.setStyle(style);

        sendBase("GetHomeworkListNew", args);
    }

    /**
     * Request half of getSchoolShareForNewVersion, which copies eight Strings into
     * GetSchoolShareForNewVersionArgs.
     */
    public void sendGetSchoolShareForNewVersion(String sharetime, String dbinfoid, String startCount, String endCount, String style, String classid, String stime, String etime) throws TException {
        GetSchoolShareForNewVersionArgs args;

        args = new GetSchoolShareForNewVersionArgs();
        args.setSharetime(sharetime);
        args.setDbinfoid(dbinfoid);
        args.setStartCount(startCount);
        args.setEndCount(endCount);
        args.setStyle(style);
        args.setClassid(classid);
        args.setStime(stime);
        args.setEtime(etime);

        sendBase("GetSchoolShareForNewVersion", args);
    }

    /**
     * Request half of insertParentData. All nine fields are set before sendBase, because the
     * struct is serialized during that call and later changes to args would never be sent.
     */
    public void sendInsertParentData(String userid, String phone, String studentid, String kindred, String parentname, String orgid, String classid, String code, String dbinfoid) throws TException {
        InsertParentDataArgs args;

        args = new InsertParentDataArgs();

        args.setUserid(userid);
        args.setPhone(phone);
        args.setStudentid(studentid);
        args.setKindred(kindred);
        args.setParentname(parentname);
        args.setOrgid(orgid);
        args.setClassid(classid);
        args.setCode(code);
        args.setDbinfoid(dbinfoid);

        sendBase("InsertParentData", args);
    }

    /**
     * Request half of uploadSchoolShare. The field is named sharetId, and setSharetId is called
     * with that exact name, so a search for shareId will not find it.
     */
    public void sendUploadSchoolShare(String title, String userName, String shareContent, String moveUrl, String sharetId, String userid, String classid, String picture, String orgid, String suffix, String dbinfoid) throws TException {
        UploadSchoolShareArgs args;

        args = new UploadSchoolShareArgs();
        args.setTitle(title);
        args.setUserName(userName);
        args.setShareContent(shareContent);
        args.setMoveUrl(moveUrl);
        args.setSharetId(sharetId);
        args.setUserid(userid);
        args.setClassid(classid);
        args.setPicture(picture);
        args.setOrgid(orgid);
        args.setSuffix(suffix);
        args.setDbinfoid(dbinfoid);

        sendBase("UploadSchoolShare", args);
    }

    /**
     * Reply half of getHomeworkListNew, read into a GetHomeworkListNewResult.
     */
    public String receiveGetHomeworkListNew() throws TException {
        GetHomeworkListNewResult result;

        result = new GetHomeworkListNewResult();
        receiveBase(result, "GetHomeworkListNew");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetHomeworkListNew failed: unknown result");
    }

    /**
     * Round trip for GetSchoolChangeClass, taking a student id and a database id.
     */
    public String getSchoolChangeClass(String studentId, String dbinfoId) throws TException {
        sendGetSchoolChangeClass(studentId, dbinfoId);
        return receiveGetSchoolChangeClass();
    }

    /**
     * Round trip for GetScoreListContant. The nameid argument goes between studentid and dbinfoid.
     */
    public String getScoreListContant(String studentid, String nameid, String dbinfoid) throws TException {
        sendGetScoreListContant(studentid, nameid, dbinfoid);
        return receiveGetScoreListContant();
    }

    /**
     * Round trip for GetAdataList. Its signature matches getTdataList, so a call sent to the wrong
     * one of the two still compiles.
     */
    public String getAdataList(String studentid, String nowdate, String dbinfoid, String classid) throws TException {
        sendGetAdataList(studentid, nowdate, dbinfoid, classid);
        return receiveGetAdataList();
    }

    /**
     * Sends an UploadAnnounceNew call with orgid first and userid last. The contant argument goes
     * to setContant as given.
     */
    public String uploadAnnounceNew(String orgid, String dbinfoid, String title, String contant, String userid) throws TException {
        sendUploadAnnounceNew(orgid, dbinfoid, title, contant, userid);
        return receiveUploadAnnounceNew();
    }

    /**
     * Round trip for GetSchoolShareNew. It carries userid, which getSchoolShareForNewVersion does
     * not, and it lacks that method's stime and etime.
     */
    public String getSchoolShareNew(String sharetime, String dbinfoid, String userid, String startCount, String endCount, String style, String classid) throws TException {
        sendGetSchoolShareNew(sharetime, dbinfoid, userid, startCount, endCount, style, classid);
        return receiveGetSchoolShareNew();
    }

    /**
     * Round trip for UploadSchoolNews. The issay and istop values are Strings like the rest, so
     * this client imposes no format on them.
     */
    public String uploadSchoolNews(String dbinfoid, String newstitle, String newscontant, String pictureurls, String orgid, String issay, String istop, String userid, String newsid) throws TException {
        sendUploadSchoolNews(dbinfoid, newstitle, newscontant, pictureurls, orgid, issay, istop, userid, newsid);
        return receiveUploadSchoolNews();
    }

    /**
     * Reply half of uploadAnnounceNew, read into an UploadAnnounceNewResult.
     */
    public String receiveUploadAnnounceNew() throws TException {
        UploadAnnounceNewResult result;

        result = new UploadAnnounceNewResult();
        receiveBase(result, "UploadAnnounceNew");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "UploadAnnounceNew failed: unknown result");
    }

    /**
     * Request half of getSchoolChangeClass, which sets studentId and dbinfoId on
     * GetSchoolChangeClassArgs.
     */
    public void sendGetSchoolChangeClass(String studentId, String dbinfoId) throws TException {
        GetSchoolChangeClassArgs args;

        args = new GetSchoolChangeClassArgs();
        args.setStudentId(studentId);
        args.setDbinfoId(dbinfoId);

        sendBase("GetSchoolChangeClass", args);
    }

    /**
     * Request half of getScoreListContant, which fills studentid, nameid and dbinfoid.
     */
    public void sendGetScoreListContant(String studentid, String nameid, String dbinfoid) throws TException {
        GetScoreListContantArgs args;

        args = new GetScoreListContantArgs();
        args.setStudentid(studentid);
        args.setNameid(nameid);
        args.setDbinfoid(dbinfoid);

        sendBase("GetScoreListContant", args);
    }

    /**
     * Request half of getAdataList. It sets the same four fields as sendGetTdataList, but writes
     * them under the GetAdataList wire name.
     */
    public void sendGetAdataList(String studentid, String nowdate, String dbinfoid, String classid) throws TException {
        GetAdataListArgs args;

        args = new GetAdataListArgs();
        args.setStudentid(studentid);
        args.setNowdate(nowdate);
        args.setDbinfoid(dbinfoid);
        args.setClassid(classid);

        sendBase("GetAdataList", args);
    }

    /**
     * Request half of uploadAnnounceNew, which copies five Strings into UploadAnnounceNewArgs.
     */
    public void sendUploadAnnounceNew(String orgid, String dbinfoid, String title, String contant, String userid) throws TException {
        UploadAnnounceNewArgs args;

        args = new UploadAnnounceNewArgs();
        args.setOrgid(orgid);
        args.setDbinfoid(dbinfoid);
        args.setTitle(title);
        args.setContant(contant);
        args.setUserid(userid);

        sendBase("UploadAnnounceNew", args);
    }

    /**
     * Request half of getSchoolShareNew, which fills seven fields of GetSchoolShareNewArgs.
     */
    public void sendGetSchoolShareNew(String sharetime, String dbinfoid, String userid, String startCount, String endCount, String style, String classid) throws TException {
        GetSchoolShareNewArgs args;

        args = new GetSchoolShareNewArgs();
        args.setSharetime(sharetime);
        args.setDbinfoid(dbinfoid);
        args.setUserid(userid);
        args.setStartCount(startCount);
        args.setEndCount(endCount);
        args.setStyle(style);
        args.setClassid(classid);

        sendBase("GetSchoolShareNew", args);
    }

    /**
     * Request half of uploadSchoolNews. The newsid value is set last, after the content, flag and
     * user fields.
     */
    public void sendUploadSchoolNews(String dbinfoid, String newstitle, String newscontant, String pictureurls, String orgid, String issay, String istop, String userid, String newsid) throws TException {
        UploadSchoolNewsArgs args;

        args = new UploadSchoolNewsArgs();
        args.setDbinfoid(dbinfoid);
        args.setNewstitle(newstitle);
        args.setNewscontant(newscontant);
        args.setPictureurls(pictureurls);
        args.setOrgid(orgid);
        args.setIssay(issay);
        args.setIstop(istop);
        args.setUserid(userid);
        args.setNewsid(newsid);

        sendBase("UploadSchoolNews", args);
    }

    /**
     * Reply half of getTdataList, read into a GetTdataListResult.
     */
    public String receiveGetTdataList() throws TException {
        GetTdataListResult result;

        result = new GetTdataListResult();
        receiveBase(result, "GetTdataList");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetTdataList failed: unknown result");
    }

    /**
     * Blocking GetKindred call. For example, getKindred("s1", "d1") sends studentid "s1" and
     * dbinfoid "d1", then returns the success string read by receiveGetKindred.
     */
    public String getKindred(String studentid, String dbinfoid) throws TException {
        sendGetKindred(studentid, dbinfoid);
        return receiveGetKindred();
    }

    /**
     * Round trip for SchoolNewsSaygood. It takes the same three arguments, in the same order, as
     * isExitSchoolNewsSayGood.
     */
    public String schoolNewsSaygood(String dbinfoid, String newsid, String userid) throws TException {
        sendSchoolNewsSaygood(dbinfoid, newsid, userid);
        return receiveSchoolNewsSaygood();
    }

    /**
     * Round trip for GetSchoolMonthData. The year and month values are sent as strings without any
     * numeric check here.
     */
    public String getSchoolMonthData(String year, String month, String orgid, String dbinfoid) throws TException {
        sendGetSchoolMonthData(year, month, orgid, dbinfoid);
        return receiveGetSchoolMonthData();
    }

    /**
     * Round trip for GetSchoolNewsList. The time and count values are forwarded as strings
     * alongside orgid and style.
     */
    public String getSchoolNewsList(String dbinfoid, String time, String orgid, String count, String style) throws TException {
        sendGetSchoolNewsList(dbinfoid, time, orgid, count, style);
        return receiveGetSchoolNewsList();
    }

    /**
     * Round trip for InsertSchoolNewsComment. The useredid and userid arguments are separate
     * fields, so their positions must not be swapped.
     */
    public String insertSchoolNewsComment(String dbinfoid, String newsid, String commentcontant, String useredid, String userid, String commentid, String userstyle) throws TException {
        sendInsertSchoolNewsComment(dbinfoid, newsid, commentcontant, useredid, userid, commentid, userstyle);
        return receiveInsertSchoolNewsComment();
    }

    /**
     * Reply half of getAdataList. It is read under the GetAdataList wire name, matching
     * sendGetAdataList.
     */
    public String receiveGetAdataList() throws TException {
        // The result type here is AdataListResult, without the Get prefix that GetAdataListArgs
        // has; the wire name string is what ties the two halves together.
        AdataListResult result;

        result = new AdataListResult();
        receiveBase(result, "GetAdataList");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetAdataList failed: unknown result");
    }

    /**
     * Request half of getKindred, which sets studentid and dbinfoid.
     */
    public void sendGetKindred(String studentid, String dbinfoid) throws TException {
        GetKindredArgs args;

        args = new GetKindredArgs();
        args.setStudentid(studentid);
        args.setDbinfoid(dbinfoid);

        sendBase("GetKindred", args);
    }

    /**
     * Request half of schoolNewsSaygood. The declaration and construction are on one line, but the
     * steps match the other send methods.
     */
    public void sendSchoolNewsSaygood(String dbinfoid, String newsid, String userid) throws TException {
        SchoolNewsSaygoodArgs args = new SchoolNewsSaygoodArgs();
        args.setDbinfoid(dbinfoid);
        args.setNewsid(newsid);
        args.setUserid(userid);

        sendBase("SchoolNewsSaygood", args);
    }

    /**
     * Request half of getSchoolMonthData, which fills year, month, orgid and dbinfoid.
     */
    public void sendGetSchoolMonthData(String year, String month, String orgid, String dbinfoid) throws TException {
        GetSchoolMonthDataArgs args;

        args = new GetSchoolMonthDataArgs();
        args.setYear(year);
        args.setMonth(month);
        args.setOrgid(orgid);
        args.setDbinfoid(dbinfoid);

        sendBase("GetSchoolMonthData", args);
    }

    /**
     * Request half of getSchoolNewsList, which copies five Strings into GetSchoolNewsListArgs.
     */
    public void sendGetSchoolNewsList(String dbinfoid, String time, String orgid, String count, String style) throws TException {
        GetSchoolNewsListArgs args;

        args = new GetSchoolNewsListArgs();
        args.setDbinfoid(dbinfoid);
        args.setTime(time);
        args.setOrgid(orgid);
        args.setCount(count);
        args.setStyle(style);

        sendBase("GetSchoolNewsList", args);
    }

    /**
     * Request half of insertSchoolNewsComment, which fills seven fields including commentid and
     * userstyle.
     */
    public void sendInsertSchoolNewsComment(String dbinfoid, String newsid, String commentcontant, String useredid, String userid, String commentid, String userstyle) throws TException {
        InsertSchoolNewsCommentArgs args = new InsertSchoolNewsCommentArgs();
        args.setDbinfoid(dbinfoid);
        args.setNewsid(newsid);
        args.setCommentcontant(commentcontant);
        args.setUseredid(useredid);
        args.setUserid(userid);
        args.setCommentid(commentid);
        args.setUserstyle(userstyle);

        sendBase("InsertSchoolNewsComment", args);
    }

    /**
     * Reply half of getScoreList, read into a GetScoreListResult.
     */
    public String receiveGetScoreList() throws TException {
        GetScoreListResult result;

        result = new GetScoreListResult();
        receiveBase(result, "GetScoreList");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetScoreList failed: unknown result");
    }

    /**
     * Round trip for the call whose wire name is Getcode. It sends userid and phone, and returns
     * the server's reply string.
     */
    public String getCode(String userid, String phone) throws TException {
        sendGetCode(userid, phone);
        return receiveGetCode();
    }

    /**
     * Round trip for IsExitSchoolNewsSayGood. Its arguments line up with schoolNewsSaygood, but it
     * uses a different wire name and result type.
     */
    public String isExitSchoolNewsSayGood(String dbinfoid, String newsid, String userid) throws TException {
        sendIsExitSchoolNewsSayGood(dbinfoid, newsid, userid);
        return receiveIsExitSchoolNewsSayGood();
    }

    /**
     * Round trip for Saygood. Unlike schoolNewsSaygood, it targets a shareid and also sends a
     * username.
     */
    public String saygood(String shareid, String userid, String username, String dbinfoid) throws TException {
        sendSaygood(shareid, userid, username, dbinfoid);
        return receiveSaygood();
    }

    /**
     * time (the pivot comment id, or "") and count are sent as strings, with no checks in this client.
     */
    public String getSchoolNewsCommentList(String dbinfoid, String time, String newsid, String count, String style) throws TException {
        // The arguments pass straight through in the order dbinfoid, time, newsid, count, style,
        // the same order in which sendGetSchoolNewsCommentList sets them.
        sendGetSchoolNewsCommentList(dbinfoid, time, newsid, count, style);
        return receiveGetSchoolNewsCommentList();
    }

    /**
     * Round trip for InsertSchoolShareVideo. Its seven Strings include videourl and shareid and
     * end with dbinfoid.
     */
    public String insertSchoolShareVideo(String username, String sharecontent, String videourl, String shareid, String userid, String classid, String dbinfoid) throws TException {
        sendInsertSchoolShareVideo(username, sharecontent, videourl, shareid, userid, classid, dbinfoid);
        return receiveInsertSchoolShareVideo();
    }

    /**
     * Reply half of getScoreListContant, read into a GetScoreListContantResult.
     */
    public String receiveGetScoreListContant() throws TException {
        GetScoreListContantResult result;

        result = new GetScoreListContantResult();
        receiveBase(result, "GetScoreListContant");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetScoreListContant failed: unknown result");
    }

    /**
     * Request half of getCode, which sets userid and phone.
     */
    public void sendGetCode(String userid, String phone) throws TException {
        // The args type here is named with Request rather than Args, but it plays the same part
        // when handed to sendBase.
        GetcodeRequest args;

        args = new GetcodeRequest();
        args.setUserid(userid);
        args.setPhone(phone);

        // The wire name is Getcode, which differs in case from the Java method getCode;
        // receiveGetCode reads under the same Getcode string.
        sendBase("Getcode", args);
    }

    /**
     * Request half of isExitSchoolNewsSayGood, which sets dbinfoid, newsid and userid.
     */
    public void sendIsExitSchoolNewsSayGood(String dbinfoid, String newsid, String userid) throws TException {
        IsExitSchoolNewsSayGoodArgs args;

        args = new IsExitSchoolNewsSayGoodArgs();
        args.setDbinfoid(dbinfoid);
        args.setNewsid(newsid);
        args.setUserid(userid);

        sendBase("IsExitSchoolNewsSayGood", args);
    }

    /**
     * Request half of saygood, which fills four fields of SaygoodArgs.
     */
    public void sendSaygood(String shareid, String userid, String username, String dbinfoid) throws TException {
        SaygoodArgs args;

        args = new SaygoodArgs();
        args.setShareid(shareid);
        args.setUserid(userid);
        args.setUsername(username);
        args.setDbinfoid(dbinfoid);

        sendBase("Saygood", args);
    }

    /**
     * Request half of getSchoolNewsCommentList.
     */
    public void sendGetSchoolNewsCommentList(String dbinfoid, String time, String newsid, String count, String style) throws TException {
        // Another args type named with Request, handled by sendBase the same way as the Args
        // types.
        GetSchoolNewsCommentListRequest args;

        args = new GetSchoolNewsCommentListRequest();
        args.setDbinfoid(dbinfoid);
        args.setTime(time);
        args.setNewsid(newsid);
        args.setCount(count);
        args.setStyle(style);

        sendBase("GetSchoolNewsCommentList", args);
    }

    /**
     * Request half of insertSchoolShareVideo, which copies seven Strings into
     * InsertSchoolShareVideoArgs.
     */
    public void sendInsertSchoolShareVideo(String username, String sharecontent, String videourl, String shareid, String userid, String classid, String dbinfoid) throws TException {
        InsertSchoolShareVideoArgs args = new InsertSchoolShareVideoArgs();
        args.setUsername(username);
        args.setSharecontent(sharecontent);
        args.setVideourl(videourl);
        args.setShareid(shareid);
        args.setUserid(userid);
        args.setClassid(classid);
        args.setDbinfoid(dbinfoid);

        sendBase("InsertSchoolShareVideo", args);
    }

    /**
     * Reply half of getSchoolMonthData, read into a GetSchoolMonthDataResult.
     */
    public String receiveGetSchoolMonthData() throws TException {
        GetSchoolMonthDataResult result;

        result = new GetSchoolMonthDataResult();
        receiveBase(result, "GetSchoolMonthData");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetSchoolMonthData failed: unknown result");
    }

    /**
     * Round trip for GetOtherStudentData, with dbinfoId first and userId second.
     */
    public String getOtherStudentData(String dbinfoId, String userId) throws TException {
        sendGetOtherStudentData(dbinfoId, userId);
        return receiveGetOtherStudentData();
    }

    /**
     * Round trip for DailyClassAttendanceDetail. Its signature matches
     * dailyClassTemperatureDetail, so confusing the two still compiles.
     */
    public String dailyClassAttendanceDetail(String dbinfoid, String classid, String searchdate) throws TException {
        sendDailyClassAttendanceDetail(dbinfoid, classid, searchdate);
        return receiveDailyClassAttendanceDetail();
    }

    /**
     * Round trip for GetAttendanceData, which sends dbinfoid, time, classid and studentid in that
     * order.
     */
    public String getAttendanceData(String dbinfoid, String time, String classid, String studentid) throws TException {
        sendGetAttendanceData(dbinfoid, time, classid, studentid);
        return receiveGetAttendanceData();
    }

    /**
     * Round trip for MonthReportForParents. The stateday and endday values bound the request, and
     * count is passed as a string.
     */
    public String monthReportForParents(String dbinfoid, String studentid, String stateday, String endday, String count) throws TException {
        sendMonthReportForParents(dbinfoid, studentid, stateday, endday, count);
        return receiveMonthReportForParents();
    }

    /**
     * Reply half of saygood, read into a SaygoodResult.
     */
    public String receiveSaygood() throws TException {
        SaygoodResult result;

        result = new SaygoodResult();
        receiveBase(result, "Saygood");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "Saygood failed: unknown result");
    }

    /**
     * Request half of getOtherStudentData, which sets dbinfoId and userId.
     */
    public void sendGetOtherStudentData(String dbinfoId, String userId) throws TException {
        GetOtherStudentDataArgs args;

        args = new GetOtherStudentDataArgs();
        args.setDbinfoId(dbinfoId);
        args.setUserId(userId);

        sendBase("GetOtherStudentData", args);
    }

    /**
     * Request half of dailyClassAttendanceDetail, which fills dbinfoid, classid and searchdate.
     */
    public void sendDailyClassAttendanceDetail(String dbinfoid, String classid, String searchdate) throws TException {
        DailyClassAttendanceDetailArgs args;

        args = new DailyClassAttendanceDetailArgs();
        args.setDbinfoid(dbinfoid);
        args.setClassid(classid);
        args.setSearchdate(searchdate);

        sendBase("DailyClassAttendanceDetail", args);
    }

    /**
     * Request half of getAttendanceData. The request is written under the GetAttendanceData wire
     * name.
     */
    public void sendGetAttendanceData(String dbinfoid, String time, String classid, String studentid) throws TException {
        // The args type is AttendanceDataArgs, without the Get prefix.
        AttendanceDataArgs args;

        args = new AttendanceDataArgs();
        args.setDbinfoid(dbinfoid);
        args.setTime(time);
        args.setClassid(classid);
        args.setStudentid(studentid);

        sendBase("GetAttendanceData", args);
    }

    /**
     * Request half of monthReportForParents, which fills five fields of MonthReportForParentsArgs.
     */
    public void sendMonthReportForParents(String dbinfoid, String studentid, String stateday, String endday, String count) throws TException {
        MonthReportForParentsArgs args;

        args = new MonthReportForParentsArgs();
        args.setDbinfoid(dbinfoid);
        args.setStudentid(studentid);
        args.setStateday(stateday);
        args.setEndday(endday);
        args.setCount(count);

        sendBase("MonthReportForParents", args);
    }

    /**
     * Reply half of shareAddLookCount, read into a ShareAddLookCountResult.
     */
    public String receiveShareAddLookCount() throws TException {
        ShareAddLookCountResult result;

        result = new ShareAddLookCountResult();
        receiveBase(result, "ShareAddLookCount");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "ShareAddLookCount failed: unknown result");
    }

    /**
     * Round trip for DeleteSchoolShare. It takes dbinfoid first and shareid second and returns the
     * server's reply string.
     */
    public String deleteSchoolShare(String dbinfoid, String shareid) throws TException {
        sendDeleteSchoolShare(dbinfoid, shareid);
        return receiveDeleteSchoolShare();
    }

    /**
     * Round trip for DailyClassTemperatureDetail, with the same three arguments as
     * dailyClassAttendanceDetail.
     */
    public String dailyClassTemperatureDetail(String dbinfoid, String classid, String searchdate) throws TException {
        sendDailyClassTemperatureDetail(dbinfoid, classid, searchdate);
        return receiveDailyClassTemperatureDetail();
    }

    /**
     * Round trip for DailyReportForTeacher, which sends dbinfoid, userid, orgid and searchdate.
     */
    public String dailyReportForTeacher(String dbinfoid, String userid, String orgid, String searchdate) throws TException {
        sendDailyReportForTeacher(dbinfoid, userid, orgid, searchdate);
        return receiveDailyReportForTeacher();
    }

    /**
     * Reply half of getSchoolShareNew, read into a GetSchoolShareNewResult.
     */
    public String receiveGetSchoolShareNew() throws TException {
        GetSchoolShareNewResult result;

        result = new GetSchoolShareNewResult();
        receiveBase(result, "GetSchoolShareNew");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetSchoolShareNew failed: unknown result");
    }

    /**
     * Request half of deleteSchoolShare, which sets dbinfoid and shareid.
     */
    public void sendDeleteSchoolShare(String dbinfoid, String shareid) throws TException {
        DeleteSchoolShareArgs args;

        args = new DeleteSchoolShareArgs();
        args.setDbinfoid(dbinfoid);
        args.setShareid(shareid);

        sendBase("DeleteSchoolShare", args);
    }

    /**
     * Request half of dailyClassTemperatureDetail. It mirrors sendDailyClassAttendanceDetail but
     * uses its own args type and wire name.
     */
    public void sendDailyClassTemperatureDetail(String dbinfoid, String classid, String searchdate) throws TException {
        DailyClassTemperatureDetailArgs args;

        args = new DailyClassTemperatureDetailArgs();
        args.setDbinfoid(dbinfoid);
        args.setClassid(classid);
        args.setSearchdate(searchdate);

        sendBase("DailyClassTemperatureDetail", args);
    }

    /**
     * Request half of dailyReportForTeacher, which fills four fields of DailyReportForTeacherArgs.
     */
    public void sendDailyReportForTeacher(String dbinfoid, String userid, String orgid, String searchdate) throws TException {
        DailyReportForTeacherArgs args;

        args = new DailyReportForTeacherArgs();
        args.setDbinfoid(dbinfoid);
        args.setUserid(userid);
        args.setOrgid(orgid);
        args.setSearchdate(searchdate);

        sendBase("DailyReportForTeacher", args);
    }

    /**
     * Reply half of uploadSchoolShare, read into an UploadSchoolShareResult.
     */
    public String receiveUploadSchoolShare() throws TException {
        UploadSchoolShareResult result;

        result = new UploadSchoolShareResult();
        receiveBase(result, "UploadSchoolShare");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "UploadSchoolShare failed: unknown result");
    }

    /**
     * Round trip for GetStudentSexAndBrithday, with dbinfoid first and studentid second.
     */
    public String getStudentSexAndBrithday(String dbinfoid, String studentid) throws TException {
        sendGetStudentSexAndBrithday(dbinfoid, studentid);
        return receiveGetStudentSexAndBrithday();
    }

    /**
     * Round trip for UpdateChildSex. The sex value goes between dbinfoid and studentid.
     */
    public String updateChildSex(String dbinfoid, String sex, String studentid) throws TException {
        sendUpdateChildSex(dbinfoid, sex, studentid);
        return receiveUpdateChildSex();
    }

    /**
     * Round trip for UpdateChildHeadurl. The suffix and picturedata values are sent as Strings,
     * exactly as the caller supplies them.
     */
    public String updateChildHeadurl(String dbinfoid, String suffix, String picturedata, String studentid) throws TException {
        sendUpdateChildHeadurl(dbinfoid, suffix, picturedata, studentid);
        return receiveUpdateChildHeadurl();
    }

    /**
     * Reply half of getSchoolChangeClass, read into a GetSchoolChangeClassResult.
     */
    public String receiveGetSchoolChangeClass() throws TException {
        GetSchoolChangeClassResult result;

        result = new GetSchoolChangeClassResult();
        receiveBase(result, "GetSchoolChangeClass");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetSchoolChangeClass failed: unknown result");
    }

    /**
     * Request half of getStudentSexAndBrithday, which sets dbinfoid and studentid.
     */
    public void sendGetStudentSexAndBrithday(String dbinfoid, String studentid) throws TException {
        GetStudentSexAndBrithdayArgs args;

        args = new GetStudentSexAndBrithdayArgs();
        args.setDbinfoid(dbinfoid);
        args.setStudentid(studentid);

        sendBase("GetStudentSexAndBrithday", args);
    }

    /**
     * Request half of updateChildSex, which fills dbinfoid, sex and studentid.
     */
    public void sendUpdateChildSex(String dbinfoid, String sex, String studentid) throws TException {
        UpdateChildSexArgs args;

        args = new UpdateChildSexArgs();
        args.setDbinfoid(dbinfoid);
        args.setSex(sex);
        args.setStudentid(studentid);

        sendBase("UpdateChildSex", args);
    }

    /**
     * Request half of updateChildHeadurl. All four fields are set before sendBase serializes the
     * struct.
     */
    public void sendUpdateChildHeadurl(String dbinfoid, String suffix, String picturedata, String studentid) throws TException {
        UpdateChildHeadurlArgs args;

        args = new UpdateChildHeadurlArgs();
        args.setDbinfoid(dbinfoid);
        args.setSuffix(suffix);
        args.setPicturedata(picturedata);
        args.setStudentid(studentid);

        sendBase("UpdateChildHeadurl", args);
    }

    /**
     * Reply half of getSchoolShareForNewVersion, read into a GetSchoolShareForNewVersionResult.
     */
    public String receiveGetSchoolShareForNewVersion() throws TException {
        GetSchoolShareForNewVersionResult result;

        result = new GetSchoolShareForNewVersionResult();
        receiveBase(result, "GetSchoolShareForNewVersion");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetSchoolShareForNewVersion failed: unknown result");
    }

    /**
     * Round trip for UpdateChildBirthday. Its parameters use the dbinfoId and studentId spelling,
     * and the birthday value is sent as a string.
     */
    public String updateChildBirthday(String dbinfoId, String birthday, String studentId) throws TException {
        sendUpdateChildBirthday(dbinfoId, birthday, studentId);
        return receiveUpdateChildBirthday();
    }

    /**
     * Reply half of getKindred, read into a GetKindredResult.
     */
    public String receiveGetKindred() throws TException {
        GetKindredResult result;

        result = new GetKindredResult();
        receiveBase(result, "GetKindred");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetKindred failed: unknown result");
    }

    /**
     * Request half of updateChildBirthday, which calls setDbinfoId and setStudentId with capital
     * I.
     */
    public void sendUpdateChildBirthday(String dbinfoId, String birthday, String studentId) throws TException {
        UpdateChildBirthdayArgs args;

        args = new UpdateChildBirthdayArgs();
        args.setDbinfoId(dbinfoId);
        args.setBirthday(birthday);
        args.setStudentId(studentId);

        sendBase("UpdateChildBirthday", args);
    }

    /**
     * Reply half of getCode. It reads under Getcode, the same wire name that sendGetCode writes.
     */
    public String receiveGetCode() throws TException {
        GetcodeResult result;

        result = new GetcodeResult();
        receiveBase(result, "Getcode");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "Getcode failed: unknown result");
    }

    /**
     * Reply half of insertParentData, read into an InsertParentDataResult.
     */
    public String receiveInsertParentData() throws TException {
        InsertParentDataResult result;

        result = new InsertParentDataResult();
        receiveBase(result, "InsertParentData");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "InsertParentData failed: unknown result");
    }

    /**
     * Reply half of getModelList, read into a GetModelListResult.
     */
    public String receiveGetModelList() throws TException {
        GetModelListResult result;

        result = new GetModelListResult();
        receiveBase(result, "GetModelList");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetModelList failed: unknown result");
    }

    /**
     * Reply half of getAttendanceData, read into a GetAttendanceDataResult.
     */
    public String receiveGetAttendanceData() throws TException {
        GetAttendanceDataResult result;

        result = new GetAttendanceDataResult();
        receiveBase(result, "GetAttendanceData");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetAttendanceData failed: unknown result");
    }

    /**
     * Reply half of getOtherStudentData, read into a GetOtherStudentDataResult.
     */
    public String receiveGetOtherStudentData() throws TException {
        GetOtherStudentDataResult result;

        result = new GetOtherStudentDataResult();
        receiveBase(result, "GetOtherStudentData");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetOtherStudentData failed: unknown result");
    }

    /**
     * Reply half of deleteSchoolShare. An exception reported by the server arrives here from
     * receiveBase.
     */
    public String receiveDeleteSchoolShare() throws TException {
        DeleteSchoolShareResult result;

        result = new DeleteSchoolShareResult();
        receiveBase(result, "DeleteSchoolShare");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "DeleteSchoolShare failed: unknown result");
    }

    /**
     * Reply half of uploadSchoolNews, read into an UploadSchoolNewsResult.
     */
    public String receiveUploadSchoolNews() throws TException {
        UploadSchoolNewsResult result;

        result = new UploadSchoolNewsResult();
        receiveBase(result, "UploadSchoolNews");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "UploadSchoolNews failed: unknown result");
    }

    /**
     * Reply half of schoolNewsSaygood, read into a SchoolNewsSaygoodResult.
     */
    public String receiveSchoolNewsSaygood() throws TException {
        SchoolNewsSaygoodResult result;

        result = new SchoolNewsSaygoodResult();
        receiveBase(result, "SchoolNewsSaygood");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "SchoolNewsSaygood failed: unknown result");
    }

    /**
     * Reply half of getSchoolNewsList, read into a GetSchoolNewsListResult.
     */
    public String receiveGetSchoolNewsList() throws TException {
        GetSchoolNewsListResult result;

        result = new GetSchoolNewsListResult();
        receiveBase(result, "GetSchoolNewsList");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetSchoolNewsList failed: unknown result");
    }

    /**
     * Reply half of getSchoolNewsCommentList. As with every receive here, a missing success value
     * ends in MISSING_RESULT.
     */
    public String receiveGetSchoolNewsCommentList() throws TException {
        GetSchoolNewsCommentListResult result;

        result = new GetSchoolNewsCommentListResult();
        receiveBase(result, "GetSchoolNewsCommentList");
        if (result.isSetSuccess()) {
            return result.success;
        }
        throw new TApplicationException(TApplicationException.MISSING_RESULT,
                "GetSchoolNewsCommentList failed: unknown result");
    }

}
