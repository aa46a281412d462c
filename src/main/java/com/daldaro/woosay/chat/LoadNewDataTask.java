/*
 * Fetches shares newer than the fragment's newestShareId, saves them to the local comment and
 * share caches, and puts them at the front of the fragment's list. doInBackground asks for up to
 * 100 items starting at page 1 and returns null on a null reply or any exception. onPostExecute
 * drops one overlapping item, updates the count and marker, and shows a count, empty or failure
 * message. Both phases read and write the fragment's package-private fields, so its DAOs, list
 * view and adapter must already exist.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.daldaro.woosay.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class LoadNewDataTask extends AsyncTask<String, Integer, List> {
	final MomentsItemFragment owner;
	
	LoadNewDataTask(MomentsItemFragment owner)
	{
		super();
		this.owner = owner;
	}
	
	
	/**
	 * Starts empty, so a reply that is not parsed still returns an empty list rather than null.
	 */
	List list = new ArrayList();

	@Override
	protected List doInBackground(String... params) {

		try {
			Log.i("GetNewDataTask",
					String.valueOf(owner.newestShareId == null));

			String result = ThriftService.getInstance().query(
					ServiceQuery.GetSchoolShareNew,
					owner.newestShareId, owner.getUserInfo().getStartTime(),
					owner.getUserInfo().getEndTime(), "1", "100", "new", owner.getUserName());
			Log.i("MomentsItemFragment", "get new splendid from net:"
					+ result);
			// A reply containing "anyType" is not parsed and the empty list is returned, which
			// onPostExecute reports as no new items; only a null reply returns null.
			if (result != null && !result.contains("anyType")) {
				list = ParserFactory.createParentParser().parseShares(
						result, owner.getUserName(), owner.getUserInfo().getEndTime(),
						owner.classTitle, "new");

				if (list != null) {
					owner.splendidDao.insertComments(list);
					for (SplendidBase s : (List<SplendidBase>) list) {
						owner.shareDao.update(s.getComment());
					}
				}
			} else if (result == null)
				return null;

		} catch (Exception e) {
			Log.d("MomentsItemFragment", e.toString());
			return null;
		}

		return list;
	}

	@Override
	protected void onPreExecute() {

		if (owner.shouldRefresh) {
			int screenHeight = AppUtils.getScreenSize(owner.getActivity())[1];
			// The header offset is a ninth of the screen height minus 10; for a 1920-pixel-high
			// screen that is 213 - 10 = 203.
			owner.listView.setHeaderOffset(screenHeight / 9 - 10);

		}
	}

	@Override
	protected void onPostExecute(List list) {
		super.onPostExecute(list);

		if (list != null && list.size() > 0 && owner.items != null
				&& owner.items.size() > 0) {

			// If the oldest fetched item has the same id as the current first item, the two lists
			// overlap by one, so that item is removed to avoid showing it twice.
			if (((SplendidBase) list.get(list.size() - 1)).getId().equals(
					((SplendidBase) owner.items.get(0)).getId()))
				list.remove(list.size() - 1);
		}

		if (list != null && list.size() > 0) {

			owner.loadedCount += list.size();
			// The first element is the newest, so its getTeacherName() value becomes the marker
			// for the next new-data query.
			owner.newestShareId = ((SplendidBase) list.get(0)).getTeacherName();
			if (owner.items != null) {
				owner.items.addAll(0, list);
			} else
				owner.items = list;

			if (owner.isAdded())
				owner.showMessage(String.format(owner.getResources().getString(
						R.string.client_new), list.size()));

			owner.listView.setVisibility(View.VISIBLE);
			owner.emptyLayout.setVisibility(View.GONE);
		} else if (list != null && list.size() == 0) {

			if (owner.isAdded())
				owner.showMessage(owner.getResources().getString(
						R.string.client_none));

		} else {

			if (owner.isAdded())
				owner.showMessage(owner.getResources().getString(
						R.string.refresh_failed));
		}

		// Runs on every outcome, so the list redraws and the pull header and footer stop.
		owner.adapter.notifyDataSetChanged();
		owner.stopLoading();
	}

}
