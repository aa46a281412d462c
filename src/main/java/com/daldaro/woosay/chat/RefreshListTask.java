/*
 * Reloads the first page of shares and replaces the fragment's list with it. doInBackground clears
 * oldestShareId, then calls fetchStudentShares for a non-teacher with a change bean and
 * fetchTeacherShares otherwise, passing the user name and login type from params. onPostExecute
 * replaces items and resets paging on a non-empty page and shows the empty layout on an empty one.
 * On null it keeps existing items and shows a message, or shows the empty layout if there are
 * none.
 */
package com.daldaro.woosay.chat;

import android.os.AsyncTask;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.dao.AIDLShareData;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppUtils;

import java.util.List;

class RefreshListTask extends AsyncTask<String, Integer, List> {
final MomentsItemFragment owner;	
	RefreshListTask(MomentsItemFragment owner)
	{
		super();
		this.owner = owner;
	}

		@Override
		protected List doInBackground(String... params) {
			List list = null;
			try {
				// Cleared before the fetch, which receives it as its starting marker; the
				// empty-result branches later copy this value into newestShareId.
				owner.oldestShareId = "";
				if (!owner.isTeacherRole() && owner.schoolChangeBean != null)
					list = owner.fetchStudentShares(params[0], params[1],
							owner.oldestShareId, true);
				else
					list = owner.fetchTeacherShares(params[0], params[1],
							owner.oldestShareId, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return list;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The full-screen loading view appears only when nothing is shown yet; existing items
			// stay visible during the refresh.
			if (owner.items == null || owner.items.size() == 0) {
				owner.loadingLayout.setVisibility(View.VISIBLE);
				owner.listView.setPullLoadEnable(false);
				owner.emptyLayout.setVisibility(View.GONE);
			}

			if (!owner.headerShown) {
				if (owner.items != null && owner.items.size() > 0
						&& owner.getUserInfo().getGrade().equals("97")) {
					int screenHeight = AppUtils
							.getScreenSize(owner.getActivity())[1];
					// Uses the same offset as LoadNewDataTask, a ninth of the screen height minus
					// 10, but only for grade "97" with items already shown.
					owner.listView.setHeaderOffset(screenHeight / 9 - 10);

				}
			}

		}

		@Override
		protected void onPostExecute(List list) {
			super.onPostExecute(list);

			owner.loadingLayout.setVisibility(View.GONE);

			if (list != null) {
				if (list.size() > 0) {
					owner.oldestShareId = ((SplendidBase) list.get(list.size() - 1))
							.getTeacherName();
					owner.newestShareId = ((SplendidBase) list.get(0))
							.getTeacherName();
					// resetPaging sets loadedCount to 0 and pageSize to 10, so the count
					// afterwards equals this page's size.
					owner.resetPaging();
					owner.loadedCount += list.size();

					if (owner.items != null) {

						owner.items.clear();
						owner.items.addAll(list);
					} else
						owner.items = list;

					owner.adapter.notifyDataSetChanged();
					owner.listView.setVisibility(View.VISIBLE);
					owner.emptyLayout.setVisibility(View.GONE);

					if (owner.schoolChangeBean != null) {
						boolean flag = false;
						// The cache key is the user's end time followed by "SplendidData". When
						// its flag is set, the flag is cleared and saved, and an EventBean with
						// code 6 is posted.
						AIDLShareData info = owner.cacheDao.get(owner.getUserInfo()
								.getEndTime() + "SplendidData");
						if (info != null) {
							flag = info.getFlag();
						}
						if (flag) {
							info = owner.cacheDao.get(owner.getUserInfo().getEndTime()
									+ "SplendidData");
							info.setFlag(false);
							owner.cacheDao.save(info);

							de.greenrobot.event.EventBus.getDefault().post(new EventBean(6, null));
						}
					}
				} else {
					owner.listView.setVisibility(View.GONE);
					owner.listView.setPullLoadEnable(false);

					owner.emptyLayout.setVisibility(View.VISIBLE);
					owner.newestShareId = owner.oldestShareId;
				}

				// Example: a page of 10 with pageSize 10 turns load-more on, and a page of 6 turns
				// it off; an empty page also turns it off.
				if (list.size() < owner.pageSize)
					owner.listView.setPullLoadEnable(false);
				else
					owner.listView.setPullLoadEnable(true);
			} else if (owner.items != null && owner.items.size() > 0) {

				if (owner.isAdded()) {
					// After a failed refresh, the markers are recomputed from the kept items, so
					// the next load continues from them.
					owner.oldestShareId = ((SplendidBase) owner.items.get(owner.items
							.size() - 1)).getTeacherName();
					owner.newestShareId = ((SplendidBase) owner.items.get(0))
							.getTeacherName();

					owner.showMessage(owner.getResources().getString(
							R.string.client_more));
				}
			} else {
				owner.listView.setVisibility(View.GONE);
				owner.listView.setPullLoadEnable(false);
				owner.emptyLayout.setVisibility(View.VISIBLE);
				owner.newestShareId = owner.oldestShareId;
			}

			owner.stopLoading();

		}

	}
