/*
 * Shows a list of users as Baidu map markers and routes marker taps to user screens. setUsers must
 * come before addUserMarkers, zoomToFitUsers and the move methods, which all return early while
 * the list is null. Each marker is drawn from an inflated layout on a colored, mask-shaped
 * background, then redrawn once Glide loads the avatar. The marker's extra bundle stores the
 * user's list index, which onMarkerClick reads back to find the user. The overlays list is shared
 * by adding, clearing and click filtering, so only markers made here react to taps.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.dialog.MapUserInfoDialog;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerManager implements BaiduMap.OnMarkerClickListener {
    /**
     * One of these colors is picked at random for each marker's background.
     */
    private static final String markerColors[] = {"#FC345F", "#F5A623", "#4D8CF1", "#169569"};

    private Context context;
    private BaiduMap baiduMap;
    /**
     * Marker bundles store indexes into this list. If it is replaced without calling
     * addUserMarkers again, taps can resolve to the wrong user.
     */
    private List<? extends UserModel> users;
    private List<OverlayOptions> overlayOptions = null;
    public List<Overlay> overlays = null;
    private MapUserInfoDialog.MapUserInfoListener infoListener;
    private FragmentManager fragmentManager;

    /**
     * Its shape (alpha) decides where the random color is painted in each marker background. It is
     * decoded once in the constructor.
     */
    private Bitmap maskBitmap;
    private Paint paint;
    private PorterDuffXfermode xfermode;

    public MapMarkerManager(Context context, FragmentManager fragmentManager, BaiduMap baiduMap, MapUserInfoDialog.MapUserInfoListener listener) {

        this.context = context;
        this.fragmentManager = fragmentManager;
        this.baiduMap = baiduMap;
        this.infoListener = listener;

        if (overlayOptions == null) {
            overlayOptions = new ArrayList<>();
        }
        if (overlays == null) {
            overlays = new ArrayList<>();
        }
        // The manager registers itself as the map's marker click listener.
        baiduMap.setOnMarkerClickListener(this);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_overlay);
        // SRC_IN keeps the drawn color only where the mask already has pixels.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    public void setUsers(List<? extends UserModel> users) {
        this.users = users;
    }

    /**
     * 清除所有Overlay
     */
    public final void clearOverlays() {
        if (baiduMap == null) {
            return;
        }
        // Removes each marker from the map before the lists are emptied. Otherwise the markers
        // would stay drawn with no references left to remove them.
        for (Overlay marker : overlays) {
            marker.remove();
        }
        overlayOptions.clear();
        overlays.clear();
    }

    /**
     * Rebuilds every marker from scratch. Existing markers are cleared first, so calling this
     * again does not duplicate them.
     */
    public void addUserMarkers() {

        if (this.users == null) {
            return;
        }

        this.clearOverlays();

        int size = users.size();
        for (int i = 0; i < size; i++) {
            UserModel user = users.get(i);

            // A location of exactly (0, 0) is treated as having no check-in location, and no
            // marker is made.
            if (user == null || (user.getCheckLocLa() == 0 && user.getCheckLocLo() == 0)) {
                continue;
            }

            Bundle bundle = new Bundle();
            // The original list index is stored even when earlier users were skipped, so it still
            // matches users.get in handleUserClick.
            bundle.putInt("index", i);

            LatLng userLatLng = new LatLng(user.getCheckLocLa(), user.getCheckLocLo());

            // A new view is inflated for each user, because the image callbacks below redraw this
            // exact view into this user's marker.
            final View markView = LayoutInflater.from(context).inflate(R.layout.layout_map_head_poioverlay, null);
            final ImageView avatarView = (ImageView) markView.findViewById(R.id.ivHead);
            final FrameLayout container = (FrameLayout) markView.findViewById(R.id.fl_container);

            drawMarkerBackground(container);

            // The icon is a snapshot of the view at this moment, showing only the background. It
            // must be rebuilt after the avatar changes, because later view edits do not reach the
            // map on their own.
            MarkerOptions markerOptions = new MarkerOptions().position(userLatLng)
                    .icon(BitmapDescriptorFactory.fromView(markView))
                    .zIndex(1).extraInfo(bundle).
                            animateType(MarkerOptions.MarkerAnimateType.grow);
            overlayOptions.add(markerOptions);
            // The marker is kept so the image callbacks and clearOverlays can update or remove it.
            final Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
            this.overlays.add(marker);
            GlideUtils.getRequestManager(context).asBitmap()
                    .load(ImageUploader.appendSuffix(user.getAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))
                    .dontAnimate().genderPlaceholder(user.getGender())
                    .into(new SimpleTarget<Bitmap>() {
                        // When the request is cleared, the placeholder is shown and the marker
                        // icon is re-snapshotted to match.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            avatarView.setImageDrawable(placeholder);
                            marker.setIcon(BitmapDescriptorFactory.fromView(markView));

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The loaded avatar is cropped to a circle before the icon is
                            // snapshotted again.
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            drawable.setCircular(true);
                            avatarView.setImageDrawable(drawable);

                            marker.setIcon(BitmapDescriptorFactory.fromView(markView));
                        }
                    });

        }
    }


    /**
     * Builds a bitmap the size of the mask, fills the mask's shape with a random palette color,
     * and sets it as the container's background.
     */
    private void drawMarkerBackground(FrameLayout container) {

        int width = maskBitmap.getWidth();
        int height = maskBitmap.getHeight();
        Bitmap base = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(base);

        // An offscreen layer is needed so that SRC_IN mixes only with the mask drawn into it.
        int id = canvas.saveLayer(0, 0, width, height, paint, Canvas.ALL_SAVE_FLAG);

        // 绘制一个mask，标注图层范围
        canvas.drawBitmap(maskBitmap, 0, 0, null);

        paint.setXfermode(xfermode);

        int index = (int) (Math.random() * markerColors.length);
        paint.setColor(Color.parseColor(markerColors[index]));

        canvas.drawRect(new RectF(0, 0, width, height), paint);

        // The shared paint is reset so that the next marker starts its mask draw without the
        // transfer mode.
        paint.setXfermode(null);

        canvas.restoreToCount(id);

        ViewCompat.setBackground(container, new BitmapDrawable(base));
    }

    public void zoomToFitUsers() {
        if (baiduMap == null) {
            return;
        }
        if (users == null) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (UserModel user : this.users) {
            // Users whose getLa or getLo is below 1 are skipped, but the point added comes from
            // the check-in coordinates.
            if (user.getLa() < 1 || user.getLo() < 1) {
                continue;
            }
            builder.include(new LatLng(user.getCheckLocLa(), user.getCheckLocLo()));
        }

        // If no user passes the filter, the builder gets no points before build is called.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    public void moveToUser(UserModel user) {
        if (baiduMap == null) {
            return;
        }

        if (users == null) {
            return;
        }

        // Centers on the user's check-in location at zoom 20, with animation.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(user.getCheckLocLa(), user.getCheckLocLo())).zoom(20).build()));
    }

    public void moveToLocation(double latitude, double longitude) {
        if (baiduMap == null) {
            return;
        }

        if (users == null) {
            return;
        }

        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(latitude, longitude)).zoom(20).build()));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Taps on markers added elsewhere return false here.
        if (!this.overlays.contains(marker)) {
            return false;
        }

        if (marker.getExtraInfo() != null) {
            Bundle bundle = marker.getExtraInfo();
            int index = bundle.getInt("index");
            return handleUserClick(index);
        }

        return false;
    }

    /**
     * Three outcomes: the current user sees their own info dialog, a contact (isContact returns 1)
     * sees theirs, and anyone else opens StrangerDetailActivity with their id. The method returns
     * false in every case.
     */
    public boolean handleUserClick(int index) {
        if (users == null) {
            return false;
        }
        // Guards against a list that shrank after the markers were built.
        if (index >= users.size()) {
            return false;
        }

        UserModel user = users.get(index);
        // Compares ids, not objects, to decide whether the tapped user is the signed-in one.
        if (TextUtils.equals(UserManager.currentUser.getUserId(), user.getUserId())) {
            final MapUserInfoDialog dialog = MapUserInfoDialog.newInstance(UserManager.currentUser);
            dialog.setListener(this.infoListener);
            dialog.show(this.fragmentManager, "MapUserInfoDialogFragment");
        } else if (UserManager.getInstance().isContact(user.getUserId()) == 1) {
            final MapUserInfoDialog dialog = MapUserInfoDialog.newInstance(user);
            dialog.setListener(this.infoListener);
            dialog.show(this.fragmentManager, "MapUserInfoDialogFragment");
        } else {
            Intent intent = new Intent(context, StrangerDetailActivity.class);
            intent.putExtra("targetId", user.getUserId());
            context.startActivity(intent);
        }
        return false;
    }
}
