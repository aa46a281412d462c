/*
 * Queries the external media store for JPEG and PNG images, ordered by date taken. It groups their
 * file paths into ImageFolder entries keyed by the name of each image's parent directory, and
 * reports them through the inherited callback. The constructor points the inherited result at the
 * folders list, so the callback receives the same list that doInBackground fills.
 */
package com.galleno.imagechooser.task;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images;

import com.galleno.imagechooser.callback.ScanCallback;
import com.daldaro.woosay.util.ErrorLogger;
import com.galleno.imagechooser.model.ImageFolder;

import java.io.File;
import java.util.ArrayList;

/**
 * 扫描图片的异步任务
 * 
 */
public class ImageScanTask extends BaseLoadTask {

	/**
	 * 上下文
	 */
	private Context context = null;
	
	private ArrayList<ImageFolder> folders = new ArrayList<ImageFolder>();

	public ImageScanTask(Context ctx,ScanCallback callback) {
		super();
		this.context = ctx;
		super.result = folders;
		setCallback(callback);
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// 查询外部存储的图片
		Uri mImageUri = Images.Media.EXTERNAL_CONTENT_URI;
		
		ContentResolver mContentResolver = context.getContentResolver();
		Cursor cursor = null;
		try {
			StringBuilder selectionBuilder = new StringBuilder();
			selectionBuilder.append(Images.Media.MIME_TYPE).append("=?")
					.append(" or ").append(Images.Media.MIME_TYPE)
					.append("=?");
			// 只查询jpg和png的图片
			cursor = mContentResolver.query(mImageUri, null,
					selectionBuilder.toString(), new String[] { "image/jpeg",
							"image/png" }, Images.Media.DATE_TAKEN);
			while (cursor.moveToNext()) {
				// 获取图片的路径
				String path = cursor.getString(cursor
						.getColumnIndex(Images.Media.DATA));
				// A path with no parent directory is grouped under its own file name instead.
				File parentFile = new File(path).getParentFile();
				String parentName = null;
				if (parentFile != null) {
					parentName = new File(path).getParentFile().getName();
				} else {
					parentName = new File(path).getName();
				}
				// 根据父路径名称将图片放入对应的文件夹中
				ImageFolder folder = new ImageFolder();
				folder.setName(parentName);
				// The probe folder carries only a name. When indexOf finds a match, the path is
				// added to that stored folder; otherwise the probe itself becomes a new entry.
				int indexof = folders.indexOf(folder);
				if (indexof >= 0) {
					folder = folders.get(indexof);
					folder.addImage(path);
				} else {
					folder.addImage(path);
					folders.add(folder);
				}
			}
		} catch (Exception e) {
			ErrorLogger.logException(e);
			return false;
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return true;
	}
}
