/*
 * When a class row is clicked in the grade and class list, returns the chosen grade, class and
 * class id to the caller with result code 10012 and closes the activity.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.daldaro.woosay.bean.PairListBean;

class ClassChildClickListener implements ExpandableListView.OnChildClickListener {
	final ClassSelectActivity activity;

	ClassChildClickListener(ClassSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {
		// classList holds one PairListBean per grade. Its second is the grade name, and its items
		// are class pairs whose first is the id and whose second is the name.
		String className = ((PairListBean) ((PairListBean) activity.classList.get(groupPosition))
				.getItems().get(childPosition)).getSecond();
		String gradeName = ((PairListBean) activity.classList.get(groupPosition)).getSecond();
		String classId = ((PairListBean) ((PairListBean) activity.classList.get(groupPosition))
				.getItems().get(childPosition)).getFirst();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// 格式: "年级 班级,班级id"
		bundle.putString("addClass", gradeName + " " + className + "," + classId);
		intent.putExtras(bundle);
		activity.setResult(10012, intent);
		activity.finish();
		return false;
	}

}
