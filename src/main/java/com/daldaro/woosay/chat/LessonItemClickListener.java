/*
 * Opens a lesson screen when a grid cell is tapped, putting the tapped lesson's id, play URL and
 * title into the intent extras. The fragment's mode decides the target: "0" goes to the Chinese
 * lesson activity, and any other value goes to the general one, which also receives every lesson
 * id and the tapped position.
 */
package com.daldaro.woosay.chat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daldaro.woosay.activity.StudyLessonActivity;
import com.daldaro.woosay.activity.StudyLessonChineseActivity;
import com.daldaro.woosay.adapter.ItemAdapter;
import com.daldaro.woosay.dao.Lesson;

import java.util.ArrayList;

class LessonItemClickListener implements AdapterView.OnItemClickListener {

	final StudyItemFragment fragment;
	
	LessonItemClickListener(StudyItemFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The adapter is read from the grid once and cached on the fragment, so later taps reuse
		// it.
		if (fragment.itemAdapter == null) {
			fragment.itemAdapter = (ItemAdapter) parent.getAdapter();
		}
		String lessonId = fragment.itemAdapter.getLessonId(position);
		String playUrl = fragment.itemAdapter.getPlayUrl(position);
		String title = fragment.itemAdapter.getTitle(position);
		Intent intent = new Intent();
		intent.putExtra("lessonId", lessonId);
		intent.putExtra("playUrl", playUrl);
		intent.putExtra("lessonTitle", title);
		if (!fragment.mode.equals("0")) {
			ArrayList<String> lessonIds = new ArrayList<String>();
			for (int i = 0; i < fragment.lessons.size(); i++) {
				// Null entries are skipped; the fragment keeps a trailing null as the load-more
				// footer placeholder, so that slot never reaches the id list.
				if (fragment.lessons.get(i) != null) {
					lessonIds.add(((Lesson) fragment.lessons.get(i)).getLessonId());
				}
			}
			intent.putStringArrayListExtra("lessonIds", lessonIds);
			intent.putExtra("position", position);
			intent.setClass(fragment.getActivity(), StudyLessonActivity.class);
		} else {
			intent.setClass(fragment.getActivity(), StudyLessonChineseActivity.class);
		}
		fragment.getActivity().startActivity(intent);
	}

}
