/*
 * Opens a study screen for the lesson whose list position is stored as the clicked view's tag. It
 * first copies the lesson's mode into the adapter's shared lessonType field. It then builds an
 * Intent with the lesson id, play URL and title.
 */
package com.daldaro.woosay.adapter;

import android.content.Intent;
import android.view.View;

import com.daldaro.woosay.activity.StudyLessonActivity;
import com.daldaro.woosay.activity.StudyLessonChineseActivity;
import com.daldaro.woosay.dao.Lesson;

import java.util.ArrayList;

class LessonClickListener implements View.OnClickListener {
    final LessonListAdapter owner;


    LessonClickListener(LessonListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // The tag must be an Integer position set by LessonListAdapter.getView. Any other tag
        // fails the cast.
        owner.lessonType = ((Lesson) owner.lessons.get((int) v.getTag())).getMode();
        String lessonId = owner.getLessonId((int)v.getTag());
        String url = owner.getPlayUrl((int)v.getTag());
        String title = owner.getTitle((int)v.getTag());

        Intent intent = new Intent();
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("playUrl", url);
        intent.putExtra("lessonTitle", title);
        // Mode "0" opens StudyLessonChineseActivity. A null mode or any other mode opens
        // StudyLessonActivity with a one-element id list and start position 0.
        if(owner.lessonType != null&&owner.lessonType.equals("0"))
        {
            intent.setClass(owner.context, StudyLessonChineseActivity.class);
        }else {
            ArrayList<String> lessonIds = new ArrayList<>();
            lessonIds.add(lessonId);
            intent.putStringArrayListExtra("lessonIds", lessonIds);
            intent.putExtra("position", 0);
            intent.setClass(owner.context, StudyLessonActivity.class);
        }
        owner.context.startActivity(intent);

    }
}
