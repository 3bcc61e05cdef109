// Stand-in for the component runtime's Clock: while its timer is enabled it raises Timer every
// interval on the main looper, until its form is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Form container;
  private int interval = 1000;
  private boolean enabled;

  public Clock(Form container) {
    this.container = container;
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    // A changed interval takes effect at once: the pending tick is cancelled and requeued.
    TimerEnabled(enabled);
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    handler.removeCallbacks(this);
    if (enabled)
      handler.postDelayed(this, interval);
  }

  // One tick: the next is queued first, so a handler that disables the timer also cancels it.
  @Override
  public void run() {
    if (container.isDestroyed())
      return;
    handler.postDelayed(this, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
