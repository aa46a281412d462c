package com.daldaro.woosay.activity;

/**
 * Only a_ updates the view. b and a do nothing.
 */
class PageNumberListener implements android.support.v4.view.bk
{
   final StudyLessonChineseActivity activity;

   PageNumberListener(final StudyLessonChineseActivity studyLessonChineseActivity) {
      this.activity = studyLessonChineseActivity;
   }
   
   @Override
   public void b(int i) {}
   
   @Override
   public void a(int i, float f, int j) {}
   
   // shows the one-based number of the selected page
   @Override
   public void a_(int i) {
      // For example, index 0 shows "1".
      String s = String.valueOf(i + 1);
      this.activity.totalText.setText(s);
   }
}
