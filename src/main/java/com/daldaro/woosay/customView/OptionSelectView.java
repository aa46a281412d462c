/*
 * Builds a single-choice option list from one of two sources and reports picks to an
 * OnOptionSelectListener. With useSData it reads the ClassBean items passed in. Otherwise it
 * passes a class string saved in AppPreferences under the bean's title to DelimitedPairs, choosing
 * the preference pair by type. Both paths fill the parallel arrays valueArray, showTexts and
 * indexes, whose entries share positions. Both also set showText to the first display text. Clicks
 * go through SDataItemClickListener or TDataItemClickListener, and setTextAdapterChange selects by
 * value.
 */
package com.daldaro.woosay.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.TextOptionAdapter;
import com.daldaro.woosay.bean.ClassBean;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DelimitedPairs;

import java.util.List;

public class OptionSelectView  extends RelativeLayout implements ShowHideListener{
	
	/** ListView 对象 */
	private ListView listView;
	String[] valueArray;
	String[] showTexts;
	String[] indexes;
	/** 适配器 */
	private TextOptionAdapter adapter;
	
	/**
	 * This default is replaced by the constructor argument before initView runs.
	 */
	private CourseDetailBean bean = new CourseDetailBean();
	OnOptionSelectListener listener;
	
	private List items;
	boolean useSData;
	private int type = 0;
	
	String showText;
	
	/**
	 * 构造函数
	 * @param context 上下文对象
	 */
	public OptionSelectView(Context context, CourseDetailBean bean, boolean useSData, List items, int type) {
		super(context);
		this.bean = bean;
		this.useSData = useSData;
		this.items = items;
		this.type = type;
		// useSData, items and type are assigned first because initView reads them to pick and fill
		// the data source.
		initView(context);
		
	}
	
	private void initView(Context context) {
		
		
		
		LayoutInflater layoutInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflator.inflate(R.layout.option_select_view, this, true);
		this.setBackgroundDrawable(getResources().getDrawable(R.drawable.bbs_popupwindow_bg_normal));
		listView = (ListView) findViewById(R.id.option_list);
		if (!useSData) {
			setTData(context);
		}
		else {
			setSData(context);
		}
			
			
	}
	
	private void setSData(Context context) {
		
		// With no items, the arrays and adapter stay unset, so the list is empty and showText is
		// null.
		if (items == null || items.size() <= 0) {
			return;
		}
		
		valueArray = new String[items.size()];
		showTexts = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			ClassBean bean2 = (ClassBean) items.get(i);
			valueArray[i] = bean2.getName();
			// An item whose schedule equals "old" shows its code with the class_schedule text
			// appended; its value is always its name.
			if (bean2.getSchedule().equals("old")){
				showTexts[i] = bean2.getCode() + context.getResources().getString(R.string.class_schedule);
			} else {
				showTexts[i] = bean2.getCode();
			}
		}
		showText = showTexts[0];
		
		
		// indexes holds the 1-based positions as strings. For three texts the builder makes
		// "1,2,3,", the trailing comma is cut, and the split gives "1", "2", "3".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < showTexts.length; i ++) {
			sb.append(i+1);
			sb.append(",");
		}
		
		indexes = sb.substring(0,sb.toString().length() - 1).split(",");
		
		adapter = new TextOptionAdapter(context, showTexts, R.drawable.bbs_pop_under_continer_style,R.drawable.bbs_pop_under_continer_style_pressed);
		adapter.selectItemSilently(0);
		adapter.setTextSize(17);
		listView.setAdapter(adapter);
		adapter.setOnSelectionListener(new SDataItemClickListener(this));
		
		
	}
	
	private void setTData(Context context) {
		// The saved class string is looked up by course title; if it is missing or empty, the view
		// stays without data.
		String selectClassName = AppPreferences.getInstance(getContext()).getUserClassname(bean.getTitle());
		if (selectClassName == null || selectClassName.length() <= 0) {
			return;
		}
		
		// type 0, 1 and 2 select the Mclass, Aclass and Tclass id and name preferences, and any
		// other type the Sclass ones. pickAndSaveFirst gets them as id then name and fills
		// valueArray; pickAndSaveOther gets them as name then id and fills showTexts.
		if (type == 0) {
			valueArray = DelimitedPairs.pickAndSaveFirst(selectClassName, context,AppPreferences.getInstance(context).getMclassId(bean.getTitle()),AppPreferences.getInstance(context).getMclassName(bean.getTitle()), type, bean.getTitle());
			showTexts = DelimitedPairs.pickAndSaveOther(selectClassName, context,AppPreferences.getInstance(context).getMclassName(bean.getTitle()),AppPreferences.getInstance(context).getMclassId(bean.getTitle()), type, bean.getTitle());	
		} else if (type == 1) {
			valueArray = DelimitedPairs.pickAndSaveFirst(selectClassName, context,AppPreferences.getInstance(context).getAclassId(bean.getTitle()),AppPreferences.getInstance(context).getAclassName(bean.getTitle()), type, bean.getTitle());
			showTexts = DelimitedPairs.pickAndSaveOther(selectClassName, context,AppPreferences.getInstance(context).getAclassName(bean.getTitle()),AppPreferences.getInstance(context).getAclassId(bean.getTitle()), type, bean.getTitle());
		} else if (type == 2) {
			valueArray = DelimitedPairs.pickAndSaveFirst(selectClassName, context,AppPreferences.getInstance(context).getTclassId(bean.getTitle()),AppPreferences.getInstance(context).getTclassName(bean.getTitle()), type, bean.getTitle());
			showTexts = DelimitedPairs.pickAndSaveOther(selectClassName, context,AppPreferences.getInstance(context).getTclassName(bean.getTitle()),AppPreferences.getInstance(context).getTclassId(bean.getTitle()), type, bean.getTitle());
		} else {
			valueArray = DelimitedPairs.pickAndSaveFirst(selectClassName, context,AppPreferences.getInstance(context).getSclassId(bean.getTitle()),AppPreferences.getInstance(context).getSclassName(bean.getTitle()), type, bean.getTitle());
			showTexts = DelimitedPairs.pickAndSaveOther(selectClassName, context,AppPreferences.getInstance(context).getSclassName(bean.getTitle()),AppPreferences.getInstance(context).getSclassId(bean.getTitle()), type, bean.getTitle());
		}
		showText = showTexts[0];
		
		
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < showTexts.length; i ++) {
			sb.append(i+1);
			sb.append(",");
		}
		
		indexes = sb.substring(0,sb.toString().length() - 1).split(",");
		
		adapter = new TextOptionAdapter(context, showTexts, R.drawable.bbs_pop_under_continer_style,R.drawable.bbs_pop_under_continer_style_pressed);
		adapter.selectItemSilently(0);
		adapter.setTextSize(17);
		listView.setAdapter(adapter);
		adapter.setOnSelectionListener(new TDataItemClickListener(this));
	}
	
	
	@Override
	public void show2() {
		
	}
	
	

	@Override
	public void hide() {
		
	}
	
	public String getShowText(){
		return showText;
		
	}
	
	public void setOnSelectListener(OnOptionSelectListener listener){
		this.listener = listener;
	}
	

	
	/**
	 * 根据值来改变适配器的选定项
	 */
	public void setTextAdapterChange(String value) {
		// A value not found in valueArray falls back to index 0, so the first option is selected
		// and reported.
		int index = 0;
		for (int i = 0; i < valueArray.length; i ++) {
			if (valueArray[i].equals(value)) {
				index = i;
				break;
			}
		}
		// The adapter selection, showText and the listener call all use the same index into the
		// parallel arrays.
		adapter.selectItem(index);
		showText = showTexts[index];
		listener.onOptionSelected(index, indexes[index], showTexts[index], valueArray[index]);
	}
	

}
