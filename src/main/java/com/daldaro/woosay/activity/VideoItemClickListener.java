package com.daldaro.woosay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class VideoItemClickListener implements OnItemClickListener{
	final ChooseSevenVedioActivity activity;
	
	VideoItemClickListener(ChooseSevenVedioActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row 0 opens the recorder with request code 1. Other rows map to imagePaths[position -
		// 1].
		if (position == 0) {
			Intent intent = new Intent(activity, VedioRecordActivity.class);
			activity.startActivityForResult(intent, 1);
		} else {
			// 第一项是录制入口，列表下标需要减一；视频路径由缩略图路径换成 .mp4 得到
			Intent data = new Intent();
			// The path is cut at its last '.', so "v1.jpg" becomes "v1.mp4". Both paths are
			// returned with result code -2.
			data.putExtra("vedio_path",
					((String) activity.photoPaths.get(position - 1)).substring(0,
							((String) activity.photoPaths.get(position - 1)).lastIndexOf(".")) + ".mp4");
			data.putExtra("image_path", (String) activity.photoPaths.get(position - 1));
			activity.setResult(-2, data);
			activity.finish();
		}
	}

}
