/*
 * Stand-in for the Baidu map SDK (BaiduMapSDK), which no registry serves: a device/service
 * stand-in, not a renderer. The map view: a plain view that draws the markers, the info
 * window and the user's position over a flat background, turns taps into marker and map
 * clicks, and pans the map on a drag.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Owns one BaiduMap and draws it from onDraw through drawMap. A touch that moves less than 8
 * pixels between down and up is a tap, tried first on the info window and then on the markers. A
 * longer move recentres the map as a gesture.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEF, 0xE0));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty, as is onPause, while the SDK's map view uses both to follow the activity lifecycle.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /**
     * No scale or zoom controls are drawn here, so both switches have no effect, unlike the SDK,
     * which shows or hides these controls.
     */
    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMap(this, map, canvas, paint);
    }

    static void drawMap(FrameLayout view, BaiduMap map, Canvas canvas, Paint paint) {
        for (Overlay overlay : map.getOverlays()) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).position == null) {
                continue;
            }
            Marker marker = (Marker) overlay;
            float[] p = map.toScreen(marker.position);
            if (marker.icon != null && marker.icon.getBitmap() != null) {
                canvas.drawBitmap(marker.icon.getBitmap(), p[0] - marker.icon.getBitmap().getWidth() / 2f,
                        p[1] - marker.icon.getBitmap().getHeight(), paint);
            } else {
                paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                canvas.drawCircle(p[0], p[1] - 12, 12, paint);
            }
        }
        MyLocationData location = map.getLocationData();
        if (location != null) {
            float[] p = map.toScreen(new LatLng(location.latitude, location.longitude));
            paint.setColor(Color.rgb(0x19, 0x76, 0xD2));
            canvas.drawCircle(p[0], p[1], 10, paint);
        }
        InfoWindow window = map.getInfoWindow();
        if (window != null && window.bitmapDescriptor != null && window.bitmapDescriptor.getBitmap() != null) {
            float[] p = map.toScreen(window.position);
            canvas.drawBitmap(window.bitmapDescriptor.getBitmap(),
                    p[0] - window.bitmapDescriptor.getBitmap().getWidth() / 2f,
                    p[1] + window.yOffset - window.bitmapDescriptor.getBitmap().getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (Math.hypot(dx, dy) < 8) {
                return tapMap(map, event.getX(), event.getY());
            }
            // a drag pans the map: the point under the finger follows it
            map.changeStatus(MapStatusUpdateFactory.newLatLng(map.fromScreen(map.width() / 2f - dx, map.height() / 2f - dy)),
                    BaiduMap.REASON_GESTURE);
        }
        return true;
    }

    /** A tap on the info window clicks it; any other tap goes to the map. */
    static boolean tapMap(BaiduMap map, float x, float y) {
        InfoWindow window = map.getInfoWindow();
        if (window != null && window.bitmapDescriptor != null && window.bitmapDescriptor.getBitmap() != null) {
            float[] p = map.toScreen(window.position);
            int w = window.bitmapDescriptor.getBitmap().getWidth();
            int h = window.bitmapDescriptor.getBitmap().getHeight();
            float top = p[1] + window.yOffset - h;
            if (x >= p[0] - w / 2f && x <= p[0] + w / 2f && y >= top && y <= top + h) {
                window.performClick();
                return true;
            }
        }
        return map.tap(x, y);
    }
}
