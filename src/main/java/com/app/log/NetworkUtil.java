/*
 * Reports whether the active network is Wi-Fi; a missing connectivity service or no active network
 * gives false.
 */
package com.app.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
  public static boolean isWifiConnected(Context context) {
    ConnectivityManager connectivityMan = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityMan == null) {
      return false;
    }
    NetworkInfo activeNetwork = connectivityMan.getActiveNetworkInfo();
    return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
  }
}
