// Stand-in for the component runtime's RetValManager, which hands results to a live-development
// companion. None is connected here, so an error goes to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String message) {
    Log.e("RetValManager", message);
  }
}
