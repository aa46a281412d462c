/*
 * Wraps a non-cancelable Dialog that shows a microphone icon, a volume bar and a hint while
 * recording. showDialog builds a new dialog each time it is called. Every other method returns at
 * once unless that dialog is showing, so calls made before showDialog or after dismissDialog do
 * nothing. The show methods switch the icon, the bar's visibility and the hint text for each
 * recording phase, and updateVolume picks one of seven bar frames.
 */
package com.almefen.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldaro.woosay.R;

/**
 * 录音时显示Dialog
 * 
 *
 */
public class RecordDialog {
    private Context context;
    private Dialog dialog;//使用Dialog类、style来显示声音大小视图
    private ImageView volumeView; //录音的声音大小的axi
    private ImageView iconView; //录音的话筒内部
    private TextView hintText;

    public RecordDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        // Overwrites any previous dialog reference, so dismissDialog acts only on the most recent
        // dialog.
        dialog = new Dialog(context, R.style.Theme_audioDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_recorder, null);
        dialog.setContentView(view);
        // The back key cannot close it; only dismissDialog does.
        dialog.setCancelable(false);
        iconView = (ImageView)dialog.findViewById(R.id.dialog_icon);
        volumeView = (ImageView) dialog.findViewById(R.id.dialog_voice_axis);
        hintText = (TextView)dialog.findViewById(R.id.recorder_dialog_label);
        dialog.show();
    }

    public void updateVolume(int level) {
        if (dialog == null || !dialog.isShowing())
            return;

        // The first frame is the fallback for levels outside 1..7; getAmplitudeLevel(7) stays
        // within that range.
        Drawable voiceAxis = context.getResources().getDrawable(R.drawable.record_animate_01);
        switch (level) {
            case 1:
                voiceAxis = context.getResources().getDrawable(R.drawable.record_animate_01);
                break;
            case 2:
                voiceAxis = context.getResources().getDrawable(R.drawable.record_animate_02);
                break;
            case 3:
                voiceAxis = context.getResources().getDrawable(R.drawable.record_animate_03);
                break;
            case 4:
                voiceAxis = context.getResources().getDrawable(R.drawable.record_animate_04);
                break;
            case 5:
                voiceAxis = context.getResources().getDrawable(R.drawable.record_animate_05);
                break;
            case 6:
                voiceAxis = context.getResources().getDrawable(R.drawable.record_animate_06);
                break;
            case 7:
                voiceAxis = context.getResources().getDrawable(R.drawable.record_animate_07);
                break;
        }
        volumeView.setImageDrawable(voiceAxis);
    }

    public void showCountdown(String text) {
        if (dialog == null || !dialog.isShowing())
            return;
        iconView.setVisibility(View.VISIBLE);
        volumeView.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.recorder_icon);
        // text is the remaining-seconds string from CountdownTask, placed into the format string's
        // argument.
        hintText.setText(String.format(context.getResources().getString(R.string.str_recorder_timeout_hint), text));

    }

    public void showCancelHint() {
        if (dialog == null || !dialog.isShowing())
            return;
        iconView.setVisibility(View.VISIBLE);
        volumeView.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.recorder_icon);
        hintText.setText(R.string.str_recorder_cancel_hint);
    }

    public void showReleaseWarning() {
        if (dialog == null || !dialog.isShowing())
            return;
        iconView.setVisibility(View.VISIBLE);
        // The bar is hidden because the cancel icon takes its place.
        volumeView.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.cancel);
        hintText.setText(R.string.str_recorder_cancel);
    }

    public void showLoseWarning() {
        if (dialog == null || !dialog.isShowing())
            return;
        iconView.setVisibility(View.VISIBLE);
        volumeView.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        // Shown when ACTION_UP finds the take too short or recording never began.
        iconView.setImageResource(R.drawable.voice_to_short);
        hintText.setText(R.string.str_recorder_short);
    }

    public void dismissDialog() {
        if (dialog == null || !dialog.isShowing())
            return;
        dialog.dismiss();
        // Cleared so that later calls return early until showDialog runs again.
        dialog = null;
    }

}
