/*
 * Chat screen for one friend, built on AbstractChatActivity. The friend comes from the
 * "ActivityBean" parcelable extra, and a class id of "111" turns on typing mode, which changes the
 * header, the message source and how local text is added. Messages load in pages of 20 from
 * ChatCache: loadPage normally, loadRawPage in typing mode, with each further page offset by the
 * adapter's count. Incoming, sent and picked callbacks check the friend's user id or account
 * before touching the shared messages list, and ChatCache.sendPending runs for this account on
 * each resume.
 */
package com.daldaro.woosay.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.AppManager;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.adapter.ChatAdapter;
import com.daldaro.woosay.bean.TalkBean;
import com.daldaro.woosay.customView.DialogHelper;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.Friend;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.task.ListLoadTask;
import com.daldaro.woosay.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话内容
 */
public class PersonalDialogueActivity extends AbstractChatActivity {

    /**
     * Mirrored into the inherited friend field; onActivityResult refreshes both together.
     */
    Friend currentFriend;
    AlertDialog tipDialog;
    private ChatCache friendDao;
    private FriendManager chatDao2;

    /**
     * A missing extra leaves currentFriend null, so no header, draft or messages are set up.
     */
    private void initViews() {
        currentFriend = (Friend) getIntent().getParcelableExtra("ActivityBean");
        friend = currentFriend;
        if (null != currentFriend) {
            // Typing mode hides the icon and subtitle, shrinking the subtitle to zero size, and
            // shows a header image that opens the member list.
            if (currentFriend.getClassId() != null && currentFriend.getClassId().equals("111")) {
                typing = true;
                findViewById(R.id.iv_icon).setVisibility(View.GONE);
                subtitle.setVisibility(View.GONE);
                subtitle.setHeight(0);
                subtitle.setWidth(0);
                headerImage.setVisibility(View.VISIBLE);
                headerImage.setOnClickListener(new OpenGroupMemberListener(this));
                titleText.setText(currentFriend.getUserName());
            } else {
                subtitle.setText(currentFriend.getClassStyle() + " " + currentFriend.getClassName());
                findViewById(R.id.iv_icon).setOnClickListener(this);
            }
            // The account keys the saved draft and also every page query in this class.
            contactPhone = currentFriend.getUserName();
            contactName = currentFriend.getUserAccount();
            sessionKey = currentFriend.getUserAccount();
            // restore the unsent text kept for this conversation
            String acceptPrivateChats = AppPreferences.getInstance(this).getKeyedString(
                    getWooSayApplication().getCurrentUser().getTitle(), sessionKey);
            // A non-empty stored draft is put back into the input and marks the screen dirty.
            // onTextChanged runs in both branches, so the input-dependent controls match the
            // current text.
            if (!acceptPrivateChats.equals("") && acceptPrivateChats.length() > 0) {
                inputText.setText(acceptPrivateChats);
                inputText.requestFocus();
                inputText.setFocusable(true);
                dirty = true;
            } else {
                dirty = false;
            }
            onTextChanged(inputText.getText());
            // Friend photo paths are relative to the user's subject base.
            avatarUrl = getWooSayApplication().user.getSubject() + currentFriend.getUserPhotoUrl();
            // Recordable accounts get the evaluation subtitle and no contact header, and skip the
            // tip dialog and the voice-toggle setup.
            if (null != currentFriend.getUserAccount()
                    && AppConfig.isRecordableType(currentFriend.getUserAccount())) {
                findViewById(R.id.iv_icon).setVisibility(View.GONE);
                findViewById(R.id.title_contact).setVisibility(View.GONE);
                subtitle.setText(getString(R.string.simple_my_evaluate));
                bindFriend(currentFriend);
            } else {
                bindFriend(currentFriend);
                // Outside typing mode, an inactive friend triggers the tip dialog.
                if (!typing && !currentFriend.getIsActive()) {
                    sendText();
                }
                if (null != currentFriend.getUserId() && "9999".equals(currentFriend.getUserId())) {
                    voiceToggle.setVisibility(View.GONE);
                    voiceToggle.setOnClickListener(null);
                } else {
                    voiceToggle.setVisibility(View.VISIBLE);
                    voiceToggle.setOnClickListener(this);
                    voiceToggle.setImageDrawable(getResources().getDrawable(
                            R.drawable.chat_voice_icon));
                }

            }
        }
    }

    /**
     * Shows a cancelable dialog with the friend_used text and one confirm button handled by
     * DismissDialogListener; the dialog stays in tipDialog.
     */
    private void sendText() {
        AlertDialog.Builder builder = DialogHelper.createBuilder(this);

        builder
                .setMessage(getString(R.string.friend_used));
        builder.setPositiveButton(this.getString(R.string.btn_sure),
                new DismissDialogListener(this));

        tipDialog = builder.create();
        tipDialog.setCancelable(true);
        tipDialog.show();
    }

    @Override
    public void onChatReceived(ChatBean chatMessage) {
        if (chatMessage.getUserId().equals(currentFriend.getUserId())) {
            // Only messages from the open conversation are appended, and one already in the list
            // (the same stored row) is not added again.
            boolean listed = false;
            for (Object shown : messages) {
                // A null id never counts as a match, so a message without an id is always
                // appended.
                listed |= chatMessage.getId() != null && chatMessage.getId().equals(((ChatBean) shown).getId());
            }
            if (!listed) {
                appendMessage(chatMessage);
            }
            // Pending items for this account are pushed only while the application reports it is
            // not initialized.
            if (!getWooSayApplication().initialized) {
                friendDao.sendPending(currentFriend.getUserAccount());
            }
        }
        // Runs for every incoming message in typing mode, whatever its sender.
        if (typing) {
            refreshEmptyState();
        }
    }

    /**
     * In typing mode the first page goes through the application's resumeSendingChats with
     * uiHandler. The adapter is built on that same list, selecting position size scrolls to the
     * last row, and this activity handles the list's paging callbacks.
     */
    @Override
    protected void bindFriend(Friend friend) {
        if (typing) {
            messages = getWooSayApplication().resumeSendingChats(resetVelocityTracker(), uiHandler);
            chatAdapter = new ChatAdapter(messages, this, R.drawable.user_photo, avatarUrl, WooSayApplication
                    .getInstance().getCurrentUser().getSubject(), true, friend);
            listView.setAdapter(chatAdapter);
            listView.setSelection(messages.size());
            listView.setXListViewListener(this);
        } else {
            super.bindFriend(friend);
        }
    }

    @Override
    public void onTextPicked(String message, String msgId) {
        // The first argument is compared with the friend's user id; on a match the row with msgId
        // gets status true.
        if (message.equals(currentFriend.getUserId())) {
            updateMessageStatus(msgId, true);
        }
    }

    @Override
    public void onChatSent(ChatBean chatBean) {
        if (null == chatBean) {
            return;
        }
        if (null == currentFriend) {
            return;
        }
        if (!chatBean.getAccount().equals(currentFriend.getUserAccount())) {
            return;
        }
        // The search runs from the newest row backwards and stops at the first msgId match. The
        // adapter refresh is posted through uiHandler rather than run directly.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (chatBean.getMsgId().equals(((ChatBean) messages.get(i)).getMsgId())) {
                ((ChatBean) messages.get(i)).setIsSend(1);
                ((ChatBean) messages.get(i)).setSending(false);
                uiHandler.post(new NotifyAdapterRunnable(this));
                break;
            }
        }
    }

    /**
     * Local text is added as a Text message for the current friend. In class "111" it is built
     * with buildChatBean and the empty state is refreshed; otherwise it goes through saveMessage.
     * Blank text is ignored.
     */
    @Override
    protected void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            TalkBean talkBean = new TalkBean();
            talkBean.setMsg(message);
            talkBean.setType("Text");

            if ("111".equals(currentFriend.getClassId())) {
                ChatBean friendMessage = buildChatBean(talkBean, currentFriend);
                appendMessage(friendMessage);
                friendMessage.setHandler(uiHandler);
                friendMessage.startTracking();
                refreshEmptyState();
            } else {
                ChatBean friendMessage = saveMessage(talkBean, currentFriend);
                appendMessage(friendMessage);
                friendMessage.setHandler(uiHandler);
                friendMessage.startTracking();
            }
        }
    }

    /**
     * First page: offset 0, 20 rows.
     */
    @Override
    protected ArrayList resetVelocityTracker() {
        if (!typing) {
            return (ArrayList) friendDao.loadPage(0, 20, currentFriend.getUserAccount());
        }
        return (ArrayList) friendDao.loadRawPage(0, 20, currentFriend.getUserAccount());
    }

    /**
     * The offset is the number of rows already shown; with 20 shown, the next query starts at row
     * 20.
     */
    @Override
    protected ArrayList getPagedMessages() {
        if (!typing) {
            return (ArrayList) friendDao.loadPage(chatAdapter.getCount(), 20,
                    currentFriend.getUserAccount());
        }
        return (ArrayList) friendDao.loadRawPage(chatAdapter.getCount(), 20,
                currentFriend.getUserAccount());
    }

    /**
     * An existing list is refilled in place rather than replaced, so the adapter built on it in
     * bindFriend keeps pointing at the current rows.
     */
    @Override
    protected void reloadMessages() {
        if (null != messages) {
            messages.clear();
            messages.addAll(resetVelocityTracker());
        } else {
            messages = resetVelocityTracker();
        }
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Result 22 reloads the friend's details into the title and adapter. Result 10001 copies the
     * picked images into a per-friend folder under chatImageDir. The superclass handler runs
     * afterwards in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 22) {
            currentFriend = chatDao2.findFriendDetails(currentFriend.getUserAccount());
            friend = currentFriend;
            titleText.setText(currentFriend.getUserName());
            chatAdapter.setFriend(currentFriend);
            chatAdapter.notifyDataSetChanged();
        } else if (resultCode == 10001) {
            List selectedPictures = data.getStringArrayListExtra("IMAGE_LIST");
            System.out.println(selectedPictures);
            if (null != selectedPictures && selectedPictures.size() > 0) {
                String savePath = AppConfig.chatImageDir + friend.getUserId() + "/";
                ListLoadTask uploadTask = new ListLoadTask(selectedPictures, savePath, this);
                uploadTask.execute();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * friendDao must be set before initViews, because in typing mode initViews reaches
     * resetVelocityTracker through bindFriend, which queries it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppManager.getInstance().finishActivitiesByName(this.getLocalClassName());
        friendDao = ChatCache.getInstance(this);
        chatDao2 = FriendManager.getInstance(this);
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every resume once a friend is bound.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != currentFriend) {
            friendDao.sendPending(currentFriend.getUserAccount());
        }
    }

}
