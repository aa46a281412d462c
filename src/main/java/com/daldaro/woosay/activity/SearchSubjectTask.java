/*
 * Runs a fresh subject search for StudySearchActivity and shows the first page. onPreExecute
 * clears searchEnabled and turns off pull-to-load. The background step asks searchSubject for
 * items 1 to pageSize and parses them into Lesson objects. showSearchResults then fills results
 * with a new LessonListAdapter, or shows the empty text.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.daldaro.woosay.adapter.LessonListAdapter;
import com.daldaro.woosay.dao.Lesson;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

import org.json.JSONException;

class SearchSubjectTask extends AsyncTask<Void, Void, ArrayList<Lesson>>
{
   final StudySearchActivity activity;
   private final String keyword;

   SearchSubjectTask(final StudySearchActivity studySearchActivity, final String keyword) {
      this.activity = studySearchActivity;
      this.keyword = keyword;
   }

   protected ArrayList<Lesson> searchInBackground(Void... params)
   {
      ArrayList<Lesson> subjectList = new ArrayList<Lesson>();
      // Without a network the empty list comes back and is shown as no results.
      if (NetworkUtils.isNetworkAvailable(activity)) {
         try {
            String webServiceResult = WebServiceFactory.createClient().searchSubject(keyword, activity.userAccount, activity.userId, activity.userRegion, "1", activity.pageSize + "");
            // A reply is parsed only if it contains "SubjectformTable" and no "anyType". Otherwise
            // the empty list stands.
            if (!webServiceResult.contains("anyType") && webServiceResult.contains("SubjectformTable")) {
               Log.i("getSearchResult", "get subject from net：" + webServiceResult);
               subjectList = ParserFactory.createSubjectFormParser().parse(webServiceResult);
            }
         } catch (WebServiceException e) {
            e.printStackTrace();
            // Every failure returns null, which the UI step shows the same way as an empty result.
            subjectList = null;
         } catch (JSONException e) {
            e.printStackTrace();
            subjectList = null;
         } catch (Exception e) {
            e.printStackTrace();
            subjectList = null;
         }
      }
      return subjectList;
   }

   protected void showSearchResults(ArrayList<Lesson> subjectList)
   {
      // Searching is re-enabled and the loading layout hidden before any outcome is shown.
      activity.searchEnabled = true;
      activity.loadingLayout.setVisibility(View.GONE);
      if (subjectList != null) {
         if (subjectList.size() > 0) {
            // pageIndex is added to, not set. With pageIndex 0 and 20 results it becomes 20, and
            // LoadMoreSubjectTask then asks for items from 21.
            activity.pageIndex += subjectList.size();
            if (activity.results != null) {
               activity.results.clear();
               activity.results.addAll(subjectList);
            } else {
               activity.results = subjectList;
            }

            activity.resultList.setVisibility(View.VISIBLE);
            // A new adapter is built on each non-empty search and attached to resultList.
            activity.resultAdapter = new LessonListAdapter(activity.results, activity);
            activity.resultList.setAdapter(activity.resultAdapter);
            activity.resultAdapter.notifyDataSetChanged();
         } else {
            activity.getXVelocity();
            activity.resultList.setVisibility(View.GONE);
            activity.resultList.setPullLoadEnable(false);
            activity.emptyText.setText(2131099758);
            activity.emptyText.setVisibility(View.VISIBLE);
         }
         // Pull-to-load stays on only after a full page: 20 results with pageSize 20 enable it,
         // but 19 do not.
         if (subjectList.size() < activity.pageSize) {
            activity.resultList.setPullLoadEnable(false);
         } else {
            activity.resultList.setPullLoadEnable(true);
         }
      } else {
         activity.getXVelocity();
         activity.resultList.setVisibility(View.GONE);
         activity.resultList.setPullLoadEnable(false);
         activity.emptyText.setText(2131099758);
         activity.emptyText.setVisibility(View.VISIBLE);
      }
   }

   @Override
   protected ArrayList<Lesson> doInBackground(Void... params)
   {
      return searchInBackground(params);
   }

   @Override
   protected void onPostExecute(ArrayList<Lesson> subjectList)
   {
      showSearchResults(subjectList);
   }

   protected void onPreExecute()
   {
      activity.searchEnabled = false;
      activity.getXVelocity();
      activity.resultList.setPullLoadEnable(false);
   }
}
