/*
 * Shows a loading, empty or city list state for the areas under cityId. It loads them with
 * CityLoadTask when the network check passes and cityId is non-empty. CityLoadTask and
 * CityViewClickListener work on this view's package-private fields: the task replaces cities and
 * adapter and toggles emptyView and loadingView, and the click listener retries from the empty
 * view. Item clicks reach the listener set by setOnItemSelectListener through
 * CityItemClickListener.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.CenteredTextAdapter;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;

/**
 * 此类用户处理城市级联控件
 * 
 */
public class CityPickerView extends RelativeLayout implements ShowHideListener {
	/** 上下文对象 */
	Context context;
	/** cityId用于根据上级的Id取城市信息 */
	String cityId;
	/** ListView 对象 */
	ListView listView;
	/** 城市数据源 */
	ArrayList cities;
	/** 适配器 */
	CenteredTextAdapter adapter;
	/** 单击监听器 */
	OnCitySelectListener listener;
	/** 空视图 */
	TextView emptyView;
	/** 加载提示视图 */
	LinearLayout loadingView;
	/** 是否显示全部(一般市传true,区县传false) */
	boolean showAll;

	/**
	 * 构造函数
	 * @param context 上下文对象
	 * @param cityId 城市id
	 * @param showAll 是否显示全部(一般市传true,区县传false)
	 */
	public CityPickerView(Context context, String cityId, boolean showAll) {
		super(context);
		this.context = context;
		this.cityId = cityId;
		this.showAll = showAll;
		// cityId and showAll are set before initView, which may start a CityLoadTask that reads
		// both.
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater layoutInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflator.inflate(R.layout.city_picker_view, this, true);
		cities = new ArrayList();
		listView = (ListView) findViewById(R.id.SingleChoiceListView);
		emptyView = (TextView) findViewById(R.id.EmptyViewTextView);
		loadingView = (LinearLayout) findViewById(R.id.LoadingBarLinearLayout);
		// The empty view starts visible and stays the only content when offline or when cityId is
		// empty.
		emptyView.setVisibility(VISIBLE);
		// 根据网络状况选择方式展示
		if (-1 == NetworkUtils.getNetworkType(context)) {
			// A -1 from getNetworkType is handled as no network: a toast is shown and nothing
			// loads.
			emptyView.setVisibility(VISIBLE);
			Toast.makeText(CityPickerView.this.context, 
					CityPickerView.this.context.getResources().getString(R.string.network_not_available), 
					Toast.LENGTH_SHORT).show();
		} else if (cityId.length() > 0) {
			// 取城市信息 
			CityLoadTask task = new CityLoadTask(CityPickerView.this);
			// Only reached with a non-empty cityId; an empty id starts no task.
			task.execute();
		}
		// 重新加载监听
		emptyView.setOnClickListener(new CityViewClickListener(CityPickerView.this));
	}

	@Override
	public void show2() {
		Log.d("ViewLeft", "show");
	}

	@Override
	public void hide() {
		Log.d("ViewLeft", "hide");
	}

	/**
	 * 设置监听器
	 * @param listener OnCitySelectListener
	 */
	public void setOnItemSelectListener(OnCitySelectListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置父Id(上级)
	 * @param cityId 父Id(上级)
	 */
	public void setmCityId(String cityId) {
		this.cityId = cityId;
		// 清空并重新加载数据
		cities.clear();
		// Clearing cities and notifying the adapter removes the old rows before the reload for the
		// new parent id.
		if (null != adapter) {
			adapter.notifyDataSetChanged();
		}
		// Same network and id check as initView, so the new id loads only when online and
		// non-empty.
		if (-1 == NetworkUtils.getNetworkType(context)) {
			emptyView.setVisibility(VISIBLE);
			Toast.makeText(context,
					context.getResources().getString(R.string.network_not_available), 
					Toast.LENGTH_SHORT).show();
		} else if (cityId.length() > 0) {
			CityLoadTask task = new CityLoadTask(CityPickerView.this);
			task.execute();
		}
	}
}
