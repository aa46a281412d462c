/*
 * Opens the group member screen for the current conversation. It passes the friend's user id as
 * "groupId" and starts the screen for a result with request code 12, which the result callback
 * receives.
 */
package com.daldaro.woosay.activity;

import android.content.Intent;
import android.view.View;

class OpenGroupMemberListener implements android.view.View.OnClickListener {
    final PersonalDialogueActivity activity;


    OpenGroupMemberListener(PersonalDialogueActivity personalDialogueActivity) {
        activity = personalDialogueActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GroupMemberActivity.class);
        intent.putExtra("groupId", activity.friend.getUserId());
        activity.startActivityForResult(intent, 12);
    }
}
