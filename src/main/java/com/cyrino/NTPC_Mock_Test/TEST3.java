/*
 * Builds a form holding a web viewer, a notifier and a clock, in two phases. run(CallContext)
 * applies each definition at once when the REPL flag is set, or otherwise queues it on the
 * instance lists. $define then replays those queues in a fixed order to bind the form, register
 * events, create components and run their setup. Events come back through dispatchEvent and
 * dispatchGenericEvent, which find handlers by symbol in form$Mnenvironment. Back steps the web
 * viewer back or asks whether to go home, and the dialog answer either opens Screen2 or steps
 * forward.
 */
package com.cyrino.NTPC_Mock_Test;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Mock-test screen TEST3, generated like TEST6: Web_Viewer1 shows the test, Notifier1 asks before going
 * home, Clock1 ticks. Its Initialize and Clock1$Timer blocks are empty event blocks. run queues the
 * definitions and $define replays them; TEST3$frame routes each ModuleMethod's selector here.
 */
public class TEST3 extends Form implements Runnable {
  /**
   * Static handle to the live form: run clears it, and $define sets it once run has returned.
   */
  public static TEST3 TEST3;
  /**
   * Zero-argument thunks created by the constructor and bound to that instance's frame. They stay
   * null until a TEST3 is constructed, and each new instance replaces them.
   */
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  /**
   * Source path used as the file name in the PairWithPosition type lists below.
   */
  static final String yail = "/tmp/youngandroidproject/../src/com/cyrino/NTPC_Mock_Test/TEST3.yail";
  static final SimpleSymbol anyTypeSymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
  static final SimpleSymbol textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
  static final SimpleSymbol numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
  static final SimpleSymbol booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
  static final SimpleSymbol formSymbol = (SimpleSymbol) new SimpleSymbol("TEST3").readResolve();
  static final SimpleSymbol webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
  static final SimpleSymbol notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
  static final SimpleSymbol clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
  static final FString webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
  static final FString notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
  static final FString clockType = new FString("com.google.appinventor.components.runtime.Clock");
  static final SimpleSymbol initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
  static final SimpleSymbol initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("TEST3$Initialize").readResolve();
  static final SimpleSymbol backPressedEventSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
  static final SimpleSymbol backPressedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("TEST3$BackPressed").readResolve();
  static final SimpleSymbol afterChoosingEventSymbol = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
  static final SimpleSymbol afterChoosingHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
  static final SimpleSymbol timerEventSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
  static final SimpleSymbol timerHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
  static final SimpleSymbol canGoBackSymbol = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
  static final SimpleSymbol goBackSymbol = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
  static final SimpleSymbol goForwardSymbol = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
  static final SimpleSymbol showChooseDialogSymbol = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
  static final SimpleSymbol homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
  static final SimpleSymbol timerIntervalSymbol = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
  static final IntNum timerIntervalValue = IntNum.make(197000);
  static final SimpleSymbol actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
  static final SimpleSymbol appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
  static final SimpleSymbol titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
  static final SimpleSymbol titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
  static final SimpleSymbol choiceSymbol = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
  static final SimpleSymbol theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
  static final SimpleSymbol getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
  /**
   * Type lists passed alongside callYailPrimitive and callComponentMethod so the runtime can
   * coerce each argument. Their lengths match the argument lists: one text for opening a screen,
   * two any for equality, and four text plus a boolean for the choose dialog.
   */
  static final PairWithPosition openScreenArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, yail, 0);
  static final PairWithPosition equalArgTypes = PairWithPosition.make(anyTypeSymbol, PairWithPosition.make(anyTypeSymbol, LList.Empty, yail, 0), yail, 0);
  static final PairWithPosition showChooseDialogArgTypes = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, PairWithPosition.make(booleanTypeSymbol, LList.Empty, yail, 0), yail, 0), yail, 0), yail, 0), yail, 0);
  public Boolean $Stdebug$Mnform$St;
  public Clock Clock1;
  public Notifier Notifier1;
  public WebViewer Web_Viewer1;
  /**
   * Definition queues filled by run and consumed by $define. Each add method conses onto the
   * front, so the queues hold entries newest first.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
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
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod TEST3$BackPressed;
  public final ModuleMethod TEST3$Initialize;
  public final ModuleMethod Notifier1$AfterChoosing;
  public final ModuleMethod Clock1$Timer;

  /**
   * Records every definition of the form. When the REPL flag is anything other than Boolean.FALSE,
   * each piece takes effect now and its result is written to the caller's consumer. Otherwise the
   * piece is queued for $define, which must run afterwards for the form to come alive.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    // The global-variable environment is named after the form, giving TEST3-global-vars; the null
    // test only guards the FString conversion.
    FString string = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
    TEST3 = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(lambda3(), $result);
    } else {
      // In compiled mode the form properties are wrapped in a Promise, so lambda3 runs only when
      // $define forces it, before any component exists.
      addToFormDoAfterCreation(new Promise(lambda$Fn3));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.TEST3$BackPressed);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST3", "BackPressed");
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.TEST3$Initialize);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST3", "Initialize");
    } else {
      // Compiled mode binds the handler symbol now, while the (TEST3 . BackPressed) pair waits in
      // the event queue for $define to register delegation.
      addToFormEnvironment(backPressedHandlerSymbol, this.TEST3$BackPressed);
      addToEvents(formSymbol, backPressedEventSymbol);
      addToFormEnvironment(initializeHandlerSymbol, this.TEST3$Initialize);
      addToEvents(formSymbol, initializeEventSymbol);
    }
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerType, webViewer1Symbol, lambda$Fn4), $result);
    } else {
      // Compiled mode queues (container, type, name, init thunk) with lambda$Fn5, while the REPL
      // branch uses lambda$Fn4; both set the same HomeUrl.
      addToComponents(formSymbol, webViewerType, webViewer1Symbol, lambda$Fn5);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifierType, notifier1Symbol, Boolean.FALSE), $result);
      runtime.addToCurrentFormEnvironment(afterChoosingHandlerSymbol, this.Notifier1$AfterChoosing);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      // Notifier1 has no properties to set, so its init thunk is Boolean.FALSE, which $define
      // skips.
      addToComponents(formSymbol, notifierType, notifier1Symbol, Boolean.FALSE);
      addToFormEnvironment(afterChoosingHandlerSymbol, this.Notifier1$AfterChoosing);
      addToEvents(notifier1Symbol, afterChoosingEventSymbol);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clockType, clock1Symbol, lambda$Fn6), $result);
      runtime.addToCurrentFormEnvironment(timerHandlerSymbol, this.Clock1$Timer);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
    } else {
      addToComponents(formSymbol, clockType, clock1Symbol, lambda$Fn7);
      addToFormEnvironment(timerHandlerSymbol, this.Clock1$Timer);
      addToEvents(clock1Symbol, timerEventSymbol);
    }
    runtime.initRuntime();
  }

  /**
   * Form property setter, forced from form$Mndo$Mnafter$Mncreation in compiled mode or run at once
   * in the REPL. The last setter's result becomes the thunk's value.
   */
  static Object lambda3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formSymbol, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "NTPC_Mock_Test", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "TEST3", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  /**
   * Lets the web viewer take Back while CanGoBack is anything but false. Otherwise it shows a
   * choice dialog, and the answer arrives later in Notifier1$AfterChoosing rather than being
   * returned here.
   */
  public Object TEST3$BackPressed() throws Throwable {
    runtime.setThisForm();
    if (runtime.callComponentMethod(webViewer1Symbol, canGoBackSymbol, LList.Empty, LList.Empty) != Boolean.FALSE) {
      return runtime.callComponentMethod(webViewer1Symbol, goBackSymbol, LList.Empty, LList.Empty);
    }
    Pair dialogArgs = LList.list1("Do you want to Go to Home");
    // chain4 appends four items after the message, giving five arguments in the order of
    // showChooseDialogArgTypes: message, title Home, button Yes, a second button text, and the
    // Boolean.TRUE flag.
    LList.chain4(dialogArgs, "Home", "Yes", "", Boolean.TRUE);
    return runtime.callComponentMethod(notifier1Symbol, showChooseDialogSymbol, dialogArgs, showChooseDialogArgTypes);
  }

  /**
   * Only calls setThisForm, as every handler here does first, and yields Values.empty.
   */
  public Object TEST3$Initialize() throws Throwable {
    runtime.setThisForm();
    return Values.empty;
  }

  /**
   * REPL copy of the web viewer setup; lambda5 is identical and serves the compiled path.
   */
  static Object lambda4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-3", textTypeSymbol);
  }

  static Object lambda5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-3", textTypeSymbol);
  }

  /**
   * The choice is sanitized, then compared with "Yes" through the YAIL equality primitive. Yes
   * opens Screen2, and any other choice calls GoForward on the web viewer. For example, choosing
   * Yes in the BackPressed dialog leaves this screen.
   */
  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    choice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
      LList.list2(choice instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(choiceSymbol), " is not bound in the current context"), "Unbound Variable")
        : choice, "Yes"),
      equalArgTypes,
      "=") != Boolean.FALSE ?
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), openScreenArgTypes, "open another screen") :
      runtime.callComponentMethod(webViewer1Symbol, goForwardSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Clock setup, with REPL and compiled copies alike, giving TimerInterval the value of
   * timerIntervalValue as a number.
   */
  static Object lambda6() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
  }

  static Object lambda7() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
  }

  /**
   * Does nothing beyond setThisForm, so each tick has no visible effect.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    return Values.empty;
  }

  /**
   * Supplies the class part of any$Class$Event handler names; it requires a non-null component.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Sets classic mode before delegating, so the setting is already in effect while the superclass
   * onCreate runs.
   */
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns the bound value, or the default when the environment is still null or the name is
   * unbound. For example, before run creates form$Mnenvironment, every lookup returns the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Unlike the two-argument lookup, this assumes form$Mnenvironment already exists.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Stores a (component . event) pair at the front, so the list ends up in reverse order of the
    // calls.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's text to RetValManager, or null for a null error.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the message by calling getMessage on ex through Kawa named-part lookup. The alert is
   * titled with the YailRuntimeError's error type, or Runtime Error for other exceptions, and
   * offers End Application. Failures inside are rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
        ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
        "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Has three outcomes. If the registered name is not bound in this form, delegation is removed
   * and false is returned. If the name is bound to an object other than the one firing, false is
   * returned without running anything. Otherwise the handler runs with the event arguments as a
   * list and true is returned. Any exception from the handler is reported and yields false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (!isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    if (lookupInFormEnvironment(registeredObject) != componentObject) {
      return false;
    }
    try {
      Scheme.apply.apply2(lookupHandler(registeredComponentName, eventName), LList.makeList(args, 0));
      return true;
    } catch (PermissionException exception) {
      exception.printStackTrace();
      // A PermissionException goes to PermissionDenied, unless the form itself raised it during
      // its own PermissionNeeded event, in which case it is reported through processException.
      if (!(this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))) {
        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      } else {
        processException(exception);
      }
    } catch (Throwable exception) {
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
    }
    return false;
  }

  /**
   * Looks for a catch-all handler named any$<class>$<event>; for example, a Clock firing Timer
   * looks up any$Clock$Timer. Boolean.FALSE, the lookup default, means no such handler exists, and
   * the event is dropped. The handler receives the component, the notAlreadyHandled flag as a
   * Boolean, and then the event arguments.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName)));
    if (handler == Boolean.FALSE) {
      return;
    }
    try {
      Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
    } catch (PermissionException exception) {
      exception.printStackTrace();
      if (!(this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))) {
        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      } else {
        processException(exception);
      }
    } catch (Throwable exception) {
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
    }
  }

  /**
   * Builds the handler symbol with EventDispatcher.makeFullEventName and looks it up, returning
   * Boolean.FALSE when it is unbound; null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Replays the queues run built, in an order each step depends on. The form must be bound before
   * components can find their container, all components must exist before any init thunk sets
   * properties, and callInitialize comes last. A failure inside run is reported and the replay
   * still goes on. A YailRuntimeError during creation is reported and ends the replay, and any
   * other Throwable is rethrown.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      TEST3 = this;
      // The form binds itself under TEST3 in its own environment, which the component loop needs
      // in order to find each container.
      addToFormEnvironment(formSymbol, this);
      // The event list is walked without reversing, so registration runs newest first: Clock1
      // Timer, Notifier1 AfterChoosing, TEST3 Initialize, TEST3 BackPressed. In REPL mode the list
      // is empty.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object eventInfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added to the front of the global queue, so after the reverse below it comes last among
        // the global variables.
        addToGlobalVars(theNullValueSymbol, lambda$Fn2);
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          // Forces the deferred form setup, lambda3 in compiled mode, in queue order and before
          // any component is created.
          misc.force(((Pair) rest).getCar());
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Each entry is (container, type, name, thunk). The type string is instantiated with the
          // container object, so the WebViewer is made inside this form, and the result is then
          // stored in the matching field and bound by name.
          Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo)));
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object varVal = ((Pair) rest).getCar();
          // Each global is bound to the result of calling its thunk, so *the-null-value* gets
          // lambda2's null.
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(varVal), Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object initThunk = lists.cadddr.apply1(((Pair) rest).getCar());
          // Boolean.FALSE marks a component with no setup, which here is Notifier1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          // A third pass, so each component's Initialize runs only after every component's
          // properties are set.
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static Object lambda2() {
    return null;
  }

  /**
   * Wires each ModuleMethod to one shared frame under a selector number. The frame's switches key
   * on these numbers, so a number changed here must change there too. Handler methods carry their
   * handler symbols as names, and the anonymous thunks carry null.
   */
  public TEST3() {
    ModuleInfo.register(this);
    TEST3$frame frame = new TEST3$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve(), 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve(), 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve(), 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve(), 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve(), 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve(), 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve(), 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve(), 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve(), 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve(), 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, (SimpleSymbol) new SimpleSymbol("send-error").readResolve(), 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve(), 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve(), 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve(), 8194);
    lambda$Fn2 = new ModuleMethod(frame, 18, null, 0);
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    lambda$Fn3 = new ModuleMethod(frame, 20, null, 0);
    this.TEST3$BackPressed = new ModuleMethod(frame, 21, backPressedHandlerSymbol, 0);
    this.TEST3$Initialize = new ModuleMethod(frame, 22, initializeHandlerSymbol, 0);
    lambda$Fn4 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn5 = new ModuleMethod(frame, 24, null, 0);
    this.Notifier1$AfterChoosing = new ModuleMethod(frame, 25, afterChoosingHandlerSymbol, 4097);
    lambda$Fn6 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 27, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 28, timerHandlerSymbol, 0);
  }

  /**
   * Uses Boolean.FALSE as the default, which dispatchGenericEvent tests for to detect a missing
   * handler.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs run(CallContext) with a VoidConsumer, so the values the REPL branches write are
   * discarded. The caller's original consumer and any failure are then handed to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Throws any Throwable without declaring it. The cast to T is unchecked, so the original
   * exception propagates whether checked or not; the RuntimeException return type only lets
   * callers write throw rethrow(x).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
