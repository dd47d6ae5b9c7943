/*
 * Lists an organization's culture articles in a list managed by BaseRecyleListFragment. Each load
 * requests the organization detail from "culturesite/orgnization/detail" with an orgId parameter,
 * and the cultures in the InsDetailModel response are added to the list as InsDynamicItem rows.
 * Tapping an article opens InsDynDetailActivity with the article key, the organization detail and
 * fromType 11.
 */
package com.misaren.baoku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.misaren.baoku.adapter2.InsDynamicItem;
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.callback.ListActions;

import java.util.Map;

public class OrgCultureFragment
        extends
        BaseRecyleListFragment<ArticleDetailModel> {

	/**
	 * Optional; when present it also supplies orgKey and is forwarded to the detail screen on
	 * click.
	 */
	private InsDetailModel insDetail;
	private String orgKey = "";

	@Override
	public eu.davidea.flexibleadapter.items.AbstractFlexibleItem getItem(ArticleDetailModel model) {
		return toItem(model);
	}

	public eu.davidea.flexibleadapter.items.AbstractFlexibleItem toItem(ArticleDetailModel dynModel) {
		return new InsDynamicItem(0, dynModel);
	}

	@Override
	public Class<ArticleDetailModel> iniClass() {
		return ArticleDetailModel.class;
	}

	@Override
	public void iniBundle(Bundle bundle) {
		insDetail = (InsDetailModel) bundle
				.getSerializable("insDetailData");
		// Stays null when the bundle has no "orgKey" and no detail model is given.
		orgKey = bundle.getString("orgKey");
		// The organization detail, when given, decides the key.
		if (insDetail != null) {
			orgKey = insDetail.get_key();
		}

	}

	@Override
	public Map<String, String> getRequestMap() {
		Map<String, String> map = super.getRequestMap();
		// Adds the organization id to the base request parameters.
		map.put("orgId", orgKey);
		return map;
	}

	@Override
	protected void getDataFromNet(final ListActions.LoadType loadType) {
		// The request is bound to this fragment's lifecycle.
		iniHttpBuilder().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
				.execute(getContext(),
                        new ObjectCallback<InsDetailModel>(getContext(),
                                InsDetailModel.class) {
					@Override
					public void onError(int errorCode, String errorMsg) {
						// On failure the pending refresh or load-more is ended and no items are
						// added.
						cancelRefresh(loadType);
					}

					@Override
					public void onDataReceived(@NonNull InsDetailModel result) {
						// Only the response's culture list is used; loadType tells the base list
						// which kind of load this result answers.
						addToListView(loadType, result.getCultures());
					}
				});
	}

	@Override
	public boolean onItemClick(int position) {
		eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexible = adapter.getItem(position);
		if (flexible == null) {
			return false;
		}
		if (flexible instanceof InsDynamicItem) {

			ArticleDetailModel model = ((InsDynamicItem) flexible).getArticle();
			if (model == null) {
				return false;
			}
            Intent intent = new Intent(getActivity(),
                    InsDynDetailActivity.class);
            intent.putExtra("tag_id",
                    model.get_key());
            intent.putExtra("insDetailData",
                    insDetail);
            // The detail screen receives fromType 11 and the same insDetail, which may be null.
            intent.putExtra("fromType", 11);
            startActivity(intent);
        }

		// Always returns false, so the row is never activated.
		return false;
	}

	@Override
	public String getUrl() {
		return "culturesite/orgnization/detail";
	}
}
