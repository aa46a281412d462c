/*
 * Holds the term, grade, stage and subject ids plus a running offset for paging through lessons
 * twelve at a time. Each load call starts a background SubjectLoadTask. Results go to the callback
 * set through setCallback, which must be set before a load completes.
 */
package com.daldaro.woosay.util;

import android.content.Context;

import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.dao.manager.LessonManager;

import java.util.HashMap;

public class SubjectLoader {
	Context context;
	SubjectCallback callback;
	int pageSize = 12;
	/**
	 * Number of lessons delivered so far; SubjectLoadTask uses it as the start of the next page
	 * and raises it after each success.
	 */
	int loadedCount = 0;
	String termId; // 学期ID
	String gradeId; // 年级ID
	String subjectId; // 学科ID
	String stageId; // 学段ID
	LessonManager dao; // 学科表数据访问对象
	
	public SubjectLoader(Context context,CourseDetailBean courseDetailBean,String termId){
		this.context = context;
		// The ids come from CourseDetailBean getters with different names: getStatus supplies the
		// stage and getStartTime supplies the grade.
		this.stageId = courseDetailBean.getStatus();
		this.gradeId = courseDetailBean.getStartTime();
		this.subjectId = courseDetailBean.getSubject();
		this.termId = termId;
		initDao();
	}
	
	private void initDao(){
		dao = LessonManager.getInstance(context);
	}

	public void setCallback(SubjectCallback callback) {
		this.callback = callback;
	}

	public void load(HashMap params){
		// A null map skips loading entirely, and the callback is not invoked.
		if(null != params){
			SubjectLoadTask loadTask = new SubjectLoadTask(this);
			HashMap[] taskParams = new HashMap[1];
			taskParams[0] = params;
			loadTask.execute(taskParams);
		}
	}
	
	
}
