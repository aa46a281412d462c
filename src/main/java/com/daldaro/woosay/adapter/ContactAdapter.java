/*
 * Lists contacts from a list of ItemBeans, one row each with an avatar, a name, a role, a class
 * line and a call area. Name and role are Base64-decoded from the bean's subtitle and title. The
 * avatar URL is built from the server address and the bean's author field. A tap on the call area
 * goes to a ContactDialClickListener made for that position.
 */
package com.daldaro.woosay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.ItemBean;
import com.daldaro.woosay.util.Base64Helper;
import com.daldaro.woosay.util.ImageLoaderHelper;
import com.daldaro.woosay.util.TextHelper;
import com.daldaro.woosay.util.ViewSizer;

import java.util.ArrayList;

public class ContactAdapter extends BaseAdapter {

	Context context;
	ArrayList contacts;
	private ImageLoaderHelper imageLoader;

	public ContactAdapter(ArrayList contacts, Context context) {
		this.context = context;
		this.contacts = contacts;
		imageLoader = new ImageLoaderHelper();
	}

	@Override
	public int getCount() {
		return contacts.size();
	}

	@Override
	public Object getItem(int position) {
		// This method always returns null, so code that needs a contact reads the contacts list
		// directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactHolder holder;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.contact_view, null);
			holder = new ContactHolder(this);

			holder.avatarView = (ImageView) convertView.findViewById(R.id.contact_view_avatar);
			// The avatar height is set from the screen size with a ratio of 0.12, and this happens
			// only when the row is first inflated.
			ViewSizer.setHeightByScreenRatio(context, holder.avatarView, 0.12);
			holder.nameView = (TextView) convertView.findViewById(R.id.contact_view_name);
			holder.infoView = (TextView)convertView.findViewById(R.id.contact_view_info);
			holder.roleView = (TextView) convertView.findViewById(R.id.contact_view_role);
			holder.callArea = (RelativeLayout) convertView.findViewById(R.id.contact_info_call);
			convertView.setTag(holder);
		} else {
			holder = (ContactHolder) convertView.getTag();
		}

		holder.nameView.setText(Base64Helper.decode(((ItemBean) contacts.get(position)).getSubtitle()));
		// The author field is split into a list and its first element is taken as the photo path,
		// so an empty list throws here.
		String photo = (String) TextHelper.splitToList(((ItemBean) contacts.get(position)).getAuthor()).get(0);
		imageLoader.displayUrl(context, WooSayApplication.getInstance().getServerAddress() + TextHelper.toGoWhereStudyImagePath(photo), holder.avatarView, R.color.front_cover_default);
		holder.roleView.setText(Base64Helper.decode(((ItemBean) contacts.get(position)).getTitle()));
		// The bean's type is placed into the contacts_class format string.
		holder.infoView.setText(String.format(context.getResources().getString(R.string.contacts_class), ((ItemBean) contacts.get(position)).getType()));
		// A new listener is attached on each bind so that it holds the current position.
		holder.callArea.setOnClickListener(new ContactDialClickListener(this, position));

		return convertView;
	}
}
