/*
 * Fetches the next page of subject search results for StudySearchActivity in the background and
 * appends it on the UI thread. loadMoreInBackground requests the range after pageIndex, sized by
 * pageSize, and parses the reply into Lesson objects. appendSearchResults adds them to results,
 * advances pageIndex and decides whether pull-to-load stays on.
 */
package com.daldaro.woosay.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.daldaro.woosay.dao.Lesson;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;

import java.util.ArrayList;

import org.json.JSONException;

class LoadMoreSubjectTask extends AsyncTask<Void, Void, ArrayList<Lesson>>
{
   final StudySearchActivity activity;
   private final String keyword;

   LoadMoreSubjectTask(final StudySearchActivity studySearchActivity, final String keyword) {
      this.activity = studySearchActivity;
      this.keyword = keyword;
   }

   protected ArrayList<Lesson> loadMoreInBackground(Void... params)
   {
      ArrayList<Lesson> subjectList = new ArrayList<Lesson>();
      // Without a network the empty list is returned. The UI step treats it like a final page:
      // pull-to-load is turned off and the end string is shown.
      if (NetworkUtils.isNetworkAvailable(activity)) {
         try {
            // For example, pageIndex 20 and pageSize 20 request items "21" to "40".
            if (subjectList.size() != activity.pageSize) {
               // requests the next page, from pageIndex + 1 to pageIndex + pageSize
               String webServiceResult = WebServiceFactory.createClient().searchSubject(keyword, activity.userAccount, activity.userId, activity.userRegion,
                     (activity.pageIndex + 1) + "", (activity.pageIndex + activity.pageSize) + "");
               if (!webServiceResult.contains("anyType")) {
                  Log.i("getSearchResult", "get subject from net：" + webServiceResult);
                  subjectList = ParserFactory.createSubjectFormParser().parse(webServiceResult);
               }
            }
         } catch (WebServiceException e) {
            e.printStackTrace();
            // Web service and parse failures return null, so the UI step can tell an error apart
            // from an empty page.
            subjectList = null;
         } catch (JSONException e) {
            e.printStackTrace();
            subjectList = null;
         }
      }
      return subjectList;
   }

   protected void appendSearchResults(ArrayList<Lesson> subjectList)
   {
      if (subjectList != null && subjectList.size() > 0) {
         for (Lesson subject : subjectList) {
            activity.results.add(subject);
         }

         // A page shorter than pageSize is the last one. For example, 7 items with pageSize 20
         // turn pull-to-load off and show the end string.
         if (subjectList.size() < activity.pageSize) {
            activity.resultList.setPullLoadEnable(false);
            activity.showToast(activity.getResources().getString(2131099893));
         }

         // pageIndex counts appended items, so the next request starts right after them.
         activity.pageIndex += subjectList.size();
         activity.resultAdapter.notifyDataSetChanged();
      } else if (subjectList == null || subjectList.size() != 0) {
         activity.showToast(activity.getResources().getString(2131099894));
      } else {
         activity.resultList.setPullLoadEnable(false);
         activity.showToast(activity.getResources().getString(2131099893));
      }
      activity.getXVelocity();
   }

   @Override
   protected ArrayList<Lesson> doInBackground(Void... params)
   {
      return loadMoreInBackground(params);
   }

   @Override
   protected void onPostExecute(ArrayList<Lesson> subjectList)
   {
      appendSearchResults(subjectList);
   }
}
