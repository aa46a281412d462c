/*
 * Handles the lesson screen's back, play, previous and next buttons. Previous and next act only
 * when getXVelocity returns true and otherwise move the ViewPager one page. At the first or last
 * page they step lessonPosition to the neighbouring entry in lessonIds and load it, or show a
 * toast when there is none. Play reloads the current lesson from the server through
 * LessonLoadTask, but only while autoPlay is set.
 */
package com.daldaro.woosay.activity;

import android.view.View;

import com.daldaro.woosay.R;

class StudyLessonClickListener
  implements View.OnClickListener
{
  final StudyLessonActivity activity;

  StudyLessonClickListener(StudyLessonActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
    case R.id.back_button:
      this.activity.finishWithResult(true);
      break;
    case R.id.play_button:
      if (this.activity.autoPlay)
      {
        // isPlaying makes LessonLoadTask skip the database, and position 1 makes it take the id
        // from lessonIds instead of the empty argument array.
        this.activity.isPlaying = true;
        this.activity.position = 1;
        // Clamps lessonPosition into 0..size-1: with 5 ids a value of 7 becomes 4 and -1 becomes
        // 0.
        if (this.activity.lessonPosition > -1 + this.activity.lessonIds.size())
          this.activity.lessonPosition = -1 + this.activity.lessonIds.size();
        else if (this.activity.lessonPosition < 0)
          this.activity.lessonPosition = 0;
        this.activity.selectedPage = -1;
        new LessonLoadTask(this.activity).execute(new String[0]);
      }
      break;
    case R.id.previous_button:
      if (this.activity.getXVelocity())
      {
        if (this.activity.currentIndex == 0)
        {
          // on the first page: step back to the previous lesson
          if (this.activity.lessonPosition > -1 + this.activity.lessonIds.size())
            this.activity.lessonPosition = -1 + this.activity.lessonIds.size();
          // Example with 3 ids: a lessonPosition of 5 is clamped to 2 and decremented to 1, so
          // lesson 1 loads; from 0 it becomes -1, only the toast shows, and lessonPosition is left
          // at -1.
          this.activity.lessonPosition = this.activity.lessonPosition - 1;
          if (this.activity.lessonPosition < 0)
          {
            this.activity.showToast(2131099772);
            break;
          }
          this.activity.loadLesson(this.activity.lessonPosition);
          this.activity.currentIndex = 0;
          this.activity.hasLoaded = true;
          break;
        }
        this.activity.viewPager.setCurrentItem(this.activity.currentIndex - 1, true);
      }
      break;
    case R.id.next_button:
      if (this.activity.getXVelocity())
      {
        if (this.activity.currentIndex == -1 + this.activity.lessonList.size())
        {
          // on the last page: step on to the next lesson
          if (this.activity.lessonPosition < 0)
            this.activity.lessonPosition = 0;
          // Example with 3 ids: lessonPosition 2 becomes 3, which is past index 2, so the toast
          // shows and the value stays 3 until the previous path clamps it.
          this.activity.lessonPosition = this.activity.lessonPosition + 1;
          if (this.activity.lessonPosition <= -1 + this.activity.lessonIds.size())
          {
            this.activity.loadLesson(this.activity.lessonPosition);
            this.activity.currentIndex = 0;
            break;
          }
          this.activity.showToast(2131100145);
          break;
        }
        this.activity.viewPager.setCurrentItem(1 + this.activity.currentIndex, true);
      }
      break;
    default:
      break;
    }
  }
}
