/*
 * Closes the hosting activity when the attached view is tapped; MomentsFragment attaches it to its
 * title bar.
 */
package com.daldaro.woosay.chat;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final MomentsFragment fragment;

    FinishClickListener(MomentsFragment momentsfragment) {
        this.fragment = momentsfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
