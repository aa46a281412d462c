package com.daldaro.woosay.task;

import java.util.List;

/**
 * Follows a ListLoadTask: getXVelocity when it starts (the screens show their progress there),
 * onLoaded with the paths it has written.
 */
public interface LoadListener {

	void getXVelocity();

	void onLoaded(List list);
}
