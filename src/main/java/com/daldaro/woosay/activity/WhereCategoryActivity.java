/*
 * Shows a grid of course categories and opens the course list for the tapped one. onCreate reads
 * the city and channel ids from the launching intent, finds the views and wires the clicks. It
 * then starts WhereCategoryLoadTask when a network is present, as the reload button does. A tap
 * goes to WhereCourseActivity only if a city name is saved in preferences; otherwise a toast asks
 * for a city.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.ColorIconAdapter;
import com.daldaro.woosay.bean.IconItem;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.NetworkUtils;

import java.util.ArrayList;

public class WhereCategoryActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	LinearLayout emptyLayout;
	RelativeLayout headerLayout;
	private RelativeLayout backButton;
	private TextView reloadButton;

	GridView categoryGrid;
	ColorIconAdapter categoryAdapter;
	ArrayList categories;

	String channelId;

	@Override
	public void onChatReceived(ChatBean chat) {
		// Compares the top activity's short component string with this class, so chat updates are
		// handled only while this screen is in front.
		if (getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.WhereCategoryActivity}")) {
			super.onChatUpdated(chat, "WhereCategoryActivity",
					FriendManager.getInstance(this));
		}
	}

	private void checkAppForeground() {
		Intent intent = this.getIntent();
		// Throws if the intent has no extras; a missing key gives null, which replaces the "2" set
		// by the field initializer, since that initializer runs before onCreate.
		cityId = intent.getExtras().getString("cityid");
		channelId = intent.getExtras().getString("ChannelId");
		// Raw list of IconItem entries, read by grid position in onItemClick.
		categories = new ArrayList();
		backButton = (RelativeLayout) findViewById(R.id.back_layout);
		categoryGrid = (GridView) findViewById(R.id.category_grid_view);
		headerLayout = (RelativeLayout) findViewById(R.id.head_layout);
		reloadButton = (TextView) findViewById(R.id.reload_category_button);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_bottom_layout);
	}

	private void showSchoolImage() {
		backButton.setOnClickListener(this);
		reloadButton.setOnClickListener(this);
		categoryGrid.setOnItemClickListener(this);
	}

	@Override
	public void onTextPicked(String id, String filePath) {
	}

	@Override
	public void onChatSent(ChatBean chat) {
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_layout:
			finish();
			break;

		case R.id.reload_category_button:
			// A getNetworkType result of -1 is taken to mean no connection.
			if (-1 == NetworkUtils.getNetworkType(this)) {
				Toast.makeText(this, getResources()
						.getString(R.string.no_network), Toast.LENGTH_SHORT)
						.show();
			} else {
				new WhereCategoryLoadTask(this).execute();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_where_category);
		checkAppForeground();
		showSchoolImage();

		if (-1 == NetworkUtils.getNetworkType(this)) {
			Toast.makeText(this, getResources().getString(R.string.no_network),
					Toast.LENGTH_SHORT).show();
		} else {
			new WhereCategoryLoadTask(this).execute();
		}
	}

	private String cityId = "2";

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Checks the saved city name, but the cityId passed on is the one from this screen's
		// intent.
		if (AppPreferences.getInstance(this).getCityName() != null
				&& AppPreferences.getInstance(this).getCityName().length() > 0) {
			Intent intent = new Intent(this, WhereCourseActivity.class);
			intent.putExtra("cityid", cityId);
			// The item's summary goes out as "className" and its title as "classid", the keys
			// WhereCourseActivity reads.
			intent.putExtra("className", ((IconItem) categories.get(position))
					.getSummary());
			intent.putExtra("classid", ((IconItem) categories.get(position))
					.getTitle());
			intent.putExtra("ChannelId", channelId);
			startActivity(intent);
		} else {
			Toast.makeText(this, getString(R.string.select_city_to_learn),
					1000).show();
		}
	}

}
