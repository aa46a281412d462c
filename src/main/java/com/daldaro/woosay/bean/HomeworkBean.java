/*
 * Mutable holder for a homework entry's title, deadline, content and answer strings; deadline is
 * kept as text, so no date parsing happens here.
 */
package com.daldaro.woosay.bean;

public class HomeworkBean {
	private String title, deadline, content;
	private String answer;

	public String getTitle() {
		return title;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public String getAnswer() {
		return answer;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

}
