/*
 * Shows one page of FaceItems as image cells in a grid, recycling cells through a ViewHolder kept
 * in each view's tag.
 */
package com.nordelin.library;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class FaceGridAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private int count = 0;
	private List<FaceItem> faces;
	
	public FaceGridAdapter(Context context, List<FaceItem> faces){
		this.inflater = LayoutInflater.from(context);
		this.faces = faces;
		// The size is fixed here, so later changes to the list are not reflected in getCount.
		count = faces.size();
	}
	
	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return faces.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FaceItem faceItem = faces.get(position);
		
		ViewHolder holder = null;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.face_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.face_iv);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// There are three kinds of cell. The delete cell shows its image, and a nameless padding
		// cell is emptied so a recycled view shows nothing. A named face shows its image, with the
		// item as the icon's tag.
		if(faceItem.getResId() == R.drawable.face_delete_select){
			convertView.setBackgroundDrawable(null);
			holder.icon.setImageResource(faceItem.getResId());
		}
		else if(TextUtils.isEmpty(faceItem.getName())){
			convertView.setBackgroundDrawable(null);
			holder.icon.setImageDrawable(null);
		}else{
			holder.icon.setTag(faceItem);
			holder.icon.setImageResource(faceItem.getResId());
		}
		return convertView;
	}
	
	class ViewHolder {
		public ImageView icon;
	}
}
