/*
 * Watches the search input. As the text changes, it hides the empty-state text and the result list
 * and drops the result adapter, so earlier results stay hidden until a new search fills them.
 */
package com.daldaro.woosay.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class CourseSearchTextWatcher implements TextWatcher {
	final CourseSearchActivity activity;

	CourseSearchTextWatcher(CourseSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String keyword = activity.searchInput.getText().toString().trim();
		if (!keyword.equals("") || keyword != null) {
			activity.emptyText.setVisibility(View.GONE);
			activity.resultList.setVisibility(View.GONE);
			activity.resultList.setAdapter(null);
			activity.resultAdapter = null;
		}
	}

}
