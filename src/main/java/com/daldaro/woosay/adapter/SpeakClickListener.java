/*
 * Passes the text that belongs to the clicked view to the shared TtsSpeaker's speak method. A
 * click on select_text sends the Chinese string with Locale.CHINA and a click on header_two sends
 * the English string with Locale.US. Clicks on any other view are ignored.
 */
package com.daldaro.woosay.adapter;

import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.TtsSpeaker;

import java.util.Locale;

class SpeakClickListener implements View.OnClickListener {
    final TextPagerAdapter owner;
    private TtsSpeaker speaker;
    String chineseText;
    String englishText;

    public SpeakClickListener(TextPagerAdapter owner, TtsSpeaker speaker, String chinese, String english) {
        this.owner = owner;
        this.speaker = speaker;
        chineseText = chinese;
        englishText = english;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_text:
                speaker.speak(chineseText, Locale.CHINA);
                break;
            case R.id.header_two:
                speaker.speak(englishText, Locale.US);
                break;
            default:
                break;
        }
    }
}
