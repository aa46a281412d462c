/*
 * Shows a lesson as pages in a ViewPager, with back, previous, next and play buttons that share
 * one click listener. The lesson id list and starting position come from the intent. The lesson
 * and page index are saved and restored across recreation. LessonLoadTask is started with the
 * chosen lesson's id, and the current task is kept so onDestroy can cancel it.
 * resetVelocityTracker attaches a TextPagerAdapter over lessonList. It jumps either to the last
 * page or to a restored page. The handler, click listener and page listener each receive this
 * activity.
 */
package com.daldaro.woosay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.TextPagerAdapter;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.MessageDialog;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.dao.manager.StudyLessonManager;
import com.daldaro.woosay.util.TtsSpeaker;

import java.util.ArrayList;

/**
 * 课堂图文
 */
public class StudyLessonActivity extends BaseActivity {

    ArrayList lessonList, lessonIds;
    Context context;
    LessonLoadTask loadTask;
    ViewPager viewPager;
    /**
     * 标题文字
     */
    TextView titleText;
    MessageDialog pageAdapter;
    private TtsSpeaker audioHelper;
    private Button backButton, previousButton, nextButton, playButton;

    StudyLessonManager dbHelper;
    String lessonId, lessonTitle;
    /**
     * selectedPage starts at -1, the value loadLesson treats as no selection.
     */
    int lessonPosition, position, currentIndex = 0, selectedPage = -1;
    /**
     * hasLoaded makes the next resetVelocityTracker jump to the last page and is then reset.
     */
    boolean isPlaying = false, autoPlay = true, hasLoaded;
    String currentLessonKey = "0";
    /**
     * Page restored from saved state. It is applied once by resetVelocityTracker and then set back
     * to 0.
     */
    private int restoredPage = 0;

    /**
     * The handler's callback receives this activity, so messages are handled against its fields.
     */
    Handler handler = new Handler(new StudyLessonHandlerCallback(this));

    void showToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    void loadLesson(int position) {
        // Ignores -1 and any index past the end. With three lesson ids, position 3 starts no task.
        if (position != -1 && position < lessonIds.size()) {
            loadTask = (LessonLoadTask) (new LessonLoadTask(this).execute((String) lessonIds.get(position)));
        }
    }

    /**
     * 返回结果并结束当前界面
     */
    void finishWithResult(boolean result) {
        // Callers receive RESULT_OK with a boolean "return" extra.
        Intent returnScore = new Intent();
        returnScore.putExtra("return", result);
        setResult(RESULT_OK, returnScore);
        finish();
    }

    /**
     * 读取传入的课堂参数和用户信息
     */
    private void checkAppForeground() {
        // A missing extra or out-of-range position throws inside this block and is only logged.
        try {
            lessonIds = getIntent().getStringArrayListExtra("lessonIds");
            lessonPosition = getIntent().getIntExtra("position", 0);
            Log.e("课堂ID", "获取到的课堂ID为 " + (String) lessonIds.get(lessonPosition));
        } catch (Exception ex) {
            Log.e("传递的参数异常", ex.toString());
        }

        CourseDetailBean currentUser = ((WooSayApplication) this.getApplicationContext())
                .user;

        // lessonId and lessonTitle are filled from the current user's end time and start time
        // values.
        lessonId = currentUser.getEndTime();
        lessonTitle = currentUser.getStartTime();
    }

    private void showSchoolImage() {
        setContentView(R.layout.activity_bookstore_study_house);
        titleText = (TextView) findViewById(R.id.title_text);
        context = this;
        audioHelper = new TtsSpeaker(this);
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        backButton = (Button) findViewById(R.id.back_button);
        previousButton = (Button) findViewById(R.id.previous_button);
        nextButton = (Button) findViewById(R.id.next_button);
        playButton = (Button) findViewById(R.id.play_button);
        
        // One listener instance serves all four buttons.
        StudyLessonClickListener clickListener = new StudyLessonClickListener(this);
        
        backButton.setOnClickListener(clickListener);
        previousButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        
        // context was set above, so the helper is obtained with this activity.
        dbHelper = StudyLessonManager.getInstance(context);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("STATE_LESSON", lessonPosition);
        // Saves the lesson shown and the visible page. onCreate reads both back.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views and context are set before the intent is read, and both happen before any load
        // task is started.
        showSchoolImage();
        checkAppForeground();        
        if (savedInstanceState != null) {
            // The page belongs to the lesson shown then, which next and previous may have moved
            // past the ends of the list.
            lessonPosition = Math.max(0, Math.min(savedInstanceState.getInt("STATE_LESSON", lessonPosition), lessonIds.size() - 1));
            // Kept until resetVelocityTracker applies it to the pager.
            restoredPage = savedInstanceState.getInt("STATE_POSITION", 0);
        }

        // Each load goes through loadTask, so onDestroy can cancel only the most recent one.
        loadTask = (LessonLoadTask) (new LessonLoadTask(this).execute((String) lessonIds.get(lessonPosition)));
}

    final void resetVelocityTracker() {
        // A new adapter is set each time, so the page list is rebuilt from lessonList.
        viewPager.setOnPageChangeListener(new StudyLessonPageListener(this));

        viewPager.setAdapter(new TextPagerAdapter(lessonList, context,
                audioHelper));
        if (hasLoaded) {
            hasLoaded = false;
            // The index equals the page count, and ViewPager clamps it to the last page. With five
            // pages it shows index 4.
            viewPager.setCurrentItem(lessonList.size());
        } else {
            viewPager.setCurrentItem(restoredPage);
            // Resetting means later reloads without hasLoaded start at the first page.
            restoredPage = 0;
        }

    }

    /**
     * 判断是否有值
     */
    final Boolean getXVelocity() {
        // True only for a non-null, non-empty lessonList.
        return lessonList != null && lessonList.size() > 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The page list is emptied only when it has pages and the pager exists.
        if (lessonList != null && lessonList.size() > 0 && viewPager != null) {
            lessonList.clear();
            viewPager.destroyDrawingCache();

            Log.e("StudyLessonActivity===", "执行了销毁函数当前数组长度为 "
                    + lessonList.size());
        }
        if (audioHelper != null) {
            // Releases the text-to-speech engine created in showSchoolImage.
            audioHelper.shutdown();
        }

        if (null != loadTask) {
            try {
                // cancel(true) may interrupt the running task. A failure to cancel is logged.
                loadTask.cancel(true);
            } catch (Exception ex) {
                Log.e("线程任务取消异常", ex.toString());
            }
        }
        System.gc();
    }

    /**
     * 当用户按下Back键的时候
     */
    @Override
    public void onBackPressed() {
        // Back always finishes with a true result instead of the default back behaviour.
        finishWithResult(true);
        Log.e("onBackPressed()===", "调用该函数");
    }

    @Override
    public void onTextPicked(String valueType, String value) {

    }

    @Override
    public void onChatReceived(ChatBean chatBean) {

        if (getWooSayApplication().getTopActivity().toShortString()
                .equals("{com.daldaro.woosay/com.daldaro.woosay.activity.StudyLessonActivity}")) {
            onChatUpdated(chatBean, "StudyLessonActivity",
                    FriendManager.getInstance(this));
        }
    }

    @Override
    public void onChatSent(ChatBean chatBean) {

    }
    
}
