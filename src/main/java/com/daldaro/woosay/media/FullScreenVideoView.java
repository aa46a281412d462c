/*
 * Extends VideoView so that its measured size keeps the aspect ratio given through setVideoWidth
 * and setVideoHeight, by shrinking one side of the space the parent offers. Until both sizes are
 * positive, it measures with getDefaultSize alone.
 */
package com.daldaro.woosay.media;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.VideoView;

/**
 * 自定义视频播放控件FullScreenVideoView，继承VideoView
 */
public class FullScreenVideoView extends VideoView {

	public FullScreenVideoView(Context context) {
		super(context);
	}

	public FullScreenVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// 获取视频的实际高（单位为像素）
	public int getVideoHeight() {
		return videoHeight;
	}

	// 获取视频的实际宽（单位为像素）
	public int getVideoWidth() {
		return videoWidth;// 视频的宽（单位为像素）
	}

	@Override
	// 重写测量尺寸方法
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(videoWidth, widthMeasureSpec);
		int height = getDefaultSize(videoHeight, heightMeasureSpec);
		Log.e("getDefaultSize宽", "" + width);
		Log.e("getDefaultSize高", "" + height);
		Log.e("视频的宽", "" + videoWidth);
		Log.e("视频的高", "" + videoHeight);
		if (videoWidth > 0 && videoHeight > 0) {// 视频宽高数值有效的时候
			// Cross-multiplying compares the two ratios without division. For example, a 1280x720
			// video in 1920x1200 gives 1,536,000 > 1,382,400, so height becomes 720*1920/1280 =
			// 1080.
			if (videoWidth * height > videoHeight * width) {
				height = videoHeight * width / videoWidth;// 视频高宽比小于（控件内指定高度/指定宽度）
			} else if (videoWidth * height < videoHeight * width) {
				width = videoWidth * height / videoHeight;// 视频高宽比大于（控件内指定高度/指定宽度） 
			}
		}
		setMeasuredDimension(width, height);	// 按视频宽高比设置测量后的宽高
	}

	// 设置视频的实际高（单位为像素）
	public void setVideoHeight(int videoHeight) {
		this.videoHeight = videoHeight;
	}

	// 设置视频的实际宽（单位为像素）
	public void setVideoWidth(int videoWidth) {
		this.videoWidth = videoWidth;
	}

	private int videoHeight;// 视频的高（单位为像素）
	private int videoWidth;// 视频的宽（单位为像素）

}
