/*
 * Horizontal tab bar of ToggleButtons in which each tab owns a content view that drops down below
 * the bar in one shared PopupWindow. One of the addTabs methods builds the tabs: each content view
 * is wrapped in a RelativeLayout, stored by index in contentLayouts, and paired with a button
 * tagged with that index. togglePopup reads currentIndex and toggleButton, which must be set
 * before it is called. Content views that implement ShowHideListener are told when they are shown
 * or hidden.
 */
package com.daldaro.woosay.customView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.ViewLayoutHolder;

import java.util.ArrayList;

public class ViewExpandTab extends LinearLayout implements PopupWindow.OnDismissListener{
	OnTabSelectListener buttonClickListener;
	/**
	 * The tab button whose state drives the popup; togglePopup and dismissPopup read its checked
	 * state, and togglePopup needs it non-null.
	 */
	ToggleButton toggleButton;
	private PopupWindow popupWindow;
	private int tabWidth,tabHeight;
	/**
	 * Index into contentLayouts of the content to show; togglePopup, showPopup, hidePopup and
	 * onDismiss all use it.
	 */
	int currentIndex;
	private ArrayList itemTexts = new ArrayList();
	private ArrayList contentLayouts = new ArrayList();
	private ArrayList toggleButtons = new ArrayList();
	private final int defaultIndex = 0;
	/**
	 * Filled from AppUtils.getScreenSize; only the divider sizes in addTabsWithDividers use it.
	 */
	private int[] screenSize;
	/**
	 * Read when each button is inflated, so setToggleButtonLayout only affects tabs added after
	 * it.
	 */
	private int toggleButtonLayoutId = R.layout.ad_square_toggle_button;

	public ViewExpandTab(Context context) {
		super(context);
		initView(context);
	}

	public ViewExpandTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	private Context context;
	private void initView(Context context) {
		this.context = context;
		// getting screen size
		screenSize = com.daldaro.woosay.util.AppUtils.getScreenSize((Activity) this.context);
		// The popup is created at full screen width and height, so it covers everything below the
		// bar.
		tabWidth = (int) com.daldaro.woosay.util.ScreenUtil.getScreenWidth(this.context);
		tabHeight = (int) com.daldaro.woosay.util.ScreenUtil.getScreenHeight(this.context);
		setOrientation(LinearLayout.HORIZONTAL);
	}

	private void bindLayoutClick(RelativeLayout layout) {
		layout.setOnClickListener(new ExpandTabClickListener(
				this));
	}
		
	private void bindButtonClick(ToggleButton button) {
		button.setOnClickListener(new ExpandTabToggleListener(this));

	}

	final void togglePopup(){
		// Created once, lazily, with the current tab's content; other tabs swap their content in
		// through showPopup.
		if (null == popupWindow){
			// popup window
			popupWindow = new PopupWindow((View) contentLayouts.get(currentIndex),tabWidth,tabHeight);
			popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
			popupWindow.setFocusable(false);
			popupWindow.setOutsideTouchable(true);
		}
		if (toggleButton.isChecked()){	
			if (!popupWindow.isShowing()){
				showPopup(currentIndex);
			}else{
				// Switching tabs while the popup is open hides the old content and dismisses the
				// popup. The dismiss callback, onDismiss, then reopens it with the content at the
				// current currentIndex.
				View oldContent = ((RelativeLayout) popupWindow.getContentView()).getChildAt(0);
				if (oldContent instanceof ShowHideListener) {
					((ShowHideListener) oldContent).hide();
				}
				popupWindow.setOnDismissListener(this);
				popupWindow.dismiss();
			}
		} else if (popupWindow.isShowing()){
			popupWindow.dismiss();
			hidePopup();
		}
	}

	private void showPopup(int index) {
		
		// The ShowHideListener hooks go to the wrapped ViewLayoutHolder view, which is child 0 of each
		// wrapper layout.
		View contentView = ((RelativeLayout)contentLayouts.get(currentIndex)).getChildAt(0);
		
		if (contentView instanceof ShowHideListener) {
			((ShowHideListener) contentView).show2();
		}

		// Replaces the popup content only when a different wrapper is currently set, comparing by
		// identity.
		if (popupWindow.getContentView() != contentLayouts.get(index)){
			popupWindow.setContentView((View) contentLayouts.get(index));
		}
		
		popupWindow.showAsDropDown(this);
	}

	private void hidePopup(){

		View contentView = ((RelativeLayout)contentLayouts.get(currentIndex)).getChildAt(0);
		
		if (contentView instanceof ShowHideListener) {
			((ShowHideListener) contentView).hide();
		}
	}
	
	public String getItemText(int index){
		 
		// An index past the last tab, or a button without text, gives an empty string.
		if(index<toggleButtons.size()){
			if(((ToggleButton) toggleButtons.get(index)).getText() !=null)
			return ((ToggleButton) toggleButtons.get(index)).getText().toString();
			else
				return "";	
		}
		else return "";

	}
	
	/**
	 * texts must hold at least as many entries as views, because each button takes the text at its
	 * own index; color is a color resource id for the content background. Tabs are appended, so
	 * another addTabs call adds more tabs after the existing ones.
	 */
	public void addTabs( LayoutInflater mInflater,ArrayList texts , ArrayList views,int color){
		if(context!=null){
		itemTexts = texts;
		
		for (int i = 0; i < views.size(); i++) {
					
			//content view
			RelativeLayout r=new RelativeLayout(this.context);
			r.addView(((ViewLayoutHolder) views.get(i)).getView(),
					((ViewLayoutHolder) views.get(i)).getLayoutParams());
				
			r.setBackgroundColor(this.context.getResources().getColor(color));
			contentLayouts.add(r);
			r.setTag(0);
			
			//toggleButton
			ToggleButton tb = (ToggleButton) mInflater.inflate(toggleButtonLayoutId, this, false);
		
			addView(tb);
			toggleButtons.add(tb);
			// The tag is the tab's index, which is also its position in contentLayouts and
			// toggleButtons.
			tb.setTag(i);
			 
			tb.setText((CharSequence) this.itemTexts.get(i));
			
			
			bindLayoutClick(r);
			bindButtonClick(tb);
		}	
				
	  }
	}
	
	public void setItemText(String text,int index){
		
		if(index<toggleButtons.size()){
			((ToggleButton) toggleButtons.get(index)).setText(text);
	
		}
		
		
		
	}
	
	/**
	 * Like addTabs, but inflates its own buttons, gives each button the params entry at its index
	 * as layout params, and puts a divider between neighbouring tabs.
	 */
	public void addTabsWithDividers(ArrayList texts , ArrayList views,int color,ArrayList params){
		if(context!=null){
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		itemTexts = texts;

		for (int i = 0; i < views.size(); i++) {
					
			//content view
			RelativeLayout r=new RelativeLayout(this.context);
			r.addView(((ViewLayoutHolder) views.get(i)).getView(),
					((ViewLayoutHolder) views.get(i)).getLayoutParams());
				
			r.setBackgroundColor(this.context.getResources().getColor(color));
			contentLayouts.add(r);
			r.setTag(0);
		
			//toggleButton
			ToggleButton tb = (ToggleButton) mInflater.inflate(toggleButtonLayoutId, this, false);
					
			tb.setLayoutParams((ViewGroup.LayoutParams) params.get(i));
			
			
			addView(tb);
			
		    //vertical divider
			TextView tv1=new TextView(context);            
			tv1.setBackgroundResource(R.drawable.expand_tab_divider);
			// Dividers go only between tabs, so three tabs get two. Each is 2 px wide and
			// screenSize[1]/25 high with a screenSize[0]/14 left margin; for example, 1920/25 = 76
			// and 1080/14 = 77.
			if(i<views.size()-1){
			LayoutParams varamsTv=new LayoutParams(2, screenSize[1]/25);
			varamsTv.leftMargin = screenSize[0]/14;
			varamsTv.gravity=Gravity.CENTER_VERTICAL;      
			addView(tv1,varamsTv);
			}
			
			
			toggleButtons.add(tb);
			tb.setTag(i);
			 
			tb.setText((CharSequence) this.itemTexts.get(i));
			
			
			
			bindLayoutClick(r);
			bindButtonClick(tb);
		}	
				
	  }
	}
	
	
	/**
	 * Closes an open popup, sends hide to its content and unchecks the current button; returns
	 * whether anything was closed.
	 */
	public boolean dismissPopup() {

		
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			hidePopup();
			if (toggleButton != null) {
				toggleButton.setChecked(false);
			}
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Same as addTabsWithDividers but without the dividers.
	 */
	public void addTabsPlain(ArrayList texts , ArrayList views,int color,ArrayList params){
		if(context!=null){
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		itemTexts = texts;

		for (int i = 0; i < views.size(); i++) {
					
			//content view
			RelativeLayout r=new RelativeLayout(this.context);
			r.addView(((ViewLayoutHolder) views.get(i)).getView(),
					((ViewLayoutHolder) views.get(i)).getLayoutParams());
				
			r.setBackgroundColor(this.context.getResources().getColor(color));
			contentLayouts.add(r);
			r.setTag(0);
		
			//toggleButton
			ToggleButton tb = (ToggleButton) mInflater.inflate(toggleButtonLayoutId, this, false);
					
			tb.setLayoutParams((ViewGroup.LayoutParams) params.get(i));
			
			
			addView(tb);
			
		    
			toggleButtons.add(tb);
			tb.setTag(i);
			 
			tb.setText((CharSequence) this.itemTexts.get(i));
			
			
			bindLayoutClick(r);
			bindButtonClick(tb);
		}	
				
	  }
	}
	
	/**
	 * Registered only during a tab switch in togglePopup. It reopens the popup with the current
	 * tab and then unregisters itself, so a plain dismiss doesn't reopen it.
	 */
	@Override
	public void onDismiss() {
		showPopup(currentIndex);
		this.popupWindow.setOnDismissListener(null);
	}
	
	public void setOnButtonClickListener(OnTabSelectListener listener) {
		this.buttonClickListener = listener;
	}
	
	/**
	 * Enables or disables every tab button without touching an open popup.
	 */
	public void setToggleButton(boolean enabled) {
        for (int i=0;i<toggleButtons.size();i++) {
    	   ((ToggleButton)toggleButtons.get(i)).setEnabled(enabled);
        }
    }
	
	public void setToggleButtonLayout(int id) {
	       this.toggleButtonLayoutId=id;
    }
}
