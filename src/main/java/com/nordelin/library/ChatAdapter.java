/*
 * Supplies ChatMessage rows to a list view, choosing one of two layouts by whether the user sent
 * the message. getView inflates a row only when no recycled view is offered. It keeps the row's
 * two TextViews in a ViewHolder stored as the view's tag, and then bindMessage fills in content
 * and time.
 */
package com.nordelin.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseAdapter {
	private static final String TAG = "ChatAdapter";
	/**
	 * 发出去
	 */
	private static final int VIEW_TYPE_TO = 0; 
	/**
	 * 接受消息
	 */
	private static final int VIEW_TYPE_FROM = 1; 

	private LayoutInflater inflater;
	private Context context;
	private List<ChatMessage> messages = new ArrayList<ChatMessage>();

	public ChatAdapter(Context context, List<ChatMessage> messages) {

		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// Keeps the caller's list itself rather than a copy, so the adapter reads whatever that
		// list holds at the time of each call.
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		// Only this method returns null for out-of-range positions; getItemViewType and getView
		// index the list without a check.
		if (position >= 0 && position <= getCount() - 1) {
			return messages.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// The list view recycles rows only within the same type, so a convertView passed to
		// getView already has the layout for this message's side.
		return messages.get(position).isSelf() ? VIEW_TYPE_TO : VIEW_TYPE_FROM;
	}

	@Override
	public int getViewTypeCount() {
		// Counts the two types, 0 and 1, defined above.
		return 2;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		boolean from = !messages.get(position).isSelf();
		
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			if (!from) { // to
				convertView = inflater.inflate(R.layout.emoj_item_to, null);
				findViews(convertView, holder);
			} else { // from
				convertView = inflater.inflate(R.layout.emoj_item_from, null);
				findViews(convertView, holder);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bindMessage(position, holder);
		
		return convertView;
	}

	private void bindMessage(int position, ViewHolder holder) {
		ChatMessage message = messages.get(position);
		
		
		holder.contentView.setVisibility(View.VISIBLE);
		holder.contentView.setTag(message.getContent());
		holder.contentView.setText(message.getContent());
		
		holder.timeView.setText(messages.get(position).getTime());
	}
	
	private void findViews(View convertView, ViewHolder holder) {
		holder.contentView	  = (TextView) convertView.findViewById(R.id.content);
		holder.timeView    	  = (TextView) convertView.findViewById(R.id.chatting_time_tv);
	}

	public void setMessages(List<ChatMessage> messages) {
		this.messages = messages;
	}

	class ViewHolder{
		TextView contentView;
		TextView timeView;
	}
}
