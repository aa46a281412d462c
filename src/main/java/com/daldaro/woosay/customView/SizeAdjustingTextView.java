/*
 * Shrinks a TextView's font so its text fits the view's content box. A StaticLayout is laid out at
 * the current size, and the size drops 1 px at a time until the height fits or minTextSize is
 * reached. setText fits at once. Text changes restore the size last set through setTextSize and
 * flag a refit. onLayout refits when the bounds changed or a refit is flagged.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SizeAdjustingTextView extends TextView {

  public SizeAdjustingTextView(Context context) {

    this(context, null);
  }

  public SizeAdjustingTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SizeAdjustingTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private boolean needsLayout = false;
  private float maxTextSize = 0;
  private float minTextSize = 20;
  private float lineSpacingMultiplier = 1.0F;
  private float lineSpacingExtra = 0.0F;
  private boolean addEllipsis = true;
  /**
   * Size last set through setTextSize. Fitting only ever shrinks, so it is restored on each text
   * change to let shorter text grow back.
   */
  private float originalTextSize;

  {
    originalTextSize = this.getTextSize();
  }

  /**
   * Starts at the paint's current size, not originalTextSize. With minTextSize 20 and a start of
   * 20.5, one step gives max(19.5, 20) = 20 and the loop ends, so the result never goes below the
   * minimum.
   */
  private float findFittingTextSize(int targetWidth, int targetHeight, CharSequence text) {
    // A copy, so trial sizes never touch the paint the view draws with.
    TextPaint textPaint = new TextPaint(getPaint());
    float size = textPaint.getTextSize();
    int height = measureTextHeight(text, textPaint, targetWidth, size);
    while (height > targetHeight && size > minTextSize) {
      size = Math.max(size - 1, minTextSize);
      height = measureTextHeight(text, textPaint, targetWidth, size);
    }
    return size;
  }


  private int measureTextHeight(CharSequence text, TextPaint textPaint, int targetWidth,
      float textSize) {
    // The StaticLayout includes font padding and uses the stored line spacing, so the measured
    // height matches how the view will draw the text.
    textPaint.setTextSize(textSize);
    StaticLayout staticLayout =
        new StaticLayout(text, textPaint, targetWidth, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, true);
    return staticLayout.getHeight();
  }

  private void applyTextSize(float textSize) {

    // super is used so that the fitted size does not overwrite originalTextSize.
    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    // Reapplies the stored spacing through the override, which writes the same values back into
    // the fields.
    setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
  }

  public void resetTextSize() {
    // maxTextSize is only recorded here and read by getMaxTextSize; fitting does not use it.
    if (originalTextSize > 0) {
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
      maxTextSize = originalTextSize;
    }
  }

  public void resizeText(final int width, final int height) {
    CharSequence charSequence = getText();
    if (charSequence == null || charSequence.length() == 0 || height <= 0 || width <= 0
        || originalTextSize == 0) {
      return;
    }
    final float fittedTextSize = findFittingTextSize(width, height, charSequence);
    applyTextSize(fittedTextSize);
    // Clears the flag so later layout passes do not refit until the size or the text changes
    // again.
    needsLayout = false;
  }

  public void resizeToFit() {
    // Before the first layout, getWidth and getHeight are 0, so this does nothing; the flag set by
    // onTextChanged makes onLayout do the fit.
    int height =
        (this.getHeight() - getPaddingBottom()) - getPaddingTop();
    int width =
        ((getWidth() - getPaddingLeft()) - getPaddingRight());
    resizeText(width, height);
  }

  public boolean getAddEllipsis() {
    return addEllipsis;
  }

  public float getMaxTextSize() {
    return maxTextSize;
  }

  public float getMinTextSize() {
    return minTextSize;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (changed || needsLayout) {
      // Compound padding also covers compound drawables, so the text is fitted to the space
      // actually left for it.
      int widthLimit =
          (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
      int heightLimit =
          (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
      resizeText(widthLimit, heightLimit);
    }
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
    if (width != oldwidth || height != oldheight) {
      needsLayout = true;
    }
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int before, int after) {
    needsLayout = true;
    // Restores the size first so the next fit starts from the full size, not from an earlier
    // shrunken one.
    resetTextSize();
  }

  public void setAddEllipsis(boolean addEllipsis) {
    this.addEllipsis = addEllipsis;
  }

  @Override
  public void setLineSpacing(float add, float mult) {
    super.setLineSpacing(add, mult);
    this.lineSpacingMultiplier = mult;
    this.lineSpacingExtra = add;
  }

  public void setMaxTextSize(float maxTextSize) {
    this.maxTextSize = maxTextSize;
    requestLayout();
    invalidate();
  }

  public void setMinTextSize(float minTextSize) {
    this.minTextSize = minTextSize;
    requestLayout();
    invalidate();
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    resizeToFit();
  }

  @Override
  public void setTextSize(float size) {
    super.setTextSize(size);
    originalTextSize = getTextSize();
  }

  @Override
  public void setTextSize(int unit, float size) {
    super.setTextSize(unit, size);
    originalTextSize = getTextSize();
  }
}
