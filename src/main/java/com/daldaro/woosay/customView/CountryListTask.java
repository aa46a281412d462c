/*
 * Loads the country list for a MySpinnerButton on a background thread and feeds it to the
 * spinner's popup. onPreExecute shows a loading text and sets spinner.loading. fetchCountries
 * clears and refills spinner.countries from the web service. updateCountries then copies each
 * entry's answer into countryNames and posts message 48 so the handler opens the popup; when
 * nothing came back it shows a retry label and a network-error toast instead.
 */
package com.daldaro.woosay.customView;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.bean.HomeworkBean;
import com.daldaro.woosay.webservice.WebServiceException;
import com.daldaro.woosay.webservice.WebServiceFactory;
import com.daldaro.woosay.parser.ParserFactory;

import java.util.ArrayList;

import org.json.JSONException;

 class CountryListTask extends AsyncTask<Void, String, ArrayList<HomeworkBean>> {
	final MySpinnerButton spinner;
	CountryListTask(MySpinnerButton spinner){
		this.spinner = spinner;
	}
	protected ArrayList<HomeworkBean> fetchCountries(Void... params) {
		try {
			
			
			// The shared list is emptied first, so a failed or unparsed request returns it empty
			// and updateCountries takes the error branch.
			spinner.countries.clear();
			String result = WebServiceFactory.createClient().getResponse(com.daldaro.woosay.AppConfig.loginUrl("http://version.service-host.example/ws/CountryRef.asmx"));
			Log.i("MySpinnerButton", result);
			// Only a response containing the GetCountryTable marker is parsed; anything else
			// leaves the list empty.
			if (result.contains("GetCountryTable")) {
				spinner.countries = ParserFactory.createCountryParser().parse(result);
			}
			
		} catch (WebServiceException e) {
			//通讯异常
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return spinner.countries;
	}
	
	protected void updateCountries(ArrayList<HomeworkBean> result) {
	    if(result!=null && result.size()>0){
	    	spinner.countryNames.clear();
	    	 for(HomeworkBean b:result){
	    		 spinner.countryNames.add(b.getAnswer());
	    	 }

	        //用handler执行加入子按钮和显示popupwindow
	    	 spinner.handler.sendEmptyMessage(48);

	    
	       
	    }else{
	   
	        
	        //同时设置选中按钮的文字
	        spinner.setText(spinner.getContext().getResources().getString(R.string.btn_retry));
	        Toast.makeText(spinner.getContext(), spinner.getContext().getResources().getString(R.string.toast_network_error_tip),1000).show();
	    
	    
	    }
	    // Cleared on both branches so the spinner can start another load.
	    spinner.loading = false;
	    super.onPostExecute(result);
	}
	@Override
	protected ArrayList<HomeworkBean> doInBackground(Void... params) {
		return fetchCountries(params);
	}
	@Override
	protected void onPostExecute(ArrayList<HomeworkBean> result) {
		updateCountries(result);
	
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		spinner.setText(spinner.getResources().getString(R.string.loadingState));
		spinner.loading = true;	
	}
}
