/*
 * Loads the user rows for one ChatBean off the main thread through the activity's messageDao and
 * shows them in the activity's chat list. onPreExecute shows the empty view with a loading text.
 * doInBackground builds the items. onPostExecute either fills chatList and sizes the list view, or
 * shows a failure text.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;

import com.daldaro.woosay.bean.UserBean;
import com.daldaro.woosay.dao.ChatBean;

import java.util.List;

class ChatHistoryLoadTask extends AsyncTask<ChatBean, Void, List<UserBean>> {
  final SendStatusActivity activity;

  ChatHistoryLoadTask(SendStatusActivity p_parent) {
    this.activity = p_parent;
  }

  protected List<UserBean> doInBackground(ChatBean... p_arg0) {
    List<UserBean> list = null;
    try {
      // Only the first argument is read; calling execute with no ChatBean throws here, the catch
      // handles it, and the result is null.
      list = activity.messageDao.buildListItems(p_arg0[0]);
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception becomes null, which onPostExecute treats as failure.
      list = null;
    }
    return list;
  }

  protected void onPostExecute(List<UserBean> p_arg0) {
    super.onPostExecute(p_arg0);
    if (p_arg0 != null) {
      activity.chatList.clear();
      activity.chatList.addAll(p_arg0);
      activity.emptyView.setVisibility(View.GONE);
      activity.adapter.notifyDataSetChanged();

      // Each row gets one sixteenth of screenSize[1], capped at 8 rows; with screenSize[1] = 1920
      // and 5 items the height is 120 * 5 = 600, with 12 items it is 120 * 8 = 960, and an empty
      // list gives 0.
      if (activity.chatList.size() < 8) {
        activity.listView.getLayoutParams().height = (activity.screenSize[1] / 16)
            * activity.chatList.size();
      } else {
        activity.listView.getLayoutParams().height = (activity.screenSize[1] / 16) * 8;
      }
    } else {
      activity.emptyView.setVisibility(View.VISIBLE);
      activity.emptyView.setText(activity.getString(2131099894));
    }
  }

  protected void onPreExecute() {
    super.onPreExecute();
    activity.emptyView.setVisibility(View.VISIBLE);
    activity.emptyView.setText(activity.getString(2131099738));
  }
}
