// Stand-in for the component runtime's ReplApplication: the error report goes to Android's log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
  public static void reportError(Throwable failure) {
    Log.e("ReplApplication", "Runtime error", failure);
  }
}
