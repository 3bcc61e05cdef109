/*
 * Builds an App Inventor screen with an image, an AdMob banner and a clock, and steps the image
 * through twenty pictures as the clock ticks. run(CallContext) declares the screen's global,
 * properties, components and event handlers. When the runtime reports a live REPL, each takes
 * effect at once; otherwise each is pushed onto a list field. $define runs that body, registers
 * the queued events, then drains the other lists: globals, deferred screen properties, component
 * construction, component property thunks and Initialize calls. Events return through
 * dispatchEvent, and Screen2Frame maps each ModuleMethod selector set in the constructor back to
 * the method here.
 */
package valvadex.ai_gasteiger_manuel.Cigar_Simulator;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import android.util.Log;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * As a Runnable, the form runs its registration body through run(), which discards that body's
 * output. The form is also where dispatched events and environment lookups land.
 */
public class Screen2 extends Form implements Runnable {
  /**
   * Zero-argument method with selector 15 whose call returns null. $define queues it under
   * *the-null-value* as the last global to be created.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Debug flag read by androidLogForm. run sets it to Boolean.FALSE, so nothing is logged unless
   * something later sets another value.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start as null in run. $define fills them by field name through SlotSet, so
   * each field name must match its component symbol (AdMob1, Clock1, Image1).
   */
  public AdMob AdMob1;
  public Clock Clock1;
  public Image Image1;
  /**
   * Queued component descriptors, each a list of (container symbol, class name, component symbol,
   * property thunk), newest first.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queued (component . event) pairs, newest first. $define registers them in that order without
   * reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queued Promises forced once in $define, before any component is built.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Symbol-keyed bindings for the form itself, its components and its event handlers.
   * dispatchEvent and lookupHandler search here.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds each global's initial value, bound by $define from the thunks in
   * global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queued (name, thunk) lists, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Static handle to the form. run clears it, and $define sets it to this only after run returns.
   */
  public static Screen2 Screen2;
  /**
   * Callable handles for the helper methods. Each selector number given in the constructor is the
   * case Screen2Frame switches on to reach the Java method.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  /**
   * Selector 13; Screen2Frame checks the four argument types before calling dispatchEvent.
   */
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handlers are stored in the form environment under Screen2$Initialize and Clock1$Timer, the
   * full event names lookupHandler builds.
   */
  public final ModuleMethod Screen2$Initialize;
  public final ModuleMethod Clock1$Timer;
  /**
   * Selector 17; its call returns zero, the initial value of g$timer outside the REPL.
   */
  static ModuleMethod globalInitThunk = null;
  /**
   * Selector 18; run wraps it in a Promise so it runs once, when $define forces it.
   */
  static ModuleMethod screen2PropsThunk = null;
  /**
   * Each component has a REPL thunk, passed to addComponentWithinRepl, and a second thunk queued
   * for $define. Each pair sets the same properties.
   */
  static ModuleMethod image1ReplPropsThunk = null;
  static ModuleMethod image1PropsThunk = null;
  static ModuleMethod adMob1ReplPropsThunk = null;
  static ModuleMethod adMob1PropsThunk = null;
  static ModuleMethod clock1ReplPropsThunk = null;
  static ModuleMethod clock1PropsThunk = null;

  // Registers the screen's globals, properties, components and event handlers.
  public final void run(CallContext $ctx) {
    // Sink for the values the REPL branches write. run() replaces the context consumer with
    // VoidConsumer before calling, so those values are dropped.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environment takes its name from the screen symbol, giving "Screen2".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen2Name));
    // Builds the global environment's name: "Screen2" joined with "-global-vars" gives
    // "Screen2-global-vars".
    FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(screen2Name), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Stays null while registration runs; $define publishes the instance afterwards.
    Screen2 = null;
    this.form$Mnname$Mnsymbol = screen2Name;
    // All four queues start empty. The add* helpers cons onto the front, so $define reverses three
    // of them to get back declaration order.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Every block that follows tests the same flag. Any value other than Boolean.FALSE means a
    // live REPL, where the step happens now; otherwise the step is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, g$timer is bound to 0 directly in the current form environment.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(globalTimerName, zero), $result);
    } else {
      // Queues (g$timer, globalInitThunk); $define later calls the thunk, which returns 0.
      addToGlobalVars(globalTimerName, globalInitThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Sets AlignHorizontal and AlignVertical to 3 and BackgroundColor to backgroundColorValue,
      // each coerced as a number.
      runtime.setAndCoerceProperty$Ex(screen2Name, alignHorizontalName, three, numberType);
      runtime.setAndCoerceProperty$Ex(screen2Name, alignVerticalName, three, numberType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen2Name, backgroundColorName, backgroundColorValue, numberType), $result);
    } else {
      // Forcing the Promise in $define runs screen2Properties once, after the globals exist.
      addToFormDoAfterCreation(new Promise(screen2PropsThunk));
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler's symbol is Screen2$Initialize, the name lookupHandler builds from "Screen2"
      // and "Initialize".
      runtime.addToCurrentFormEnvironment(screen2InitializeName, this.Screen2$Initialize);
    } else {
      addToFormEnvironment(screen2InitializeName, this.Screen2$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Registers the Screen2/Initialize pair with the dispatcher at once; outside the REPL the
      // pair waits in events$Mnto$Mnregister.
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching)runtime.$Stthis$Mnform$St), "Screen2", "Initialize");
    } else {
      addToEvents(screen2Name, initializeName);
    }

    // The field stays null until a component is built: by addComponentWithinRepl in the REPL, or
    // by $define otherwise.
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, imageClassName, image1Name, image1ReplPropsThunk), $result);
    } else {
      // The container is named by the symbol Screen2. $define resolves it through the form
      // environment, so the form must be bound before components are built.
      addToComponents(screen2Name, imageTypeName, image1Name, image1PropsThunk);
    }

    this.AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, adMobClassName, adMob1Name, adMob1ReplPropsThunk), $result);
    } else {
      addToComponents(screen2Name, adMobTypeName, adMob1Name, adMob1PropsThunk);
    }

    // The clock is queued last, so $define builds it after Image1 and AdMob1.
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, clockClassName, clock1Name, clock1ReplPropsThunk), $result);
    } else {
      addToComponents(screen2Name, clockTypeName, clock1Name, clock1PropsThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the tick handler under Clock1$Timer, the name that dispatchEvent resolves for the
      // Clock1/Timer pair.
      runtime.addToCurrentFormEnvironment(clock1TimerName, this.Clock1$Timer);
    } else {
      addToFormEnvironment(clock1TimerName, this.Clock1$Timer);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching)runtime.$Stthis$Mnform$St), "Clock1", "Timer");
    } else {
      addToEvents(clock1Name, timerName);
    }

    // Runs only after every global, property, component and handler has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Body of selector 17. g$timer starts at 0, so the first tick makes it 1.
   */
  static IntNum timerStartValue() {
    return zero;
  }

  /**
   * Body of selector 18. It sets the same three screen properties as the REPL branch in run and
   * returns the result of the last call.
   */
  static Object screen2Properties() {
    runtime.setAndCoerceProperty$Ex(screen2Name, alignHorizontalName, three, numberType);
    runtime.setAndCoerceProperty$Ex(screen2Name, alignVerticalName, three, numberType);
    return runtime.setAndCoerceProperty$Ex(screen2Name, backgroundColorName, backgroundColorValue, numberType);
  }

  /**
   * Runs on the screen's Initialize event. setThisForm comes first so the property and global
   * calls target this form. It then turns the clock's timer on and resets g$timer to 0, so
   * counting restarts from zero on every Initialize.
   */
  public Object Screen2$Initialize() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(clock1Name, timerEnabledName, Boolean.TRUE, booleanType);
    return runtime.addGlobalVarToCurrentFormEnvironment(globalTimerName, zero);
  }

  /**
   * Used by addComponentWithinRepl in the REPL. It sets Picture to "1.jpg", Width to 100 and
   * Height to -2, the same values as image1Properties.
   */
  static Object image1ReplProperties() {
    runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "1.jpg", textType);
    runtime.setAndCoerceProperty$Ex(image1Name, widthName, hundred, numberType);
    return runtime.setAndCoerceProperty$Ex(image1Name, heightName, minusTwo, numberType);
  }

  /**
   * Queued for $define and run after every component exists. It sets the same three values as the
   * REPL variant.
   */
  static Object image1Properties() {
    runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "1.jpg", textType);
    runtime.setAndCoerceProperty$Ex(image1Name, widthName, hundred, numberType);
    return runtime.setAndCoerceProperty$Ex(image1Name, heightName, minusTwo, numberType);
  }

  /**
   * Sets AdUnitID as text on AdMob1; the non-REPL variant below sets the same value.
   */
  static Object adMob1ReplProperties() {
    return runtime.setAndCoerceProperty$Ex(adMob1Name, adUnitIdName, "YOUR_AD_UNIT_ID", textType);
  }

  static Object adMob1Properties() {
    return runtime.setAndCoerceProperty$Ex(adMob1Name, adUnitIdName, "YOUR_AD_UNIT_ID", textType);
  }

  /**
   * TimerInterval is 100, so ten ticks of the counter in Clock1$Timer span ten intervals.
   */
  static Object clock1Properties() {
    return runtime.setAndCoerceProperty$Ex(clock1Name, timerIntervalName, hundred, numberType);
  }

  static Object clock1ReplProperties() {
    return runtime.setAndCoerceProperty$Ex(clock1Name, timerIntervalName, hundred, numberType);
  }

  // Counts timer ticks and shows the next picture every ten ticks, up to the twentieth.
  public Object Clock1$Timer() throws Throwable
  {
    // Makes this form current so the global lookups and property sets below resolve against it.
    runtime.setThisForm();
    // Reads g$timer (the null value if unbound), adds 1 with the YAIL + primitive, and stores the
    // sum back. For example, 9 becomes 10.
    runtime.addGlobalVarToCurrentFormEnvironment(globalTimerName, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), one), addSite, "+"));
    // Tests the new count against 10, 20, …, 200 in turn, and only the first match sets Picture. A
    // count of 10 sets "1.jpg", 20 sets "2.jpg", and in general n*10 sets "n.jpg". A count such as
    // 15, or anything above 200, matches nothing: the result is Values.empty and the picture
    // stays. Image1 already starts on "1.jpg", so the change at tick 10 sets the same file again.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), ten), tenSite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "1.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), twenty), twentySite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "2.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), thirty), thirtySite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "3.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), forty), fortySite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "4.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), fifty), fiftySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "5.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), sixty), sixtySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "6.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), seventy), seventySite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "7.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), eighty), eightySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "8.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), ninety), ninetySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "9.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundred), hundredSite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "10.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredTen), hundredTenSite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "11.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredTwenty), hundredTwentySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "12.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredThirty), hundredThirtySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "13.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredForty), hundredFortySite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "14.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredFifty), hundredFiftySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "15.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredSixty), hundredSixtySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "16.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredSeventy), hundredSeventySite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "17.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredEighty), hundredEightySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "18.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), hundredNinety), hundredNinetySite, "=") != Boolean.FALSE ?  runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "19.jpg", textType) : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(globalTimerName, runtime.$Stthe$Mnnull$Mnvalue$St), twoHundred), twoHundredSite, "=") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(image1Name, pictureName, "20.jpg", textType) : Values.empty;
  }

  /**
   * Logs under the "YAIL" tag; String.valueOf prints a null message as "null".
   */
  public void androidLogForm(Object message)
  {
    // Written to Android's log only while the debug flag is on.
    if (this.$Stdebug$Mnform$St != Boolean.FALSE)
      Log.i("YAIL", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol key, Object value)
  {
    // Lisp-style format: each ~A prints the next argument, so the line shows the key, the
    // environment and the value.
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", key, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(key, value);
  }

  public Object lookupInFormEnvironment(Symbol key, Object default$Mnvalue)
  {
    // Returns the default both when the environment is null and when the key is unbound. With the
    // one-argument form, a value bound to Boolean.FALSE therefore looks the same as a missing key.
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(key)) ? this.form$Mnenvironment.get(key) : default$Mnvalue;
  }
  public Object lookupInFormEnvironment(Symbol key) {
    // The default is Boolean.FALSE; dispatchEvent and lookupHandler use this form.
    return lookupInFormEnvironment(key, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol key)
  {
    // Unlike lookupInFormEnvironment, this dereferences the environment without a null test.
    return this.form$Mnenvironment.isBound(key);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value}));
    // $define calls this once per queued global with the value its thunk returned.
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component, Object event)
  {
    // Conses (component . event) onto the front. After run, the list is ((Clock1 . Timer) (Screen2
    // . Initialize)), and $define registers it in that order.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object componentContainer, Object componentType, Object componentName, Object runtimeInitThunk)
  {
    // Conses a four-element descriptor onto the front. $define reverses the list, so components
    // are built as Image1, AdMob1, Clock1.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(componentContainer, componentType, componentName, runtimeInitThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object varName, Object thunk)
  {
    // Stores each global as a two-element list; $define reads the thunk back with cadr.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // Prepends; $define reverses the list before forcing, so the earliest-queued promise runs
    // first.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object message)
  {
    // Passes the string form of the message, or null for a null message.
    RetValManager.sendError(message == null ? null : message.toString());
  }

  public void processException(Object exception)
  {
    try
    {
      // Reports to ReplApplication first; a non-Throwable argument fails this cast.
      ReplApplication.reportError((Throwable)exception);
      // Calls the exception's getMessage through a named-part lookup rather than a typed call.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageName));
      // The alert's title is the YailRuntimeError error type when there is one, and "Runtime
      // Error" otherwise; its button reads "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (exception instanceof YailRuntimeError) ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared) { throw sneakyThrow(undeclared); }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Handlers and components are keyed by symbols, so the string name is converted first.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean handled;
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity test: if the symbol is bound to an object other than the one that fired, the
      // event is reported as unhandled and its registration is left in place.
      if (lookupInFormEnvironment(componentSymbol) != component)
        handled = false;
      else
      {
        // For Clock1/Timer this resolves the Clock1$Timer ModuleMethod stored by run.
        Object handler = lookupHandler(componentName, eventName);
        try
        {
          // The argument array becomes a list starting at index 0 and is applied to the handler.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch(Throwable exception) {
          // A failing handler is logged, its stack is printed and an alert is shown, and dispatch
          // returns false instead of propagating the failure.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      }
    } else {

      // A component unknown to this form has its delegation removed, so later events for that pair
      // are not sent here.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // The full name joins the component and event names. It must equal the symbol the handler was
    // stored under in run, such as Clock1$Timer. Null names are passed on as null.
    String fullname = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return lookupInFormEnvironment(misc.string$To$Symbol(fullname));
  }

  /**
   * Builds the screen in a fixed order. Binding the form precedes component creation; creation
   * precedes property thunks; property thunks precede Initialize calls.
   */
  @Override
  public void $define()
  {
    try
    {
      // The body uses Scheme procedures such as apply, so the Scheme language defaults are set
      // before it runs.
      Language.setDefaults(Scheme.getInstance());

      try
      {
        // Outside the REPL this only fills the queues. An Exception here is logged and reported,
        // and construction continues with whatever was queued.
        run();
      }
      catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Publishes the instance only after registration has run.
      Screen2 = this;
      // Component descriptors name Screen2 as their container and are looked up here, so this
      // binding must precede component creation.
      addToFormEnvironment(screen2Name, this);
      // The list is walked as stored, newest first, so Clock1/Timer is registered before
      // Screen2/Initialize.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        Object componentAndEventName = ((Pair)rest).getCar();
        Object registeredComponent = lists.car.apply1(componentAndEventName);
        Object registeredEvent = lists.cdr.apply1(componentAndEventName);
        EventDispatcher.registerEventForDelegation(this, registeredComponent == null ? null : registeredComponent.toString(), registeredEvent == null ? null : registeredEvent.toString());
      }
      try
      {
        // Added last; after the reverse below, *the-null-value* is bound after g$timer.
        addToGlobalVars(nullValueName, nullValueThunk);

        // Reversed into declaration order. Each thunk is called with no arguments and its result
        // bound, so (g$timer globalInitThunk) binds g$timer to 0.
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object nameAndThunk = ((Pair)rest).getCar();
          Object name = lists.car.apply1(nameAndThunk);
          Object thunk = lists.cadr.apply1(nameAndThunk);
          Symbol varSymbol;
          // A name that is not a Symbol fails here with WrongType naming
          // add-to-global-var-environment.
          try { varSymbol = (Symbol)name; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 0, name); }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(thunk));
        }

        // Forces the deferred screen properties before any component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object thunk = ((Pair)rest).getCar();
          misc.force(thunk);
        }

        // Reversed once and reused by the three passes below, so every pass visits Image1, AdMob1,
        // Clock1 in that order.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentDescriptor = ((Pair)rest).getCar();
          Object component$Mnname = lists.caddr.apply1(componentDescriptor);
          Object componentType = lists.cadr.apply1(componentDescriptor);
          // The first descriptor element is the container symbol, resolved to the form bound just
          // above.
          Object container = lookupInFormEnvironment((Symbol)lists.car.apply1(componentDescriptor));
          // Constructs the class named by the type string, passing the container to the
          // constructor.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new component in the Java field of the same name, which the Initialize pass
          // reads back.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
          Symbol componentSymbol;
          try { componentSymbol = (Symbol)component$Mnname; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 0, component$Mnname); }
          addToFormEnvironment(componentSymbol, component);
        }

        // Property thunks run only once every component exists, so one component's properties may
        // refer to another.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentDescriptor = ((Pair)rest).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(componentDescriptor);
          // A Boolean.FALSE thunk means the component has no properties to set.
          if(init$Mnthunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(init$Mnthunk);
        }

        // Last pass: each component is read back from its field and handed to callInitialize.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentDescriptor = ((Pair)rest).getCar();
          Object component$Mnname = lists.caddr.apply1(componentDescriptor);
          Object component = SlotGet.field.apply2(this, component$Mnname);
          callInitialize(component);
        }
      }
      catch (YailRuntimeError exception) {
        processException(exception);
      }
    }
    catch (Throwable undeclared) { throw sneakyThrow(undeclared); }
  }
  /**
   * Joins symbol names into one interned symbol: Clock1 and Timer give Clock1Timer. Names are
   * collected in reverse and then restored with reverseInPlace. A non-Symbol argument fails the
   * cast and is rethrown unchecked.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      Object args = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      while(args !=LList.Empty){
        Pair pair = (Pair)args;
        args = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable undeclared) { throw sneakyThrow(undeclared); }
  }

  /**
   * Symbols that name the helper ModuleMethods created in the constructor.
   */
  static final SimpleSymbol anyName;
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  /**
   * Each *Site is a two-element list of argument type names passed to callYailPrimitive with its
   * comparison. The extra string and integer give a source position.
   */
  static final PairWithPosition twoHundredSite;
  /**
   * The counts 10 through 200 that Clock1$Timer compares against. hundred also serves as Image1
   * Width and Clock1 TimerInterval.
   */
  static final IntNum twoHundred;
  static final PairWithPosition hundredNinetySite;
  static final IntNum hundredNinety;
  static final PairWithPosition hundredEightySite;
  static final IntNum hundredEighty;
  static final PairWithPosition hundredSeventySite;
  static final IntNum hundredSeventy;
  static final PairWithPosition hundredSixtySite;
  static final IntNum hundredSixty;
  static final PairWithPosition hundredFiftySite;
  static final IntNum hundredFifty;
  static final PairWithPosition hundredFortySite;
  static final IntNum hundredForty;
  static final PairWithPosition hundredThirtySite;
  static final IntNum hundredThirty;
  static final PairWithPosition hundredTwentySite;
  static final IntNum hundredTwenty;
  static final PairWithPosition hundredTenSite;
  static final IntNum hundredTen;
  static final PairWithPosition hundredSite;
  static final PairWithPosition ninetySite;
  static final IntNum ninety;
  static final PairWithPosition eightySite;
  static final IntNum eighty;
  static final PairWithPosition seventySite;
  static final IntNum seventy;
  static final PairWithPosition sixtySite;
  static final IntNum sixty;
  static final PairWithPosition fiftySite;
  static final IntNum fifty;
  static final PairWithPosition fortySite;
  static final IntNum forty;
  static final PairWithPosition thirtySite;
  static final IntNum thirty;
  static final PairWithPosition twentySite;
  static final IntNum twenty;
  static final PairWithPosition tenSite;
  static final IntNum ten;
  /**
   * Coercion type for numeric properties, and the argument type in addSite.
   */
  static final SimpleSymbol numberType;
  /**
   * The argument type list for the + call that advances g$timer.
   */
  static final PairWithPosition addSite;
  static final IntNum one;
  /**
   * The class name strings come in pairs: one for addComponentWithinRepl and one for the queued
   * descriptor that Invoke.make builds from.
   */
  static final FString clockClassName;
  static final SimpleSymbol timerIntervalName;
  static final SimpleSymbol timerName;
  static final FString clockTypeName;
  static final FString adMobTypeName;
  static final SimpleSymbol adUnitIdName;
  static final SimpleSymbol adMob1Name;
  static final FString adMobClassName;
  static final FString imageTypeName;
  /**
   * Height value for Image1.
   */
  static final IntNum minusTwo;
  static final SimpleSymbol heightName;
  static final IntNum hundred;
  static final SimpleSymbol widthName;
  static final SimpleSymbol textType;
  static final SimpleSymbol pictureName;
  static final SimpleSymbol image1Name;
  static final FString imageClassName;
  static final SimpleSymbol initializeName;
  static final SimpleSymbol screen2InitializeName;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol timerEnabledName;
  static final SimpleSymbol clock1Name;
  /**
   * Colour integer passed to BackgroundColor as a number.
   */
  static final IntNum backgroundColorValue;
  static final SimpleSymbol backgroundColorName;
  static final SimpleSymbol alignVerticalName;
  static final IntNum three;
  static final SimpleSymbol alignHorizontalName;
  static final IntNum zero;
  /**
   * Name of the tick counter global.
   */
  static final SimpleSymbol globalTimerName;
  static final SimpleSymbol clock1TimerName;
  static final SimpleSymbol nullValueName;
  /**
   * Member name that processException looks up on the exception.
   */
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol screen2Name;

  /**
   * Symbols go through readResolve so they resolve to shared interned instances. Any failure while
   * building the constants is rethrown unchecked.
   */
  static
  {
    try
    {
      anyName = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      lookupHandlerName = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventName = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorName = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      timerName = (SimpleSymbol)new SimpleSymbol("Timer").readResolve();
      clock1TimerName = (SimpleSymbol)new SimpleSymbol("Clock1$Timer").readResolve();
      // Type lists for the equality tests use the symbol any for both arguments.
      twoHundredSite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 183671), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 183666);
      twoHundred = IntNum.make(200);
      hundredNinetySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 183499), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 183494);
      hundredNinety = IntNum.make(190);
      hundredEightySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 183327), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 183322);
      hundredEighty = IntNum.make(180);
      hundredSeventySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 183155), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 183150);
      hundredSeventy = IntNum.make(170);
      hundredSixtySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182983), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182978);
      hundredSixty = IntNum.make(160);
      hundredFiftySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182811), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182806);
      hundredFifty = IntNum.make(150);
      hundredFortySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182639), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182634);
      hundredForty = IntNum.make(140);
      hundredThirtySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182467), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182462);
      hundredThirty = IntNum.make(130);
      hundredTwentySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182295), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182290);
      hundredTwenty = IntNum.make(120);
      hundredTenSite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182123), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 182118);
      hundredTen = IntNum.make(110);
      hundredSite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181951), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181946);
      ninetySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181780), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181775);
      ninety = IntNum.make(90);
      eightySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181610), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181605);
      eighty = IntNum.make(80);
      seventySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181440), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181435);
      seventy = IntNum.make(70);
      sixtySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181270), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181265);
      sixty = IntNum.make(60);
      fiftySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181100), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 181095);
      fifty = IntNum.make(50);
      fortySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180930), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180925);
      forty = IntNum.make(40);
      thirtySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180760), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180755);
      thirty = IntNum.make(30);
      twentySite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180590), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180585);
      twenty = IntNum.make(20);
      tenSite = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180420), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180415);
      ten = IntNum.make(10);
      numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      // The + type list uses number for both arguments.
      addSite = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180321), "/tmp/1485022799772_0.8627997732607311-0/youngandroidproject/../src/valvadex/ai_sample_user/Cigar_Simulator/Screen2.yail", 180313);
      one = IntNum.make(1);
      clockTypeName = new FString("com.google.appinventor.components.runtime.Clock");
      timerIntervalName = (SimpleSymbol)new SimpleSymbol("TimerInterval").readResolve();
      clockClassName = new FString("com.google.appinventor.components.runtime.Clock");
      adMobTypeName = new FString("com.google.appinventor.components.runtime.AdMob");
      adUnitIdName = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      adMob1Name = (SimpleSymbol)new SimpleSymbol("AdMob1").readResolve();
      adMobClassName = new FString("com.google.appinventor.components.runtime.AdMob");
      imageTypeName = new FString("com.google.appinventor.components.runtime.Image");
      minusTwo = IntNum.make(-2);
      heightName = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      hundred = IntNum.make(100);
      widthName = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      pictureName = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
      image1Name = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
      imageClassName = new FString("com.google.appinventor.components.runtime.Image");
      initializeName = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      screen2InitializeName = (SimpleSymbol)new SimpleSymbol("Screen2$Initialize").readResolve();
      booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      timerEnabledName = (SimpleSymbol)new SimpleSymbol("TimerEnabled").readResolve();
      clock1Name = (SimpleSymbol)new SimpleSymbol("Clock1").readResolve();
      backgroundColorValue = IntNum.make(16777215);
      backgroundColorName = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      alignVerticalName = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      three = IntNum.make(3);
      alignHorizontalName = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      zero = IntNum.make(0);
      globalTimerName = (SimpleSymbol)new SimpleSymbol("g$timer").readResolve();
      nullValueName = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      screen2Name = (SimpleSymbol)new SimpleSymbol("Screen2").readResolve();
    } catch (Throwable ex) { throw sneakyThrow(ex); }
  }
  /**
   * Body of selector 15, giving *the-null-value* its value.
   */
  static Object theNullValue()
  {
    return null;
  }

  /**
   * Registers the module, then creates the frame that routes every selector back to this form.
   */
  public Screen2()
  {
    ModuleInfo.register(this);
    Screen2Frame $instance = new Screen2Frame();
    // The frame needs the form for selectors that call instance methods, such as 16, 19 and 26.
    $instance.form = this;
    // Selector numbers 1 to 26 (4 is never used) must match the cases in Screen2Frame. Selector 3
    // serves both the one- and two-argument lookups.
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 1, androidLogFormName, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 2, addToFormEnvironmentName, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 3, lookupInFormEnvironmentName, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, isBoundInFormEnvironmentName, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 6, addToGlobalVarEnvironmentName, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 7, addToEventsName, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 8, addToComponentsName, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 9, addToGlobalVarsName, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 10, addToFormDoAfterCreationName, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 11, sendErrorName, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 13, dispatchEventName, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 14, lookupHandlerName, 8194);
    // The static thunk fields are reassigned by each construction, so they refer to the frame of
    // the latest instance.
    nullValueThunk = new ModuleMethod($instance, 15, null, 0);
    // Attaches a source-location property to the null-value thunk.
    nullValueThunk.setProperty("source-location", "/tmp/runtime4300901233327422760.scm:541");
    this.$define = new ModuleMethod($instance, 16, "$define", 0);

    // Thunks 17, 18 and 20–25 return property or start values; 19 and 26 are the event handlers
    // stored in the form environment.
    globalInitThunk = new ModuleMethod($instance, 17,  null, 0);
    screen2PropsThunk = new ModuleMethod($instance, 18, null, 0);
    this.Screen2$Initialize = new ModuleMethod($instance, 19, screen2InitializeName, 0);
    image1ReplPropsThunk = new ModuleMethod($instance, 20, null, 0);
    image1PropsThunk = new ModuleMethod($instance, 21, null, 0);
    adMob1ReplPropsThunk = new ModuleMethod($instance, 22, null, 0);
    adMob1PropsThunk = new ModuleMethod($instance, 23, null, 0);
    clock1ReplPropsThunk = new ModuleMethod($instance, 24, null, 0);
    clock1PropsThunk = new ModuleMethod($instance, 25, null, 0);
    this.Clock1$Timer = new ModuleMethod($instance, 26, clock1TimerName, 0);
  }

  @Override
  public void run() {
    // Saves the current consumer so it can be handed back after the body runs.
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    // The REPL branches write values to the consumer; VoidConsumer drops them.
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    // Passes any failure and the saved consumer to ModuleBody.runCleanup.
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Rethrows any Throwable without declaring it. The unchecked cast lets checked exceptions
   * through, and the RuntimeException return type lets callers write `throw sneakyThrow(x)` to
   * satisfy Java's definite-return rules.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T
  {
    throw (T) x;
  }
}
