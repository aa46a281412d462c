/*
 * Turns ViewPager paging on the lesson screen into lesson changes. onPageSelected records the page
 * in both currentIndex and selectedPage. When the pager goes idle (state 0), selectedPage decides
 * what happens; state 2 (settling) clears autoPlay, which the play button checks, and idle sets it
 * again. Nothing runs until lessonList exists.
 */
package com.daldaro.woosay.activity;

import android.support.v4.view.ViewPager;
import android.util.Log;

class StudyLessonPageListener
  implements ViewPager.OnPageChangeListener
{
  final StudyLessonActivity activity;

  StudyLessonPageListener(StudyLessonActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
    if (this.activity.lessonList != null)
    {
      Log.e("StudyLessonActivity", "onPageScrollStateChanged");
      if (state == 2)
      {
        this.activity.autoPlay = false;
      }
      else if (state == 0)
      {
        this.activity.autoPlay = true;
        // At page 0 the first idle state only moves selectedPage to -1; if another idle state
        // comes without a new page being selected, the branch for values below 0 loads the
        // previous lesson.
        if (this.activity.selectedPage == 0)
        {
          this.activity.selectedPage = this.activity.selectedPage - 1;
        }
        else if (this.activity.selectedPage == -1 + this.activity.lessonList.size())
        {
          // Compares a page index with the number of lessons: with 4 pages and 10 ids, 3 is below
          // 10, so the index is pushed on.
          if (this.activity.selectedPage >= this.activity.lessonIds.size())
          {
            this.activity.showToast(2131100146);
          }
          else
          {
            this.activity.selectedPage = this.activity.selectedPage + 1;
          }
        }
        else if (this.activity.selectedPage < 0)
        {
          if (this.activity.lessonPosition > -1 + this.activity.lessonIds.size())
            this.activity.lessonPosition = -1 + this.activity.lessonIds.size();
          this.activity.lessonPosition = this.activity.lessonPosition - 1;
          if (this.activity.lessonPosition < 0)
          {
            this.activity.showToast(2131099772);
          }
          else
          {
            this.activity.loadLesson(this.activity.lessonPosition);
            this.activity.hasLoaded = true;
          }
          // Reset to -1 whether or not a lesson loaded, so a later idle state at the start tries
          // again.
          this.activity.selectedPage = -1;
        }
        else if (this.activity.selectedPage > -1 + this.activity.lessonList.size())
        {
          if (this.activity.lessonPosition < 0)
            this.activity.lessonPosition = 0;
          this.activity.lessonPosition = this.activity.lessonPosition + 1;
          if (this.activity.lessonPosition > -1 + this.activity.lessonIds.size())
          {
            this.activity.showToast(2131100145);
          }
          else
          {
            this.activity.loadLesson(this.activity.lessonPosition);
            // Reset only when a lesson loads; past the last lesson selectedPage stays out of range
            // and each idle state repeats the toast.
            this.activity.selectedPage = -1;
          }
        }
      }
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  @Override
  public void onPageSelected(int position)
  {
    this.activity.currentIndex = position;
    this.activity.selectedPage = position;
  }
}
