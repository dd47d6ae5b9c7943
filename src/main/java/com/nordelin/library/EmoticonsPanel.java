/*
 * Builds a paged emoji picker inside rootView and reports clicks to an OnFaceClickListener. The
 * constructor must run splitFaces before initViews. splitFaces turns the nonzero entries of
 * FaceData.resIds, with their names, into pages of 23 faces padded with blanks and closed by a
 * delete cell. initViews then makes one GridView per page, with a transparent placeholder before
 * and after them in the pager. The pager snaps back when it reaches a placeholder. currentPage
 * stays one below the pager position so that onItemClick can index adapters with it.
 */
package com.nordelin.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板
 */
public class EmoticonsPanel implements AdapterView.OnItemClickListener {
	private static final String TAG = "EmoticonsPanel";

	private Context context;
	private LayoutInflater inflater;
	private ViewPager viewPager;
	private List<FaceGridAdapter> adapters;
	private OnFaceClickListener listener;
	/**
	 * Faces per page; getPageFaces adds a delete cell, so each grid holds pageSize + 1 items.
	 */
	private int pageSize = 23;
	private List<FaceItem> faces = new ArrayList<FaceItem>();
	public List<List<FaceItem>> pages = new ArrayList<List<FaceItem>>();
	private LinearLayout indexLayout;
	/**
	 * One dot per entry of pageViews, placeholders included, so both lists share indexes.
	 */
	private ArrayList<ImageView> indicators;
	/**
	 * 页面
	 */
	private ArrayList<View> pageViews;
	/**
	 * 当前索引
	 */
	private int currentPage = 0;
	
	private View rootView;

	public EmoticonsPanel(Context context, View rootView) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.rootView = rootView;
		this.viewPager = (ViewPager) this.rootView.findViewById(R.id.face_viewpager);
		this.indexLayout = (LinearLayout) this.rootView.findViewById(R.id.msg_face_index_view);
		splitFaces();
		initViews();
	}

	private void initViews() {
		createPageViews();
		createIndicators();
		setupViewPager();
	}

	/**
	 * 创建页面 每个页面的视图都是一个GridView，每个GridView都有自己的Adapter。
	 */
	private void createPageViews() {
		pageViews = new ArrayList<View>();
		View nullView1 = new View(context);
		nullView1.setBackgroundColor(Color.TRANSPARENT);
		// Leading placeholder at pager position 0; with the trailing one, pageViews ends up with
		// pages.size() + 2 entries.
		pageViews.add(nullView1);
		this.adapters = new ArrayList<FaceGridAdapter>();
		for (int i = 0; i < pages.size(); i++) {
			GridView view = (GridView) inflater.inflate(R.layout.msg_face_gridview, null);
			FaceGridAdapter adapter = new FaceGridAdapter(context, pages.get(i));
			view.setSelector(R.drawable.transparent_background);
			view.setAdapter(adapter);
			this.adapters.add(adapter);
			view.setOnItemClickListener(this);
			pageViews.add(view);
		}
		View nullView2 = new View(context);
		nullView2.setBackgroundColor(Color.TRANSPARENT);
		pageViews.add(nullView2); 
	}

	/**
	 * 创建指示器
	 */
	private void createIndicators() {
		indicators = new ArrayList<ImageView>();
		for (int i = 0; i < pageViews.size(); i++) {
			ImageView imageView = new ImageView(context);
			imageView.setBackgroundResource(R.drawable.icon_jw_face_index_nor);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			params.leftMargin = 10;
			params.rightMargin = 10;
			params.width = 8;
			params.height = 8;
			indexLayout.addView(imageView, params);
			// The placeholder dots are hidden, and dot 1 starts highlighted because the pager
			// opens on the first real page.
			if (i == 0 || i == pageViews.size() - 1) {
				imageView.setVisibility(View.GONE);
			}
			if (i == 1) {
				imageView.setBackgroundResource(R.drawable.icon_jw_face_index_prs);
			}
			indicators.add(imageView);
		}
	}

	/**
	 * 填充数据
	 */
	private void setupViewPager() {
		viewPager.setAdapter(new FacePagerAdapter(pageViews));
		// Position 1 is the first real page, which is adapters index 0.
		viewPager.setCurrentItem(1);
		currentPage = 0;
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				currentPage = position - 1;
				selectIndicator(position);
				// A placeholder bounces back: position 0 goes to 1, and the last position goes to
				// position - 1, the last real page. With three pages, swiping to position 4 sets
				// currentPage to 3 and moves the pager to 3.
				if (position == indicators.size() - 1 || position == 0) {
					if (position == 0) {
						viewPager.setCurrentItem(position + 1);
						indicators.get(1).setBackgroundResource(R.drawable.icon_jw_face_index_prs);
					} else {
						viewPager.setCurrentItem(currentPage);
						indicators.get(currentPage).setBackgroundResource(R.drawable.icon_jw_face_index_prs);
					}
				}
			}
		});
	}

	public void selectIndicator(int position) {
		// Starts at 1 because dot 0 belongs to the hidden leading placeholder.
		for (int i = 1; i < indicators.size(); i++) {
			if (position == i) {  //选中状态
				indicators.get(i).setBackgroundResource(R.drawable.icon_jw_face_index_prs);
			} else {    //非选中状态
				indicators.get(i).setBackgroundResource(R.drawable.icon_jw_face_index_nor);
			}
		}
	}
	
	/**
	 * 拆分表情为不同的页面
	 */
	private void splitFaces() {
		try {
			for( int i = 0, length = FaceData.resIds.length; i<length; i++ ){
				int resId = FaceData.resIds[i];
				// Zero entries in FaceData.resIds are skipped together with the name at the same
				// index.
				if( resId != 0 ){
					FaceItem faceItem = new FaceItem();
					faceItem.setResId(resId);
					faceItem.setName(FaceData.names[i]);
					faces.add(faceItem);
				}
			}
			// Rounds up, with at least one page; e.g. 50 faces give 3 pages and 46 faces give
			// 2 pages.
			int pagerCount = (faces.size() + pageSize - 1) / pageSize;
			for (int i = 0; i < Math.max(pagerCount, 1); i++) {
				pages.add(getPageFaces(i));
			}
		} catch (Exception e) {
			// A failure leaves faces and pages holding whatever was added before it.
			Log.e(TAG, e.toString(), e);
		}
	}

	/**
	 * 返回页
	 */
	private List<FaceItem> getPageFaces(int i) {
		int count = pageSize;
		int from = i * count;
		int to = from + count;
		// The last page may hold fewer faces; e.g. with 50 faces, page 2 gets faces 46 to 49.
		to = (to > faces.size()) ? faces.size() : to;
		List<FaceItem> newList = new ArrayList<FaceItem>();
		newList.addAll(faces.subList(from, to));
		// Pads with empty FaceItems, whose null name renders as a blank cell.
		if (newList.size() < count) {
			for (int j = newList.size(); j < count; j++) {
				newList.add(new FaceItem());
			}
		}
		// After padding this always holds, so the delete cell is always cell 24 of a page.
		if (newList.size() == count) {
			FaceItem faceItem = new FaceItem();
			faceItem.setResId(R.drawable.face_delete_select);
			newList.add(faceItem);
		}
		return newList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Finds the adapter through currentPage rather than parent, so it relies on onPageSelected
		// keeping currentPage in step with the pager.
		FaceGridAdapter adapter = adapters.get(currentPage);
		FaceItem item = (FaceItem) adapter.getItem(position);
		// The delete cell has no name, so only this branch fires for it; blank padding cells have
		// neither and do nothing.
		if(item.getResId() == R.drawable.face_delete_select){
			if (listener != null) {
				listener.onDeleteClick();
			}
		}
		if (item.getName() != null) {
			// A named face is turned by EmojiCodec into a key and a span built from its resource
			// id, which goes to the listener.
			String key = EmojiCodec.getInstance(context).decode(item.getName());
			SpannableString ss = EmojiCodec.getInstance(context).createFaceSpan(context, item.getResId(), key);
			Log.d(TAG, ss.toString());
			if (listener != null) {
				listener.onFaceClick(ss);
			}
		}
	}
	
	public void setListener(OnFaceClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 表情点击监听器
	 */
	public static interface OnFaceClickListener {
		/**
		 * 当表情被点击时触发
		 */
		void onFaceClick(SpannableString face);
		
		/**
		 * 当表情点击删除
		 */
		void onDeleteClick();
		
	}
}
