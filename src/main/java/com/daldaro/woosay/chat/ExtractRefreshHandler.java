/*
 * Pull-to-refresh callbacks for ExtractFragment: a pull logs in again with the stored
 * "userAccount.bin" credentials, and the pull may start only when the fragment's scroll view can
 * be pulled down.
 */
package com.daldaro.woosay.chat;

import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.CredentialBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NetworkUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ExtractRefreshHandler implements PtrHandler {
	final ExtractFragment fragment;

    ExtractRefreshHandler(ExtractFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		boolean flag = NetworkUtils.isNetworkAvailable(fragment.getHostContext());
		if (flag) {
			CredentialBean readAccount = (CredentialBean) AppPreferences.getInstance(fragment.getHostContext()).loadObject("userAccount.bin");
			// Without stored credentials no login runs, so refreshComplete is called at once to
			// close the header.
			if (readAccount != null) {
				fragment.login(readAccount.getAccount(), readAccount.getPassword(), false);
			} else {
				fragment.refreshLayout.refreshComplete();
			}
		} else {
			// When offline, refreshLayout.refreshComplete() is called at once, as the tasks do when a request
			// finishes.
			fragment.refreshLayout.refreshComplete();
			Toast.makeText(fragment.getHostContext(), fragment.getString(R.string.net_weak), Toast.LENGTH_SHORT).show();
		}
	}

    @Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View view) {
		// Checks the fragment's scrollView rather than the content view passed in.
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.scrollView, view);
	}

}
