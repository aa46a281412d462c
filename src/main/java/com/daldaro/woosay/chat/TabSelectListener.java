/*
 * Forwards option selections from the fragment's class selector to handleTabSelect, passing
 * classId as the shown text and objId as the name.
 */
package com.daldaro.woosay.chat;

import com.daldaro.woosay.customView.OnOptionSelectListener;

class TabSelectListener implements OnOptionSelectListener {
    final MomentsFragment fragment;

    TabSelectListener(MomentsFragment momentsfragment) {
        fragment = momentsfragment;
    }

    @Override
    public void onOptionSelected(int position, String classname, String classId, String objId) {
        fragment.handleTabSelect(fragment.classSelector, classId, objId, position);
    }
}
