/*
 * Draws a checkbox as an on/off switch from bitmaps: an 85x42 px track and a 42x42 px thumb, with
 * checked state kept in its own field. A tap animates toward the opposite state. A drag moves the
 * thumb directly, and on release it animates toward the side the thumb is on. Each animation step
 * moves the thumb by velocity times 16 ms. Reaching either end stops the animation and posts a
 * CheckedRunnable 10 ms later, which commits the state and calls the listeners through setChecked.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.CheckBox;

import com.daldaro.woosay.R;

public class UISwitchButton extends CheckBox {

  private Bitmap onBitmap, offBitmap, thumbBitmap, thumbPressedBitmap;
  private float switchHeight, switchWidth, thumbWidth;
  /**
   * thumbX is the thumb's left edge in the track, clamped to [minX, maxX] = [0, 85 - 42] = [0,
   * 43]; animationX is its value during an animation.
   */
  private float minX, maxX, animationX, downX, downY, downThumbX, thumbX;
  private Bitmap currentBackground, currentThumb;
  private Paint paint;
  private RectF bounds;

  private int clickTimeout, touchSlop;
  /**
   * Shadows CheckBox's own state: isChecked and setChecked read and write only this field.
   */
  private boolean checked;
  private ClickRunnable pendingPress;
  private OnCheckedChangeListener onCheckedChangeListener,
      widgetCheckedListener;
  /**
   * targetChecked is the side a drag will settle on. notifying stops listener calls from
   * re-entering setChecked's notification.
   */
  private boolean targetChecked, notifying;
  boolean isAnimating;
  private float velocity;
  private final int maxAlpha = 255;
  private int alpha = maxAlpha;
  private final float speedDp = 350;
  /**
   * Animation speed in pixels per second, derived from speedDp and the screen density.
   */
  private float maxVelocity;
  private final int backgroundWidth = 85;
  private final int backgroundHeight = 42;
  private Handler handler = new SwitchHandler(this);

  public UISwitchButton(Context context) {
    this(context, null);
  }

  public UISwitchButton(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.checkboxStyle);
  }

  public UISwitchButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void endAnimation() {
    isAnimating = false;
  }

  private void init(Context context, AttributeSet attrs) {
    paint = new Paint();
    paint.setColor(Color.WHITE);
    Resources resources = context.getResources();
    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
    a.getDimensionPixelSize(R.styleable.SwitchButton_src, 0);
    a.getDimensionPixelSize(
        R.styleable.SwitchButton_thumb, 0);
    a.recycle();

    clickTimeout =
        ViewConfiguration.getPressedStateDuration()
            + ViewConfiguration.getTapTimeout();
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    onBitmap =
        BitmapFactory
            .decodeResource(resources, R.drawable.switch_bg_focused_holo_light);
    offBitmap =
        BitmapFactory.decodeResource(resources,
            R.drawable.switch_bg_disabled_holo_light);
    thumbBitmap =
        BitmapFactory
            .decodeResource(resources, R.drawable.switch_thumb_activated_holo_light);
    thumbPressedBitmap =
        BitmapFactory.decodeResource(resources,
            R.drawable.switch_thumb_pressed_holo_light);

    // Sizes are raw pixels, so the switch has the same pixel size on every density.
    onBitmap = Bitmap.createScaledBitmap(onBitmap, backgroundWidth, backgroundHeight, true);
    offBitmap = Bitmap.createScaledBitmap(offBitmap, backgroundWidth, backgroundHeight, true);
    thumbBitmap =
        Bitmap.createScaledBitmap(thumbBitmap, backgroundHeight, backgroundHeight, true);
    thumbPressedBitmap =
        Bitmap.createScaledBitmap(thumbPressedBitmap, backgroundHeight, backgroundHeight, true);

    currentThumb = thumbBitmap;
    currentBackground = checked ? onBitmap : offBitmap;
    switchWidth = onBitmap.getWidth();
    switchHeight = onBitmap.getHeight();
    thumbWidth = thumbBitmap.getWidth();

    minX = 0;
    maxX = switchWidth - thumbWidth;

    thumbX = checked ? maxX : minX;

    // At density 2 this is (int)(350 * 2 + 0.5) = 700 px/s.
    maxVelocity = (int) (speedDp * resources.getDisplayMetrics().density + 0.5f);
    bounds = new RectF(0, 0, switchWidth, switchHeight);
  }

  private void startAnimation(boolean checked) {
    isAnimating = true;
    velocity = checked ? maxVelocity : -maxVelocity;
    animationX = thumbX;
    // Run directly, so the first step happens immediately rather than after a delay.
    new AnimationRunnable(this).run();
  }

  final void stepAnimation() {
    // One step assumes 16 ms. At 700 px/s the thumb moves 11.2 px per step, so 0 to 43 takes four
    // steps: 11.2, 22.4, 33.6, then 44.8 clamped to 43.
    animationX += velocity * 16.0F / 1000.0F;
    if (animationX <= minX) {
      endAnimation();
      animationX = minX;
      // The checked state changes only when the thumb reaches an end, not when the tap or drag
      // happens.
      setCheckedDelayed(false);
    } else if (animationX >= maxX) {
      endAnimation();
      animationX = maxX;
      setCheckedDelayed(true);
    }
    thumbX = animationX;
    invalidate();
  }

  private void setCheckedDelayed(final boolean checked) {
    CheckedRunnable mCheckedRunnable = new CheckedRunnable(this, checked);
    postDelayed(mCheckedRunnable, 10);
  }

  // 设置发出去信号的时间
  public void postAnimation(Runnable animation) {
    // Queues the runnable as the message object, with what = 1000, for the handler 16 ms later,
    // matching the 16 ms per step assumed in stepAnimation.
    Message mes = new Message();
    mes.what = 1000;
    mes.obj = animation;
    handler.sendMessageDelayed(mes, 16);

  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Drawn into a layer at alpha, which setEnabled lowers, so the disabled switch is faded as a
    // whole.
    canvas.saveLayerAlpha(bounds, alpha, Canvas.MATRIX_SAVE_FLAG
        | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
        | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
    canvas.drawBitmap(currentBackground, 0, 0, paint);
    canvas.drawBitmap(currentThumb, thumbX, 0, paint);
    canvas.restore();

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Ignores the measure specs; the view is always the track's pixel size.
    setMeasuredDimension((int) switchWidth, (int) switchHeight);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    final int action = event.getAction();
    final float x = event.getX();
    final float y = event.getY();
    final float dx = Math.abs(x - downX);
    final float dy = Math.abs(y - downY);

    switch (action) {
    case MotionEvent.ACTION_DOWN: {
      final ViewParent parent = getParent();
      if (parent != null) {
        // Stops a scrolling parent from taking the horizontal drag.
        parent.requestDisallowInterceptTouchEvent(true);
      }
      downX = x;
      downY = y;
      currentThumb = thumbPressedBitmap;
      downThumbX = checked ? maxX : minX;
      break;
    }
    case MotionEvent.ACTION_UP: {
      currentThumb = thumbBitmap;
      final float time = event.getEventTime() - event.getDownTime();
      // A tap is movement under touchSlop on both axes within the pressed-state plus tap timeout.
      // A long press without moving animates toward whatever targetChecked last held.
      if (dy < touchSlop && dx < touchSlop && time < clickTimeout) {
        if (pendingPress == null) {
          pendingPress = new ClickRunnable(this);
        }
        // post returns false when the runnable is not queued; performClick is then called at once
        // so the tap is not lost.
        if (!post(pendingPress)) {
          performClick();
        }
      } else {
        startAnimation(targetChecked);
      }
      break;
    }
    case MotionEvent.ACTION_MOVE: {
      final float time = event.getEventTime() - event.getDownTime();
      thumbX = downThumbX + event.getX() - downX;
      if (thumbX >= maxX) {
        thumbX = maxX;
      }
      if (thumbX <= minX) {
        thumbX = minX;
      }

      // The thumb counts as on once its left edge passes 85/2 - 42/2 = 21.5 px, that is, when its
      // centre crosses the track's centre.
      targetChecked = thumbX > switchWidth / 2 - thumbWidth / 2 ? true : false;
    }
      break;
    }
    invalidate();
    // Events are reported as consumed only while enabled, yet the thumb state above is updated
    // either way.
    return isEnabled();
  }

  @Override
  public boolean performClick() {
    // Animates toward the opposite of the current state; checked flips only when that animation
    // ends.
    startAnimation(!checked);
    return true;
  }

  @Override
  public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      thumbX = checked ? maxX : minX;
      currentBackground = checked ? onBitmap : offBitmap;
      invalidate();
      // A listener that calls setChecked again still changes the state, but the nested call does
      // not notify anyone.
      if (!notifying) {
        notifying = true;
        if (onCheckedChangeListener != null) {
          onCheckedChangeListener.onCheckedChanged(this, this.checked);
        }
        if (widgetCheckedListener != null) {
          widgetCheckedListener.onCheckedChanged(this, this.checked);
        }
        notifying = false;
      }
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Disabled draws at 255 / 3 = 85 alpha.
    alpha = enabled ? maxAlpha : maxAlpha / 3;
    super.setEnabled(enabled);
  }

  @Override
  public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
    onCheckedChangeListener = listener;
  }

  void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
    widgetCheckedListener = listener;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

}
