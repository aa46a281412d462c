/*
 * Runs a form for recommending a business: name, phone, a city and region picker pair, a category
 * and type picker pair, address, introduction and a row of chosen images. On submit,
 * validateAndSubmit checks the fields in a fixed order. If every check passes and the network type
 * is not -1, ListLoadTask processes the selected images into AppConfig.tempImageDir and calls
 * onLoaded with the resulting paths. onLoaded then starts an HttpPostTask whose onResult reports
 * the outcome and re-enables the form. The submitting flag blocks the back key during the post.
 * Leaving with any text or image entered asks for confirmation first. onCreate must build the
 * views and lists (checkAppForeground) before the tabs, the image list and the listeners use them.
 */
package com.daldaro.woosay.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.ImageGridAdapter;
import com.daldaro.woosay.bean.ViewLayoutHolder;
import com.daldaro.woosay.customView.CategoryPicker;
import com.daldaro.woosay.customView.ChannelListView;
import com.daldaro.woosay.customView.CityPicker;
import com.daldaro.woosay.customView.CityPickerView;
import com.daldaro.woosay.customView.HorizontalListView;
import com.daldaro.woosay.customView.ViewExpandTab;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.task.ListLoadTask;
import com.daldaro.woosay.task.LoadListener;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.FileUtils;
import com.daldaro.woosay.util.HttpPostTask;
import com.daldaro.woosay.util.ImageCache;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.TaskListener;
import com.daldaro.woosay.util.TextHelper;
import com.galleno.imagechooser.ui.ChooseImgActivity;
import com.galleno.imagechooser.ui.ImageBrowseActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ToRecommendActivity extends BaseActivity
	implements View.OnClickListener , AdapterView.OnItemClickListener
			, LoadListener, TaskListener{
	private RelativeLayout backLayout;
	private TextView titleText;
	private TextView labelBusinessName;
	private TextView labelPhone;
	private TextView labelAddress;
	private TextView labelEmail;
	private TextView labelIntroduction;
	private TextView labelHomepage;
	private EditText businessNameInput;
	private EditText phoneInput;
	private EditText addressInput;
	private EditText introInput;
	private Button submitButton;
	/**
	 * The picker IDs and the business style start empty and are sent as empty strings if no picker
	 * ever sets them.
	 */
	String cityId = "";
	String areaId = "";
	String classId = "";
	String businessStyle = "";
	ViewExpandTab cityTab;
	ViewExpandTab categoryTab;
	/**
	 * Set back to false by validateAndSubmit only when every check passes, and a false value lets
	 * the submission go on.
	 */
	private boolean formValid = true;
	private HttpPostTask submitTask;
	/**
	 * True from submitInfo until onResult, and while it is true the back key is ignored.
	 */
	private boolean submitting;
	private android.app.AlertDialog exitDialog;
	ProgressDialog progressDialog;
	/**
	 * Index 0 is the screen width used for all tab and popup sizing.
	 */
	private int[] screenSize;
	private ArrayList cityItems;
	ArrayList cityTabItems;
	private ArrayList cityTabViews;
	private ArrayList categoryItems;
	ArrayList categoryTabItems;
	private ArrayList categoryTabViews;
	private HorizontalListView imageList;
	private ImageGridAdapter imageAdapter;
	
	private android.app.AlertDialog confirmDialog;
	
	private ArrayList cityTabParams;
	private ArrayList categoryTabParams;
	CityPicker cityPicker;
	CityPickerView areaPicker;
	CategoryPicker categoryPicker;
	ChannelListView typePicker;
	private ImageView addImageView;
	
	String cityName = "";
	String provinceName = "";
	
	String subCategoryName = "";
	String categoryName = "";
	
	/**
	 * The image paths the user picked, which the image adapter shows.
	 */
	ArrayList selectedImages = new ArrayList();
	/**
	 * The paths returned by the load task, which are the files actually uploaded and later
	 * deleted.
	 */
	private List imagePaths = new ArrayList();
	ImageCache helper = new ImageCache();
	
	Handler uiHandler = new Handler(new ProgressHandlerCallback(this));
	
	/**
	 * Matches by reference to the holder's view and returns the first match, or -1 if no holder
	 * wraps the view.
	 */
	private int indexOfView(ArrayList items , View view) {
		int index = -1;
		for(int i = 0; i < items.size();i++){
			if(((ViewLayoutHolder) items.get(i)).getView() == view){
				index = i;
				break;
			}
		}
		return index;
	}
	
	/**
	 * Closes the tab's popup and, when the view belongs to one of the tab's holders, sets that
	 * tab's label to the picked text only if the label has changed. A view that is not found just
	 * closes the popup.
	 */
	final void restoreTabSelection(ViewExpandTab tab , View view , ArrayList items , String newItemContent) {
		tab.dismissPopup();
		int index = indexOfView(items , view);
		if(index >= 0){
			if(!tab.getItemText(index).equals(newItemContent)){
				tab.setItemText(newItemContent, index);
			}
		}
	}
	
	/**
	 * Toggles the editable controls and both tab bars together, so the user cannot change the form
	 * while a post is running.
	 */
	private void setFormEnabled(boolean enabled){
		backLayout.setEnabled(enabled);
		businessNameInput.setEnabled(enabled);
		phoneInput.setEnabled(enabled);
		cityTab.setToggleButton(enabled);
		categoryTab.setToggleButton(enabled);
		categoryTab.setEnabled(enabled);
		introInput.setEnabled(enabled);
		submitButton.setEnabled(enabled);
	}

	/**
	 * Returns true when TextHelper.isEmpty reports the text empty, so callers treat true as
	 * "missing".
	 */
	private boolean isValidText(String text) {
		boolean isValid = TextHelper.isEmpty(text);
		return isValid;
	}
	
	/**
	 * Finds the views, sets the HTML labels and title, and creates the dialogs, the empty tab
	 * lists and the four pickers. It must run before showSchoolImage and bindListeners. The region
	 * and type pickers get the still-empty cityId and businessStyle here.
	 */
	private void checkAppForeground(){
		backLayout = (RelativeLayout) findViewById(R.id.top_back);
		titleText = (TextView) findViewById(R.id.tv_topTitle);
		addImageView = (ImageView) findViewById(R.id.iv_settingImg);
		
		labelBusinessName = (TextView) findViewById(R.id.tv_bName);
		labelBusinessName.setText(Html.fromHtml(getString(R.string.txt_content_businessName)));
		labelPhone = (TextView) findViewById(R.id.tv_bph);
		labelPhone.setText(Html.fromHtml(getString(R.string.txt_content_phone)));
		labelAddress = (TextView) findViewById(R.id.tv_address);
		labelAddress.setText(Html.fromHtml(getString(R.string.txt_content_address)));
		labelEmail = (TextView) findViewById(R.id.tv_bem);
		labelEmail.setText(Html.fromHtml(getString(R.string.txt_content_email)));
		labelIntroduction = (TextView) findViewById(R.id.tv_introduce);
		labelIntroduction.setText(Html.fromHtml(getString(R.string.txt_content_introduction)));
		labelHomepage = (TextView) findViewById(R.id.tv_homepage);
		labelHomepage.setText(Html.fromHtml(getString(R.string.txt_content_homepage)));
		
		businessNameInput = (EditText) findViewById(R.id.et_bName);
		phoneInput = (EditText) findViewById(R.id.et_bph);
		addressInput = (EditText) findViewById(R.id.et_address);
	
		introInput = (EditText) findViewById(R.id.et_introduce);

		cityTab = (ViewExpandTab) findViewById(R.id.vet_school);
		categoryTab = (ViewExpandTab) findViewById(R.id.vet_student);
		
		imageList = (HorizontalListView) findViewById(R.id.hlv_imageList);
		
		submitButton = (Button) findViewById(R.id.btn_to_rec_submit);
		
		titleText.setText(getResources().getString(R.string.activity_title_reclecture));
		addImageView.setVisibility(View.GONE);
		exitDialog = createExitDialog();
		progressDialog = createProgressDialog();
		
		cityItems = new ArrayList();
		cityTabItems = new ArrayList();
		cityTabViews = new ArrayList();
		categoryItems = new ArrayList();
		categoryTabItems = new ArrayList();
		categoryTabViews = new ArrayList();
		
		cityPicker = new CityPicker(this,false);
		areaPicker = new CityPickerView(this,cityId,false);
		categoryPicker = new CategoryPicker(this);
		typePicker = new ChannelListView(this, false, businessStyle);
		
		screenSize = AppUtils.getScreenSize(this);
		
		cityTabParams = new ArrayList();
		categoryTabParams = new ArrayList();
	}
	
	/**
	 * Uses the hint strings as the first labels of each tab pair, so validateAndSubmit can tell an
	 * unpicked tab by comparing with those hints.
	 */
	private void showSchoolImage(){
		cityItems.add(getResources().getString(R.string.hint_city));
		cityItems.add(getResources().getString(R.string.hint_province));
		
		resetVelocityTracker();
		
		cityTab.setToggleButtonLayout(R.layout.view_toggle_button);
		cityTab.addTabsPlain(cityItems, cityTabItems, R.color.lightblue,cityTabParams);
		
		categoryItems.add(getResources().getString(R.string.text_select_master));
		categoryItems.add(getResources().getString(R.string.hint_category));
		
		initCategoryTab();
		
		categoryTab.setToggleButtonLayout(R.layout.view_toggle_button);
		categoryTab.addTabsPlain(categoryItems, categoryTabItems, R.color.lightblue,categoryTabParams);
	}

	/**
	 * Wraps each city picker view in a holder with popup size and position and adds a tab layout
	 * param. The unit is width/48, computed with integer division first. For a 1080-pixel width:
	 * unit 22, popup 374 wide, popup left margin 30 for i=0 and 30+22+484=536 for i=1. The tabs
	 * are 484 wide, and every tab after the first gets a left margin of 22. The popup height is
	 * 20% of the display height, for example 384 on a 1920-pixel display.
	 */
	private void resetVelocityTracker() {
		cityTabViews.add(cityPicker);
		cityTabViews.add(areaPicker);
		
		for(int i= 0; i < cityTabViews.size();i++){
			ViewLayoutHolder holder = new ViewLayoutHolder();
			holder.setView((View) cityTabViews.get(i));
			
			int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.2);
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(screenSize[0]/48 * 17, height);
			param.topMargin = 2 ;
			param.leftMargin = screenSize[0]/192 * 6 + screenSize[0]/48 * i + screenSize[0]/48 * 22 * i ;
			holder.setLayoutParams(param);
			
			cityTabItems.add(holder);
			
			LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(screenSize[0]/48 * 22 , LinearLayout.LayoutParams.WRAP_CONTENT);
			if(i > 0 && i < cityTabViews.size()){
				linearParam.leftMargin = screenSize[0]/48;
			}
						
			cityTabParams.add(linearParam);
		}
	}
	
	/**
	 * Same sizing as the city tabs, applied to the category and type pickers.
	 */
	private void initCategoryTab(){
		categoryTabViews.add(categoryPicker);
		categoryTabViews.add(typePicker);
		
		for(int i= 0; i < categoryTabViews.size();i++){
			ViewLayoutHolder holder = new ViewLayoutHolder();
			holder.setView((View) categoryTabViews.get(i));
			
			int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.2);
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(screenSize[0]/48 * 17, height);
			param.topMargin = 2 ;
			param.leftMargin = screenSize[0]/192 * 6 + screenSize[0]/48 * i + screenSize[0]/48 * 22 * i ;
			holder.setLayoutParams(param);
			
			categoryTabItems.add(holder);
			
			LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(screenSize[0]/48 * 22 , LinearLayout.LayoutParams.WRAP_CONTENT);
			if(i > 0 && i < cityTabViews.size()){
				linearParam.leftMargin = screenSize[0]/48;
			}
						
			categoryTabParams.add(linearParam);
		}
	}
	
	/**
	 * Shown when submitting without a network, offering retry or reject.
	 */
	private AlertDialog createConfirmDialog() {
		//用一个封装成的dialog
		AlertDialog dialog = com.daldaro.woosay.customView.DialogHelper.createDialog(getString(R.string.confirm_title)
												, getString(R.string.to_rec_hold)
												, getString(R.string.retry)
												, getString(R.string.reject)
												, new ConfirmDialogListener(this)
												, ToRecommendActivity.this);
		return dialog;
	}
	

	private void initImageList() {
		// The cache is loaded here and reset and recycled in onDestroy.
		helper.load(this);
		imageAdapter = new ImageGridAdapter(this , selectedImages , imageList);
		imageList.setAdapter(imageAdapter);
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		imageList.setOnItemClickListener(this);
		
		cityPicker.setOnItemSelectListener(new CityPickListener(this));
		areaPicker.setOnItemSelectListener(new RegionPickListener(this));
		categoryPicker.setOnItemSelectListener(new ChannelPickListener(this));
		typePicker.setOnItemSelectListener(new TypePickListener(this));
		
	}
	
	/**
	 * True only when all four text fields are empty and no image is chosen, which lets back and
	 * the top-back button close the screen without the exit dialog.
	 */
	private boolean isFormEmpty() {
		return isValidText(businessNameInput.getText().toString())
				&& isValidText(phoneInput.getText().toString())
				&& isValidText(addressInput.getText().toString())
				&& isValidText(introInput.getText().toString())
				&& selectedImages.size() == 0;
	}

	/**
	 * Stops at the first missing item and shows its toast, in this order: name, phone, city,
	 * province, address, category, sub-category, introduction, images. The picker names count as
	 * unset when empty or still equal to the hint label.
	 */
	void validateAndSubmit() {
		formValid = true;
		if(isValidText(businessNameInput.getText().toString())){
			showToast(getResources().getString(R.string.text_input_businessname), ToRecommendActivity.this);
		}else if(isValidText(phoneInput.getText().toString())){
			showToast(getResources().getString(R.string.text_input_phone), ToRecommendActivity.this);
		}else if(cityName.equals("") || cityName.equals(getResources().getString(R.string.hint_city))){
			showToast(getResources().getString(R.string.hint_city), ToRecommendActivity.this);
		}else if(provinceName.equals("") || provinceName.equals(getResources().getString(R.string.hint_province))){
			showToast(getResources().getString(R.string.hint_province), ToRecommendActivity.this);
		}else if(isValidText(addressInput.getText().toString())){
			showToast(getResources().getString(R.string.text_input_address), ToRecommendActivity.this);
		}else if(categoryName.equals("") || categoryName.equals(getResources().getString(R.string.text_select_master))){
			showToast(getResources().getString(R.string.text_select_master), ToRecommendActivity.this);
		}else if(subCategoryName.equals("") || subCategoryName.equals(getResources().getString(R.string.hint_category))){
			showToast(getResources().getString(R.string.hint_category), ToRecommendActivity.this);
		}else if(isValidText(introInput.getText().toString())){
			showToast(getResources().getString(R.string.text_input_intro), ToRecommendActivity.this);
		}else if(selectedImages.size() == 0){
			showToast(getResources().getString(R.string.text_select_availabale), ToRecommendActivity.this);
		}else{
			formValid = false;
		}
		
		if(!formValid){
			// A network type of -1 shows the retry dialog instead of uploading.
			if(-1 == NetworkUtils.getNetworkType(this)){
				confirmDialog.show();
			}else{
				uploadImages();
			}
		}
	}

	private void uploadImages() {
		// The task calls back onLoaded with the output paths and reports progress through
		// onProgress and getXVelocity.
		ListLoadTask task = new ListLoadTask(selectedImages, AppConfig.tempImageDir, this);
		task.execute();
		}
	
	/**
	 * Disables the form and sets submitting before the post starts, and onResult undoes both.
	 */
	private void submitInfo() {
		setFormEnabled(false);
		submitting = true;
		submitTask = new HttpPostTask(buildSubmitParams()
				,WooSayApplication.getInstance().getWapServiceUrl());
		submitTask.setListener(this);
		submitTask.execute();
	}
	
	/**
	 * The name, introduction and combined address are Base64-encoded with Base64Helper, while the
	 * phone number and IDs go as plain text. The address is cityName, then provinceName, then the
	 * typed address, joined with no separator.
	 */
	private List buildSubmitParams(){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("Businessname",Base64Helper.encode(businessNameInput.getText().toString())));
		params.add(new BasicNameValuePair("Phone",phoneInput.getText().toString()));
		params.add(new BasicNameValuePair("Email",""));
		params.add(new BasicNameValuePair("Homepage",""));
		params.add(new BasicNameValuePair("Introduction",Base64Helper.encode(introInput.getText().toString())));
		params.add(new BasicNameValuePair("Shengid",""));
		params.add(new BasicNameValuePair("Cityid",cityId));
		params.add(new BasicNameValuePair("Areaid",areaId));
		params.add(new BasicNameValuePair("remark",""));
		params.add(new BasicNameValuePair("Address",Base64Helper.encode(cityName + provinceName + addressInput.getText().toString())));
		params.add(new BasicNameValuePair("businessstyle",businessStyle));
		params.add(new BasicNameValuePair("Classid",classId));
		
		params.add(new BasicNameValuePair("userid",getWooSayApplication().getCurrentUser().getEndTime()));
		// Adds a picture pair and a suffix pair for each uploaded path, in that order. For
		// "/x/a.jpg" the suffix is "jpg". A path with no dot gives lastIndexOf -1, so the suffix
		// is the whole path.
		for (String path : (List<String>) imagePaths) {
			params.add(new BasicNameValuePair("picture",FileUtils.readFileBase64(path)));
			params.add(new BasicNameValuePair("suffix",path.substring(path.lastIndexOf(".") + 1,path.length())));

		}
		
		return params;
	}
	
	private AlertDialog createExitDialog() {
		AlertDialog dialog = com.daldaro.woosay.customView.DialogHelper.createDialog(getString(R.string.activity_title_reclecture), getString(R.string.mas_text_contain), getString(R.string.confirm_exit), getString(R.string.mess_cancel)
																	, new ToRecommendExitListener(this), ToRecommendActivity.this);
		return dialog;
	}

	private ProgressDialog createProgressDialog() {
		ProgressDialog dps;
		// The themed constructor is used only from API 14. The dialog cannot be cancelled, so back
		// cannot close it mid-upload.
		if (Build.VERSION.SDK_INT >= 14) {
			dps = new ProgressDialog(this, R.style.DialogTheme);
		} else {
			dps = new ProgressDialog(this);
		}
		dps.setCancelable(false);
		return dps;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_to_rec);
		// The order matters: views and lists first, then the tabs, the image list and the
		// listeners, which all depend on them.
		checkAppForeground();
		showSchoolImage();
		initImageList();
		bindListeners();
		confirmDialog = createConfirmDialog();
	}
	
	@Override
	protected void onDestroy() {
		helper.reset();
		helper.recycleAsync();
		super.onDestroy();
		// Null checks cover a destroy before the views were set up.
		if(cityTab != null){
			cityTab.dismissPopup();
		}
		if(categoryTab != null){
			categoryTab.dismissPopup();
		}
	}

	public void showToast(String text , Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onChatReceived(ChatBean message) {
		String TopActivity=getWooSayApplication().getTopActivity().toShortString();
		if(TopActivity.equals("{com.daldaro.woosay/com.daldaro.woosay.activity.ToRecommendActivity}")){
			onChatUpdated(message,"ToRecommendActivity", FriendManager.getInstance(this));
		}
	}

	@Override
	public void onChatSent(ChatBean message) {
		
	}

	@Override
	public void onTextPicked(String text, String id) {
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onLoaded(List data) {
		System.gc();
		if (data != null && data.size() > 0) {
			imagePaths = data;
			uiHandler.sendEmptyMessage(2);
			submitInfo();
		}
	}

	@Override
	public void onResult(String result) {
		// The result is compared without regard to case. "true" deletes the temporary uploads,
		// clears the cache, posts event 34 on the EventBus and closes the screen. "false" shows
		// the failure text, and any other string is shown as it is.
		if ("true".equalsIgnoreCase(result)) {
			showToast(getString(R.string.to_rec_succ)
					, ToRecommendActivity.this);
			FileUtils.deleteFiles(imagePaths);
			helper.reset();
			de.greenrobot.event.EventBus.getDefault().post(new EventBean(34, null));
			this.finish();
		}else if ("false".equalsIgnoreCase(result)) {
			showToast(getString(R.string.to_rec_fail)
					, ToRecommendActivity.this);
		}else {
			showToast(result
					, ToRecommendActivity.this);
		}
		// Runs for every result, so after a failure the form can be edited and submitted again.
		setFormEnabled(true);
		submitting = false;
		uiHandler.sendEmptyMessage(3);
	}
	
	@Override
	public void onProgress(int percent) {
		// Formats the percent as, for example, "45%" into the progress string resource.
		progressDialog.setMessage(String.format(getResources().getString(R.string.toast_progress_label)
							, new StringBuilder(String.valueOf(percent)).append("%").toString()));
	}
	
	@Override
	public void getXVelocity() {
		// Sends message code 1 to uiHandler.
		uiHandler.sendEmptyMessage(1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Picks by result code 10001 rather than by request code. A missing or empty list leaves
		// the current selection unchanged.
		switch (resultCode) {
			case 10001:
				List<String> tmp = data.getStringArrayListExtra("IMAGE_LIST");
				System.out.println(tmp);
				if(tmp != null && tmp.size() > 0){
					selectedImages.clear();
					selectedImages.addAll(tmp);
					if(selectedImages.size() > 0){
						imageList.setVisibility(View.VISIBLE);
					}
					imageAdapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Returning false without calling super means a back press while submitting never
				// reaches onBackPressed.
				return submitting ? false : super.onKeyDown(keyCode, event);
			default:
		}
		// Every other key goes on to the default key handling.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onBackPressed() {
		if(isFormEmpty()){
			finish();
		}else{
			exitDialog.show();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.top_back:
				if(isFormEmpty()){
					finish();
				}else{
					exitDialog.show();
				}
				break;
			case R.id.btn_to_rec_submit:
				validateAndSubmit();
				break;

			default:
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A position equal to the image count is past the last image, so it opens the chooser
		// (request 1010) with the current picks. Any other position opens a read-only preview at
		// that index (request 100).
		if(position == selectedImages.size()){
			Intent intent = new Intent(this, ChooseImgActivity.class);
			intent.putStringArrayListExtra("IMAGE_LIST", selectedImages);
			startActivityForResult(intent, 1010);
		}else{
			Intent intent = new Intent(this,ImageBrowseActivity.class);
			//传入需要预览的图片的地址集合
			intent.putExtra("extra_images", selectedImages);
			//需要预览默认的位置
			intent.putExtra("extra_index", position);
			//如果为true,采用只读模式
			//false,采用可编辑模式（比如可以使用imagechooser提供的编辑功能）
			intent.putExtra("no_selected", true);
			startActivityForResult(intent, 100);
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Turns file logging off each time this screen stops.
		AppConfig.fileLogEnabled = false;
	}
}
