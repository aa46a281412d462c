/*
 * Full-screen image pager driven by intent extras. readIntent loads the URL list, start index and
 * mode flags; setupButtons shows a save button for network images or a delete button for local
 * ones; setupPager binds an ImageBrowseAdapter. A checkbox toggles the current image in a
 * selection capped at nine, or in background mode returns it at once with code 13. Results go back
 * through finishWithResult (codes 11 and 12 with the selection) or finish (code 10001 with the
 * remaining URLs).
 */
package com.galleno.imagechooser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.util.Base64Helper;
import com.galleno.imagechooser.ui.adapter.ImageBrowseAdapter;

import java.util.ArrayList;

/**
 * 图像预览界面
 * 
 * 
 */
public class ImageBrowseActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {
	private LinearLayout bottomBar;
	private CheckBox selectCheckBox;
	private TextView saveButton;
	private Button deleteButton;
	private RelativeLayout topBar;
	private Button doneButton;
	private Button backButton;
	private FrameLayout titleContainer;
	private TextView titleText;
	/**
	 * Package-private, like currentIndex, pageIndex, pagerAdapter, viewPager and handler, so that
	 * DeleteImageListener and SaveImageRunnable can read and update them.
	 */
	ArrayList<String> imageUrls = new ArrayList<String>();
	private String title;
	/**
	 * Position of the shown page. onPageSelected keeps it in step with the pager, and
	 * DeleteImageListener clamps it after a removal.
	 */
	int currentIndex = 0;
	TextView pageIndex;
	ImageBrowseAdapter pagerAdapter = null;
	ViewPager viewPager = null;
	private boolean loadFromNet;
	private boolean noButton;
	private boolean noSelected;
	private boolean bgChange;
	/**
	 * When the EXTRA_SELECTED_LIST extra is present, it replaces this list and may be null, which
	 * is why callers check for null. When the extra is absent, the list stays empty but non-null,
	 * so back navigation still goes through finishWithResult.
	 */
	private ArrayList<String> selectedList = new ArrayList<String>();
	private Runnable saveTask = new SaveImageRunnable(this);
	/**
	 * Created during construction on the UI thread, so SaveResultHandler shows its toasts there
	 * even though the save thread sends the message.
	 */
	Handler handler = new Handler(new SaveResultHandler(this));

	public static final String EXTRA_INDEX = "extra_index";
	public static final String EXTRA_IMAGES = "extra_images";
	public static final String EXTRA_NET = "load_net_work";
	public static final String EXTRA_NO_BUTTON = "no_button";
	public static final String EXTRA_NO_SELECTED = "no_selected";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_SELECTED_LIST = "select_list";
	public static final String EXTRA_BG_CHANGE = "bg_change";

	private void setupPager() {
		pagerAdapter = new ImageBrowseAdapter(imageUrls, loadFromNet, this);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		viewPager.setCurrentItem(currentIndex);
		// 如果含有选择的图片信息，对选择按钮初始化
		if (selectedList != null) {
			// Requires currentIndex to be a valid position in imageUrls.
			selectCheckBox
					.setChecked(selectedList.contains(imageUrls
							.get(currentIndex)));
		}
	}

	private void readIntent() {
		Intent mIntent = getIntent();
		if (mIntent.hasExtra(EXTRA_IMAGES)) {
			imageUrls = mIntent.getStringArrayListExtra(EXTRA_IMAGES);
			currentIndex = mIntent.getIntExtra(EXTRA_INDEX, 0);
		}
		if (mIntent.hasExtra(EXTRA_NET)) {
			loadFromNet = mIntent.getBooleanExtra(EXTRA_NET, false);
		}
		if (mIntent.hasExtra(EXTRA_NO_BUTTON)) {
			noButton = mIntent.getBooleanExtra(EXTRA_NO_BUTTON, false);
		}
		if (mIntent.hasExtra(EXTRA_NO_SELECTED)) {
			noSelected = mIntent.getBooleanExtra(EXTRA_NO_SELECTED, false);
		}
		// A title extra switches to the title header and hides the top bar. Without a title, the
		// bottom button bar is hidden instead.
		if (mIntent.hasExtra(EXTRA_TITLE)) {
			title = mIntent.getStringExtra(EXTRA_TITLE);
			titleContainer.setVisibility(View.VISIBLE);
			topBar.setVisibility(View.GONE);

		} else {
			bottomBar.setVisibility(View.GONE);
		}
		// 如果含有选择的图片信息，对选择按钮初始化
		if (mIntent.hasExtra(EXTRA_SELECTED_LIST)) {
			selectedList = mIntent.getStringArrayListExtra(EXTRA_SELECTED_LIST);
			if (selectedList != null) {
				doneButton.setText(String.format(
						getString(R.string.imageBroswer_btn_done),
						selectedList.size()));
			}
		} else {
			topBar.setVisibility(View.GONE);
		}

		if (mIntent.hasExtra(EXTRA_BG_CHANGE)) {
			bgChange = mIntent.getBooleanExtra(EXTRA_BG_CHANGE, false);
		}
		if (bgChange) {
			doneButton.setVisibility(View.GONE);
		}

	}

	/**
	 * 默认情况是显示删除按钮的，
	 */
	private void setupButtons() {
		// When noButton is set, neither the save button nor the delete button gets a listener.
		if (loadFromNet && !noButton) {
			saveButton.setVisibility(View.VISIBLE);
			saveButton.setOnClickListener(this);
		} else if (!loadFromNet && !noButton) {
			deleteButton.setVisibility(View.VISIBLE);
			deleteButton.setOnClickListener(this);
		}
		if (noSelected) {
			selectCheckBox.setVisibility(View.GONE);
			selectCheckBox.setOnClickListener(null);
		}
	}

	private void finishWithResult(int resultCode) {
		Intent mIntent = new Intent();
		mIntent.putStringArrayListExtra(EXTRA_SELECTED_LIST, selectedList);
		setResult(resultCode, mIntent);
		// With buttons shown, the overridden finish runs after this setResult and replaces the
		// result with code 10001. noButton callers go to super.finish, which keeps codes 11 and
		// 12.
		if (!noButton) {
			finish();
		} else {
			super.finish();
		}
	}

	private void bindViews() {
		viewPager = (ViewPager) findViewById(R.id.uil_pager);
		backButton = (Button) findViewById(R.id.browser_back);
		deleteButton = (Button) findViewById(R.id.btn_delete_picture);
		pageIndex = (TextView) findViewById(R.id.page_index);
		saveButton = (TextView) findViewById(R.id.btn_save_picture);
		titleText = (TextView) findViewById(R.id.title_text);
		titleContainer = (FrameLayout) findViewById(R.id.title);
		bottomBar = (LinearLayout) findViewById(R.id.btns_bar);
		topBar = (RelativeLayout) findViewById(R.id.header);
		selectCheckBox = (CheckBox) findViewById(R.id.checkbox_picture);
		doneButton = (Button) findViewById(R.id.btn_done);
		doneButton.setOnClickListener(this);
		selectCheckBox.setOnClickListener(this);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		currentIndex = position;
		// 如果含有选择的图片信息，对选择按钮初始化
		if (selectedList != null) {
			selectCheckBox
					.setChecked(selectedList.contains(imageUrls
							.get(currentIndex)));
		}
		// The counter is one-based: position 0 of five images reads 1/5.
		pageIndex.setText(String.valueOf(currentIndex + 1) + "/"
				+ imageUrls.size());
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void finish() {
		Intent mIntent = new Intent();
		mIntent.putStringArrayListExtra("IMAGE_LIST", imageUrls);
		setResult(10001, mIntent);
		super.finish();
	}

	/**
	 * 按下硬件 “返回”键
	 */
	@Override
	public void onBackPressed() {
		// 如果是允许选择图片状态下，则返回选择的图片，以及当前index
		if (selectedList != null) {
			finishWithResult(12);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.browser_back:
			if (selectedList != null) {
				finishWithResult(12);
			} else {
				finish();
			}
			break;
		case R.id.btn_delete_picture:

			DialogHelper.createDialog(
					getString(R.string.tip),
					getString(R.string.pic_broswer_delete_dlg_msg),
					getString(R.string.pic_broswer_delete_dlg_btn_yes),
					getString(R.string.pic_broswer_delete_dlg_btn_no),
					new DeleteImageListener(this), this).show();
			break;

		case R.id.btn_save_picture:
			// 在新的线程中载入
			new Thread(saveTask).start();
			break;
		case R.id.checkbox_picture:
			// isChecked already reflects this tap, because a CheckBox toggles its state before its
			// click listener runs.
			boolean isChecked = selectCheckBox.isChecked();
			// 针对选择背景的单独处理
			if (bgChange) {
				Intent mIntent = new Intent();
				mIntent.putExtra("url", imageUrls.get(currentIndex));
				setResult(13, mIntent);
				// Calls super.finish so that code 13 is not replaced by the 10001 set in the
				// override.
				super.finish();
			} else {
				// 普通照片选择
				if (isChecked) {
					// Caps the selection at nine. A tenth tap unchecks the box and shows a toast
					// instead.
					if (selectedList.size() < 9) {
						// 如果是选中状态，并且未超过9张，添加到列表里
						selectedList.add(imageUrls.get(currentIndex));
					} else {
						selectCheckBox.setChecked(false);
						Toast.makeText(this, R.string.over_pic_select_count,
								Toast.LENGTH_SHORT).show();
					}
				} else {
					// 如果是非选中状态，从列表中删除该图片
					if (selectedList.size() > 0)
						selectedList.remove(imageUrls.get(currentIndex));
				}
				if (selectedList != null) {
					// 显示选择返回按钮
					doneButton.setText(String.format(
							getString(R.string.imageBroswer_btn_done),
							selectedList.size()));
				}
			}

			break;
		// 完成按钮
		case R.id.btn_done:
			finishWithResult(11);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagechooser_activity_image_browse);
		// bindViews must run first because readIntent and setupButtons change view visibility.
		// setupPager runs last because it reads the index and selection set by readIntent.
		bindViews();
		readIntent();
		setupButtons();
		setupPager();
		backButton.setOnClickListener(this);
		pageIndex.setText(String.valueOf(currentIndex + 1) + "/"
				+ imageUrls.size());
		// The title extra goes through Base64Helper.decode before display. Without that extra,
		// title stays null.
		titleText.setText(Base64Helper.decode(title));
	}

}
