/*
 * Stand-in for the Baidu location SDK (BaiduMapSDK_Location), which no registry serves: a device
 * stand-in. Receives located positions.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
