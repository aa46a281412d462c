/*
 * Receives the result of a SubjectLoader page: the loaded lessons list, or a failure message.
 */
package com.daldaro.woosay.util;

import java.util.List;

public interface SubjectCallback {
	void onSubjectsLoaded(List data);
	
	void onLoadFailed(String message);
}
