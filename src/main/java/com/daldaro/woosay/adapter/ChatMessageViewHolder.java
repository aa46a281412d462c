/*
 * Binds one chat row for each kind of message (text and system notices, images, voice clips,
 * links, and a fixed invitation notice). It does this by switching which of the inflated sub-views
 * are visible and filling them from a ChatBean. bindTimeLabel stores the row's bean in chatBean,
 * and onClick and both voice completion listeners read that field. Status icons and buttons are
 * chosen by needsStatusHint, markRead, bindSendState and bindReceiveState from the bean's isSend
 * and isRead flags and the adapter's showEmptyHint. Clicks open the photo or link screens, go to
 * the activity's delete confirmation, or download, play and pause voice clips; adapter.emptyText
 * holds the id of the clip last started.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.AppConfig;
import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.AbstractChatActivity;
import com.daldaro.woosay.activity.LinkWebSiteActivity;
import com.daldaro.woosay.activity.PhotoDetailActivity;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.customView.ScrollTextView;
import com.daldaro.woosay.dao.ChatBean;
import com.daldaro.woosay.transfer.VoiceDownloadTask;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.ScreenUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.galleno.imagechooser.util.StorageUtils;
import com.galleno.imagechooser.util.UriUtils;
import com.almefen.view.AudioPlayer;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds every sub-view for all message kinds, all looked up in a single row view;
 * each bind method hides the parts its kind does not use.
 */
final class ChatMessageViewHolder implements View.OnClickListener, View.OnLongClickListener{

	private CircleImageView avatarSelf, avatarPeer;
	private TextView systemMessage;
	private View layoutSelf, layoutPeer;
	private ImageView statusImage, contentImage;
	private TextView contentText;
	private Button actionButton;
	private Button statusButton;
	private View actionView;
	private RelativeLayout voiceSelfLay,voicePeerLay; 
	private TextView voiceSelfTxt,voicePeerTxt; 
	private View voiceSelfView,voicePeerView,voicePeerImg,voiceSelfImg;
	private Context context;
	
	TextView timeShow;
	/**
	 * Passed as the dp argument of scaleLayoutParams; it is set to the screen width divided by 2.8
	 * in the constructor.
	 */
	private int maxWidth;
	/**
	 * Width forced onto linkLayout for link rows whose getIsOwn() is not 0: two thirds of the
	 * screen width.
	 */
	private int linkWidth;
	private LinearLayout linkLayout;
	private ImageView  linkLogo ,  photoImg ;
	private TextView linkTitle ,linkContentTxt;
	
	/**
	 * The bean last given to bindTimeLabel. onClick and both completion listeners act on this
	 * bean, not on the bean passed to the other bind methods.
	 */
	ChatBean chatBean;
	ScrollTextView scrollText;
	
	/**
	 * Supplies the image helper, loading listener, bubble width bounds, message list, playing-clip
	 * id and toast helper used by the bind and click code.
	 */
	final ChatAdapter adapter;

	 
	public ChatMessageViewHolder( ChatAdapter chatAdapter , View itemView  , Context context   ,  int type  ){
		adapter = chatAdapter;
		maxWidth = 0;
		linkWidth=0;

		this.context = context;
		// On a 1080-pixel-wide screen this gives (int)(1080 / 2.8) = 385 here and 1080 * 2 / 3 =
		// 720 for linkWidth.
		maxWidth= (int)(ScreenUtil.getScreenWidth(context) / 2.8);
		linkWidth= ScreenUtil.getScreenWidth(context)  *2 / 3;
		
		this.contentText = (TextView)itemView.findViewById(R.id.message_content_text);
		this.avatarSelf = (CircleImageView)itemView.findViewById(R.id.avatar_self_image);
		this.avatarPeer = (CircleImageView)itemView.findViewById(R.id.avatar_peer_image);
		this.systemMessage = ((TextView)itemView.findViewById(R.id.message_system));
		
		// The time label needs a background drawable, because its alpha is set to 200 out of 255
		// right after this.
		this.timeShow = ( (TextView)itemView.findViewById(R.id.message_time_txt));
		// 时间对话框透明度设置
		this.timeShow.getBackground().setAlpha(200);
		
		this.actionButton = ((Button)itemView.findViewById(R.id.action_btn));
		this.layoutSelf = itemView.findViewById(R.id.layout_self);
		this.layoutPeer = itemView.findViewById(R.id.layout_peer);
		 
		this.actionView = itemView.findViewById(R.id.action_view);
		this.statusButton = ((Button)itemView.findViewById(R.id.status_btn));
		 
		// statusImage also needs a background drawable, since its alpha is lowered to 200 further
		// down.
		this.statusImage = ((ImageView)itemView.findViewById(R.id.status_image));
		
		this.contentImage = ((ImageView)itemView.findViewById(R.id.message_content_image));
		
		linkLayout=(LinearLayout)itemView.findViewById(R.id.linkLayout);
		linkTitle=(TextView)itemView.findViewById(R.id.linkTitle);
		linkLogo=(ImageView)itemView.findViewById(R.id.linkLogo);
		linkContentTxt=(TextView)itemView.findViewById(R.id.linkContentTxt);
		photoImg = (ImageView)itemView.findViewById(R.id.photoImg);
		scrollText=((ScrollTextView)itemView.findViewById(R.id.scrollTxt));
		
		// 状态图标透明度设置
		this.statusImage.getBackground().setAlpha(200);
	
		
		this.voiceSelfLay=(RelativeLayout)itemView.findViewById(R.id.message_face_voice_self);	
		this.voicePeerLay=(RelativeLayout)itemView.findViewById(R.id.message_face_voice_peer);
		
		this.voiceSelfTxt=(TextView)itemView.findViewById(R.id.message_duration_txt_self);
		this.voicePeerTxt=(TextView)itemView.findViewById(R.id.message_duration_txt_peer);
		
		this.voiceSelfView=itemView.findViewById(R.id.voice_view_self);
		this.voicePeerView=itemView.findViewById(R.id.voice_view_peer);
		
		this.voicePeerImg=itemView.findViewById(R.id.message_face_voice_peer_image);
		// Both voice icons start on a static frame; bindVoiceMessage swaps in the animation while
		// a clip plays.
		this.voicePeerImg.setBackgroundResource(R.drawable.voice_peer_3);
		
		this.voiceSelfImg=itemView.findViewById(R.id.message_face_voice_self_image);
		this.voiceSelfImg.setBackgroundResource(R.drawable.voice_self_3);

	}
	
	
	// 图片适应屏幕参数
	private ViewGroup.LayoutParams scaleLayoutParams(ImageView view, int height, int width,int dp) {
		
		// Returns the view's own params object, changed in place; callers still pass it back
		// through setLayoutParams so the new size gets laid out.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Landscape images fix the width at dpToPx(dp) and derive the height, while portrait
		// images fix the height and derive the width. The ratio is clamped to 0.4..2.5, so 800x200
		// (ratio 4) uses 2.5 and height = width / 2.5, and 100x1000 (ratio 0.1) uses 0.4 and width
		// = 0.4 * height.
		float aspectRatio = (float) width / (float) height;
		Log.v("pow", String.valueOf(aspectRatio));
		// A square image (ratio 1) takes this branch. A zero height with a positive width gives
		// Infinity here, which the clamp turns into 2.5.
		if (aspectRatio >= 1) {
			
			if(aspectRatio > 2.5)
			{
				aspectRatio = 2.5f;
			}
			
			params.width = ScreenUtil.dpToPx(context, dp);
			params.height = (int) (params.width / aspectRatio);
			
		} else {
			
			if(aspectRatio < 0.4f)
			{
				aspectRatio = 0.4f;
			}
	
			params.height = ScreenUtil.dpToPx(context, dp);
			params.width = (int) (params.height * aspectRatio);
		}
		return params;
		
	}
	
	
	/**
	 * Loads the current user's avatar into avatarSelf, keyed by the user's subject and teacher
	 * values joined as strings, with profile_default as the placeholder.
	 */
	private void loadAvatar(){
		adapter.imageHelper.displayUrl(context,WooSayApplication.getInstance().getCurrentUser().getSubject() + "" + WooSayApplication.getInstance().getCurrentUser().getTeacher(), this.avatarSelf, R.drawable.profile_default);
	}
	
	/**
	 * The look while a message is still sending: actionView is shown, but every status icon and
	 * button inside it is hidden.
	 */
	private void hideStatusIcons(){
		this.statusImage.setVisibility(View.GONE);
		this.actionView.setVisibility(View.VISIBLE);
		this.actionButton.setVisibility(View.GONE);
		this.statusButton.setVisibility(View.GONE);
	}
	
	/**
	 * Clears the sending flag on the bean and hides actionView. It then applies the receive-style
	 * status when adapter.showEmptyHint is false and the send-style status when it is true.
	 */
	private void markRead(ChatBean bean){
		bean.setSending(false);
		this.actionView.setVisibility(View.GONE);
		if(!adapter.showEmptyHint)  {
			bindReceiveState(bean);
		} else {
			bindSendState(bean);
		}
	}
	
	/**
	 * Loads the peer avatar keyed by adapter.chatKey, with adapter.type as the placeholder
	 * resource.
	 */
	private void loadPeerAvatar(ChatBean chatBean){
		adapter.imageHelper.displayUrl(context, adapter.chatKey, this.avatarPeer, adapter.type);
	}
	
	/**
	 * Returns true when a sending bean keeps the bare in-progress look (hideStatusIcons) and false
	 * when it gets a final status (markRead). With showEmptyHint false, it returns false only when
	 * isSend is 0 and isRead is 0 or 1. With showEmptyHint true, it returns false whenever isSend
	 * is 0.
	 */
	private boolean needsStatusHint(ChatBean bean){
		boolean need = false;
		if (!adapter.showEmptyHint) {  
			if(((bean.getIsSend() == 0) && (bean.getIsRead() == 1)) || ((bean.getIsSend()==0 )&&(bean.getIsRead()==0))  ){
				need=false;
			}else{
				
				need=true;
			}
		}else {
						
			if (bean.getIsSend() == 0) {  
				need=false ;
			} else {
				
				need=true ;
			}
		}
		
		return need;

	}
	
	/**
	 * When isSend is 0, statusButton is shown and its click reaches handleAction and the
	 * activity's openSendStatus. For any other value, actionButton is shown, tagged with the bean,
	 * and its click goes through onClick to retryMessage.
	 */
	private void bindSendState(ChatBean bean){
		this.statusImage.setVisibility(View.GONE);
		
		if(bean.getIsSend() == 0){
			this.statusButton.setVisibility(View.VISIBLE);
			this.actionButton.setVisibility(View.GONE);
			this.statusButton.setOnClickListener(new ActionClickListener(this, bean));
		}else{
			this.actionButton.setVisibility(View.VISIBLE);
			this.statusButton.setVisibility(View.GONE);
			this.actionButton.setOnClickListener(this);
			this.actionButton.setTag(bean);
		}
	}
	
	private void bindReceiveState(ChatBean bean){
		// There are three outcomes. isSend 0 with isRead 1 shows the success icon, isSend 0 with
		// isRead 0 shows the failure icon, and anything else shows the tagged actionButton.
		if ((bean.getIsSend() == 0) && (bean.getIsRead() == 1)) { 
			this.actionButton.setVisibility(View.GONE);
			// The success icon is hidden only in the system account's chat; a null friend shows
			// it.
			if (adapter.friend != null && AppConfig.SYSTEM_ACCOUNT_ID.equals(adapter.friend.getUserId())) {
				this.statusImage.setVisibility(View.GONE);
			} else {
				this.statusImage.setVisibility(View.VISIBLE);
			}
			this.statusImage.setImageResource(R.drawable.status_success);
			this.statusButton.setVisibility(View.GONE);
		} else if(bean.getIsSend() == 0 && bean.getIsRead() == 0){
			this.statusImage.setVisibility(View.VISIBLE);
			this.statusImage.setImageResource(R.drawable.sending_failed);
			this.actionButton.setVisibility(View.GONE);
			this.statusButton.setVisibility(View.GONE);			
		} else {
			this.actionButton.setVisibility(View.VISIBLE);
			this.statusImage.setVisibility(View.GONE);
			this.statusButton.setVisibility(View.GONE);
			this.actionButton.setOnClickListener(this);
			this.actionButton.setTag(bean);
		}
	}
	
	/**
	 * Reached from actionButton clicks. The context must be an AbstractChatActivity or the cast
	 * throws ClassCastException; the call goes to confirmDelete with the bean.
	 */
	private void retryMessage(final ChatBean bean){		
				
		((AbstractChatActivity) context).confirmDelete(bean);
		
	}
	
	/**
	 * Called by ActionClickListener from statusButton, with the same requirement on the context's
	 * type as retryMessage.
	 */
	final void handleAction(final ChatBean bean){
		
		((AbstractChatActivity) context).openSendStatus(bean);
			
	}

	/**
	 * Layout for images whose getIsOwn() is not 0: layoutSelf with photoImg, while the peer
	 * container, system text, link card and peer voice bubble are hidden.
	 */
	public void showPhotoMode(){
		
		layoutSelf.setVisibility(View.VISIBLE);
		layoutPeer.setVisibility(View.GONE);
		systemMessage.setVisibility(View.GONE);
		linkLayout.setVisibility(View.GONE);
		photoImg.setVisibility(View.VISIBLE);
		voicePeerLay.setVisibility(View.GONE);

	}
	
	
	/**
	 * Layout for images whose getIsOwn() is 0: layoutPeer with contentImage. A sending bean gets
	 * hideStatusIcons; otherwise markRead settles its status.
	 */
	public void showPictureMode(ChatBean bean){
		layoutSelf.setVisibility(View.GONE);
		layoutPeer.setVisibility(View.VISIBLE);
		contentText.setVisibility(View.GONE);
		this.contentImage.setVisibility(View.VISIBLE);
		this.voiceSelfLay.setVisibility(View.GONE);
		
		if (bean.isSending()) {
			hideStatusIcons();
		} else {
			markRead(bean);
		}
	}
	/**
	 * 显示时间UI
	 */
	public void bindTimeLabel(ChatBean chatBean , int position , List<ChatBean> messageList){
		// Stored here for onClick and the completion listeners, so this must run for a row before
		// that row's clicks are handled.
		this.chatBean = chatBean;
		// The first row always shows its time. Later rows hide the label when they fall in the
		// same slot as the message before them.
		if(position > 0){
			
			String lastTime = messageList.get(position - 1).getTime();
			String nowTime  = chatBean.getTime();
			
			// If either time is null, the label keeps whatever visibility and text it had from its
			// previous bind.
			if(lastTime != null && nowTime != null)
			{
				if(isSameTimeSlot(nowTime, lastTime)){
					timeShow.setVisibility(View.GONE);
				}else{
					timeShow.setVisibility(View.VISIBLE);
					timeShow.setText(DateUtil.formatRelativeTime(chatBean.getTime(), context, true));
				}
			}
			
		}else{
			timeShow.setVisibility(View.VISIBLE);
			timeShow.setText(DateUtil.formatRelativeTime(chatBean.getTime(), context, true));
		}
		
	}
	
	/**
	 * 判断两条消息是否在同一天的同一分钟内
	 */
	public boolean isSameTimeSlot(String nowTime , String lastTime){
		
        // Expects each time as a date part and a clock part separated by a space. The date with
        // its dashes removed, and the first four digits of the clock with colons removed (hours
        // and minutes), are parsed as longs. A missing space, fewer than four clock digits or any
        // non-digit throws.
        String[] arrNowDate = nowTime.split(" ") , arrLastDate =lastTime.split(" ");
		
		long lastDay , nowDay , lastHour , nowHour ;
		
		nowDay = Long.parseLong(arrNowDate[0].replaceAll("-", ""));
		nowHour =  Long.parseLong(arrNowDate[1].replaceAll(":", "").substring(0 , 4));
		
		lastDay = Long.parseLong(arrLastDate[0].replaceAll("-", ""));
		lastHour = Long.parseLong(arrLastDate[1].replaceAll(":", "").substring(0, 4));
		
		// Different days always give false. On the same day, a clock of 1406 against 1405 gives
		// false, while 1405 against 1405, or an earlier current minute, gives true.
		if(nowDay > lastDay)
		{
			return false;
		}
		else if(nowDay < lastDay){
			return false;
		}
		else {
			return nowHour > lastHour?false : true;
		}
	}
	
	/**
	 * Layout for voice clips whose getIsOwn() is not 0: layoutSelf with the peer voice bubble, and
	 * every other part hidden.
	 */
	public void showPeerVoiceMode(){
		statusButton.setVisibility(View.GONE);
		contentText.setVisibility(View.GONE);
		contentImage.setVisibility(View.GONE);
		layoutSelf.setVisibility(View.VISIBLE);
		linkLayout.setVisibility(View.GONE);
		layoutPeer.setVisibility(View.GONE);
		systemMessage.setVisibility(View.GONE);
		voicePeerLay.setVisibility(View.VISIBLE);
		photoImg.setVisibility(View.GONE);
	}
	
	/**
	 * 显示照片
	 */
	public void bindImageMessage(ChatBean bean){
		// Images whose getIsOwn() is 0 go into contentImage and all others into photoImg. Both are
		// sized by scaleLayoutParams and then loaded through the universal image loader with
		// record_default as the placeholder.
		String localPath = null;
		int maxWidth = this.maxWidth;
		ViewGroup.LayoutParams params = null ;
		// 是自己
		if (bean.getIsOwn() == 0) {
			this.contentImage.setOnClickListener(this);
			showPictureMode(bean);
			localPath = bean.getLocalImage();
			// A local copy is preferred. getLocalImage() must not be null here, since new
			// File(null) throws NullPointerException.
			File file = new File(localPath);
			if (file.exists()) {
				int height, width;
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Decodes only the header, so the width and height are read without allocating the
				// bitmap.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(localPath, options);
				width = options.outWidth;
				height = options.outHeight;
				params = scaleLayoutParams(this.contentImage, height, width,
                        maxWidth);
				this.contentImage.setLayoutParams(params);
				ImageLoader.getInstance().displayImage(UriUtils.toFileUri(localPath),
						this.contentImage,
						this.adapter.imageHelper.buildCachedOptions(R.drawable.record_default, true),
						this.adapter.loadingListener);
			} else {
				// Without a local file, the body is JSON giving the thumbnail URL and size; a null
				// or empty body loads nothing.
				String content = bean.getMsg();
				if (content != null && content.length() > 0) {
					String smallImageUrl = null;
					int smallHeight, smallWidth;
					try {
						JSONObject object = new JSONObject(content);
						smallImageUrl = object.getString("smallurl");
						smallHeight = object.getInt("smallheight");
						smallWidth = object.getInt("smallwidth");
						params = scaleLayoutParams(this.contentImage,
								smallHeight, smallWidth, maxWidth);
						this.contentImage.setLayoutParams(params);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// If the JSON could not be parsed, the size is left unchanged and
					// smallImageUrl is still null when passed here.
					ImageLoader.getInstance().displayImage(smallImageUrl,
							this.contentImage,
							this.adapter.imageHelper.buildCachedOptions(
									R.drawable.record_default, true),
							this.adapter.loadingListener);
				}
			}
			loadAvatar();
			
		} else {
			// These images always come from the JSON body's smallurl, smallheight and smallwidth.
			// A parse error leaves imgPath null and photoImg at its previous size.
			this.photoImg.setOnClickListener(this);
			String imgPath = null;
			int width, height;
			try {
				String content = bean.getMsg();
				JSONObject object = new JSONObject(content);
				imgPath = object.getString("smallurl");
				height = object.getInt("smallheight");
				width = object.getInt("smallwidth");
				float aspectRatio = (float) width / (float) height;
				Log.v("pow", String.valueOf(aspectRatio));
				params = scaleLayoutParams(photoImg, height,
						width, maxWidth);
				Log.d("LayoutParams", "width:" + params.width + ",height:"
						+ params.height);
				this.photoImg.setLayoutParams(params);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			this.showPhotoMode();
			ImageLoader.getInstance().displayImage(imgPath, this.photoImg,
					this.adapter.imageHelper.buildCachedOptions(R.drawable.record_default, true),
					this.adapter.loadingListener);
			loadPeerAvatar(bean);
		}
	}
	
	
	/**
	 * Layout for voice clips whose getIsOwn() is 0: layoutPeer with the self voice bubble, and
	 * every other part hidden.
	 */
	public void showSelfVoiceMode(){
		statusButton.setVisibility(View.GONE);
		contentText.setVisibility(View.GONE);
		contentImage.setVisibility(View.GONE);
		layoutSelf.setVisibility(View.GONE);
		linkLayout.setVisibility(View.GONE);
		layoutPeer.setVisibility(View.VISIBLE);
		systemMessage.setVisibility(View.GONE);
		voiceSelfLay.setVisibility(View.VISIBLE);
		photoImg.setVisibility(View.GONE);
	}
	
	/**
	 * 显示文本
	 */
	public void bindTextMessage(ChatBean bean){
		
		// Rows whose getIsOwn() is 0 show the body in contentText along with a status. Other rows
		// show it in systemMessage, after rewriting it through a string resource for types 7, 8,
		// 10 and 11.
		contentImage.setVisibility(View.GONE);
		photoImg.setVisibility(View.GONE);
		String contentString = bean.getMsg();
		if (bean.getIsOwn() == 0) {
			layoutSelf.setVisibility(View.GONE);
			layoutPeer.setVisibility(View.VISIBLE);
			voiceSelfLay.setVisibility(View.GONE);
			this.contentText.setVisibility(View.VISIBLE);
			
			this.contentText.setOnLongClickListener(this);
			this.contentText.setText(contentString);
			loadAvatar();
			// A sending bean keeps the in-progress look only when needsStatusHint returns true.
			// Otherwise, like a finished bean, its status is settled through markRead.
			if (bean.isSending()) {  
				if(needsStatusHint(bean)){
					hideStatusIcons();
				}else{
					markRead(bean);
				}

			} else {  
				markRead(bean);
			}
		 
			
		} else {
			voicePeerLay.setVisibility(View.GONE);
			layoutPeer.setVisibility(View.GONE);
			layoutSelf.setVisibility(View.VISIBLE);
			linkLayout.setVisibility(View.GONE);
			// getType() must not be null. Type 7 inserts the whole body into premium_msg.
			if(bean.getType().equals("7")){
				contentString=String.format(context.getResources().getString(R.string.premium_msg),contentString);
			} else if(bean.getType().equals("8")){
				// For type 8 with a bar, the part after the bar must hold two space-separated
				// words; weather_msg gets (second word, part before the bar plus " ℃", first
				// word). Without a bar, the body needs two space-separated words, passed as
				// (second, first) to weather_msg_status.
				if(bean.getMsg().contains("|")){
					String[] arr2 = bean.getMsg().split("\\|");
					String[] arr_weather=arr2[1].split(" ");
					contentString =String.format(context.getResources().getString(R.string.weather_msg), arr_weather[1] ,arr2[0] + " ℃" ,arr_weather[0]);
				}else{
					contentString=String.format( context.getString( R.string.weather_msg_status),  bean.getMsg().split(" ")[1]   , bean.getMsg().split(" ")[0]  );
				}
			} else if(bean.getType().equals("10")){
				// The type 10 body is comma separated: the first field goes through NameLocalizer
				// and the second is used as is. Fewer than two fields throws
				// ArrayIndexOutOfBoundsException.
				String[] arr = contentString.split(",");
					 String name =NameLocalizer.localizeName(arr[0] );
                    contentString=String.format(context.getString(R.string.befriend_msg),  name ,arr[1] );
			}else if(bean.getType().equals("11")){
				// The type 11 body has the form "first|second". A second part starting with "1"
				// selects sign_in_msg and anything else selects signin_other_msg; the first part's
				// two space-separated words are passed in reverse order.
				String[] arr = bean.getMsg().split("\\|");
				if(arr[1].startsWith("1"))
				contentString=String.format(context.getString(R.string.sign_in_msg) ,  arr[0].split(" ")[1] , arr[0].split(" ")[0] );
				else  contentString=String.format(context.getString(R.string.signin_other_msg) ,  arr[0].split(" ")[1] , arr[0].split(" ")[0] );
			}
			this.systemMessage.setText(contentString);
			
			// A long press copies the shown text through onLongClick.
			this.systemMessage.setOnLongClickListener(this);

			this.systemMessage.setVisibility(View.VISIBLE);
			loadPeerAvatar(bean);
		}
		
	}
	
	public void bindVoiceMessage(ChatBean bean){
		
		int duration;
		// Rows whose getIsOwn() is 0 use the self bubble with status handling; all other rows use
		// the peer bubble with no status.
		if(bean.getIsOwn() == 0){
			if(bean.isPlaying()){
				// A playing clip gets the animated drawable as background, which is cast to
				// AnimationDrawable and started. Otherwise the static frame replaces it, so a
				// recycled row does not keep animating.
				this.voiceSelfImg.setBackgroundResource(R.drawable.voice_self_animation); 
				AnimationDrawable frameAnimation  = (AnimationDrawable)voiceSelfImg.getBackground();
				frameAnimation.start();  
			}else {
				voiceSelfImg.setBackgroundResource(R.drawable.voice_self_3);
			}
			
			voiceSelfLay.setOnClickListener(this);
			showSelfVoiceMode();
			

			if (bean.isSending()) {  
				if(needsStatusHint(bean)){
					hideStatusIcons();
				}else{
					markRead(bean);
				}

			} else {  
				markRead(bean);
			}
		 
			
			voiceSelfTxt.setText(bean.getLocalVoiceTime() + "\"" );
			ViewGroup.LayoutParams params= voiceSelfView.getLayoutParams();
			// A null or empty duration counts as 0; a non-numeric one throws
			// NumberFormatException.
			if( bean.getLocalVoiceTime() != null && bean.getLocalVoiceTime().length() > 0 ){
				duration = Integer.parseInt(bean.getLocalVoiceTime());
			} else {
				duration = 0;
			}
			
			// Clamps the seconds used for the width: 35..50 become 35, 51..60 become 40, and
			// values below 35 or above 60 are kept. So 45 gives 35, 55 gives 40 and 10 gives 10.
			duration =  duration >50 || duration <35 ? (duration > 50 && duration <=60 ? 40:duration) :35;
							
			// The width grows by one sixtieth of maxBubbleWidth per second on top of
			// minBubbleWidth. With 100 and 300 pixels, 10 seconds gives 100 + 10 * 5 = 150.
			float bubbleWidth = (float)adapter.minBubbleWidth +duration * ((float)adapter.maxBubbleWidth / 60f);
			params.width = (int)bubbleWidth;			 		 
			voiceSelfView.setLayoutParams(params);
			loadAvatar();
		}  
		else {  // 对方
			if(bean.isPlaying()){
				this.voicePeerImg.setBackgroundResource(R.drawable.voice_peer_animaton); 
				AnimationDrawable frameAnimation  = (AnimationDrawable)voicePeerImg.getBackground();
				frameAnimation.start();
				 
			}else {				 
				voicePeerImg.setBackgroundResource(R.drawable.voice_peer_3);
			}
			// A peer clip with a null duration gets neither a click listener nor a resized bubble.
			if( bean.getLocalVoiceTime()!=null  ){
				voicePeerLay.setOnClickListener(this);
				voicePeerTxt.setText(bean.getLocalVoiceTime()+ "\"");
				
				if( bean.getLocalVoiceTime() != null && bean.getLocalVoiceTime().length() > 0 ){
					duration = Integer.parseInt(bean.getLocalVoiceTime());
				} else {
					duration = 0;
				}
				duration =  duration >50 || duration <35 ? (duration > 50 && duration <=60 ? 40:duration) :35;
				float bubbleWidth = (float)adapter.minBubbleWidth +duration * ((float)adapter.maxBubbleWidth / 60f);
				// A new RelativeLayout.LayoutParams with the computed width and wrap-content
				// height replaces voicePeerView's params.
				RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams((int)bubbleWidth ,ViewGroup.LayoutParams.WRAP_CONTENT );
		
				voicePeerView.setLayoutParams(lp);
			}
			
			showPeerVoiceMode();
			loadPeerAvatar(bean);
			
		}
	}
	
	/**
	 * Rows whose getIsOwn() is 0 use the status flow with contentText hidden. Other rows show the
	 * link card at linkWidth, filled from the bar-separated body.
	 */
	public void bindLinkMessage(ChatBean bean){
		
		this.contentImage.setVisibility(View.GONE);
		this.voiceSelfLay.setVisibility(View.GONE);
		this.photoImg.setVisibility(View.GONE);
		
		String  logoPath ="", title ="" , content = "";
		// 是自己发的
		if (bean.getIsOwn() == 0) {
			layoutSelf.setVisibility(View.GONE);
			layoutPeer.setVisibility(View.VISIBLE);
			contentText.setVisibility(View.GONE);
			this.linkLayout.setOnClickListener(this);
			loadAvatar();
			if (bean.isSending()) {  
				if(needsStatusHint(bean)){
					hideStatusIcons();
				}else{
					markRead(bean);
				}

			} else {  
				markRead(bean);
			}
		
		} else {
			layoutSelf.setVisibility(View.VISIBLE);
			layoutPeer.setVisibility(View.GONE);
			this.linkLayout.getLayoutParams().width=linkWidth;
			linkLayout.setVisibility(View.VISIBLE);
			systemMessage.setVisibility(View.GONE);
			this.linkLayout.setOnClickListener(this);
			/*
			 * 分割网址信息
			 */
			if(bean.getMsg().contains("|")){
				// The body fields are title, description, link address, then a JSON logo object
				// whose smallurl is shown. A body with a bar but fewer than four fields throws.
				// Without a bar, the title, description and logo key all stay empty.
				title= bean.getMsg().split("\\|")[0];
				content=  bean.getMsg().split("\\|")[1];
				logoPath=bean.getMsg().split("\\|")[3];
				
				// A logo field of one character or less is handed to the image helper unchanged,
				// and a JSON error also leaves the raw field in place.
				if( logoPath.length() > 1 ){
					try {	
						logoPath = new JSONObject(logoPath).getString("smallurl");		
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}		
			}
			linkTitle.setText(title);
			adapter.imageHelper.displayUrl(context, logoPath, linkLogo, R.drawable.default_room_logo);
			linkContentTxt.setText(content);
			loadPeerAvatar(bean);
		}
		
		
	}
	
	/**
	 * Shows the invitation_accepted string in layoutSelf, whatever the bean's body holds.
	 */
	public void bindSystemMessage(ChatBean bean){
		layoutPeer.setVisibility(View.GONE);
		layoutSelf.setVisibility(View.VISIBLE);
		
		linkLayout.setVisibility(View.GONE);
		systemMessage.setText(context.getString(R.string.invitation_accepted));
		systemMessage.setVisibility(View.VISIBLE);
		photoImg.setVisibility(View.GONE);
		this.voicePeerLay.setVisibility(View.GONE);
		loadPeerAvatar(bean);
		
		
	}
	
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View view)
	{
		// Both intents are built on every click, but each case starts at most one of them.
		String imgPath = "";
		Intent intent = new Intent(context, PhotoDetailActivity.class);
		Intent intent1 = new Intent(context, LinkWebSiteActivity.class);
		switch(view.getId())
		{
			case R.id.action_btn:
				// The tag was set by bindSendState or bindReceiveState.
				retryMessage((ChatBean) view.getTag());
				break;
			case R.id.message_content_image:
				{
					// Uses chatBean from bindTimeLabel. An existing local file is opened as a file
					// URI; otherwise the JSON body's bigurl is used, or an empty string if parsing
					// fails.
					File f=new File(chatBean.getLocalImage());
					if(f.exists() ){
						imgPath=UriUtils.toFileUri(chatBean.getLocalImage() );
					} else{
						try {
							JSONObject object = new JSONObject(chatBean.getMsg());
							imgPath = object.getString("bigurl");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
					intent.putExtra("photo", imgPath);
					context.startActivity(intent);  
					
					break;
				}
				
			// Photos in photoImg always open the JSON body's bigurl.
			case R.id.photoImg:
				
					try {
						
						JSONObject object = new JSONObject(chatBean.getMsg());
						imgPath = object.getString("bigurl");
						
					} catch (JSONException e) {
						e.printStackTrace();
					}

					intent.putExtra("photo", imgPath);
					context.startActivity(intent);  
					break;
					
			case R.id.linkLayout:
				// Without network only a toast appears, and a body without a bar does nothing. The
				// third bar-separated field is the address passed with the title to
				// LinkWebSiteActivity.
				if(  NetworkUtils.isNetworkAvailable(context) ){

					if(chatBean.getMsg().contains("|")){
						String  title="" , linkweb="";
						title= chatBean.getMsg().split("\\|")[0];
						linkweb=  chatBean.getMsg().split("\\|")[2];
						intent1.putExtra("title", title);
						intent1.putExtra("linkweb", linkweb);
						context.startActivity(intent1);
					}else{
						break;
					}
				}else{		 
					 adapter.showToast( context.getString(R.string.net_work_error));
				}
				break;
			case R.id.message_face_voice_self:
			{
				
				// A clip with no stored path is downloaded. Its URL is MessageAudioUrl in the JSON
				// body and it goes to the current user's voice directory, which needs mounted
				// external storage and a network; each of those failures has its own toast. The
				// bean itself is handed to VoiceDownloadTask.
				if (chatBean.getLocalVoice() == null) {  
					
					String fileURL="" ;
					try {
						fileURL=new JSONObject(chatBean.getMsg()).getString("MessageAudioUrl");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (StorageUtils.isExternalStorageMounted()) {  
						if (NetworkUtils.isNetworkAvailable(context)) {
							
							  String localPath= AppConfig.getVoiceDirFor( WooSayApplication.getInstance().getCurrentUser().getEndTime());
			                   
							  VoiceDownloadTask ssDownLoad=  new VoiceDownloadTask(context ,fileURL, localPath , chatBean , null);
						      ssDownLoad.execute(); 
							
														
							 adapter.showToast  (context.getString(R.string.voice_waite) );
							 
							 
						} else {
							 adapter.showToast    ( context.getString(R.string.network_error));
						}

					} else {
						 adapter.showToast    (context.getString( R.string.sd_card_error)  );
					}

					return;
				} else {
					File f=new File ( chatBean.getLocalVoice());
					if( f.exists()){
						
						String mediapath =UriUtils.toFileUri(chatBean.getLocalVoice() );
						 
						// adapter.emptyText holds the id of the clip last started, and tapping
						// that same clip while it plays pauses it and clears the id. Otherwise
						// every message is first marked not playing so only one row animates, then
						// this one is marked and played. The completion listener clears its flag
						// when playback ends.
						if( adapter.emptyText.equals( chatBean.getMsgId() ) && chatBean.isPlaying()){
							AudioPlayer.pausePlayback  ();
							chatBean.setPlaying(false  );
							adapter.notifyDataSetChanged();
							adapter.emptyText="";
							
						}else{
							 adapter.emptyText= chatBean.getMsgId();
							 
							for (ChatBean c : adapter.messages) {
								c.setPlaying(false);
							}
							chatBean.setPlaying(true);
							AudioPlayer.play(context, mediapath, new SelfVoiceCompletionListener(this));
							adapter.notifyDataSetChanged();
						}
						
					}else{
					 
						// The stored path no longer points to a file, so the clip is downloaded
						// again exactly as when no path was stored.
						String fileURL="" ;
						try {
							fileURL=new JSONObject(chatBean.getMsg()).getString("MessageAudioUrl");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (StorageUtils.isExternalStorageMounted( )) {  
							if (NetworkUtils.isNetworkAvailable(context)) {
								
								  String localPath= AppConfig.getVoiceDirFor( WooSayApplication.getInstance().getCurrentUser().getEndTime());
				                   
								  VoiceDownloadTask ssDownLoad=  new VoiceDownloadTask(context ,fileURL, localPath , chatBean , null);
							      ssDownLoad.execute(); 
								
															
								 adapter.showToast  (context.getString(R.string.voice_waite) );
								 
								 
							} else {
								 adapter.showToast    ( context.getString(R.string.network_error));
							}

						} else {
							 adapter.showToast    (context.getString( R.string.sd_card_error)  );
						}
																						
					}
						
				 
				}
			}
			break;
			// Same download, play and pause logic as the self bubble, but finished playback is
			// handled by PeerVoiceCompletionListener.
			case R.id.message_face_voice_peer  :{			
						
				if (chatBean.getLocalVoice() == null) {  
					
					String fileURL="" ;
					try {
						fileURL=new JSONObject(chatBean.getMsg()).getString("MessageAudioUrl");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (StorageUtils.isExternalStorageMounted()) {  
						if (NetworkUtils.isNetworkAvailable(context)) {
							
							  String localPath= AppConfig.getVoiceDirFor( WooSayApplication.getInstance().getCurrentUser().getEndTime());
			                   
							  VoiceDownloadTask ssDownLoad=  new VoiceDownloadTask(context ,fileURL, localPath , chatBean , null);
						      ssDownLoad.execute(); 
							
														
							 adapter.showToast  (context.getString(R.string.voice_waite) );
							 
							 
						} else {
							 adapter.showToast    ( context.getString(R.string.network_error));
						}

					} else {
						 adapter.showToast    (context.getString( R.string.sd_card_error)  );
					}

					return;
				} else {
					File f=new File ( chatBean.getLocalVoice());
					if( f.exists()){
						
						String mediapath =UriUtils.toFileUri(chatBean.getLocalVoice() );
						 
						// Here the id is cleared before notifyDataSetChanged, the reverse of the
						// self case; both leave the same state behind.
						if( adapter.emptyText.equals( chatBean.getMsgId() ) && chatBean.isPlaying()){
							AudioPlayer.pausePlayback  ();
							chatBean.setPlaying(false  );
							
							adapter.emptyText="";
							adapter.notifyDataSetChanged();
							
						}else{
						 adapter.emptyText= chatBean.getMsgId();
						 
						for (ChatBean c : adapter.messages) {
							c.setPlaying(false  );
						}
						chatBean.setPlaying(true);
 
						AudioPlayer.play(context, mediapath, new PeerVoiceCompletionListener(this) );
						adapter.notifyDataSetChanged();
						}
					}else{
					 
						String fileURL="" ;
						try {
							fileURL=new JSONObject(chatBean.getMsg()).getString("MessageAudioUrl");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (StorageUtils.isExternalStorageMounted()) {  
							if (NetworkUtils.isNetworkAvailable(context)) {
								
								  String localPath= AppConfig.getVoiceDirFor( WooSayApplication.getInstance().getCurrentUser().getEndTime());
				                   
								  VoiceDownloadTask ssDownLoad=  new VoiceDownloadTask(context ,fileURL, localPath , chatBean , null);
							      ssDownLoad.execute(); 
								
							 adapter.showToast  (context.getString(R.string.voice_waite) );
								 
								 
							} else {
								 adapter.showToast   (context.getString(R.string.network_error));
							}

						} else {
							 adapter.showToast    (context.getString( R.string.sd_card_error)  );
						}
																
					}
						
				 
				}
			}
				break;
			default:
				 
				break;
		}
		
	}

	/**
	 * Copies a long-pressed TextView's text with the legacy android.text.ClipboardManager and
	 * shows copy_msg. Returning true consumes the long press for every view, so no click follows
	 * it.
	 */
	@Override
	public boolean onLongClick(View v) {
		
		if( v instanceof TextView){
			
			TextView tv = (TextView)v;			
			ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(tv.getText());
	    	Toast.makeText(context,context.getString(R.string.copy_msg), Toast.LENGTH_SHORT).show();
			
		}
		return true;
	}
	
}
