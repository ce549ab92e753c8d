/*
 * Defines one app screen holding a web viewer, a notifier and a clock, together with the
 * form-level environment and event plumbing they run on. run(CallContext) declares the form's
 * properties, handlers, events and components: when the runtime is in REPL mode it applies them at
 * once, otherwise it queues them in lists. $define then runs run, registers the queued events and
 * creates the components in declaration order. After that it binds global variables, runs each
 * component's property thunk and calls callInitialize on each. Incoming events are routed by
 * dispatchEvent and dispatchGenericEvent to handlers found by symbol in the form environment. The
 * back-press handler steps back in the web viewer or shows a choose dialog, and the dialog's
 * answer either opens "Screen2" or moves the viewer forward; TEST6$frame carries ModuleMethod
 * calls back into these methods.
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

public class TEST6 extends Form implements Runnable {
  /**
   * Cleared to null at the start of run and set to the form in $define only after run returns.
   */
  public static TEST6 TEST6;
  /**
   * These static thunks are reassigned by every constructor call, so they point at the most
   * recently built form's frame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formSetupThunk = null;
  static ModuleMethod webViewerInitThunk = null;
  static ModuleMethod webViewerInitThunk2 = null;
  static ModuleMethod clockIntervalThunk = null;
  static ModuleMethod clockIntervalThunk2 = null;
  static final SimpleSymbol anyTypeSymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  static final FString clockType;
  static final SimpleSymbol numberTypeSymbol;
  /**
   * Passed as Clock1's TimerInterval, coerced through the "number" type symbol.
   */
  static final IntNum timerIntervalValue;
  static final SimpleSymbol timerIntervalSymbol;
  static final SimpleSymbol clock1Symbol;
  static final FString clockTypeRepl;
  static final SimpleSymbol afterChoosingEventSymbol;
  static final SimpleSymbol afterChoosingHandlerSymbol;
  static final SimpleSymbol goForwardSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * Declares a single text argument for the open-another-screen primitive.
   */
  static final PairWithPosition openScreenArgTypes;
  /**
   * Declares two arguments of any type for the equality primitive used on the dialog choice.
   */
  static final PairWithPosition equalArgTypes;
  static final SimpleSymbol choiceSymbol;
  static final FString notifierType;
  static final FString notifierTypeRepl;
  static final FString webViewerType;
  static final SimpleSymbol homeUrlSymbol;
  static final FString webViewerTypeRepl;
  static final SimpleSymbol backPressedEventSymbol;
  static final SimpleSymbol backPressedHandlerSymbol;
  static final SimpleSymbol booleanTypeSymbol;
  /**
   * Lists four text types followed by one boolean, matching the five values built for
   * ShowChooseDialog in TEST6$BackPressed.
   */
  static final PairWithPosition showChooseDialogArgTypes;
  static final SimpleSymbol showChooseDialogSymbol;
  static final SimpleSymbol notifier1Symbol;
  static final SimpleSymbol goBackSymbol;
  static final SimpleSymbol canGoBackSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol actionBarSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol test6Symbol;
  public Boolean $Stdebug$Mnform$St;
  public Clock Clock1;
  public Notifier Notifier1;
  public WebViewer Web_Viewer1;
  /**
   * The four LList fields start empty in run and grow by prepending, so $define reverses those
   * whose order matters.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and event handlers; created in run and named
   * after the form symbol.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod wraps the matching method through TEST6$frame, identified by the selector
   * given in the constructor.
   */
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
  public final ModuleMethod TEST6$BackPressed;
  public final ModuleMethod Notifier1$AfterChoosing;

  static {
    // Any failure while building these constants is rethrown unchecked, because a static
    // initializer cannot declare checked exceptions.
    try {
      anyTypeSymbol = ((SimpleSymbol)(new SimpleSymbol("any")).readResolve());
      lookupHandlerSymbol = ((SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve());
      dispatchGenericEventSymbol = ((SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve());
      dispatchEventSymbol = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve());
      sendErrorSymbol = ((SimpleSymbol)(new SimpleSymbol("send-error")).readResolve());
      addToFormDoAfterCreationSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve());
      addToGlobalVarsSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve());
      addToComponentsSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve());
      addToEventsSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve());
      addToGlobalVarEnvironmentSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve());
      isBoundInFormEnvironmentSymbol = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve());
      lookupInFormEnvironmentSymbol = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve());
      addToFormEnvironmentSymbol = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve());
      androidLogFormSymbol = ((SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve());
      getSimpleNameSymbol = ((SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve());
      clockType = new FString("com.google.appinventor.components.runtime.Clock");
      numberTypeSymbol = ((SimpleSymbol)(new SimpleSymbol("number")).readResolve());
      timerIntervalValue = IntNum.make(185000);
      timerIntervalSymbol = ((SimpleSymbol)(new SimpleSymbol("TimerInterval")).readResolve());
      clock1Symbol = ((SimpleSymbol)(new SimpleSymbol("Clock1")).readResolve());
      clockTypeRepl = new FString("com.google.appinventor.components.runtime.Clock");
      afterChoosingEventSymbol = ((SimpleSymbol)(new SimpleSymbol("AfterChoosing")).readResolve());
      afterChoosingHandlerSymbol = ((SimpleSymbol)(new SimpleSymbol("Notifier1$AfterChoosing")).readResolve());
      goForwardSymbol = ((SimpleSymbol)(new SimpleSymbol("GoForward")).readResolve());
      textTypeSymbol = ((SimpleSymbol)(new SimpleSymbol("text")).readResolve());
      openScreenArgTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST6.yail", 127167);
      equalArgTypes = PairWithPosition.make(anyTypeSymbol, PairWithPosition.make(anyTypeSymbol, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST6.yail", 127075), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST6.yail", 127070);
      choiceSymbol = ((SimpleSymbol)(new SimpleSymbol("$choice")).readResolve());
      notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierTypeRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSymbol = ((SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve());
      webViewerTypeRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
      backPressedEventSymbol = ((SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve());
      backPressedHandlerSymbol = ((SimpleSymbol)(new SimpleSymbol("TEST6$BackPressed")).readResolve());
      booleanTypeSymbol = ((SimpleSymbol)(new SimpleSymbol("boolean")).readResolve());
      showChooseDialogArgTypes = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, PairWithPosition.make(booleanTypeSymbol, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST6.yail", 69949), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST6.yail", 69944), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST6.yail", 69939), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST6.yail", 69934), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST6.yail", 69928);
      showChooseDialogSymbol = ((SimpleSymbol)(new SimpleSymbol("ShowChooseDialog")).readResolve());
      notifier1Symbol = ((SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve());
      goBackSymbol = ((SimpleSymbol)(new SimpleSymbol("GoBack")).readResolve());
      canGoBackSymbol = ((SimpleSymbol)(new SimpleSymbol("CanGoBack")).readResolve());
      webViewer1Symbol = ((SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve());
      titleVisibleSymbol = ((SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve());
      titleSymbol = ((SimpleSymbol)(new SimpleSymbol("Title")).readResolve());
      appNameSymbol = ((SimpleSymbol)(new SimpleSymbol("AppName")).readResolve());
      actionBarSymbol = ((SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve());
      theNullValueSymbol = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve());
      getMessageSymbol = ((SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve());
      test6Symbol = ((SimpleSymbol)(new SimpleSymbol("TEST6")).readResolve());
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Resets all per-form state and then declares the screen, choosing between immediate REPL calls
   * and queued work at each step.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // Runs the runtime module body before any runtime helper below is used.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(test6Symbol));
    FString string = strings.stringAppend(misc.symbol$To$String(test6Symbol), "-global-vars");
    // The global-variable environment is named after the form plus "-global-vars", giving
    // "TEST6-global-vars".
    this.global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
    TEST6 = null;
    this.form$Mnname$Mnsymbol = test6Symbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Every branch tests the same REPL flag; in REPL mode the property results are written to
    // $result, otherwise the same four properties are deferred in a Promise that $define forces.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(test6Symbol, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
      runtime.setAndCoerceProperty$Ex(test6Symbol, appNameSymbol, "NTPC_Mock_Test", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(test6Symbol, titleSymbol, "TEST6", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(test6Symbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formSetupThunk));
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under the symbol TEST6$BackPressed, the name lookupHandler later
      // builds for the form's BackPressed event.
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.TEST6$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerSymbol, this.TEST6$BackPressed);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered with EventDispatcher at once; otherwise it is queued
      // and registered in $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "TEST6", "BackPressed");
    } else {
      addToEvents(test6Symbol, backPressedEventSymbol);
    } 
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode gets thunk selector 22 and normal mode selector 23; both set the same HomeUrl.
      Values.writeValues(runtime.addComponentWithinRepl(test6Symbol, webViewerTypeRepl, webViewer1Symbol, webViewerInitThunk), $result);
    } else {
      addToComponents(test6Symbol, webViewerType, webViewer1Symbol, webViewerInitThunk2);
    } 
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE marks the notifier as having no property thunk, so $define skips it in the
      // initializer pass.
      Values.writeValues(runtime.addComponentWithinRepl(test6Symbol, notifierTypeRepl, notifier1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(test6Symbol, notifierType, notifier1Symbol, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(afterChoosingHandlerSymbol, this.Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(afterChoosingHandlerSymbol, this.Notifier1$AfterChoosing);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(notifier1Symbol, afterChoosingEventSymbol);
    } 
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Clock1 uses thunk 25 in REPL mode and thunk 26 otherwise; both set the same TimerInterval.
      Values.writeValues(runtime.addComponentWithinRepl(test6Symbol, clockTypeRepl, clock1Symbol, clockIntervalThunk), $result);
    } else {
      addToComponents(test6Symbol, clockType, clock1Symbol, clockIntervalThunk2);
    } 
    // Runs after every component and event has been declared.
    runtime.initRuntime();
  }

  /**
   * Body of formSetupThunk, applying the same four form properties as the REPL branch of run; only
   * the last property call's result is returned.
   */
  static Object setupForm() throws Throwable {
    runtime.setAndCoerceProperty$Ex(test6Symbol, actionBarSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(test6Symbol, appNameSymbol, "NTPC_Mock_Test", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(test6Symbol, titleSymbol, "TEST6", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(test6Symbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  /**
   * Calls CanGoBack on Web_Viewer1; any result other than Boolean.FALSE leads to GoBack, otherwise
   * the user is asked through Notifier1's choose dialog.
   */
  public Object TEST6$BackPressed() throws Throwable {
    runtime.setThisForm();
    Object canGoBackResult = runtime.callComponentMethod(webViewer1Symbol, canGoBackSymbol, LList.Empty, LList.Empty);
    if (canGoBackResult != Boolean.FALSE) {
      return runtime.callComponentMethod(webViewer1Symbol, goBackSymbol, LList.Empty, LList.Empty);
    }
    // message, title, button1 text, button2 text, cancelable
    Pair dialogArgs = LList.list1("Do you want to Go to Home");
    // chain4 links the four values after the message, so dialogArgs holds five items in the order
    // showChooseDialogArgTypes declares.
    LList.chain4(dialogArgs, "Home", "Yes", "", Boolean.TRUE);
    return runtime.callComponentMethod(notifier1Symbol, showChooseDialogSymbol, dialogArgs, showChooseDialogArgTypes);
  }

  /**
   * Body of the REPL web viewer thunk (selector 22).
   */
  static Object setHomeUrl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-6/81e5f81db77c596492e6f1a5a792ed53", textTypeSymbol);
  }

  /**
   * Body of the non-REPL web viewer thunk (selector 23), setting the same URL.
   */
  static Object setHomeUrl2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-6/81e5f81db77c596492e6f1a5a792ed53", textTypeSymbol);
  }

  /**
   * Compares the sanitized choice with "Yes" through the YAIL equality primitive; a match opens
   * "Screen2", and any other answer, such as "No", calls GoForward on Web_Viewer1.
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
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, 
        LList.list1("Screen2"), 
        openScreenArgTypes, 
        "open another screen") : 
      runtime.callComponentMethod(webViewer1Symbol, goForwardSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Body of clockIntervalThunk (selector 25), setting TimerInterval to 185000.
   */
  static Object setClockInterval() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
  }

  /**
   * Body of clockIntervalThunk2 (selector 26), with the same effect.
   */
  static Object setClockInterval2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, timerIntervalValue, numberTypeSymbol);
  }

  /**
   * Supplies the class part of generic event names; a null component throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Writes the binding after formatting a log message through androidLogForm.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns default$Mnvalue when the environment is missing or the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name))
      default$Mnvalue = this.form$Mnenvironment.get(name); 
    return default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so it requires run
   * to have created one.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Stores (component . event) pairs; $define walks this list without reversing it, so events
   * register in the reverse of the order they were added.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is a four-element list that $define reads with car, cadr, caddr and cadddr:
   * container, type, field name, init thunk.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Entries are (variable thunk) lists; $define reverses the list and calls each thunk to get the
   * variable's value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Thunks are forced in $define in the order they were added, after the list is reversed.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as a null string rather than as "null".
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls the exception's getMessage through Kawa named-part lookup and shows it in an alert whose
   * title is the YAIL error type, or "Runtime Error" for any other exception; failures of this
   * path are rethrown unchecked.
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

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = true;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison: an event from an object other than the one currently bound to that
      // name is ignored.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The Java argument array is turned into a Scheme list so the handler receives each
          // element as a separate argument.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          boolean isThisForm = this == componentObject;
          // Report the denial unless the form's own PermissionNeeded handler failed
          if (!(isThisForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          } else {
            processException(exception);
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // An unbound name also has its name and event pair unregistered from EventDispatcher.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol fullEventName = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object lookupResult = lookupInFormEnvironment(fullEventName);
    if (lookupResult != Boolean.FALSE) {
      try {
        // The handler receives the component, the flag as a Boolean, and then the event arguments.
        Scheme.apply.apply2(lookupResult, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        boolean isThisForm = this == componentObject;
        if (!(isThisForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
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
  }

  /**
   * Null names become null strings before EventDispatcher.makeFullEventName builds the symbol; the
   * result is Boolean.FALSE when no handler is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment((Symbol)misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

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
      TEST6 = this;
      addToFormEnvironment(test6Symbol, this);
      LList events = this.events$Mnto$Mnregister;
      for (Object rest = events; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object eventInfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run so the null-value global is always among the variables created below;
        // its thunk (selector 18) yields null.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        // Forced in the order they were added, so formSetupThunk's properties apply before any
        // component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          misc.force(((Pair) rest).getCar());
        }
        // Create every component inside its container and bind it to its field
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          // The container was bound earlier, as the form itself or as a component created in a
          // previous iteration; an unbound container gives Boolean.FALSE.
          Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
          // Constructs an instance of componentType with the container as its constructor
          // argument, then stores it in the field of the same name and in the environment.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object varVal = ((Pair) rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each value thunk is called once and its result is bound under the variable's symbol.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Run the property initializers of the components
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries queued with Boolean.FALSE, such as Notifier1, have no property thunk and are
          // skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Runs only after every component has been created and configured, reading each one back
        // from its field.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Concatenates the names of the given symbols into one symbol, e.g. TEST6 and BackPressed give
   * TEST6BackPressed; any element that is not a Symbol throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList symbolList = LList.makeList(symbols, 0);
    Object rest = symbolList;
    LList reversed$Mnargs = LList.Empty;
    while (rest != LList.Empty) {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      Symbol symbol = (Symbol)pair.getCar();
      reversed$Mnargs = Pair.make(misc.symbol$To$String(symbol), reversed$Mnargs);
    } 
    // The names were collected in reverse, so reverseInPlace restores the input order before
    // string-append is applied.
    Object append = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(reversed$Mnargs));
    return (SimpleSymbol)misc.string$To$Symbol((CharSequence)append);
  }

  /**
   * Body of nullValueThunk, bound to *the-null-value* in the global environment.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and links a new frame to this form; the selector passed to each
   * ModuleMethod must equal the case that handles it in TEST6$frame.
   */
  public TEST6() {
    ModuleInfo.register(this);
    TEST6$frame staticLink$Mnto$Mncall$Mnchain = new TEST6$frame();
    staticLink$Mnto$Mncall$Mnchain.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 1, getSimpleNameSymbol, 4097);
    this.onCreate = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 3, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 4, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 5, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 7, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 8, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 9, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 10, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 11, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 12, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 13, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 15, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 16, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 17, lookupHandlerSymbol, 8194);
    ModuleMethod moduleMethod = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 18, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime1579061036447412836.scm:622");
    nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 19, "$define", 0);
    formSetupThunk = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 20, null, 0);
    this.TEST6$BackPressed = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 21, backPressedHandlerSymbol, 0);
    webViewerInitThunk = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 22, null, 0);
    webViewerInitThunk2 = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 23, null, 0);
    this.Notifier1$AfterChoosing = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 24, afterChoosingHandlerSymbol, 4097);
    clockIntervalThunk = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 25, null, 0);
    clockIntervalThunk2 = new ModuleMethod(staticLink$Mnto$Mncall$Mnchain, 26, null, 0);
  }

  /**
   * Uses Boolean.FALSE as the default, which is why callers test results against Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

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

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased type T is unchecked, so the original throwable propagates unchanged,
    // checked or not; the return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
