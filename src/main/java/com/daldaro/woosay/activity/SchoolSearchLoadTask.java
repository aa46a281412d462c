/*
 * Loads one of three record kinds for the search activity in the background and shows it in the
 * shared list view. taskType picks the kind: 1 attendance, 2 temperature, 3 bus records, each with
 * its own source list, display list and adapter. onPostExecute reads loadSuccess and that kind's
 * source list, copies the rows into the display list and creates the adapter on first use, or
 * calls showContent when nothing came back. When showProgress is set, the list and bottom progress
 * layouts are shown before the load and the bottom layout is hidden after it.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.adapter.DriveRecordListAdapter;
import com.daldaro.woosay.adapter.AttendanceListAdapter;
import com.daldaro.woosay.adapter.TemperatureListAdapter;

class SchoolSearchLoadTask extends AsyncTask<Void, Void, Void> {
  final SchoolSearchActivity activity;

  private final boolean showProgress;
  /**
   * Only 1, 2 or 3 select a load; with any other value nothing is loaded or listed, and
   * onPostExecute only shows the failure toast if loadSuccess is false and then calls resetList.
   */
  private final int taskType;

  SchoolSearchLoadTask(SchoolSearchActivity p_parent, boolean p_arg0, int p_arg1) {
    this.activity = p_parent;
    this.showProgress = p_arg0;
    this.taskType = p_arg1;
  }

  protected Void doInBackground(Void... p_arg0) {
    // Runs on the same background thread before the record load, so any user info it refreshes is
    // in place when the records are fetched.
    if (showProgress && activity.userInfo != null && activity.userInfo.getGrade() != null
        && !activity.userInfo.getGrade().equals("3")) {
      activity.loadUserInfo();
    }

    switch (taskType) {
    case 1:
      activity.loadAttendanceData();
      break;
    case 2:
      activity.loadTemperatureData();
      break;
    case 3:
      activity.loadBusRecordData();
      break;
    }
    return null;
  }

  protected void onPostExecute(Void p_arg0) {
    // The outcome is read from loadSuccess after the load call in doInBackground has run.
    if (activity.loadSuccess) {
      switch (taskType) {
      case 1:
        // An empty fetch calls showContent instead of showList, and the display list keeps
        // whatever it held.
        if (activity.attendanceList.size() <= 0) {
          activity.showContent();
        } else {
          activity.showList();
          // The first load creates the adapter over dailyRecords and attaches it. Later loads
          // refill dailyRecords in place and notify, so the attached adapter keeps the same list
          // object.
          if (activity.dailyAdapter == null) {
            activity.dailyRecords.addAll(activity.attendanceList);
            activity.dailyAdapter = new AttendanceListAdapter(activity.getApplicationContext(),
                activity.dailyRecords);
            activity.listView.setAdapter(activity.dailyAdapter);
          } else {
            activity.dailyRecords.clear();
            activity.dailyRecords.addAll(activity.attendanceList);
            activity.dailyAdapter.notifyDataSetChanged();
          }
        }
        // attendanceList is emptied after the copy, so only dailyRecords holds these rows
        // afterward.
        activity.attendanceList.clear();
        break;
      case 2:
        if (activity.temperatureList.size() <= 0) {
          activity.showContent();
        } else {
          activity.showList();
          if (activity.temperatureAdapter == null) {
            activity.monthRecords.addAll(activity.temperatureList);
            activity.temperatureAdapter = new TemperatureListAdapter(activity.getApplicationContext(),
                activity.monthRecords);
            activity.listView.setAdapter(activity.temperatureAdapter);
          } else {
            activity.monthRecords.clear();
            activity.monthRecords.addAll(activity.temperatureList);
            activity.temperatureAdapter.notifyDataSetChanged();
          }
        }
        break;
      case 3:
        if (activity.busRecordList.size() <= 0) {
          activity.showContent();
        } else {
          activity.showList();
          if (activity.yearAdapter == null) {
            activity.yearRecords.addAll(activity.busRecordList);
            activity.yearAdapter = new DriveRecordListAdapter(activity.getApplicationContext(),
                activity.yearRecords);
            activity.listView.setAdapter(activity.yearAdapter);
          } else {
            activity.yearRecords.clear();
            activity.yearRecords.addAll(activity.busRecordList);
            activity.yearAdapter.notifyDataSetChanged();
          }
        }
        activity.busRecordList.clear();
        break;
      }
    } else {
      // On failure, rows already shown for that kind stay on screen, showContent is used only when
      // its display list is empty, and the toast shows either way.
      switch (taskType) {
      case 1:
        if (activity.dailyRecords.size() == 0) {
          activity.showContent();
        }
        break;
      case 2:
        if (activity.monthRecords.size() == 0) {
          activity.showContent();
        }
        break;
      case 3:
        if (activity.yearRecords.size() == 0) {
          activity.showContent();
        }
        break;
      }
      Toast.makeText(activity.getApplicationContext(),
          activity.getString(2131099894), Toast.LENGTH_SHORT)
          .show();
    }

    // The bottom layout is hidden only for loads that showed it in onPreExecute.
    if (showProgress) {
      activity.bottomLayout.setVisibility(View.GONE);
    }

    // resetList runs after every outcome and every kind.
    activity.resetList();

    super.onPostExecute(p_arg0);
  }

  protected void onPreExecute() {
    if (showProgress) {
      activity.retryLayout.setVisibility(View.GONE);
      activity.listLayout.setVisibility(View.VISIBLE);
      activity.emptyLayout.setVisibility(View.GONE);
      activity.bottomLayout.setVisibility(View.VISIBLE);
    }
  }
}
