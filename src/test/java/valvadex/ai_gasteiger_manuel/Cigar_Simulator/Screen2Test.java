package valvadex.ai_gasteiger_manuel.Cigar_Simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screen2 as Android starts it: the jobs of the screen, each through the form's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  static SimpleSymbol symbol(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  static Screen2 open() {
    return Robolectric.buildActivity(Screen2.class).setup().get();
  }

  static void wait(int milliseconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
  }

  // Job 1: opening the screen creates its components inside it and applies every property.
  @Test
  public void opensWithItsComponentsAndProperties() {
    Screen2 form = open();
    assertSame(form, Screen2.Screen2);
    assertSame(form.Image1, form.lookupInFormEnvironment(symbol("Image1")));
    assertSame(form.AdMob1, form.lookupInFormEnvironment(symbol("AdMob1")));
    assertSame(form.Clock1, form.lookupInFormEnvironment(symbol("Clock1")));
    LinearLayout screen = (LinearLayout) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    assertSame(screen, form.Image1.getParent());
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, screen.getGravity());
    assertEquals(16777215, ((ColorDrawable) screen.getBackground()).getColor());
    assertEquals("1.jpg", form.Image1.Picture());
    assertNotNull(form.Image1.getDrawable());
    assertEquals(100, form.Image1.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, form.Image1.getLayoutParams().height);
    assertEquals("YOUR_AD_UNIT_ID", form.AdMob1.AdUnitID());
    assertEquals(IntNum.make(0), form.global$Mnvar$Mnenvironment.get(symbol("g$timer")));
    // The clock is on: within 100 ms it ticks once.
    wait(100);
    assertEquals(IntNum.make(1), form.global$Mnvar$Mnenvironment.get(symbol("g$timer")));
  }
}
