/*
 * Placeholder panel that shows a loading, no-data or retry message in place of content. setStatus
 * picks the state by number and toggles the text and the retry button; the panel starts in the
 * loading state. A listener given to setOnClickListener handles clicks on the whole panel and,
 * through StatusClickListener, on the retry button.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;

public class StatusView extends LinearLayout {

	private int status;

	private TextView textView;

	private Button retryButton;

	private Context context;

	/**
	 * Read by StatusClickListener; until setOnClickListener is called it is null and retry clicks
	 * are ignored.
	 */
	OnClickListener clickListener;

	public StatusView(Context context) {
		super(context);
		this.context = context;

		initView();
	}

	private void initView() {
		// 填充布局
		LayoutInflater.from(context).inflate(R.layout.ad_loadinfo_view, this, true);

		this.textView = (TextView) findViewById(R.id.loading_text);
		this.retryButton = (Button) findViewById(R.id.retry_loading_btn);

		this.retryButton.setOnClickListener(new StatusClickListener(this));

		setStatus(1);
	}

	public int getStatus() {
		return this.status;
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		this.clickListener = l;
		super.setOnClickListener(clickListener);
	}

	public void setStatus(int status) {
		this.status = status;

		// 0 hides the panel, 1 shows loading, 2 shows no data, and 3 shows retry with the button
		// visible; any other value is stored but leaves the views unchanged.
		switch (status) {
		// 隐藏该控件
		case 0:
			this.setVisibility(View.GONE);
			break;

		// 加载中提示
		case 1:
			retryButton.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
			textView.setText(getResources().getString(R.string.stats_loading));
			this.setVisibility(View.VISIBLE);
			break;

		// 无数据提示
		case 2:
			retryButton.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);
			textView.setText(getResources().getString(R.string.stats_no_data));
			this.setVisibility(View.VISIBLE);
			break;

		// 重新加载按钮
		case 3:
			retryButton.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);
			textView.setText(getResources().getString(R.string.stats_retry));
			this.setVisibility(View.VISIBLE);
			break;
		}
	}
}
