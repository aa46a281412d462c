/*
 * Grid of one folder's images, opened from ChooseImgActivity with the image paths, the caller's
 * IMAGE_LIST and a background-change flag. The confirm button returns the adapter's selected
 * images; in background mode, a pick through BgPickListener returns a single BG_PHOTO path. Both
 * finish with code 10001. Tapping a cell opens ImageBrowseActivity at that position, and
 * onActivityResult handles the codes 11, 12 and 13 it returns.
 */
package com.galleno.imagechooser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.galleno.imagechooser.ui.adapter.ImageListAdapter;

import java.util.ArrayList;

/**
 * 选择图片列表的页面
 * 
 */
public class ImageListActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private GridView gridView = null;

	private ArrayList<String> imageUrls = new ArrayList<String>();
	private ImageListAdapter adapter = null;

	public static final String EXTRA_IMAGES = "extra_images";
	public static final String EXTRA_TITLE = "extra_title";

	private RelativeLayout backLayout;
	private ImageButton confirmButton;

	private ArrayList<String> imageList = new ArrayList<String>();

	private boolean isBgChange;

	private void readIntent() {
		// A missing IMAGE_LIST extra yields null, which is passed as-is to ImageListAdapter.
		imageList = getIntent().getStringArrayListExtra("IMAGE_LIST");
		isBgChange = getIntent().getBooleanExtra("IS_BG_CHANGE", false);
	}

	/**
	 * 设置为背景后，关闭界面并返回所选图片
	 */
	void finishWithBgPhoto(String displayUrl) {
		Intent intent = new Intent();
		intent.putExtra("BG_PHOTO", displayUrl);
		setResult(10001, intent);
		finish();
	}

	private void showImages(ArrayList<String> imageUrls) {
		adapter = new ImageListAdapter(this, imageUrls, gridView, imageList,
				isBgChange);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		// 选择图片
		adapter.setImageSelectListener(new BgPickListener(this));
	}

	private void initViews() {
		confirmButton = (ImageButton) findViewById(R.id.confirm_btn);
		// Background mode hides the confirm button, because a single pick returns immediately.
		if (isBgChange) {
			confirmButton.setVisibility(View.GONE);
		} else {
			confirmButton.setVisibility(View.VISIBLE);
		}
		backLayout = (RelativeLayout) findViewById(R.id.list_back_layout);
		gridView = (GridView) findViewById(R.id.grid_view);
		backLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	private void finishWithImages(ArrayList<String> selectedImages) {
		Intent intent = new Intent();
		intent.putStringArrayListExtra("IMAGE_LIST",
				selectedImages);
		setResult(10001, intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 11 finishes with the browser's selection, 12 refreshes the adapter's selection
		// marks, and 13 returns the browsed URL as the background photo. Other codes, such as
		// 10001 from the browser's own finish, leave this screen unchanged.
		if (data != null) {
			ArrayList<String> imageList = data
					.getStringArrayListExtra(ImageBrowseActivity.EXTRA_SELECTED_LIST);
			// 传递到图片浏览界面后，返回的结果
			if (resultCode == 11) {
				// 直接结束，并返回选择结果
				finishWithImages(imageList);
			} else if (resultCode == 12) {
				// 不做其他处理，只更新Adapter
				adapter.updateSelected(imageList);
			} else if (resultCode == 13) {
				String url = data.getStringExtra("url");
				finishWithBgPhoto(url);
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.list_back_layout:
			finish();
			break;
		case R.id.confirm_btn:
			finishWithImages(adapter.getSelectedImages());
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagechooser_activity_image_list);
		readIntent();
		String title = getIntent().getStringExtra(EXTRA_TITLE);
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
		initViews();
		// The grid and its adapter are set up only when EXTRA_IMAGES is present.
		if (getIntent().hasExtra(EXTRA_IMAGES)) {
			imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
			showImages(imageUrls);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 传递数据到预览界面
		Intent intent = new Intent(this, ImageBrowseActivity.class);
		// Sending the whole folder list and the tapped position lets the browser page across every
		// image, starting at the tapped one.
		intent.putExtra(ImageBrowseActivity.EXTRA_IMAGES, imageUrls);
		intent.putExtra(ImageBrowseActivity.EXTRA_INDEX, position);
		// 不显示按钮
		intent.putExtra(ImageBrowseActivity.EXTRA_NO_BUTTON, true);
		if (isBgChange) {
			intent.putExtra(ImageBrowseActivity.EXTRA_BG_CHANGE, true);
		}
		// The current selection is sent so the browser can show checked states and return an
		// updated list with code 11 or 12.
		intent.putStringArrayListExtra(ImageBrowseActivity.EXTRA_SELECTED_LIST,
				adapter.getSelectedImages());
		startActivityForResult(intent, 10);
	}
}
