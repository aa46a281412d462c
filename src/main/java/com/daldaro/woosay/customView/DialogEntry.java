/*
 * Plain holder for one action-sheet entry: its title, ThemeColor and click listener, tied to the
 * owning ActionSheetDialog.
 */
package com.daldaro.woosay.customView;

public class DialogEntry {
	final ActionSheetDialog dialog;
	String title;
	ThemeColor color;
	OnItemClickListener listener;

	public DialogEntry(ActionSheetDialog dialog, String title,
			ThemeColor color, OnItemClickListener listener) {
		this.dialog = dialog;
		this.title = title;
		this.color = color;
		this.listener = listener;
	}
}
