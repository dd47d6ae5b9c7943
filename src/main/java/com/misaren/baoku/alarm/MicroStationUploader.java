/*
 * Uploads a MicroStation's local cover images through the ImageUploader base class and reports
 * every change as a MicroStationHolder on EventBus. It is a singleton built on the application
 * context, and it registers itself with EventBus when created. uploadStation marks the station as
 * uploading (state 1) and queues the covers whose URL is non-empty and not remote; with none, it
 * resets to state 0 and posts at once. Each successful upload event swaps the matching cover URL
 * and posts again. A failed upload, or an error tagged as the upload-token request, resets the
 * state to 0. Only one station is tracked at a time, through the station field.
 */
package com.misaren.baoku.alarm;

import android.content.Context;
import android.text.TextUtils;

import com.misaren.baoku.album.event.MicroStationHolder;
import com.misaren.baoku.album.model.SiteUpdateLoadModel;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.CoverModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.baoku.MicroStation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MicroStationUploader extends ImageUploader {
    /**
     * The station the upload events update; each uploadStation call replaces it.
     */
    private MicroStation station;

    private static MicroStationUploader instance = null;

    public static synchronized MicroStationUploader getInstance(Context ctx) {
        if (instance == null) {
            instance = new MicroStationUploader(ctx.getApplicationContext());
        }
        return instance;
    }

    private MicroStationUploader(Context ctx) {
        super(ctx);
        EventBus.getDefault().register(this);
    }

    public void uploadStation(MicroStation station) {
        this.station = station;
        station.setUploadState(1);

        List<SiteUpdateLoadModel> list = collectPendingCovers(station);
        if (0 < list.size()) {
            // Records how many files this upload expects, before any upload starts.
            station.setAllNeedUpLoadNum(list.size());
            uploadAll(list);
        } else {
            station.setUploadState(0);
            EventBus.getDefault().post(new MicroStationHolder(station));
        }
    }

    private List<SiteUpdateLoadModel> collectPendingCovers(MicroStation station) {
        List<SiteUpdateLoadModel> pendingUploadList = new ArrayList<>();
        for (CoverModel cover : station.getCovers()) {
            // Only local files are uploaded: "/storage/a.jpg" is queued, while empty URLs and
            // anything starting with "http", including "https", are left as they are.
            if (!TextUtils.isEmpty(cover.url) && !isRemoteUrl(cover.url)) {
                pendingUploadList.add(toUploadModel(cover));
            }
        }
        return pendingUploadList;
    }

    private SiteUpdateLoadModel toUploadModel(CoverModel cover) {
        SiteUpdateLoadModel model = new SiteUpdateLoadModel();
        model.setUid(cover.id);
        model.setFile(cover.url);
        // Each queued file is marked for compression, and the cover id becomes the uid that later
        // matches the upload result back to its cover.
        model.setNeedCompressor(true);
        return model;
    }

    private boolean isRemoteUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("http");
    }

    @Subscribe
    public void onEventGetDataFromNetError(ErrorInfo error) {
        //获取token失败
        if (TextUtils.equals(error.tag, "upTokenQiniu/getQiNiuUpToken")) {
            if(null!=station){
                station.setUploadState(0);
                EventBus.getDefault().post(new MicroStationHolder(station));
            }
        }
    }

    @Subscribe
    public void onEventUpdateLoadModel(SiteUpdateLoadModel model) {
        // Every cover whose id equals the result's uid gets the uploaded file value, and a holder
        // is posted after each success. This path never changes the upload state.
        if (model.getState() == UpdateLoadModel.State.Success) {
            for (int i = 0; i < station.getCovers().size(); i++) {
                if(TextUtils.equals(station.getCovers().get(i).id,model.getUid())){
                    station.getCovers().get(i).url = model.getFile();
                }
            }
            EventBus.getDefault().post(new MicroStationHolder(station));
        } else {
            // Any non-success state drops the remaining queued uploads, marks the station idle and
            // posts it.
            updateQueue.clear();
            station.setUploadState(0);
            EventBus.getDefault().post(new MicroStationHolder(station));
        }
    }
}
