/*
 * Drives the activity's pull-to-refresh. A pull is allowed only while the activity's scroll view
 * can be pulled down. A started refresh either launches the getBirAndSex task or ends at once with
 * a no-network toast.
 */
package com.daldaro.woosay.activity;

import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.NetworkUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下拉刷新监听器
 *
 */
class ChangeChildrenInfoRefreshListener implements PtrHandler{
	final ChangeChildrenInfoActivity activity;
	
	ChangeChildrenInfoRefreshListener(ChangeChildrenInfoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout root, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(root, activity.scrollView, header);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout root) {
		if (NetworkUtils.isNetworkAvailable(activity)) {
            activity.startTask("getBirAndSex", "");
            activity.dataLoaded = true;
        } else {
        	// Without network no task runs that would complete the refresh, so it is completed
        	// here.
        	activity.refreshLayout.refreshComplete();
            activity.showToast(activity.getString(R.string.no_wifi));
        }
		
	}

}
