package valvadex.ai_gasteiger_manuel.Cigar_Simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Image;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Screen2 as Android starts it, driven through the form's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  /**
   * readResolve gives the interned symbol, so two calls with one name return the same object; the
   * assertSame checks on names depend on that.
   */
  static SimpleSymbol symbol(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  static Screen2 open() {
    // setup runs create, start and resume, so the form's onCreate has run $define and raised
    // Initialize before this returns.
    return Robolectric.buildActivity(Screen2.class).setup().get();
  }

  static void wait(int milliseconds) {
    // The main looper is paused under Robolectric; this advances its clock and runs every task
    // that falls due, so clock ticks happen in simulated time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
  }

  // The screen's view, which holds its components.
  static LinearLayout screen(Screen2 form) {
    // The first child of the content frame is the column that the form's onCreate set as its
    // content view.
    return (LinearLayout) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
  }

  static Object timer(Screen2 form) {
    // The tick counter, bound in the form's global environment.
    return form.global$Mnvar$Mnenvironment.get(symbol("g$timer"));
  }

  static boolean logged(String tag, String message) {
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> String.valueOf(log.msg).contains(message));
  }

  @After
  public void leaveLiveMode() {
    // The live-mode flag is static and would otherwise carry into the tests that run after the one
    // that sets it.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  // Opening the screen creates its components inside it and applies every property.
  @Test
  public void opensWithItsComponentsAndProperties() {
    Screen2 form = open();
    assertSame(form, Screen2.Screen2);
    assertSame(form.Image1, form.lookupInFormEnvironment(symbol("Image1")));
    assertSame(form.AdMob1, form.lookupInFormEnvironment(symbol("AdMob1")));
    assertSame(form.Clock1, form.lookupInFormEnvironment(symbol("Clock1")));
    LinearLayout screen = screen(form);
    assertSame(screen, form.Image1.getParent());
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, screen.getGravity());
    assertEquals(16777215, ((ColorDrawable) screen.getBackground()).getColor());
    assertEquals("1.jpg", form.Image1.Picture());
    assertNotNull(form.Image1.getDrawable());
    // The stub passes a positive width through as pixels.
    assertEquals(100, form.Image1.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, form.Image1.getLayoutParams().height);
    assertEquals("YOUR_AD_UNIT_ID", form.AdMob1.AdUnitID());
    assertEquals(IntNum.make(0), form.global$Mnvar$Mnenvironment.get(symbol("g$timer")));
    // The clock is on: within 100 ms it ticks once.
    wait(100);
    assertEquals(IntNum.make(1), form.global$Mnvar$Mnenvironment.get(symbol("g$timer")));
  }

  // Every ten ticks of 100 ms the next picture shows, up to the twentieth.
  @Test
  public void showsTheNextPictureEverySecond() {
    ActivityController<Screen2> opened = Robolectric.buildActivity(Screen2.class).setup();
    Image image = opened.get().Image1;
    wait(1000);
    // 1000 ms at 100 ms a tick gives 10 ticks.
    assertEquals(IntNum.make(10), timer(opened.get()));
    // At tick 10 the first picture still shows; by tick 20 the second does.
    assertEquals("1.jpg", image.Picture());
    wait(1000);
    assertEquals("2.jpg", image.Picture());
    wait(18000);
    // 20 s in all gives 200 ticks, which reach the last picture.
    assertEquals("20.jpg", image.Picture());
    wait(5000);
    // 250 ticks, yet the picture stays at 20: the count goes on but the pictures stop.
    assertEquals(IntNum.make(250), timer(opened.get()));
    assertEquals("20.jpg", image.Picture());
    // Opened again, after the first screen is closed, it starts over.
    opened.pause().stop().destroy();
    Screen2 again = open();
    assertEquals("1.jpg", again.Image1.Picture());
    wait(2000);
    // 2000 ms gives 20 ticks, so the new form's counter began again at 0.
    assertEquals(IntNum.make(20), timer(again));
    assertEquals("2.jpg", again.Image1.Picture());
  }

  // The form runs a handler only for the component bound under the event's name.
  @Test
  public void delegatesEventsOnlyForItsOwnComponents() {
    Screen2 form = open();
    // The bound Clock1 is handled, and its handler adds one tick.
    assertTrue(EventDispatcher.dispatchEvent(form.Clock1, "Timer"));
    assertEquals(IntNum.make(1), timer(form));
    // Another clock is not the one bound under "Clock1".
    assertFalse(EventDispatcher.dispatchEvent(new Clock(form), "Timer"));
    assertEquals(IntNum.make(1), timer(form));
    // A name not bound on the form is unregistered on the first event, so a Clock2 bound later
    // with a handler is not offered the event.
    EventDispatcher.registerEventForDelegation(form, "Clock2", "Timer");
    assertTrue(EventDispatcher.dispatchEvent(form.Clock1, "Timer"));
    Clock clock2 = new Clock(form);
    form.addToFormEnvironment(symbol("Clock2"), clock2);
    form.addToFormEnvironment(symbol("Clock2$Timer"), form.Clock1$Timer);
    assertFalse(EventDispatcher.dispatchEvent(clock2, "Timer"));
    // Only the dispatch to Clock1 just above ran the handler, so the count is 2.
    assertEquals(IntNum.make(2), timer(form));
    // A handler that fails (Timer takes no arguments) is reported and the event is not handled.
    assertFalse(EventDispatcher.dispatchEvent(form.Clock1, "Timer", "unexpected"));
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
  }

  // A failing YAIL primitive in the timer's handler ends in an alert that ends the screen.
  @Test
  public void reportsErrorsInAnAlertThatEndsTheScreen() {
    Screen2 form = open();
    // With g$timer unbound, + gets the null value.
    form.global$Mnvar$Mnenvironment = Environment.make("Screen2-global-vars");
    // The next tick runs the handler against the empty environment.
    wait(100);
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to +", shadowOf(alert).getTitle());
    assertTrue(shadowOf(alert).getMessage().toString().contains("+"));
    assertTrue(logged("ReplApplication", "Runtime error"));
    assertFalse(form.isFinishing());
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The dialog delivers the click through a message, so the looper must run before finish is
    // seen.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
    // Errors are still logged after the screen finishes.
    form.sendError("lost");
    assertTrue(logged("RetValManager", "lost"));
  }

  // In live mode run() applies each step at once to the current form.
  @Test
  public void appliesEachStepToTheCurrentFormInLiveMode() {
    Screen2 form = open();
    Image builtImage = form.Image1;
    // Undone here, so that the live run is seen to do each again.
    form.addToGlobalVarEnvironment(symbol("g$timer"), IntNum.make(7));
    form.BackgroundColor(0);
    EventDispatcher.unregisterEventForDelegation(form, "Screen2", "Initialize");
    EventDispatcher.unregisterEventForDelegation(form, "Clock1", "Timer");
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // A fresh instance that was never created; in live mode its run works on the current form, not
    // on itself.
    new Screen2().run();
    // The 7 set above is reset by the live run.
    assertEquals(IntNum.make(0), timer(form));
    assertEquals(16777215, ((ColorDrawable) screen(form).getBackground()).getColor());
    // The live run makes a new Image in place of the one built at opening.
    assertNotSame(builtImage, form.Image1);
    assertSame(form.Image1, form.lookupInFormEnvironment(symbol("Image1")));
    assertSame(form.AdMob1, form.lookupInFormEnvironment(symbol("AdMob1")));
    assertSame(form.Clock1, form.lookupInFormEnvironment(symbol("Clock1")));
    assertEquals("1.jpg", form.Image1.Picture());
    assertEquals("YOUR_AD_UNIT_ID", form.AdMob1.AdUnitID());
    // Both handlers bound and both events registered: Initialize enables the new Clock1, whose
    // Timer comes 100 ms later.
    assertTrue(EventDispatcher.dispatchEvent(form, "Initialize"));
    wait(100);
    assertEquals(IntNum.make(1), timer(form));
  }

  // The form's log hook writes only while the debug flag is on.
  @Test
  public void logsOnlyWhileDebugging() {
    Screen2 form = open();
    form.addToFormEnvironment(symbol("quiet"), "value");
    // The debug flag is off when the screen opens.
    assertFalse(logged("YAIL", "quiet"));
    form.$Stdebug$Mnform$St = Boolean.TRUE;
    form.addToFormEnvironment(symbol("loud"), "value");
    assertTrue(logged("YAIL", "Adding loud to env"));
  }

  // The form's procedures check their arguments through Screen2Frame, then run.
  @Test
  public void offersItsProceduresToSchemeCallers() throws Throwable {
    Screen2 form = open();
    // An unbound name gives false with one argument, and the given default with two.
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("nothing")));
    assertEquals("default", form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("nothing"), "default"));
    form.add$Mnto$Mnform$Mnenvironment.apply2(symbol("something"), "value");
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("something")));
    assertSame(form.Clock1$Timer, form.lookup$Mnhandler.apply2("Clock1", "Timer"));
    // The event's arguments must come as an Object[].
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.Clock1, "Clock1", "Timer", new Object[0]));
    assertEquals(IntNum.make(1), timer(form));
    form.process$Mnexception.apply1(new IllegalStateException("broken"));
    assertEquals("broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    // Refusals name the procedure and the argument.
    WrongType notSymbol = assertThrows(WrongType.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply1("nothing"));
    assertTrue(notSymbol.getMessage().contains("#1 (nothing) to 'lookup-in-form-environment'"));
    WrongType notArray = assertThrows(WrongType.class, () -> form.dispatchEvent.apply4(form.Clock1, "Clock1", "Timer", "none"));
    assertTrue(notArray.getMessage().contains("#4 (none) to 'dispatchEvent'"));
    assertThrows(WrongType.class, () -> form.process$Mnexception.apply1("not a throwable"));
    // A call with no arguments fails the count check before any match is tried.
    assertThrows(IllegalArgumentException.class, () -> form.send$Mnerror.apply0());
    // No Screen2Frame procedure has selector 99, so the call is refused.
    assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(new Screen2Frame(), 99, "unknown", 0).apply0());
    assertSame(symbol("Clock1$Timer"), Screen2.symbolAppend(new Object[]{symbol("Clock1"), symbol("$Timer")}));
  }
}
