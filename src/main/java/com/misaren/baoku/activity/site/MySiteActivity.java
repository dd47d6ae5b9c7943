/*
 * Shows one site's main page and puts two overlays on it: a right-side drawer panel that slides in
 * and out, and a fan of chat-entry icons. iniIntent reads the site and target-user keys, and
 * iniData passes them to a NavigationMainFragment placed in container_main, the same panel that
 * showDrawer and hideDrawer slide. bindSite turns a station and an optional series into a list of
 * chat targets held in claws, then either opens the only target at once or fans out one icon per
 * target. EventBus handlers on the main thread hide the drawer, or close the page on a type 2
 * change to this site.
 */
package com.misaren.baoku.activity.site;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.animation.ValueAnimator;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityMySiteBinding;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.Blank;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.model.ClawModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 我的网站主页
 */

public class MySiteActivity extends BaseActivity<ActivityMySiteBinding>
		implements View.OnClickListener {
	/**
	 * Both keys come from the launching intent and are null when the extra is absent; siteKey must
	 * be non-null, because onEventSiteChanged calls equals on it.
	 */
	private String targetUKey;
	private String siteKey;
	/**
	 * Chat targets from the latest bindSite call, in the same order as the icon views in
	 * container; cleared at the start of every call.
	 */
	private List<ClawModel> claws = new ArrayList<>();
	/**
	 * Kept from the latest bindSite so icon clicks can reach the owner key after bindSite returns.
	 */
	private MicroStation station;
	private SeriesModel series;

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_site;
	}

	@Override
	public void iniIntent(Intent intent) {
		siteKey = intent.getStringExtra("siteKEY");
		targetUKey = intent.getStringExtra("targetUKey");
	}

	@Override
	public void iniView() {
	}

	@Override
	public void iniListener() {
		// Registration must happen before any Blank or StationEntry event is posted, or the
		// @Subscribe handlers below miss it.
		EventBus.getDefault().register(this);
		mBinding.container.setOnClickListener(this);
	}

	@Override
	public void iniData() {
		showSiteFragment();
	}

	/**
	 * Replaces whatever is in container_main with a fresh fragment that carries both intent keys
	 * unchanged; addView later clears this same panel.
	 */
	private void showSiteFragment() {
		NavigationMainFragment fragment = (NavigationMainFragment) FragmentBuilder.create(NavigationMainFragment.class)
				.putArgument("siteKEY", siteKey)
				.putArgument("targetUKey", targetUKey)
				.build();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.container_main, fragment);
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		// A tap on the overlay background closes the fan, while each icon handles its own click
		// through onClawClicked.
		if (v == mBinding.container) {
			mBinding.container.setVisibility(View.GONE);
		}
	}

	/**
	 * Slides the drawer from Utils.dp2px(180) to 0 over 220 ms and stores is_drawer_show as
	 * true at the start. A drawer that is already visible returns early, so the animation does not
	 * restart.
	 */
	public void showDrawer() {
		if (mBinding.containerMain.getVisibility() == View.VISIBLE) {
			return;
		}
		mBinding.containerMain.setVisibility(View.VISIBLE);
		ObjectAnimator animator = ObjectAnimator.ofFloat(
				mBinding.containerMain,
				"translationX", new float[]{com.zaaach.toprightmenu.Utils.dp2px(this, 180.0F), 0.0F}).setDuration(220L);
		animator.start();
		Hawk.put("is_drawer_show", true);
	}

	public void hideDrawer() {
		// is_drawer_show is not changed here; it becomes false only when onDrawerAnimated sees the
		// final frame.
		if (mBinding.containerMain.getVisibility() == View.GONE) {
			return;
		}
		ObjectAnimator animator = ObjectAnimator.ofFloat(
				mBinding.containerMain,
				"translationX", new float[]{0.0F, com.zaaach.toprightmenu.Utils.dp2px(this, 180.0F)})
				.setDuration(220L);
		// The panel is only hidden once the slide-out reaches its end, so it stays visible while
		// it moves.
		animator.addUpdateListener(this::onDrawerAnimated);
		animator.start();
	}

	private void onDrawerAnimated(ValueAnimator animation) {
		Object value = animation.getAnimatedValue();
		// 滑出到终点时隐藏抽屉
		if (((Float) value).floatValue() == com.zaaach.toprightmenu.Utils.dp2px(mAct, 180.0F)) {
			mBinding.containerMain.setVisibility(View.GONE);
			Hawk.put("is_drawer_show", false);
		}
	}

	public FrameLayout getDrawerLayout() {
		return mBinding.containerMain;
	}

	/**
	 * Clears every child of the drawer panel first, including views the fragment put there, so the
	 * panel holds just this view.
	 */
	public void addView(View view) {
		mBinding.containerMain.removeAllViews();
		mBinding.containerMain.addView(view);
	}

	/**
	 * station must be non-null on every path; series may be null, and then only an inherited mode
	 * of 1 yields any chats. The old icons are removed and the fan hidden before the new list is
	 * built.
	 */
	public void bindSite(MicroStation station, SeriesModel series) {
		claws.clear();
		mBinding.container.removeAllViews();
		mBinding.container.setVisibility(View.GONE);
		this.station = station;
		this.series = series;
		// For the "SeriesModel_ALL" series the station's chats are offered, plus a private chat
		// with the owner when the signed-in user is someone else; UserManager.userInfo must
		// already be set.
		if (series != null && "SeriesModel_ALL".equals(series.get_key())) {
			if (!UserManager.userInfo.getUserId().equals(station.getOwnerKey())) {
				claws.add(new ClawModel(R.drawable.icon_baoku_chat_root, this.station.getOwnerKey(),
						"站长"));
			}
			addStationChats();
		} else if (station.getInheritedMode() == 1) {
			addStationChats();
		} else {
			// Returns with claws empty and the fan hidden when no series is given.
			if(this.series == null) return;
			addSeriesChats();
		}
		if(claws.size() == 0) return;
		// A single target skips the fan and opens its chat at once: a private chat for the owner
		// icon, otherwise a group chat.
		if(claws.size() == 1) {
			ClawModel model = claws.get(0);
			if (model.getResId() == R.drawable.icon_baoku_chat_root) {
				RongImManager.getInstance(this).startPrivateChat(this,this.station.getOwnerKey(),"站长");
				return;
			}
			openChat(model.getChatId(), model.getChatName());
			return;
		}
		mBinding.container.setVisibility(View.VISIBLE);
		int size = claws.size();
		for (ClawModel model : claws) {
			// Integer division spreads icons over a quarter circle: three icons get 30, 60 and 90
			// degrees, and four get 22, 44, 66 and 88.
			model.setAngle(90 / size * (claws.indexOf(model) + 1));
			addClawView(model);
		}
		// Views were added in claws order after removeAllViews, so child i pairs with
		// claws.get(i).
		int count = mBinding.container.getChildCount();
		for (int i = 0; i < count; i++) {
			animateClawIn((ImageView) mBinding.container.getChildAt(i), claws.get(i));
		}
	}

	/**
	 * Mode 2 offers only the guest group; any other mode uses StarChatRight as a tier, where 1
	 * adds guest, subscribe and fans groups, 2 adds subscribe and fans, and 3 adds fans. Only the
	 * matching tier's visibility flag is checked.
	 */
	private void addStationChats() {
		//继承方式
		int stationMode = station.getInheritedMode();
		boolean hasIntimate = station.isIntimateGroupVisible() &&
				station.getStarChatRight() == 1;
		boolean hasSubscribe = station.isSubscribeGroupVisible() &&
				station.getStarChatRight() == 2;
		boolean hasFans = station.isFansGroupVisible() &&
				station.getStarChatRight() == 3;
		if (stationMode == 2) {
			if (hasIntimate) {
				claws.add(new ClawModel(R.drawable.icon_baoku_chat_managers,
						station.getIntimateGroupKey(), station.getName() + "嘉宾群"));
			}
		} else {
			if (hasIntimate) {
				claws.add(new ClawModel(R.drawable.icon_baoku_chat_managers,
						station.getIntimateGroupKey(), station.getName() + "嘉宾群"));
				claws.add(new ClawModel(R.drawable.icon_baoku_chat_uses,
						station.getSubscribeGroupKey(), station.getName() + "订阅群"));
				claws.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
						station.getFansGroupKey(), station.getName() + "粉丝群"));
			} else if (hasSubscribe) {
				claws.add(new ClawModel(R.drawable.icon_baoku_chat_uses,
						station.getSubscribeGroupKey(), station.getName() + "订阅群"));
				claws.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
						station.getFansGroupKey(), station.getName() + "粉丝群"));
			} else if (hasFans) {
				claws.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
						station.getFansGroupKey(), station.getName() + "粉丝群"));
			}
		}
	}

	/**
	 * Same tiering as addStationChats, read from the series, with no inherited-mode check.
	 */
	private void addSeriesChats() {
		boolean hasIntimate = series.isIntimateGroupVisible() &&
				series.getSeriesChatRight() == 1;
		boolean hasSubscribe = series.isSubscribeGroupVisible() &&
				series.getSeriesChatRight() == 2;
		boolean hasFans = series.isFansGroupVisible() &&
				series.getSeriesChatRight() == 3;
		if (hasIntimate) {
			claws.add(new ClawModel(R.drawable.icon_baoku_chat_managers,
					series.getIntimateGroupKey(), series.getName() + "嘉宾群"));
			claws.add(new ClawModel(R.drawable.icon_baoku_chat_uses,
					series.getSubscribeGroupKey(), series.getName() + "订阅群"));
			claws.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
					series.getFansGroupKey(), series.getName() + "粉丝群"));
		} else if (hasSubscribe) {
			claws.add(new ClawModel(R.drawable.icon_baoku_chat_uses,
					series.getSubscribeGroupKey(), series.getName() + "订阅群"));
			claws.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
					series.getFansGroupKey(), series.getName() + "粉丝群"));
		} else if (hasFans) {
			claws.add(new ClawModel(R.drawable.icon_baoku_chat_subscribe,
					series.getFansGroupKey(), series.getName() + "粉丝群"));
		}
	}

	private void addClawView(ClawModel model) {
		ImageView imageView = new ImageView(this);
		imageView.setImageResource(model.getResId());
		int padding = getResources().getDimensionPixelSize(R.dimen.padding_l);
		imageView.setPadding(padding, padding, padding, padding);
		imageView.setOnClickListener(v -> onClawClicked(model, v));
		// The view is added first so the container supplies its default RelativeLayout params;
		// before that getLayoutParams returns null, and the cast needs container to be a
		// RelativeLayout.
		mBinding.container.addView(imageView);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.rightMargin = getResources().getDimensionPixelSize(R.dimen.padding_h);
		// Every icon starts at the same bottom-right spot 90dp up; animateClawIn then spreads them
		// out.
		params.bottomMargin = DensityUtils.dp2px(this, 90.0F);
		imageView.setLayoutParams(params);
	}

	private void onClawClicked(ClawModel model, View v) {
		if (model.getResId() == R.drawable.icon_baoku_chat_root) {
			RongImManager.getInstance(this).startPrivateChat(this,station.getOwnerKey(),"站长");
			return;
		}
		openChat(model.getChatId(), model.getChatName());
	}

	// 按角度从右下角展开聊天入口
	private void animateClawIn(ImageView clawView, ClawModel model) {
		// For 30 degrees the icon ends at x = −dist × 0.5 and y = −dist × 0.866, moving left and
		// up; at 90 degrees it moves left by dist with almost no vertical shift.
		int dist = DensityUtils.dp2px(this, 100.0F);
		double angle = Math.toRadians(model.getAngle());
		double xOffset = -dist * Math.sin(angle);
		double yOffset = -dist * Math.cos(angle);
		float translationX = (float) xOffset;
		float translationY = (float) yOffset;

		// An animator stays null only when its offset is exactly zero, and the builder below adds
		// it under the same test, so no null is passed to with.
		ObjectAnimator xTranslate = (xOffset != 0) ? ObjectAnimator.
				ofFloat(clawView, "translationX", 0f, translationX / 2, translationX) : null;
		ObjectAnimator yTranslate = (yOffset != 0) ? ObjectAnimator.
				ofFloat(clawView, "translationY", 0f, translationY / 2, translationY) : null;
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(clawView, "scaleX", 0.2f, 0.5f, 0.95f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(clawView, "scaleY", 0.2f, 0.5f, 0.95f);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(clawView, "alpha", 0f, 0.5f, 1f);

		AnimatorSet animation;
		AnimatorSet.Builder builder = (animation = new AnimatorSet()).play(alpha).with(scaleY).with(scaleX);
		if (yOffset != 0)
			builder.with(yTranslate);
		if (xOffset != 0)
			builder.with(xTranslate);

		// The 400ms duration is applied to every animator in the set.
		animation.setDuration(400);
		animation.start();
	}

	private void openChat(String targetId, String title) {
		RongImManager.getInstance(this).startGroupChat(this, targetId, title);
	}

	@Override
	public void onBackPressed() {
		// Back closes an open fan first and leaves the activity only on the next press.
		if (mBinding.container.getVisibility() == View.VISIBLE) {
			mBinding.container.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventHideStoryDrawer(Blank blank) {
		hideDrawer();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSiteChanged(@NonNull StationEntry entry) {
		String siteKey = entry.getStation().get_key();
		// Events for other sites are ignored; entry.getStation() must be non-null.
		if (!this.siteKey.equals(siteKey)) {
			return;
		}
		// Only type 2 closes this page; any other type changes nothing here.
		if (entry.getType() == 2) {
			thisFinish();
		}
	}
}
