/*
 * Shows a loading, empty or list state for channels under a parent channelId. It starts a
 * ChannelLoadTask on this view only when the network check passes and the id is non-empty. The
 * constructor and setmChannelId both run that check and load. The empty view doubles as a retry
 * button through ChannelViewClickListener, which reads context, channelId and emptyView directly
 * because they are package-private.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.SelectableTextAdapter;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;

public class ChannelListView extends LinearLayout implements ShowHideListener {
	/** 上下文对象 */
	Context context;
	/** ChannelId用于根据上级的Id取Channel信息 */
	String channelId;
	/** ListView 对象 */
	ListView listView;
	/** 数据源 */
	ArrayList cities;
	/** 适配器 */
	SelectableTextAdapter adapter;
	/** 单击监听器 */
	OnChannelSelectListener listener;
	/** 空视图 */
	TextView emptyView;
	/** 加载提示视图 */
	LinearLayout loadingView;
	/** 是否显示全部 */
	boolean showAll;

	public ChannelListView(Context context, boolean showAll,
			String channelId) {
		super(context);
		this.context = context;
		this.showAll = showAll;
		this.channelId = channelId;
		// initView runs last because it reads channelId to decide whether to start a load.
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater layoutInflator = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflator.inflate(R.layout.city_picker_view, this, true);
		cities = new ArrayList();
		listView = (ListView) findViewById(R.id.SingleChoiceListView);
		emptyView = (TextView) findViewById(R.id.EmptyViewTextView);
		loadingView = (LinearLayout) findViewById(R.id.LoadingBarLinearLayout);
		// The empty view starts visible and stays the only content on the offline and empty-id
		// paths.
		emptyView.setVisibility(VISIBLE);
		// 根据网络状况选择方式展示
		if (-1 == NetworkUtils.getNetworkType(context)) {
			// A -1 from getNetworkType is handled as no network: the empty view stays up, a toast
			// is shown and no load starts.
			emptyView.setVisibility(VISIBLE);
			Toast.makeText(ChannelListView.this.context, 
					ChannelListView.this.context.getResources().getString(R.string.network_not_available), 
					Toast.LENGTH_SHORT).show();
		} else if (channelId.length() > 0) {
			// 取Channel信息 
			ChannelLoadTask task = new ChannelLoadTask(ChannelListView.this);
			// Only reached with a non-empty channelId; an empty id starts no task and leaves just
			// the empty view.
			task.execute();
		}
		// 重新加载监听
		emptyView.setOnClickListener(new ChannelViewClickListener(
				ChannelListView.this));
	}

	/**
	 * show2 and hide do nothing here beyond satisfying ShowHideListener.
	 */
	@Override
	public void show2() {
	}

	@Override
	public void hide() {
	}

	/**
	 * 设置监听器
	 * @param listener OnChannelSelectListener
	 */
	public void setOnItemSelectListener(OnChannelSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置父Id(上级)
	 * @param channelId 父Id(上级)
	 */
	public void setmChannelId(String channelId) {
		this.channelId = channelId;
		// 清空并重新加载数据
		cities.clear();
		// cities is cleared and the adapter, if one exists, is notified so the old rows disappear
		// before the reload.
		if (null != adapter) {
			adapter.notifyDataSetChanged();
		}
		// Same network and id check as initView, so a new id reloads only when online and
		// non-empty.
		if (-1 == NetworkUtils.getNetworkType(context)) {
			emptyView.setVisibility(VISIBLE);
			Toast.makeText(context, context.getResources().getString(R.string.network_not_available), 
					Toast.LENGTH_SHORT).show();
		} else if (channelId.length() > 0) {
			ChannelLoadTask task = new ChannelLoadTask(ChannelListView.this);
			task.execute();
		}
	}
}
