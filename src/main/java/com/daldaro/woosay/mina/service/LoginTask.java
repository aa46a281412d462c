/*
 * Runs the login web-service call on a background thread, then parses the JSON reply on the main
 * thread to get the socket connection details. doInBackground copies the Object varargs into a
 * String array for requestLogin. The result, or null on any failure, reaches handleLoginResult
 * through onPostExecute. The details go to the registered IPC listener when there is one. With no
 * listener, or when the remote call fails, they are written to the service's preferences and to
 * the cached user object instead.
 */
package com.daldaro.woosay.mina.service;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.webservice.WebServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

/** 登陆任务 */
class LoginTask extends AsyncTask {

	final MinaService service;

	LoginTask(MinaService service) {
		this.service = service;
	}

	/**
	 * Integer.parseInt means a non-numeric SocketPort throws NumberFormatException here.
	 */
	private void saveConnectionInfo(String SocketIp, String SocketPort,
			String DbinfoId, String WebServiceIp) {
		service.prefsEditor.putString("SocketIp", SocketIp);
		service.prefsEditor.putInt("SocketPort", Integer.parseInt(SocketPort));
		service.prefsEditor.putString("DbInfoId", DbinfoId);
		service.prefsEditor.commit();

		CourseDetailBean user;
		// The cached user is updated only when user.bin already holds an object; its content,
		// cover and subject fields hold the socket IP, port and web-service address.
		if ((user = (CourseDetailBean) AppPreferences.getInstance(
				service.getApplicationContext()).loadObject("user.bin")) != null) {
			user.setContent(SocketIp);
			user.setCover(String.valueOf(SocketPort));
			user.setSubject(WebServiceIp);
			AppPreferences.getInstance(
					service.getWooSayApplication().getApplicationContext())
					.saveObject(user, "user.bin");
		}
	}

	/**
	 * 处理用户登录请求
	 * 
	 * @param params
	 */
	protected String requestLogin(String... params) {
		String result = null;
		try {
			// Only params[0] and params[1] are sent. Fewer than two elements throws inside the
			// try, so the caller gets null like any other failure.
			result = WebServiceFactory.createClient().login(params[0], params[1],
					com.daldaro.woosay.AppConfig.loginUrl("https://version.server.example/ws/UserLogin.asmx"));
		} catch (Exception e) {
			Log.e("MinaService", "login request failed", e);
			result = null;
		}
		return result;
	}

	/**
	 * 设置Socket的连接信息
	 * 
	 * @param result
	 */
	protected void handleLoginResult(String result) {
		super.onPostExecute(result);

		JSONObject jsonObject = null;
		String SocketIp;
		String SocketPort;
		String DbinfoId;
		String WebServiceIp;
		// A null result leaves the listener and the preferences untouched.
		if (result != null) {
			Log.d("MinaService", result);
			try {
				jsonObject = new JSONObject(result);
				SocketIp = jsonObject.getString("SocketIp");
				SocketPort = jsonObject.getString("SocketPort");
				DbinfoId = jsonObject.getString("DbinfoId");
				WebServiceIp = jsonObject.getString("WebServiceIp");
				// The listener gets the values first; saving locally happens only when there is no
				// listener or it throws RemoteException.
				if (service.serviceListener != null) {
					try {
						service.serviceListener.onUserUpdated(SocketIp,
								SocketPort, DbinfoId, WebServiceIp);
					} catch (RemoteException e) {
						e.printStackTrace();
						saveConnectionInfo(SocketIp, SocketPort, DbinfoId,
								WebServiceIp);
					}
				} else {
					saveConnectionInfo(SocketIp, SocketPort, DbinfoId,
							WebServiceIp);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	protected Object doInBackground(Object... params) {
		// Every param must be a String, or the typed array copy throws ArrayStoreException before
		// requestLogin runs.
		return requestLogin(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		handleLoginResult((String) result);
	}

}
