/*
 * Lists named update operations as enum constants, with no values or behaviour.
 */
package com.daldaro.woosay;

public enum ServiceUpdate {
    UploadAnnounceNew, Saygood, ShareAddLookCount, UploadSchoolShare, UploadSplendidIsShow, InsertParentData, UploadSchoolNews, InsertSchoolNewsComment, SchoolNewsSaygood, UpdateChildBirthday, UpdateChildSex, UpdateChildHeadurl, InsertSchoolShareVideo
}
