/*
 * Sets a GridView's layout height so that all its rows show without scrolling inside it. The
 * column count and horizontal spacing are read from private GridView fields by reflection, with a
 * fallback to getNumColumns. The row count is worked out from the adapter size, and the measured
 * heights of the first items are added up, one item per row, with the spacing between them.
 */
package com.daldaro.woosay.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.lang.reflect.Field;

public class GridViewUtils {
	/**
	 * 重新设置GridView的高度
	 * 
	 * @param gridView
	 */
	public static void setGridViewHeight(GridView gridView) {
		// 获取GridView对应的Adapter
		ListAdapter gridAdapter = gridView.getAdapter();
		// Without an adapter the height is left unchanged.
		if (gridAdapter != null) {
			// 固定列宽， 有多少列
			int gridViewWidth = 0;
			int stretchWidth = 0;
			Class<?> gridViewClass = GridView.class;
			try {
				// 通过反射，获取GridView对象的数据类型，进而取出其中定义的private属性
				// 获取GridView的列数
				Field gridViewField = gridViewClass.getDeclaredField("mRequestedNumColumns");
				gridViewField.setAccessible(true);
				gridViewWidth = (Integer) gridViewField.get(gridView);

				// 获取GridView两列之间间隔的大小
				gridViewField = gridViewClass.getDeclaredField("mRequestedHorizontalSpacing");
				gridViewField.setAccessible(true);
				stretchWidth = (Integer) gridViewField.get(gridView);

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (gridViewWidth <= 0) {
				gridViewWidth = Math.max(gridView.getNumColumns(), 1);
			}
			// 根据GridView的列数计算其行数
			int rows;
			// 如果所有子项的总数除以列数有余数的话，则行数等于总数除以列数+1，否则行数等于总数除以列数
			if (gridAdapter.getCount() % gridViewWidth > 0) {
				// This is ceiling division. For example, 7 items in 3 columns gives 7 / 3 + 1 = 3
				// rows, and 6 items gives 2.
				rows = gridAdapter.getCount() / gridViewWidth + 1;
			} else {
				rows = gridAdapter.getCount() / gridViewWidth;
			}
			int totalHeight = 0;
			// 逐个获取GridView子项，并测量每个子项的高度，进而相加得到GridView总的高度
			for (int i = 0; i < rows; i++) {
				// The item at each position from 0 to rows - 1 stands in for the height of its
				// whole row, so every row is taken as tall as that item.
				View gridViewItem = gridAdapter.getView(i, null, gridView);
				// measure(0, 0) passes UNSPECIFIED specs, so each item reports the height it wants
				// with no limit.
				gridViewItem.measure(0, 0);
				totalHeight += gridViewItem.getMeasuredHeight();
			}
			// 将计算后的高度赋给该GridView
			ViewGroup.LayoutParams params = gridView.getLayoutParams();
			// stretchWidth乘以(rows - 1)表示调整后两行之间的间距
			params.height = totalHeight + stretchWidth * (rows - 1);
			// The GridView must already have layout params, since they are changed in place and
			// set back.
			gridView.setLayoutParams(params);
		}
	}

}
