/*
 * Runs one child-profile request chosen by action: fetching sex and birthday, or uploading a new
 * birthday, sex or head picture, each keyed by the child's start time and the activity's headUrl.
 * performRequest runs in the background and handleResponse on the main thread. A reply with Code
 * "103" updates the preference store under the child's title and signals the activity's handler;
 * other codes and failures end in toasts. For getBirAndSex, handler messages 5 and 6 bracket the
 * request, disabling and then re-enabling pull-to-refresh.
 */
package com.daldaro.woosay.activity;

import android.util.Log;
import android.view.View;

import com.daldaro.woosay.R;
import com.daldaro.woosay.ServiceQuery;
import com.daldaro.woosay.ServiceUpdate;
import com.daldaro.woosay.bean.KeyValueBean;
import com.daldaro.woosay.event.EventBean;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.rpc.ThriftService;
import com.github.snowdream.android.util.concurrent.AsyncTask;

import java.util.List;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

class ChildInfoUpdateTask extends AsyncTask<Void, Void, String> {
    /**
     * One of "getBirAndSex", "SetBir", "SetSex" or "SetChildHeadPic". Any other value sends no
     * request and yields the empty string.
     */
    String action;
    /**
     * Payload for the upload actions: the new birthday, the sex code, or the value uploaded with
     * type "jpeg" for a head picture.
     */
    String value;
	final ChangeChildrenInfoActivity activity;

    public ChildInfoUpdateTask(ChangeChildrenInfoActivity activity, String action, String value) {
    	this.activity = activity;
        this.action = action;
        this.value = value;
    }
    
    /**
     * Returns the reply text, or the empty string when the action is unknown or the call throws.
     * Exceptions are only printed.
     */
    protected String performRequest(Void... args) {
    	String result = "";
        try {
            if (action.equals("getBirAndSex")) {
            	// Message 5 disables pull-to-refresh while the fetch runs, and handleResponse
            	// re-enables it with message 6.
            	activity.handler.sendEmptyMessage(5);
                result = ThriftService.getInstance().query(
                        ServiceQuery.GetStudentSexAndBrithday,
                        activity.childInfo.getStartTime(), activity.headUrl);
            } else if (action.equals("SetBir")) {
                result = ThriftService
                        .getInstance().upload(
                                ServiceUpdate.UpdateChildBirthday,
                                activity.childInfo.getStartTime(), value, activity.headUrl);
            } else if (action.equals("SetSex")) {
                result = ThriftService
                        .getInstance().upload(
                                ServiceUpdate.UpdateChildSex,
                                activity.childInfo.getStartTime(), value, activity.headUrl);
            } else if (action.equals("SetChildHeadPic")) {
                result = ThriftService
                        .getInstance()
                        .upload(ServiceUpdate.UpdateChildHeadurl,
                                activity.childInfo.getStartTime(),
                                "jpeg", value,
                                activity.headUrl);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    protected void handleResponse(String result) {
        // This comes before the cancel check, so a cancelled fetch still re-enables and completes
        // the pull-to-refresh.
        if (action.equals("getBirAndSex")) {
        	activity.handler.sendEmptyMessage(6);
        	activity.refreshLayout.refreshComplete();
        }
        // The loading view is hidden and loading is cleared for every action, even after
        // cancellation.
        activity.loadingView.setVisibility(View.GONE);
        activity.loading = false;
        if (!isCancelled()) {
            if (result != null) {
                try {
                    // An empty result from a failed request makes this constructor throw, so it
                    // ends in the get_data_error toast below.
                    JSONObject responseObject = new JSONObject(result);
                    String code = responseObject.getString("Code");
                    if ("103".equals(code)) {
                        if (action.equals("getBirAndSex")) {
                            String scheduleData = responseObject
                                    .getString("Data");
                            // Data is parsed as key-value pairs and only the first pair is used:
                            // its value is stored as the birthday and its key as the sex. An empty
                            // list throws here and reaches the error toast.
                            List<KeyValueBean> dates = ParserFactory
                                    .createScheduleParser().parse(
                                            scheduleData);
                            activity.prefStore
                                    .setChildBirthday(activity.childInfo.getTitle(),
                                            dates.get(0).getValue());
                            activity.prefStore.setChildSex(
                                    activity.childInfo.getTitle(), dates
                                            .get(0).getKey());
                            activity.handler.sendEmptyMessage(1);
                        } else if (action.equals("SetChildHeadPic")) {
                            String data = responseObject.getString("Data");
                            activity.prefStore.setChildUrl(
                                    activity.childInfo.getTitle(), data);
                            // Posts event 39 on the default EventBus before message 2 reloads the
                            // head image.
                            EventBus.getDefault().post(new EventBean(39, null));
                            activity.handler.sendEmptyMessage(2);
                            activity.showToast(activity.getString(R.string.ok));
                        } else if (action.equals("SetBir")) {
                        	// The stored birthday is the value that was sent, not anything taken
                        	// from the reply.
                        	activity.prefStore.setChildBirthday(activity.childInfo.getTitle(), value);
                            activity.handler.sendEmptyMessage(1);
                            activity.showToast(activity.getString(R.string.ok));
                        } else if (action.equals("SetSex")) {
                            activity.prefStore.setChildSex(activity.childInfo.getTitle(),
                                    value);
                            activity.handler.sendEmptyMessage(1);
                            activity.showToast(activity.getString(R.string.ok));
                        }
                    } else if (code != null) {
                        // A non-numeric code makes parseInt throw, which also ends in the
                        // get_data_error toast.
                        switch (Integer.parseInt(code)) {
                        // 102 表示有服务器返回的提示信息
                        case 102:
                            String Message = responseObject.getString("Data");
                            activity.showToast(Message);
                            break;

                        // Codes 100 and 101 show the same service_error toast, and any other code
                        // shows nothing.
                        case 100:
                            activity.showToast(activity.getString(R.string.service_error));

                            break;

                        case 101:
                        	activity.showToast(activity.getString(R.string.service_error));
                            break;

                        default:
                            break;

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showToast(activity.getString(R.string.get_data_error));
                }
                // The reply is logged after it is handled, whatever its code.
                Log.v("GetChildrenSexTask", result);
            } else {
                Log.v("GetChildrenSexTask", "result==null");
                activity.showToast(activity.getString(R.string.get_data_error));
            }
        }
    }

	@Override
	protected String doInBackground(Void... params) {
		return performRequest(params);
	}

	@Override
	protected void onPostExecute(String result) {
		handleResponse(result);
	}

}
