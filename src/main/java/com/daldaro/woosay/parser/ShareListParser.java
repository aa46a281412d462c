/*
 * Converts a JSON array of shared posts into SplendidBase objects, each carrying a CommentBean
 * with like and view counts. Bean fields are filled by position rather than by name, for example
 * the share time goes into teacherName and the poster's user id into createTime. The caller's org
 * id and style are copied into every item, and the user id also locates local thumbnails on disk.
 * JSON errors are printed and end parsing early.
 */
package com.daldaro.woosay.parser;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.dao.CommentBean;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.util.DelimitedPairs;
import com.daldaro.woosay.util.TextHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareListParser {

    public List parseShares(String json, String orgId, String mUserId, String userName, String userStyle) {

        List shareItems = new ArrayList();
        try {
            JSONArray array = new JSONArray(json);
            int len = array.length();
            for (int i = 0; i < len; i++) {
                SplendidBase bean = new SplendidBase();
                JSONObject jo = array.getJSONObject(i);
                bean.setId(jo.getString("Shareid"));
                bean.setExtra(jo.getString("VideosAddr"));
                bean.setSubject(jo.getString("ShareContent"));
                bean.setTeacherName(jo.getString("ShareTime"));
                bean.setStudentName(jo.getString("Title"));

                // Without a video the photo address is used, otherwise a local thumbnail if one exists
                if (TextHelper.isEmpty(bean.getExtra())) {
                    bean.setStudentId(jo.getString("PhotosAddr"));
                } else{
                	// The record directory is checked before the video directory, so a thumbnail
                	// named after the share id in both places resolves to the record one; with
                	// neither, studentId is the empty string.
                	File file1 = new File(AppConfig.getRecordDir(mUserId)+"/"+bean.getId()+".jpg");
                	if(file1.exists()){
                		bean.setStudentId(AppConfig.getRecordDir(mUserId)+"/"+bean.getId()+".jpg");
                	}else{
                		File file2 = new File(AppConfig.getVideoDir(mUserId)+"/"+bean.getId()+".jpg");
                		if(file2.exists()){
                			bean.setStudentId(AppConfig.getVideoDir(mUserId)+"/"+bean.getId()+".jpg");
                		}else{
                			bean.setStudentId("");
                		}
                	}
                }

                bean.setVideoUrl(jo.getString("Userphotourl"));
                bean.setClassName(jo.getString("UserName"));

                // Content and imageUrl are always the string "0", and audioUrl carries the
                // caller's orgId, not a value from the reply.
                bean.setContent("0");
                bean.setImageUrl("0");
                bean.setAudioUrl(orgId);
                bean.setCreateTime(jo.getString("UserID"));
                bean.setUpdateTime(jo.getString("PhotoHeight"));
                bean.setStatus(jo.getString("PhotoWidth"));
                bean.setRemark(userStyle);

                CommentBean commentBean = new CommentBean();
                commentBean.setSplendId(jo.getString("Shareid"));//splendidBaseId
                commentBean.setIsUpload("0");
                String agreeUserIds = "";
                // Saygooduserids is optional; when absent, agreeUserIds stays empty and the item
                // counts as not liked.
                if (jo.has("Saygooduserids")) {
                    agreeUserIds = jo.getString("Saygooduserids");
                }
                if (agreeUserIds != null && agreeUserIds.length() > 0) {
                    // The like count is the number of comma-separated entries, so "a,b,c" gives 3
                    // and a single entry without a comma gives 1.
                    if (agreeUserIds.contains(",")) {
                        commentBean.setAgreeNum(agreeUserIds.split(",").length);
                    } else {
                        commentBean.setAgreeNum(1);//赞数
                    }
                    //赞名
                    commentBean.setAgreeUserNames(DelimitedPairs.replaceNames(agreeUserIds, mUserId, userName).toString());
                    // The item counts as liked by the caller when mUserId is among the keys
                    // DelimitedPairs extracts from the same string.
                    if (Arrays.asList(DelimitedPairs.extractKeys(agreeUserIds)).contains(mUserId)) {
                        commentBean.setAgree(true);
                    } else {
                        commentBean.setAgree(false);
                    }
                } else {
                    commentBean.setAgreeNum(0);
                    commentBean.setAgree(false);
                    commentBean.setAgreeUserNames("");
                }

                if(jo.has("LookCount")){
                    // A non-numeric LookCount throws NumberFormatException, which is not a
                    // JSONException and so escapes this method.
                    commentBean.setLookCount(Integer.valueOf(jo.getString("LookCount")));//预览数
                }else{
                    commentBean.setLookCount(0);
                }

                commentBean.setAgreeUserIds(agreeUserIds);
                commentBean.setClassid(orgId);

                bean.setComment(commentBean);

                shareItems.add(bean);
            }
        } catch (JSONException e) {
            // Items parsed before a JSON error are still returned.
            e.printStackTrace();
        }
        return shareItems;
    }
}
