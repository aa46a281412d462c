/*
 * Turns an ExpandableListView into a pull-to-refresh list whose refresh header sits above the
 * first row. The header is hidden by a top padding of minus its measured height. onTouchEvent
 * moves refreshState through DONE, PULL_To_REFRESH and RELEASE_To_REFRESH as the finger drags from
 * the top, and grows the padding with it. Releasing in RELEASE_To_REFRESH enters REFRESHING and
 * calls the RefreshListener. On a background thread, run() then shrinks the padding to 0 while
 * refreshing, or to the hidden value otherwise. finishRefresh() must be called to leave REFRESHING
 * and slide the header away.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.FriendExpandableAdapter;

public class SetExpandListView extends ExpandableListView implements Runnable {

  public RefreshListener refreshListener;

  private int touchSlop;
  private RotateImage progressImage;

  private TextView headerText;
  private ImageView arrowImage;
  private int startY;
  private boolean isPulling;
  /**
   * Holds one of the four constants below: DONE at rest, PULL_To_REFRESH while dragged short of
   * the release distance, RELEASE_To_REFRESH past it, and REFRESHING from such a release until
   * finishRefresh.
   */
  private int refreshState;
  int scrollState;
  private final static int RELEASE_To_REFRESH = 0;
  private final static int PULL_To_REFRESH = 1;
  private final static int REFRESHING = 2;
  private final static int DONE = 3;

  private int headerHeight;
  int firstVisibleItem;
  LinearLayout headerView;

  /**
   * Current top padding of the header, from -headerHeight (hidden) upward; run() lowers it one
   * pixel at a time.
   */
  int headerPadding;
  /**
   * True only while run() is animating; ACTION_MOVE ignores drags then, so a pull cannot start
   * during a slide.
   */
  private volatile Boolean animating;
  private LayoutInflater inflater;
  TextView footerText;
  View footerView;
  /**
   * Padding a drag starts from; it is written only when run() ends, so a pull made while
   * refreshing starts from 0 rather than from the hidden value.
   */
  private int lastPadding;
  private boolean atTop = false;
  boolean refreshing = false;
  FriendExpandableAdapter adapter;

  public SetExpandListView(Context context) {
    super(context);
    animating = false;
    refreshState = DONE;
    init(context);
  }

  public SetExpandListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    animating = false;
    refreshState = DONE;
    init(context);
  }

  public SetExpandListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    animating = false;
    refreshState = DONE;
    init(context);
  }

  /**
   * The footer starts hidden (GONE), and its clicks go to a HeaderClickListener built with this
   * list and the footer.
   */
  public void setView(View view) {
    footerView = view;
    footerView.setBackgroundColor(getResources().getColor(R.color.toucha));
    footerView.setOnClickListener(new HeaderClickListener(this, view));
    footerText = (TextView) view.findViewById(R.id.check_more_text);
    footerText.setTextColor(getResources().getColor(R.color.all_white));
    footerView.setVisibility(View.GONE);
  }

  private void init(Context context) {

    // the overridden setter always installs its own scroll listener
    setOnScrollListener(null);
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    inflater = LayoutInflater.from(context);

    headerView = (LinearLayout) inflater.inflate(R.layout.refresh_header, null);

    progressImage = (RotateImage) headerView.findViewById(R.id.refresh_header_progress_image);
    headerText = (TextView) headerView.findViewById(R.id.refresh_header_text);
    arrowImage = (ImageView) headerView.findViewById(R.id.refresh_header_arrow_image);

    measureView(headerView);
    progressImage.setVisibility(View.INVISIBLE);
    headerText.setText(getResources().getString(R.string.refresh_listview_description_pull));
    headerHeight = headerView.getMeasuredHeight();
    // A negative top padding equal to the header's height pushes it fully out of view, e.g. a 60
    // px header gets -60.
    lastPadding = headerHeight * -1;
    headerPadding = lastPadding;
    headerView.setPadding(0, lastPadding, 0, 0);
    headerView.invalidate();
    addHeaderView(headerView);
    setOverScrollMode(OVER_SCROLL_NEVER);
  }

  /**
   * Measures the header before it is attached, so headerHeight is known in init. Missing layout
   * params count as MATCH_PARENT width and WRAP_CONTENT height. A positive layout height is
   * measured exactly; otherwise UNSPECIFIED lets the header report its natural height.
   */
  private void measureView(View headerView2) {
    ViewGroup.LayoutParams p = headerView2.getLayoutParams();
    if (p == null) {
      p = new ViewGroup.LayoutParams(-1, -2);
    }
    int width = ViewGroup.getChildMeasureSpec(0, 0, p.width);
    int lpHeight = p.height;
    int height;
    if (lpHeight > 0) {
      height = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
    } else {
      height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }
    headerView2.measure(width, height);
  }

  private void updateHeaderView() {
    switch (refreshState) {

      case RELEASE_To_REFRESH:
        headerText.setText(getResources().getString(2131099741));
        arrowImage.setVisibility(View.VISIBLE);
        arrowImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_pulltorefresh_arrow_up));
        break;
      case PULL_To_REFRESH:
        progressImage.setVisibility(View.INVISIBLE);
        headerText.setText(getResources().getString(R.string.refresh_listview_description_pull));
        arrowImage.setVisibility(View.VISIBLE);

        arrowImage.setBackgroundDrawable(getResources()
            .getDrawable(R.drawable.ic_pulltorefresh_arrow));
        break;
      case REFRESHING:
        headerView.invalidate();
        progressImage.setVisibility(View.VISIBLE);
        headerText.setText(getResources().getString(R.string.refresh_listview_description_refresh));
        arrowImage.setVisibility(View.INVISIBLE);

        break;
      case DONE:
        headerView.invalidate();
        progressImage.setVisibility(View.INVISIBLE);

        break;
    }
  }

  private void notifyRefreshListener() {
    if (refreshListener != null) {
      refreshListener.onRefresh();
    }

  }

  /**
   * State is set to DONE before the thread starts, so run() targets -headerHeight and hides the
   * header instead of holding it at 0.
   */
  public void finishRefresh() {
    refreshState = DONE;
    headerText.setText("");
    updateHeaderView();
    new Thread(this).start();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {

      case MotionEvent.ACTION_DOWN:
        // Whether a pull may happen is decided only at ACTION_DOWN, so a drag that begins below
        // the first item never pulls even if the list scrolls to the top.
        if (firstVisibleItem <= 0) {
          atTop = true;
        } else {
          atTop = false;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if ((atTop) && (!animating)) {
          int y = (int) event.getY();
          // startY is taken at the first qualifying MOVE, not at DOWN, so distance counts from
          // where pulling began.
          if ((!isPulling) && (scrollState <= OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)) {
            isPulling = true;
            startY = y;

          }
          if ((refreshState != REFRESHING) && (isPulling)) {
            if (refreshState == RELEASE_To_REFRESH) {
              // The thresholds leave a gap. Take headerHeight 60 and touchSlop 8: PULL becomes
              // RELEASE when y-startY-8 >= 120 (a drag of 128 px), but RELEASE falls back to PULL
              // as soon as y-startY < 120. Falling to touchSlop or below returns to DONE.
              if (((y - startY) < headerHeight * 2) && ((y - startY) > touchSlop)) {
                refreshState = PULL_To_REFRESH;
                updateHeaderView();
              } else if ((y - startY - touchSlop) <= 0) {
                refreshState = DONE;

                updateHeaderView();
              }
            }

            if (refreshState == PULL_To_REFRESH) {
              if ((y - startY - touchSlop) >= (headerHeight * 2)) {
                refreshState = RELEASE_To_REFRESH;

                updateHeaderView();
              } else if ((y - startY - touchSlop) <= 0) {
                refreshState = DONE;

                updateHeaderView();
              }

            }

            // Leaving DONE needs a drag past touchSlop and stops the parent from intercepting. The
            // break leaves the switch, so the padding is first updated on the next move.
            if (refreshState == DONE) {
              if (y - startY > touchSlop) {
                refreshState = PULL_To_REFRESH;
                requestDisallowInterceptTouchEvent(true);
                updateHeaderView();

              }
              break;
            }

            // Half the drag beyond the slop is added. With lastPadding -60, touchSlop 8 and a 128
            // px drag: -60 + (120 * 0.5) = 0, the header just fully shown at the release
            // threshold.
            headerPadding = (lastPadding + (int) ((y - startY - touchSlop) * 0.5));
            headerView.setPadding(0, headerPadding, 0, 0);
            // Keeps the list pinned to its first position while the header grows.
            setSelection(0);
            headerView.invalidate();
          }
        }
        break;

      case MotionEvent.ACTION_UP:
        requestDisallowInterceptTouchEvent(false);
        // On release, PULL_To_REFRESH drops back to DONE, and RELEASE_To_REFRESH becomes
        // REFRESHING and fires the listener once.
        if (refreshState != REFRESHING) {
          if (refreshState == PULL_To_REFRESH) {
            refreshState = DONE;
            updateHeaderView();
          }

          if (refreshState == RELEASE_To_REFRESH) {
            refreshState = REFRESHING;
            updateHeaderView();
            notifyRefreshListener();

          }
        }
        isPulling = false;
        // Every ACTION_UP starts a thread, even without a pull; run() exits after one check when
        // the padding is already at or below its target.
        new Thread(this).start();

        break;

    }
    return super.onTouchEvent(event);
  }

  @Override
  public synchronized void run() {
    animating = true;
    while (true) {
      int n = REFRESHING == refreshState ? 0 : headerHeight * -1;
      if (headerPadding > n) {
        headerPadding -= 1;
        headerView.post(new PaddingUpdater(SetExpandListView.this));
        try {
          Thread.sleep(2);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      } else {
        break;
      }
    }
    lastPadding = headerPadding;
    animating = false;

  }

  @Override
  public void setAdapter(ExpandableListAdapter adapter) {
    // Any adapter that is not a FriendExpandableAdapter throws ClassCastException here, before the
    // list receives it.
    this.adapter = ((FriendExpandableAdapter) adapter);
    super.setAdapter(adapter);
  }

  @Override
  public void setOnScrollListener(OnScrollListener l) {
    // The argument is discarded; the list always gets a ScrollListener bound to this view.
    super.setOnScrollListener(new ScrollListener(this));
  }

  public void setonRefreshListener(RefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

}
