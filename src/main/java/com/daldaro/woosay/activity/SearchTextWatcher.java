/*
 * Clears StudySearchActivity's shown results and the empty text when the search input changes, so
 * results from an earlier query are not shown for new text.
 */
package com.daldaro.woosay.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher
{
   final StudySearchActivity activity;

   SearchTextWatcher(final StudySearchActivity studySearchActivity) {
      this.activity = studySearchActivity;
   }
   
   public void afterTextChanged(Editable editable) {}
   
   public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {}
   
   public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
      String s = this.activity.searchInput.getText().toString().trim();
      if(!s.equals("") || s != null) {
         this.activity.emptyText.setVisibility(View.GONE);
         this.activity.resultList.setVisibility(View.GONE);
         // Detaching the adapter and nulling results lets SearchSubjectTask assign its own list
         // instead of refilling the old one.
         this.activity.resultList.setAdapter(null);
         this.activity.results = null;
      }
   }
}
