/*
 * Picks the user's country from the SIM card and points the app at that country's server. In the
 * background it fetches the country list and looks for the entry whose lowercased title equals the
 * SIM country ISO code. For that entry it saves the country name, a server URL built from the same
 * code, and empty city fields to AppPreferences, and it also pushes the URL into
 * WooSayApplication. handleResult then shows the saved country name on the spinner, or the
 * spinner's default text when nothing matched.
 */
package com.daldaro.woosay.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.bean.HomeworkBean;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;
import com.daldaro.woosay.parser.ParserFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class CountryLoadTask extends AsyncTask<Void, String, Boolean> {
	final MySpinnerButton spinner;
	CountryLoadTask(MySpinnerButton spinner){
		this.spinner = spinner;
	}
	@SuppressLint("DefaultLocale")
	protected Boolean loadCountryInBackground(Void... params) {
		List<HomeworkBean> data  = new ArrayList<HomeworkBean>();
		boolean flag = false;
		try {
			
			//根据SIM卡的国家代码匹配国家
			TelephonyManager manager1 = (TelephonyManager)spinner.context.getSystemService(Context.TELEPHONY_SERVICE);
			// Without a ready SIM there is no country code to match, so no request is made and the
			// result is false.
			if(manager1.getSimState() == TelephonyManager.SIM_STATE_READY){
				
				String result = WebServiceFactory.createClient().getResponse(com.daldaro.woosay.AppConfig.loginUrl("http://version.service-host.example/ws/CountryRef.asmx"));
				Log.i("MySpinnerButton", result);
				if (result.contains("GetCountryTable")) {
					data = ParserFactory.createCountryParser().parse(result);
				}
				if(data!= null && data.size() >0){
					// The loop does not stop at a match, so if several entries share the code, the
					// last one's values are the ones left saved.
					for(HomeworkBean b:data){
						if(b.getTitle().toLowerCase().equals(manager1.getSimCountryIso())){
							flag = true;
							com.daldaro.woosay.util.AppPreferences.getInstance(spinner.context).setCountryStr(b.getAnswer());
							// The lowercased title becomes the host prefix of the server address
							// passed through AppConfig.serverUrl.
							String address = com.daldaro.woosay.AppConfig.serverUrl(String.format("http://%s.service-host.example",b.getTitle().toLowerCase()));
							com.daldaro.woosay.util.AppPreferences.getInstance(spinner.context).setWhereLearnHeadUrl(address);
							WooSayApplication.getInstance().setServerAddress(com.daldaro.woosay.util.AppPreferences.getInstance(spinner.context).getWhereLearnHeadUrl());
							// The stored city choices belonged to the previous country, so both
							// are reset to empty.
							com.daldaro.woosay.util.AppPreferences.getInstance(spinner.context).setCityName("");
							com.daldaro.woosay.util.AppPreferences.getInstance(spinner.context).setCityId("");
							flag=true;
						}
					}
				}else{
					flag = false;
				}
				
			}else{
				
				flag = false;
			}	
			
		} catch (WebServiceException e) {
			//通讯异常
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Exceptions from the request or the parser occur before any match is made; they are
		// printed and leave flag false.
		return flag;
	}
	
	protected void handleResult(Boolean result) {
		super.onPostExecute(result);

        //同时设置选中按钮的文字
		if(result){
		
			// On success with an empty stored name, the loading text stays in place.
			if ( !com.daldaro.woosay.util.AppPreferences.getInstance(spinner.context).getCountryStr().equals("")){
        	
        		spinner.setText(com.daldaro.woosay.util.AppPreferences.getInstance(spinner.context).getCountryStr());
        
			}
		}else{
			
			spinner.setText(spinner.defaultText);
		}
		spinner.loading = false;
		}


	@Override
	protected Boolean doInBackground(Void... params) {
		return loadCountryInBackground(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		spinner.setText(spinner.getResources().getString(R.string.loadingState));
		spinner.loading = true;	
	}
}
