/*
 * Clickable text that opens the privacy policy in LinkWebSiteActivity, picking the page by the
 * device locale's country code. When no network is available it shows a toast instead. The title
 * comes from the activity's resources, while the network check and the intent use the separate
 * context that was passed in.
 */
package com.daldaro.woosay.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.util.NetworkUtils;

class PrivacyPolicySpan extends ClickableSpan {
    final InviteFriendActivity activity;
	private Context context;


    PrivacyPolicySpan(InviteFriendActivity inviteFriendActivity, Context context) {
        super();
        activity = inviteFriendActivity;
        this.context = context;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        if(NetworkUtils.isNetworkAvailable(context)) {
            Intent intent = new Intent(context, LinkWebSiteActivity.class);
            intent.putExtra("title", activity.getString(R.string.privacy_policy));
            // Upper-casing uses the default locale, which is what the lint suppression covers. ZH
            // and CN get one page, TW and HK share another, and any other code gets the remaining
            // page.
            String s = activity.getResources().getConfiguration().locale.getCountry().toUpperCase();
			if(s.equals("ZH") || s.equals("CN"))
			{
				intent.putExtra("linkweb", "http://www.service-host.example/privacyPolicy1.html");
			}
			else
			{
				 if(s.equals("TW"))
                {
	                intent.putExtra("linkweb", "http://www.service-host.example/privacyPolicybig5.html");
                }
                else if(s.equals("HK"))
                {
	                intent.putExtra("linkweb", "http://www.service-host.example/privacyPolicybig5.html");
                }
                else
                {
	                intent.putExtra("linkweb", "http://www.service-host.example/privacyPolicyen.html");
                }
			} 
            activity.startActivity(intent);

        }else {
            Toast.makeText(context, activity.getString(R.string.network_not_have),Toast.LENGTH_SHORT).show();
        }

    }
}
