/*
 * Lets the user pick one ringtone and returns its name and location to the caller. Two fixed rows,
 * a default ring and a silent one marked by sentinel subtitles, are added first. iniData then
 * starts a CursorLoader over the internal audio MediaStore, and loadRings appends one row per file
 * with its DATA path as subtitle. The ring_url extra decides which row starts selected, tapping a
 * row previews its sound through SoundPlayer and moves the single selection, and save returns the
 * selected row's title and subtitle.
 */
package com.misaren.baoku.activity.remind;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.RingSelectItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.utils.SoundPlayer;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;

public class RingSelectActivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Used both as incoming extras holding the current choice and as result extras holding the new
     * one; the URL is either a sentinel string or a file path.
     */
    public static final String EXTRA_RING_NAME = "ring_name";
    public static final String EXTRA_RING_URL = "ring_url";

    private static final int LOADER_ID = 1;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionManager;
    private EmptyView emptyView;
    private String ringName;
    private String ringUrl;

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        loadRings(loader, (Cursor) data);
    }

    @Override
    public void iniIntent(Intent intent) {
        ringName = intent.getStringExtra(EXTRA_RING_NAME);
        ringUrl = intent.getStringExtra(EXTRA_RING_URL);
    }

    @Override
    public void iniView() {
        emptyView = (EmptyView) findViewById(R.id.list_empty_view);
        customToolbar.setTitle(getResources().getString(R.string.ring_select_title));
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), view -> onSaveClick(view));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(
                new FlexibleItemDecoration(this).withDivider(R.drawable.divider)
        );

        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // Single selection mode, so activating one row deactivates the previous one; saving reads
        // the one activated position.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        selectionManager = new ActionModeHelper(adapter, 0);
        selectionManager.withDefaultMode(1);
        recyclerView.setAdapter(adapter);
    }

    private void onSaveClick(View view) {
        int position = selectionManager.getActivatedPosition();
        AbstractFlexibleItem item = adapter.getItem(position);
        // If no row is activated the lookup gives no item, and the screen stays open with no
        // result set.
        if (item == null) {
            return;
        }

        RingSelectItem itemData = (RingSelectItem) item;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RING_NAME, itemData.getTitle());
        intent.putExtra(EXTRA_RING_URL, itemData.getSubtitle());
        setResult(RESULT_OK, intent);
        thisFinish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ring_select;
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        RingSelectItem defaultItem = new RingSelectItem(
                getString(R.string.ring_select_default),
                "default_ring_url"
        );
        RingSelectItem emptyItem = new RingSelectItem(
                getString(R.string.ring_select_empty),
                "no_ring_url"
        );
        adapter.addItem(defaultItem);
        adapter.addItem(emptyItem);

        // Preselects a fixed row only when the incoming URL is one of the two sentinels; a file
        // path is matched later in loadRings, once the files are loaded.
        if (TextUtils.equals("default_ring_url", ringUrl)) {
            selectionManager.toggleSelection(0);
        } else if (TextUtils.equals("no_ring_url", ringUrl)) {
            selectionManager.toggleSelection(1);
        }
        // The loader starts after the fixed rows exist, so file rows always land from position 2
        // on.
        getSupportLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundPlayer.getInstance(this).stopPlayback();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Queries the display name and file path of every internal audio file, with no filter,
        // sorted by display name.
        return new CursorLoader(this,
                MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA},
                null,
                null,
                MediaStore.Audio.Media.DISPLAY_NAME);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    public void loadRings(Loader<Cursor> loader, Cursor cursor) {
        // Ignores results from other loaders and a missing cursor.
        if (loader.getId() != LOADER_ID || cursor == null) {
            return;
        }

        // A reloaded cursor replaces the file rows added earlier; the two fixed rows stay.
        while (adapter.getItemCount() > 2) {
            adapter.removeItem(2);
        }

        int i = 0;
        // For an empty cursor this leaves it after the last row, so the loop adds nothing.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
            String uri = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

            RingSelectItem customItem = new RingSelectItem(
                    name,
                    uri
            );
            adapter.addItem(customItem);

            // The default and silent entries take the first two rows
            if (TextUtils.equals(uri, ringUrl)) {
                selectionManager.toggleSelection(i + 2);
            }

            i++;
            cursor.moveToNext();
        }
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem itemData = adapter.getItem(position);
        if (itemData == null) {
            return false;
        }
        // The subtitle picks the preview: the default sentinel plays a bundled resource, the
        // silent sentinel stops playback, and anything else is played as a file path.
        String uri = ((RingSelectItem) itemData).getSubtitle();
        switch (uri) {
            case "default_ring_url":
                SoundPlayer.getInstance(this).playResource(R.raw.ring_weac_alarm_clock_default, false, false);
                break;
            case "no_ring_url":
                SoundPlayer.getInstance(this).stopPlayback();
                break;
            default:
                SoundPlayer.getInstance(this).playFile(uri, false, false);
                break;
        }

        // Selection is handled after the preview starts, and its return value goes back to the
        // adapter.
        return selectionManager.onClick(position);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // Once iniData has added the two fixed rows the count stays at 2 or more, since loadRings
        // never removes them; with no rows, only a hint text shows and the empty image is hidden.
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImageVisibility(View.GONE);
            emptyView.setEmptyText(R.string.ring_select_tip);
        }
    }
}
