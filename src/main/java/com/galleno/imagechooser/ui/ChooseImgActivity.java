/*
 * First chooser screen. On create it reads the caller's image list and background flag, shows a
 * loading state, and starts an ImageScanTask; its ChooseImgCallback hands the scanned folders to
 * showImages for the grid. Tapping a folder opens ImageListActivity with that folder's images plus
 * the passed-through list and flag. A result with code 10001 coming back is forwarded to this
 * screen's caller, and the screen closes.
 */
package com.galleno.imagechooser.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.galleno.imagechooser.model.ImageFolder;
import com.galleno.imagechooser.task.ImageScanTask;
import com.galleno.imagechooser.ui.adapter.ChooseImgAdapter;
import com.galleno.imagechooser.util.StorageUtils;
import com.galleno.imagechooser.util.TaskExecutor;
import com.galleno.imagechooser.widget.LoadingLayout;

import java.util.ArrayList;

/**
 * 选择图片列表的页面
 * 
 */
public class ChooseImgActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * Package-private so ChooseImgCallback can switch between the loading, empty and error states.
	 */
	LoadingLayout loadingLayout = null;

	private GridView gridView = null;

	private RelativeLayout backLayout;

	private ChooseImgAdapter adapter = null;

	private ImageScanTask scanTask = null;
	
	/**
	 * Replaced by the IMAGE_LIST extra in readIntent, which yields null if the caller omitted it.
	 * The value is forwarded unchanged to ImageListActivity.
	 */
	private ArrayList<String> imageList=new ArrayList<String>();
	
	private boolean isBgChange;
	
	/**
	 * 初始化View
	 */
	private void initViews() {
		loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
		gridView = (GridView) findViewById(R.id.grid_view);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		backLayout.setOnClickListener(this);
	}

	final void showImages(ArrayList<ImageFolder> folders) {
		// An empty result shows the empty state but still installs an adapter over the list.
		if (folders == null || folders.size() == 0) {
			// 显示空布局
			loadingLayout.showEmpty(getString(R.string.imagechooser_no_pic));
		}
		adapter = new ChooseImgAdapter(this, folders, gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10001 is the code that ImageListActivity and ImageBrowseActivity set when they finish,
		// so their data passes straight through to this screen's caller.
		if (resultCode == 10001) {
			setResult(resultCode, data);
			finish();
		}
	}
	
	private void readIntent() {
		imageList=getIntent().getStringArrayListExtra("IMAGE_LIST");
		isBgChange=getIntent().getBooleanExtra("BG_CHANGE", false);
	}

	/**
	 * 开启图片的扫描
	 */
	private void startScan() {
		// 开启图片加载loading
		loadingLayout.showLoading(true);
		// 首先判断sd卡是否可用
		if (!StorageUtils.isExternalStorageMounted()) {
			loadingLayout.showEmpty(getString(R.string.imagechooser_no_sd_mounted));
			return;
		}
		// 如果任务已经在运行了，则退出
		if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.RUNNING) {
			return;
		}
		// 开启任务，并设置回调
		scanTask = new ImageScanTask(this, new ChooseImgCallback(this));
		TaskExecutor.execute(scanTask, new Void[0]);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagechooser_activity_choose_img);
		readIntent();
		initViews();
		startScan();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 退出时强制结束当前进程
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ImageFolder folder = adapter.getFolder(position);
		if(folder!=null){
			ArrayList<String> images=folder.getImages();
			// 传递到ImageListActivity
			Intent intent = new Intent(this, ImageListActivity.class);
			intent.putExtra(ImageListActivity.EXTRA_TITLE, folder.getName());
			intent.putStringArrayListExtra(ImageListActivity.EXTRA_IMAGES, images);
			intent.putStringArrayListExtra("IMAGE_LIST",imageList);
			// The flag extra is put only when true; ImageListActivity defaults it to false.
			if(isBgChange)
				intent.putExtra("IS_BG_CHANGE", isBgChange);
			startActivityForResult(intent, 100);
		}
	}
}
