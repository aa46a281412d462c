/*
 * Shows ChatCache-built rows in a ListView and sizes the title bar, the empty view and each row
 * from screenSize[1] divided by 16. A ChatHistoryLoadTask is started on create. After that, the
 * list contents and height change only when EventBus delivers an event of type 35 on the main
 * thread. Registration with EventBus happens in onCreate and is undone in onDestroy.
 */
package com.daldaro.woosay.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.CategoryListAdapter;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.dao.manager.ChatCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.util.AppUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists chat items for the ChatBean passed in the "chatBean" extra. The rows are rebuilt when
 * EventBus posts code 35.
 */
public class SendStatusActivity extends BaseActivity {
	private ChatBean chatBean;
	CategoryListAdapter adapter;
	ChatCache messageDao;
	/**
	 * This is the same List instance given to the adapter, so clearing and refilling it in place
	 * lets the adapter see the new rows after notifyDataSetChanged.
	 */
	List chatList = new ArrayList();
	ListView listView;
	TextView emptyView;
	LinearLayout layout;
	int[] screenSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		messageDao = ChatCache.getInstance(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_messagelist_category);
		listView = ((ListView) findViewById(R.id.messagelist_category_list));
		emptyView = ((TextView) findViewById(R.id.messagelist_category_idle));
		layout = ((LinearLayout) findViewById(R.id.messagelist_category_titlebar));
		EventBus.getDefault().register(this);
		chatBean = getIntent().getParcelableExtra("chatBean");
		adapter = new CategoryListAdapter(this, chatList);
		listView.setAdapter(adapter);
		screenSize = AppUtils.getScreenSize(this);
		// The integer division happens first, e.g. screenSize[1] of 1000 gives 62 pixels, not
		// 62.5.
		layout.getLayoutParams().height = screenSize[1] / 16;
		emptyView.getLayoutParams().height = screenSize[1] / 16;
		// Without the extra, nothing loads here, and a later event 35 passes null to
		// buildListItems.
		if (chatBean != null) {
			loadMessages(chatBean);// 取得所有列表
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void loadMessages(final ChatBean argBean) {
		ChatHistoryLoadTask task = new ChatHistoryLoadTask(this);
		task.execute(argBean);
	}

	public void onEventMainThread(final EventBean argEvent) {
		switch (argEvent.getType()) {
		case 35:
			// Refilling the existing list keeps the adapter's reference; the else branch assigns a
			// new list.
			if (chatList != null) {
				chatList.clear();
				chatList.addAll(messageDao.buildListItems(chatBean));
			} else {
				chatList = messageDao.buildListItems(chatBean);
			}
			adapter.notifyDataSetChanged();
			// The list height grows with the row count up to 8 rows, then stays at 8 rows; e.g.
			// with screenSize[1] = 1920, 3 rows give 120 * 3 = 360 and 12 rows give 960.
			if (chatList.size() < 8) {
				listView.getLayoutParams().height = screenSize[1] / 16
						* chatList.size();
			} else {
				listView.getLayoutParams().height = screenSize[1] / 16 * 8;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onChatReceived(ChatBean argMessage) {
		// Only handles the chat while this activity's short component string matches the top
		// activity's.
		if (!getWooSayApplication().getTopActivity().toShortString()
				.equals("{com.daldaro.woosay/com.daldaro.woosay.activity."
						+ SendStatusActivity.class.getSimpleName() + "}"))
			return;
		onChatUpdated(argMessage, SendStatusActivity.class.getSimpleName(),
				FriendManager.getInstance(this));
	}

	@Override
	public void onChatSent(ChatBean argMessage) {

	}

	@Override
	public void onTextPicked(String argText, String argFileExtension) {

	}
}
