/*
 * Lists the user's favourites from the "favourite" endpoint through BaseRecyleListFragment,
 * wrapping each FavouriteModel in a FavouriteItem. A tap opens PhotoPreviewActivity over all
 * loaded favourites, starting at the tapped one. A long press asks for confirmation, sends a
 * DELETE, and removes the row once the server answers.
 */
package com.misaren.baoku.album.list;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.PhotoPreviewActivity;
import com.misaren.baoku.album.adapter.FavouriteItem;
import com.misaren.baoku.album.model.FavouriteModel;
import com.misaren.baoku.album.model.PhotoPreviewModel;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavouriteListFragment extends BaseRecyleListFragment<FavouriteModel> {

    /**
     * Holds ScreenUtils.getScreenWidth, which createItem passes to each FavouriteItem.
     */
    private int columnCount;
    @Override
    public AbstractFlexibleItem getItem(FavouriteModel favouriteModel) {
        return createItem(favouriteModel);
    }

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public void iniEmptyView() {
        listEmptyView.setEmptyImageResource(R.drawable.ab_ic_my_store_empty);
        listEmptyView.setEmptyText(R.string.ab_collection_empty_text);
    }

    @Override
    public void iniData() {
        super.iniData();
        // Assigned only after super.iniData returns.
        columnCount = ScreenUtils.getScreenWidth(getContext());
    }

    public AbstractFlexibleItem createItem(FavouriteModel model) {
        return new FavouriteItem(columnCount, model);
    }

    @Override
    public Class<FavouriteModel> iniClass() {
        return FavouriteModel.class;
    }

    @Override
    public String getUrl() {
        return "favourite";
    }

    @Override
    public boolean onItemClick(int pos) {
        AbstractFlexibleItem item = adapter.getItem(pos);
        if (item == null) {
            return false;
        }
        List<PhotoPreviewModel> models = new ArrayList<>();
        if (item instanceof FavouriteItem) {
            // Every adapter item is cast to FavouriteItem and its URL becomes one preview entry.
            // Example: with 5 rows and a tap on position 2, the activity gets 5 entries and
            // photo_pos 2.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                String uri = ((FavouriteItem) adapter.getItem(i)).getFavourite().getUrl();
                models.add(new PhotoPreviewModel(null, uri));
            }
            IntentBuilder.of(PhotoPreviewActivity.class)
                    .putExtra("photo_list", (Serializable) models)
                    .putExtra("photo_pos", pos)
                    .putExtra("showMenuCollection", false)
                    .putExtra("showMenuCollection", false)
                    .start(this);

        }

        // Returning false leaves the adapter's selection state unchanged.
        return false;
    }

    @Override
    public void onItemLongClick(final int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The cast assumes every row in this list is a FavouriteItem.
        final FavouriteItem favouriteItem = (FavouriteItem) item;

        final CommonConfirmDialogFragment dialog =
                FragmentBuilder.create(CommonConfirmDialogFragment.class)
                .putArgument("title",
                        this.getString(R.string.ab_collection_cancel_dialog)
                ).build();
        dialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Uses the position captured at long-press time and the favourite's key.
                cancelFavourite(position, favouriteItem.getFavourite().get_key());
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * 取消收藏
     */
    private void cancelFavourite(final int position, String collectionKey) {
        // The key is sent in the request body of a DELETE to "favourite", with this fragment as
        // the progress handler.
        Map<String, Object> map = new HashMap<>();
        map.put("collectionKey", collectionKey);
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
                .setProgressHandler((ProgressDialogHandler) this)
                .url("favourite")
                .body(map)
                .delete(getContext(), new JsonCallback<String>(getContext(), String.class) {
                    // A failed delete leaves the row in place.
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull final String json) {
                        // Removal is posted to handler and uses the position captured when the
                        // dialog was opened.
                        handler.post(() -> removeItem(position));
                    }

                    private void removeItem(int pos) {
                        adapter.removeItem(pos);
                    }
                });
    }
}
