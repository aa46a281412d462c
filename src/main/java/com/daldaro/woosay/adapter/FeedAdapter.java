/*
 * Binds a list of SplendidBase feed entries to feed_listitem rows. getView fills each row's
 * avatar, name, decoded title, relative time, images, praise and view counts, and attaches per-row
 * listener objects that call back into the adapter. Those listeners share its items list, context,
 * callback, and deleting and praised flags. bindImages picks either a single sized image or a two-
 * or three-column grid. Taps reach openMedia, which starts the image browser or video player and
 * raises a view count at most once per day. setCallback must be called before any delete, praise
 * or view count, since all three call callback directly.
 */
package com.daldaro.woosay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.VedioPlayActivity;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.customView.NoScrollGridView;
import com.daldaro.woosay.dao.CommentBean;
import com.daldaro.woosay.dao.SplendidBase;
import com.daldaro.woosay.dao.manager.CommentCache;
import com.daldaro.woosay.dao.manager.FriendManager;
import com.daldaro.woosay.util.AppUtils;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.NameLocalizer;
import com.daldaro.woosay.util.ScreenUtil;
import com.daldaro.woosay.util.TextHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.galleno.imagechooser.ui.ImageBrowseActivity;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class FeedAdapter extends BaseAdapter implements View.OnLongClickListener {

	/**
	 * The constructor replaces this with the caller's list, so that list is the one getView reads
	 * and the listeners change in place.
	 */
	List items = new ArrayList();
	/**
	 * Current user's record: getEndTime() is compared with each item's getCreateTime() as the user
	 * id, and getTeacher() gives the own avatar path.
	 */
	CourseDetailBean account;
	/**
	 * Scratch field holding the current row's time text between two steps of getView.
	 */
	private String date;
	private int imageMaxSize = 0;
	Context context;
	FeedCallback callback;
	private String baseUrl;
	private int imageSize;
	private String[] imageUrls;
	/**
	 * One Intent is reused for every image-browser launch; openMedia overwrites the same extras
	 * keys each time.
	 */
	Intent browseIntent;
	/**
	 * An img tag whose src is the feed_tag_icon resource id as decimal text; ResourceImageGetter
	 * parses it back so the icon leads the praise names.
	 */
	String imagePlaceholder = "<img src=\"" + R.drawable.feed_tag_icon + "\" /> ";
	private FriendManager userDao;
	private CommentCache commentDao;
	private ImageLoaderHelper imageLoader;
	/**
	 * Set true once a delete is confirmed; while true, CommentClickListener shows last_operation
	 * instead of a new dialog.
	 */
	boolean deleting;
	/**
	 * Written by PraiseClickListener just before onPraise: true when the tapped entry had no
	 * praise names before, false otherwise.
	 */
	boolean praised;
	// 当前登录的用户
	String currentUser;

	@SuppressWarnings("deprecation")
	public FeedAdapter(Context context, String baseUrl,
			List items, String currentUser) {
		this.context = context;
		// Longest side of a single image before ScreenUtil.scaleSize, using integer arithmetic:
		// 3/5 of screen width, e.g. 1080 gives 648.
		this.imageMaxSize = (3 * ScreenUtil.getScreenWidth(this.context) / 5);
		this.baseUrl = baseUrl;
		this.currentUser = currentUser;
		this.items = items;
		commentDao = CommentCache.getInstance(this.context);
		userDao = FriendManager.getInstance(this.context);
		imageLoader = new ImageLoaderHelper();
		browseIntent = new Intent(this.context, ImageBrowseActivity.class);
		// Read once here; getView dereferences it for every row, so it must not be null.
		account = WooSayApplication.getInstance().getCurrentUser();

		// Side of one grid cell: (screen width − 99 dp) / 3, e.g. 1080 px at 3x density gives
		// (1080 − 297) / 3 = 261. The context must be an Activity, or this cast throws
		// ClassCastException.
		this.imageSize = ((AppUtils.getScreenSize((Activity) this.context)[0] - ScreenUtil.dpToPx(this.context, 99.0F)) / 3);
	}

	/**
	 * Returns the entry's student name, or its subject when the name is exactly the empty string.
	 * getView Base64-decodes the result for display, and openMedia passes it raw as the browser
	 * title.
	 */
	private String titleOf(int position) {
		String str = ((SplendidBase) this.items.get(position)).getStudentName();
		if (str.equals(""))
			str = ((SplendidBase) this.items.get(position)).getSubject();
		return str;
	}

	/**
	 * Adds offset to red, green and blue and leaves alpha unchanged. -30 darkens a pressed
	 * image; 0 is the identity matrix.
	 */
	final void applyColorFilter(ImageView imageView, int offset) {
		ColorMatrix colorMatrix = new ColorMatrix();
		// The matrix is 4 rows by 5 columns in row-major order; the fifth entry of each of the
		// first three rows is added to that channel, so at −30 a red of 200 becomes 170.
		float[] arrayOfFloat = { 1.0F, 0.0F, 0.0F, 0.0F, offset, 0.0F, 1.0F,
				0.0F, 0.0F, offset, 0.0F, 0.0F, 1.0F, 0.0F, offset, 0.0F,
				0.0F, 0.0F, 1.0F, 0.0F };
		colorMatrix.set(arrayOfFloat);
		imageView.setColorFilter(new ColorMatrixColorFilter(
				colorMatrix));
	}

	/**
	 * The grid is gridWidth wide with wrap_content height. position is the feed position, which
	 * is passed to the click listener.
	 */
	private void setupImageGrid(NoScrollGridView gridView,
			String[] images, int position, int gridWidth,
			CommentBean comment) {
		gridView.setLayoutParams(new RelativeLayout.LayoutParams(
				gridWidth, -2));
		// Each bind gives the grid a fresh adapter and click listener for this row's images,
		// replacing whatever a recycled row left.
		gridView.setAdapter(new PhotoGridAdapter(this.context,
				images, this.baseUrl));
		gridView.setOnItemClickListener(new GridItemClickListener(this,
				images, comment, position));
	}

	/**
	 * Reports the already incremented lookCount to callback.onViewCountChanged, keyed by splendId,
	 * then redraws so commentCount shows it.
	 */
	private void savePraiseCount(CommentBean comment) {
		this.callback.onViewCountChanged(comment.getSplendId(), comment.getLookCount()
				.intValue());
		notifyDataSetChanged();
	}

	/**
	 * Opens the image browser when the entry has no video url, otherwise the video player.
	 * position is the feed position and imageIndex is the tapped image index. After that, a view
	 * is counted at most once per calendar day.
	 */
	final void openMedia(String[] images,
			CommentBean comment, int position, int imageIndex) {

		// An empty getExtra() marks an image entry; a non-empty one is used as the video url.
		if (TextHelper.isEmpty(((SplendidBase) this.items
				.get(position)).getExtra())) {
			// Names get baseUrl prepended and are copied into an ArrayList, because
			// putStringArrayListExtra takes an ArrayList of strings.
			browseIntent.putStringArrayListExtra("extra_images",
					toList(prefixUrls(images)));
			browseIntent.putExtra("extra_index", imageIndex);
			browseIntent.putExtra("load_net_work", true);
			browseIntent.putExtra("no_selected", true);
			browseIntent.putExtra("title", titleOf(position));
			this.context.startActivity(browseIntent);
		} else {

			// The player receives the entry id, getExtra() as the movie url, the feed position,
			// and getAudioUrl() as classid.
			Intent vedioIntent = new Intent(context, VedioPlayActivity.class);
			vedioIntent.putExtra("shareid",
					((SplendidBase) this.items.get(position)).getId());
			vedioIntent.putExtra("movice_url",
					((SplendidBase) this.items.get(position)).getExtra());
			vedioIntent.putExtra("position", position);
			vedioIntent.putExtra("classid",
					((SplendidBase) this.items.get(position)).getAudioUrl());
			context.startActivity(vedioIntent);
		}

		// 每天首次打开时计数加一
		if (comment != null) {	
			// viewData holds the last day this entry was counted, and Date.valueOf needs
			// yyyy-[m]m-[d]d text, so any other text throws IllegalArgumentException. Yesterday is
			// before today and adds one, e.g. lookCount 4 becomes 5 and onViewCountChanged gets 5.
			// Today is not before today, so a second open on the same day adds nothing.
			if (comment.getViewData() != null && comment.getViewData().length()>0) {
				Date beginTime = Date.valueOf(comment.getViewData());
				// 获取当前系统时间
				Date endTime = Date.valueOf(DateUtil.today());
				// 上次计数日期早于今天则计数加一
				if (beginTime.before(endTime)) {
					comment.setLookCount(Integer.valueOf(comment.getLookCount()
							.intValue() + 1));
					savePraiseCount(comment);
					comment.setViewData(DateUtil.today());	
				}
			}else {

				// With no day on the bean, the first cached comment for this splendId decides: the
				// count rises by one if its viewData is before today, or if it has none. A null or
				// empty cache list counts nothing.
				List clist = commentDao.findComments(comment.getSplendId());

				if (clist != null && clist.size() > 0) {

					CommentBean cmb = (CommentBean) clist.get(0);

					if (cmb != null && cmb.getViewData() != null && cmb.getViewData().length() > 0) {
						Date beginTime = Date.valueOf(cmb.getViewData());
						// 获取当前系统时间
						Date endTime = Date.valueOf(DateUtil.today());
						// 上次计数日期早于今天则计数加一
						if (beginTime.before(endTime)) {
							comment.setLookCount(Integer.valueOf(comment
									.getLookCount().intValue() + 1));
							savePraiseCount(comment);
							comment.setViewData(DateUtil.today());

						}
						
					}else {
						comment.setLookCount(Integer.valueOf(comment.getLookCount()
								.intValue() + 1));
						savePraiseCount(comment);
						comment.setViewData(DateUtil.today());
					}
				}
			}

		}
	}

	/**
	 * Returns a new array of the same length and order, with baseUrl prepended to each name; an
	 * empty input gives an empty array.
	 */
	private String[] prefixUrls(String[] names) {
		String[] arrayOfString = new String[names.length];
		for (int i = 0;; i++) {
			if (i >= arrayOfString.length)
				return arrayOfString;
			arrayOfString[i] = (this.baseUrl + names[i]);
		}
	}

	/**
	 * Copies the array into a new ArrayList, keeping the order.
	 */
	private ArrayList toList(String[] values) {
		ArrayList list = new ArrayList();
		int i = values.length;
		int j = 0;
		while (true) {
			if (j >= i)
				return list;
			list.add(values[j]);
			j++;
		}
	}

	public void setCallback(FeedCallback callback) {
		this.callback = callback;
	}

	/**
	 * Chooses the layout by image count: one image uses oneImage sized from width and height, two
	 * or four use a two-column grid, and three or five to nine use a three-column grid. Any other
	 * count leaves all three views as they were.
	 */
	public void bindImages(NoScrollGridView gridView,
			ImageView imageView, ImageView videoMarker,
			String[] images, int width, int height,
			CommentBean comment, int position) {
		switch (images.length) {
		case 1:

			// With width or height 0, the single-image views and the grid are hidden.
			if (width !=0 && height !=0) {
				imageView.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
				ViewGroup.LayoutParams layoutParams = imageView
						.getLayoutParams();

				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

				// Float ratio width / height, clamped to [1/3, 3]. The longer side gets
				// scaleSize(imageMaxSize) and the other follows: 1200x300 gives 4, clamped to 3,
				// so height = width / 3; 300x1200 gives 0.25, clamped to 1/3, so width = height /
				// 3.
				float f = (float) width / height;
				Log.v("pow", String.valueOf(f));
				if (f >= 1.0F) {
					if (f > 3.0F)
						f = 3.0F;
					layoutParams.width = ScreenUtil.scaleSize(context,
							this.imageMaxSize);
					layoutParams.height = ((int) (layoutParams.width / f));
				} else {
					if (f < 0.33333334F)
						f = 0.33333334F;
					layoutParams.height = ScreenUtil.scaleSize(context,
							this.imageMaxSize);
					layoutParams.width = ((int) (f * layoutParams.height));
				}
				imageView.setLayoutParams(layoutParams);

				imageView.setOnTouchListener(this.touchListener);
				imageView.setOnClickListener(new ImageClickListener(this,
						images, comment, position));
				// Image entries load baseUrl plus the toSchoolShareImagePath of the first name,
				// with a gray placeholder. Video entries show the marker and pass the whole
				// getStudentId() string to displayFile.
				String str =  this.baseUrl +  TextHelper.toSchoolShareImagePath(images[0]);
						if (TextHelper.isEmpty(((SplendidBase) this.items
								.get(position)).getExtra())) {
							videoMarker.setVisibility(View.GONE);
							imageLoader.displayUrl(this.context, str,
									imageView, R.color.image_placeholder_gray);
						}
						else {
							videoMarker.setVisibility(View.VISIBLE);
							imageLoader.displayFile(this.context, ((SplendidBase) this.items
									.get(position)).getStudentId(),
									imageView);
						}
			} else {
				imageView.setVisibility(View.GONE);
				videoMarker.setVisibility(View.GONE);
				gridView.setVisibility(View.GONE);
			}
			break;

		case 2:
		case 4: {
			imageView.setVisibility(View.GONE);
			videoMarker.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// Two cells plus one 2 dp gap, e.g. 261 × 2 + 6 = 528 px at 3x density.
			int gridWidth = this.imageSize * 2
					+ ScreenUtil.dpToPx(this.context, 2.0F);
			gridView.setNumColumns(2);
			setupImageGrid(gridView, images, position,
					gridWidth, comment);
			break;
		}

		case 3:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9: {
			imageView.setVisibility(View.GONE);
			videoMarker.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// Three cells plus two 2 dp gaps, e.g. 261 × 3 + 12 = 795 px at 3x density.
			int gridWidth = this.imageSize * 3
					+ ScreenUtil.dpToPx(this.context, 2.0F) * 2;
			gridView.setNumColumns(3);
			setupImageGrid(gridView, images, position,
					gridWidth, comment);
			break;
		}

		default:
			break;

		}

	}

	public int getCount() {
		return items.size();
	}

	/**
	 * Returns the position itself, not the entry; code that needs the entry reads items directly.
	 */
	public Object getItem(int position) {
		return position;
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int position) {
		return 0L;
	}

	public View getView(final int position, View convertView,
			ViewGroup parent) {
		ViewHolder holder = null;

		// Views are looked up once per inflated row and kept as its tag. The long-click listener
		// is attached only here because it does not depend on position; the position-bound
		// listeners below are replaced on every bind.
		if (convertView == null) {
			holder = new ViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.feed_listitem, parent, false);
			holder.avatar = ((CircleImageView) convertView.findViewById(R.id.avatar));
			holder.nameText = ((TextView) convertView.findViewById(R.id.name));
			holder.subjectText = ((TextView) convertView.findViewById(R.id.subject));
			holder.subjectText.setOnLongClickListener(this);

			holder.dateText = ((TextView) convertView.findViewById(R.id.date));
			holder.imageGrid = ((NoScrollGridView) convertView
					.findViewById(R.id.imageGrid));
			holder.oneImage = ((ImageView) convertView.findViewById(R.id.oneImageView));

			holder.praiseLayout = ((LinearLayout) convertView.findViewById(R.id.praiseLayout));
			holder.praiseCount = ((TextView) convertView.findViewById(R.id.priaseCount));
			holder.praiseImage = ((ImageView) convertView.findViewById(R.id.praiseImage));
			holder.praiseNames = ((TextView) convertView.findViewById(R.id.praiseNameList));

			holder.commentCount = ((TextView) convertView.findViewById(R.id.commentCount));
			holder.oneImage2 = ((ImageView) convertView.findViewById(R.id.oneImageView2));

			holder.commentLayout = (LinearLayout) convertView.findViewById(R.id.navicomment);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SplendidBase item = (SplendidBase) this.items
				.get(position);

		// getCreateTime() acts as the poster's id: the comment layout, whose click leads to the
		// delete dialog, is shown only when it equals the account's getEndTime().
		if (item.getCreateTime().equals(account.getEndTime())) {
			holder.commentLayout.setVisibility(View.VISIBLE);
		} else {
			holder.commentLayout.setVisibility(View.GONE);
		}

		// The avatar path is written into the item's videoUrl: the account's getTeacher() for own
		// entries and the friend's photo url for others. If neither applies, videoUrl keeps its
		// previous value.
		String friendPhotoUrl = null;

		if (userDao.findFriend(item.getCreateTime()) != null) {
			friendPhotoUrl = userDao.findFriend(item.getCreateTime()).getUserPhotoUrl();
		}

		String name = account.getTeacher();
		String id = account.getEndTime();

		String uid = item.getCreateTime();

		if (uid != null) {

			try {
				if (uid.equals(id)) {
					if (name != null) {
						((SplendidBase) this.items.get(position)).setVideoUrl(name);
					}
				} else {

					if (friendPhotoUrl != null) {
						((SplendidBase) this.items.get(position)).setVideoUrl(friendPhotoUrl);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		int imgheight = 0;
		int imgwidth = 0;
		// Width comes from getStatus() and height from getUpdateTime(). A null or "0" height
		// leaves both at 0, which hides the single image; non-numeric text throws
		// NumberFormatException, which is not caught here.
		if (item.getUpdateTime() != null && !item.getUpdateTime().equals("0")) {
			if (item.getStatus() != null
					&& !item.getUpdateTime().equals("0")) {
				imgwidth = Integer.parseInt(item.getStatus());
				imgheight = Integer.parseInt(item.getUpdateTime());
			}

		}
		
		String url = this.baseUrl
				+ ((SplendidBase) this.items.get(position)).getVideoUrl();

		// The tag records which url this row wants now; TaggedImageLoadListener compares it on
		// completion, so a recycled row ignores an older load. The face icon shows until the
		// bitmap arrives.
		holder.avatar.setTag(url);

		holder.avatar.setImageResource(R.drawable.icon_face);
		
		ImageLoader.getInstance().loadImage(url, imageLoader.buildOptions(R.drawable.icon_face, true),
				new TaggedImageLoadListener(this, holder));

		holder.nameText.setText(((SplendidBase) this.items.get(position)).getClassName());
		// The teacher-name getter supplies the time text given to formatRelativeTime.
		this.date = ((SplendidBase) this.items.get(position)).getTeacherName();
		holder.subjectText.setText(Base64Helper.decode(titleOf(position)));
		holder.dateText.setText(DateUtil.formatRelativeTime(
				this.date, this.context, true));
		
		// The comma-separated names in getStudentId() are this entry's images.
		imageUrls = ((SplendidBase) this.items.get(position)).getStudentId().split(",");

		final CommentBean comment = ((SplendidBase) this.items
				.get(position)).getComment();

		if (imageUrls.length > 0)
			bindImages(holder.imageGrid, holder.oneImage, holder.oneImage2, imageUrls, imgwidth,
					imgheight, comment, position);
		else {
			holder.imageGrid.setVisibility(View.GONE);
		}

		// The praise count; it is also handed to PraiseClickListener as the count before a new
		// praise.
		int i = ((SplendidBase) this.items.get(position)).getComment()
				.getAgreeNum();
		String str3 = NameLocalizer.localizeName(((SplendidBase) this.items
				.get(position)).getComment().getAgreeUserNames());
		int nameCount = str3.split(",").length;

		// With zero praises, only the text before the first '(' of the praise string is shown,
		// instead of formatting it with the count.
		if (i > 0)
			holder.praiseCount.setText(String.format(
					this.context.getResources().getString(R.string.praise), i));
		else {
			String str4 = this.context.getResources()
					.getString(R.string.praise).split("\\(")[0];

			holder.praiseCount.setText(str4);
		}
		holder.praiseImage.setSelected(((SplendidBase) this.items
				.get(position)).getComment().isAgree());

		holder.commentCount
				.setText(String.format(
						this.context.getResources().getString(
								R.string.number_of_comments),
						((SplendidBase) this.items.get(position)).getComment()
								.getLookCount()));
		final String praiseNames = str3;

		if ((str3 != null) && (str3.length() > 0)) {
			holder.praiseNames.setVisibility(View.VISIBLE);
			// Over 100 names, the first 100 are html-encoded and joined with commas, then
			// numberofPraise formatted with the full count is appended; e.g. 150 names show 100
			// names followed by that text for 150. Encoding keeps a name with < or & from being
			// parsed as markup.
			if (nameCount > 100) {
				StringTokenizer stringTokenizer = new StringTokenizer(str3,
						",", false);

				int index = 100;

				String[] strRet = new String[index];
				final StringBuilder builder = new StringBuilder();

				for (int i1 = 0; i1 < index; i1++) {
					if (stringTokenizer.hasMoreElements()) {
						// A comma follows every token but the 100th.
						if (i1 < (strRet.length - 1)) {
							builder.append(TextUtils.htmlEncode(stringTokenizer.nextToken())
									+ ",");
						} else {
							builder.append("" + TextUtils.htmlEncode(stringTokenizer.nextToken()));
						}
					}
				}
				String str4 = builder
						.append(String
								.format(this.context.getResources().getString(
										R.string.numberofPraise), nameCount))
						.toString();

				holder.praiseNames.setText(Html.fromHtml(imagePlaceholder + str4,
						imageGetter, null));
			} else {
				holder.praiseNames.setText(Html.fromHtml(imagePlaceholder + TextUtils.htmlEncode(str3),
						this.imageGetter, null));
			}

		} else {
			holder.praiseNames.setVisibility(View.GONE);
		}

		if (((SplendidBase) this.items.get(position)).getComment()
				.getLookCount().intValue() > 0) {
			holder.commentCount.setVisibility(View.VISIBLE);
		} else {
			holder.commentCount.setVisibility(View.GONE);
		}

		// Fresh listeners are made on every bind so they capture this row's position, praise count
		// and names rather than those of a recycled row.
		final ViewHolder holdertmp = holder;
		holder.praiseLayout.setOnClickListener(new PraiseClickListener(this,
				holdertmp, position, i, praiseNames));

		holder.commentLayout.setOnClickListener(new CommentClickListener(this, position));

		return convertView;
	}

	/**
	 * Copies the long-pressed TextView's text to the clipboard; only the subject view is
	 * registered. It returns true so the long press is consumed.
	 */
	public boolean onLongClick(View v) {

		if ((v instanceof TextView)) {
			TextView textView = (TextView) v;

			((ClipboardManager) this.context.getSystemService("clipboard"))
					.setText(textView.getText());

			Toast.makeText(this.context, R.string.already_copy, 0).show();
		}

		return true;
	}

	/**
	 * Instance field initializers run before the constructor body, so touchListener and
	 * imageGetter exist by the first getView even though they are declared here.
	 */
	public View.OnTouchListener touchListener = new DimTouchListener(this);

	final Html.ImageGetter imageGetter = new ResourceImageGetter(this);

	/**
	 * Passing false lets CommentClickListener open delete dialogs again.
	 */
	public void setDeleting(boolean deleting) {

		this.deleting = deleting;
	}

	public boolean isDeleting() {
		return this.deleting;
	}
}
