/*
 * Fetches article series from the server and caches them both in memory and in the local database.
 * Results and final failures are announced on the EventBus. The full series list replaces every
 * stored SeriesModel row. The family, personal and default series are remembered by their special
 * value. A person's temporary series is stored through SeriesDb. Both loaders share one retry
 * counter: each failure retries after one second, up to five times, and then an ErrorInfo event is
 * posted.
 */
package com.misaren.baoku.album.article;

import android.content.Context;
import android.support.annotation.NonNull;

import com.j256.ormlite.dao.Dao;
import com.misaren.baoku.member.cache.SeriesDb;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.MisaRenDbHelper;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.SeriesEntry;
import com.misaren.baoku.member.model.SeriesModel;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SeriesManager {

  /**
   * The counter is shared by every load in this singleton. Failures from overlapping requests use
   * up the same five retries, and any success resets it to zero.
   */
  private int retryCount = 0;
  private static volatile SeriesManager instance;
  private SeriesManager() {
  }
  private SeriesModel familySeries;
  private SeriesModel personalSeries;
  private SeriesModel defaultSeries;
  public static final int SPECIAL_PERSONAL = 1;
  public static final int SPECIAL_FAMILY = 2;
  public static final int SPECIAL_DEFAULT = 3;

  public static synchronized SeriesManager getInstance() {
    if (instance == null) {
      instance = new SeriesManager();
    }
    return instance;
  }

  /**
   * The load reports through its callback. The value returned is whatever was cached before this
   * call, unless that callback has already run, and it can be null on first use. The fresh family
   * series arrives as a SeriesEntry with code 21.
   */
  public SeriesModel getFamilySeries(Context context) {
    loadSeries(context, 21);
    return familySeries;
  }

  public SeriesModel getPersonSeries(Context context, String personKey) {
    loadFamilyTreeTmpSeries(context, personKey);
    return null;
  }

  /**
   * Builds a local default series with an empty key and name and special 3 (SPECIAL_DEFAULT). It
   * replaces any cached default.
   */
  public SeriesModel createDefaultSeries(Context context) {
    defaultSeries = new SeriesModel();
    defaultSeries.set_key("");
    defaultSeries.setName("");
    defaultSeries.setSpecial(3);
    return defaultSeries;
  }

  public void loadSeries(Context context, int requestCode) {
    Map<String, String> params = new HashMap<>();
    params.put("type", "3");
    params.put("typeSelect", "0");
    HttpClient.getInstance()
        .url("series")
        .params(params)
        .get(context, new ListCallback<SeriesModel>(context, SeriesModel.class) {
          @Override
          public void onError(int code, String response) {
            // 失败时每隔一秒重试，最多五次
            if (retryCount < 5) {
              retryCount++;
              handler.postDelayed(() -> retry(context, requestCode), 1000);
            } else {
              retryCount = 0;
              EventBus.getDefault().post(new ErrorInfo("series", code, response));
            }
          }

          private void retry(Context context, int requestCode) {
            loadSeries(context, requestCode);
          }

          @Override
          public void onResponse(@NonNull List<SeriesModel> data) {
            retryCount = 0;
            try {
              Dao<SeriesModel, String> dao =
                  MisaRenDbHelper.getInstance(context).getDao(SeriesModel.class);
              // All stored series rows are deleted before the new list is written, so series the
              // server no longer returns disappear from the database.
              dao.deleteBuilder().delete();
              for (SeriesModel item : data) {
                item.toDB();
                dao.createOrUpdate(item);
                // If several items share a special value, the last one in the list wins. The
                // fields are not cleared first, so a value missing from the response keeps its
                // previous series.
                if (item.getSpecial() == SPECIAL_FAMILY) {
                  familySeries = item;
                }
                if (item.getSpecial() == SPECIAL_PERSONAL) {
                  personalSeries = item;
                }
                if (item.getSpecial() == SPECIAL_DEFAULT) {
                  defaultSeries = item;
                }
              }
              // Only request codes 21 and 8 post an event, for the family and default series. Any
              // other code just refreshes the cache.
              if (requestCode == 21) {
                if (familySeries != null) {
                  EventBus.getDefault()
                      .post(new SeriesEntry(21, familySeries));
                }
              } else if (requestCode == 8) {
                if (defaultSeries != null) {
                  EventBus.getDefault()
                      .post(new SeriesEntry(8, defaultSeries));
                }
              }
            } catch (SQLException e) {
              e.printStackTrace();
            }
          }
        });
  }

  public void loadFamilyTreeTmpSeries(Context context, String personKey) {
    Map<String, String> params = new HashMap<>();
    params.put("personKey", personKey);
    HttpClient.getInstance()
        .url("series/familyTreePersonTmpSeries")
        .params(params)
        .get(context, new ObjectCallback<SeriesModel>(context, SeriesModel.class) {
          @Override
          public void onError(int code, String response) {
            if (retryCount < 5) {
              retryCount++;
              handler.postDelayed(() -> retry(context, personKey), 1000);
            } else {
              retryCount = 0;
              EventBus.getDefault()
                  .post(new ErrorInfo("series/familyTreePersonTmpSeries", code, response));
            }
          }

          private void retry(Context context, String personKey) {
            loadFamilyTreeTmpSeries(context, personKey);
          }

          @Override
          public void onDataReceived(@NonNull SeriesModel data) {
            retryCount = 0;
            // The person's old stored series is deleted before the new one is saved, and the
            // result is posted with code 13.
            SeriesDb.deleteByPersonKey(context, personKey);
            SeriesDb.save(context, data);
            EventBus.getDefault().post(new SeriesEntry(13, data));
          }
        });
  }

  /**
   * Any special value other than family or personal counts as default. For example, 0 and 3 both
   * return true.
   */
  public boolean isDefaultSpecial(int special) {
    if (special != SPECIAL_FAMILY && special != SPECIAL_PERSONAL) {
      return true;
    }
    return false;
  }
}
