/*
 * Holds one chat message's text, its time as a string, and whether the user sent it, which
 * ChatAdapter uses to pick the row layout.
 */
package com.nordelin.library;

public class ChatMessage {
	/**
	 * 内容
	 */
	private String content;
	/**
	 * 时间
	 */
	private String time;
	/**
	 * 是否为自己发送
	 */
	private boolean self;
	
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public boolean isSelf() {
		return self;
	}
	public void setSelf(boolean self) {
		this.self = self;
	}
}
