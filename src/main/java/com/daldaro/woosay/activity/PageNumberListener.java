package com.daldaro.woosay.activity;

/**
 * Only onPageSelected updates the view. The other two do nothing.
 */
class PageNumberListener implements android.support.v4.view.ViewPager.OnPageChangeListener
{
   final StudyLessonChineseActivity activity;

   PageNumberListener(final StudyLessonChineseActivity studyLessonChineseActivity) {
      this.activity = studyLessonChineseActivity;
   }
   
   @Override
   public void onPageScrollStateChanged(int i) {}
   
   @Override
   public void onPageScrolled(int i, float f, int j) {}
   
   // shows the one-based number of the selected page
   @Override
   public void onPageSelected(int i) {
      // For example, index 0 shows "1".
      String s = String.valueOf(i + 1);
      this.activity.totalText.setText(s);
   }
}
