/*
 * Defines one App Inventor screen holding a WebViewer, a Notifier and a Clock, and runs its
 * behaviour through the Kawa Scheme runtime. The constructor builds ModuleMethod objects tied to a
 * TEST7Frame, which routes each call back to a method here by selector number. $define first calls
 * run, which resets the environments and queue lists. In the REPL, run applies properties and
 * components at once; otherwise it queues them. $define then registers the queued events, creates
 * the queued components, evaluates globals and runs component initializers, in that order. Later,
 * dispatchEvent and dispatchGenericEvent look handlers up in the form environment and apply them
 * to the event arguments.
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
 * Extends Form for the Android screen and implements Runnable so that run() executes the module
 * body. The static TEST7 field is cleared in run and set to this instance in $define.
 */
public class TEST7 extends Form implements Runnable {
    public static TEST7 TEST7;

    /**
     * Zero-argument thunks created by the constructor. Through TEST7Frame.apply0 they reach
     * returnNull, setFormProperties and the HomeUrl and TimerInterval setters. They are static, so
     * each new TEST7 reassigns them to its own frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod setFormPropertiesThunk = null;
    static ModuleMethod webViewerReplThunk = null;
    static ModuleMethod webViewerThunk = null;
    static ModuleMethod clockReplThunk = null;
    static ModuleMethod clockThunk = null;

    /**
     * Symbols and type names the runtime uses to address components, properties, events and
     * handlers; the static initializer below fills each of them once.
     */
    static final SimpleSymbol ANY_TYPE;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final FString CLOCK_TYPE;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum TIMER_INTERVAL_VALUE;
    static final SimpleSymbol TIMER_INTERVAL;
    static final SimpleSymbol CLOCK1;
    static final FString CLOCK_TYPE_REPL;
    static final SimpleSymbol AFTER_CHOOSING;
    static final SimpleSymbol AFTER_CHOOSING_HANDLER;
    static final SimpleSymbol GO_FORWARD;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Argument-type lists handed to callComponentMethod and callYailPrimitive; besides each type
     * symbol, the extra arguments record a source position for that element.
     */
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final PairWithPosition EQUAL_ARG_TYPES;
    static final SimpleSymbol CHOICE;
    static final FString NOTIFIER_TYPE;
    static final FString NOTIFIER_TYPE_REPL;
    static final FString WEB_VIEWER_TYPE;
    static final SimpleSymbol HOME_URL;
    static final FString WEB_VIEWER_TYPE_REPL;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol BACK_PRESSED_HANDLER;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final PairWithPosition CHOOSE_DIALOG_ARG_TYPES;
    static final SimpleSymbol SHOW_CHOOSE_DIALOG;
    static final SimpleSymbol NOTIFIER1;
    static final SimpleSymbol GO_BACK;
    static final SimpleSymbol CAN_GO_BACK;
    static final SimpleSymbol WEB_VIEWER1;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol ACTION_BAR;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;

    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start as null in run and are assigned by name through SlotSet in $define
     * once each component exists.
     */
    public Clock Clock1;
    public Notifier Notifier1;
    public WebViewer Web_Viewer1;
    /**
     * Queues filled by the addTo methods during run and consumed by $define. Each addTo call
     * conses onto the front, so each list holds its entries newest first.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * form$Mnenvironment maps component and handler names to their objects;
     * global$Mnvar$Mnenvironment holds global variable values. run makes both afresh.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Scheme-callable views of this form's methods; each carries a selector that TEST7Frame maps
     * back to the Java method.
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
    public final ModuleMethod TEST7$BackPressed;
    public final ModuleMethod Notifier1$AfterChoosing;

    static {
        try {
            // readResolve returns the interned symbol of that name, so these constants are the
            // same objects as symbols made elsewhere from the same text, such as by
            // string$To$Symbol in dispatchEvent, and environment lookups match.
            ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            // Component types are held as class-name strings; $define hands them to Invoke.make to
            // build each component.
            CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // 185000 is the value given to Clock1's TimerInterval property, coerced as a number by
            // the clock setters.
            TIMER_INTERVAL_VALUE = IntNum.make(185000);
            TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            // Handler names join component and event with a $; these symbols are the
            // form-environment keys that lookupHandler must produce to find the handlers.
            AFTER_CHOOSING_HANDLER = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            GO_FORWARD = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST7.yail",
                    127167);
            EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST7.yail",
                    127075),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST7.yail",
                    127070);
            CHOICE = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("TEST7$BackPressed").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            CHOOSE_DIALOG_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(BOOLEAN_TYPE, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST7.yail",
                    69949),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST7.yail",
                    69944),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST7.yail",
                    69939),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST7.yail",
                    69934),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST7.yail",
                    69928);
            SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            CAN_GO_BACK = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("TEST7").readResolve();
        } catch (Throwable throwable) {
            // Any failure while building the constants escapes unchecked through rethrow and fails
            // class initialization.
            throw rethrow(throwable);
        }
    }

  @Override
  public void onCreate(Bundle icicle) {
        // Set before super.onCreate so the flag is already in place while the Form base class sets
        // up the screen.
        AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /* -------------------------------------------------- */
  /* Utility functions used by runtime.scm              */

  /* Used to access Form environment from Scheme code */
  public Object lookupInFormEnvironment(Symbol symbol) {
    // Callers test for the FALSE default: dispatchGenericEvent treats a FALSE result as meaning
    // that no handler is bound.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
    // put replaces any earlier binding, so adding the same name twice keeps the later value.
    form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default_value) {
    // The null check lets this return the default even before run has made the environment.
    if (form$Mnenvironment != null && form$Mnenvironment.isBound(name))
      return form$Mnenvironment.get(name);
    else
      return default_value;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component, Object eventName) {
    // Each entry is a pair (component . eventName). For example, adding TEST7/BackPressed and then
    // Notifier1/AfterChoosing leaves Notifier1's pair first, and $define walks the list in that
    // order.
    events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object component_type, Object component_name, Object init_thunk) {
    // Each entry is a four-element list (container type name init-thunk). $define reverses the
    // list, so components are created in the order they were added. init-thunk is FALSE when there
    // is nothing to set, as for Notifier1.
    components$Mnto$Mncreate = lists.cons(LList.list4(container, component_type, component_name, init_thunk), components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object value_thunk) {
    // Entries are (name thunk) lists; $define reverses them and stores each thunk's result in the
    // global-variable environment.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, value_thunk), global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object the_thunk) {
    // The thunks queued here are Promises; $define reverses the list and forces each one before
    // creating any component.
    form$Mndo$Mnafter$Mncreation = lists.cons(the_thunk, form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows an alert whose button reads "End Application"; the message is null when the exception's
   * getMessage yields null.
   */
  public void processException(Object ex) {
    try {
      // getMessage is looked up as a named part of the exception and then applied, so it works for
      // any object that has that method.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      // Only YailRuntimeError supplies its own error type as the title; every other throwable is
      // titled "Runtime Error".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // The interned symbol for the name is the form-environment key, matching the symbols bound
      // in run and $define.
      Symbol componentSymbol = misc.string$To$Symbol(componentName);
      // If the name is not bound, the event is unregistered so the dispatcher stops delegating it
      // here, and false is returned.
      if(isBoundInFormEnvironment(componentSymbol)) {
        // Identity check: the event is handled only when its source is the very object bound under
        // that name; any other object with the same name gets false.
        if(lookupInFormEnvironment(componentSymbol) == component) {
          Object handler = lookupHandler(componentName, eventName);
          try {
            // The handler receives the event arguments as a Scheme list; a normal return reports
            // the event as handled.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            return true;
          } catch (PermissionException exception) {
            exception.printStackTrace();
            // A permission failure inside the form's own PermissionNeeded handler is shown as an
            // error alert. Any other permission failure goes to PermissionDenied, with the
            // permission named by the exception.
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
              processException(exception);
            } else {
              PermissionDenied(component, eventName, exception.getPermissionNeeded());
            }
            return false;
          } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
            return false;
          }
        } else {
          return false;
        }
      } else {
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
      }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // The name is "any$", then the component's simple class name, "$" and the event name; for a
      // Clock raising Timer it is any$Clock$Timer.
      String anyEventName = "any$" + getSimpleName(component) + "$" + eventName;
      Symbol anyEventSymbol = misc.string$To$Symbol(anyEventName);
      Object handler = lookupInFormEnvironment(anyEventSymbol);
      // FALSE, the lookup default, means no generic handler is bound, so the event is dropped
      // without a call.
      if (handler != Boolean.FALSE) {
        try {
          // The handler gets the component, then the flag as a Scheme boolean, then the event
          // arguments; with notAlreadyHandled true and args a and b, the call is (component #t a
          // b).
          Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
        } catch (PermissionException exception) {
          // Failures are routed as in dispatchEvent, but there is no handled flag to return.
          exception.printStackTrace();
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
      // Null names stay null rather than becoming the text "null" before makeFullEventName joins
      // them.
      String componentString = componentName == null ? null : componentName.toString();
      String eventString = eventName == null ? null : eventName.toString();
      String eventSymbolString = EventDispatcher.makeFullEventName(componentString, eventString);
      Symbol eventSymbol = misc.string$To$Symbol(eventSymbolString);
      // Returns FALSE when no handler of that name is bound.
      return lookupInFormEnvironment(eventSymbol);
    }

  /* -------------------------------------------------- */
  /* Initialization and field declarations.             */

    @Override
    public void $define() {
      try {
        // Scheme must be the default language before run evaluates the module body.
        Language.setDefaults(Scheme.getInstance());
        try {
          // An Exception from run is shown through processException and setup goes on; any other
          // Throwable reaches the outer catch and is rethrown.
          run();
        } catch (Exception exception) {
          androidLogForm(exception.getMessage());
          processException(exception);
        }
        TEST7 = this;
        // The form is bound under its own name before any component is made, because each
        // component's container, here TEST7, is looked up in this environment.
        addToFormEnvironment(FORM_NAME, this);
        // Registers every queued event with EventDispatcher so it comes back through
        // dispatchEvent; this list is not reversed, so it is walked newest first.
        for (Object eventList = events$Mnto$Mnregister; eventList != LList.Empty; eventList = ((Pair) eventList).getCdr()) {
          Object eventInfo = ((Pair) eventList).getCar();
          Object componentName = lists.car.apply1(eventInfo);
          String componentString = componentName == null ? null : componentName.toString();
          Object eventName = lists.cdr.apply1(eventInfo);
          EventDispatcher.registerEventForDelegation(this, componentString, eventName == null ? null : eventName.toString());
        }
        try {
          LList components = lists.reverse(components$Mnto$Mncreate);
          // Consed onto the front and then reversed, the *the-null-value* entry, whose thunk
          // returns null, is evaluated after any other global.
          addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
          // Forced before any component exists, so the queued form properties (ActionBar, AppName,
          // Title, TitleVisible) are applied first.
          for (Object thunkList = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = ((Pair) thunkList).getCdr()) {
            Object thunk = ((Pair) thunkList).getCar();
            misc.force(thunk);
          }

          // Create each component inside its container and bind it to its field
          for (Object componentList = components; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
            Object componentInfo = ((Pair) componentList).getCar();
            Object componentName = lists.caddr.apply1(componentInfo);
            Object component_type = lists.cadr.apply1(componentInfo);
            Object parent = lists.car.apply1(componentInfo);
            Object parentComponent = lookupInFormEnvironment((Symbol) parent);
            // Invoke.make builds the component from its class-name string, with the parent
            // container as the constructor argument.
            Object component_object = Invoke.make.apply2(component_type, parentComponent);
            // The field named after the component, such as Web_Viewer1, is set by reflection, so
            // field names must match the names queued in run.
            SlotSet.set$Mnfield$Ex.apply3(this, componentName, component_object);
            addToFormEnvironment((Symbol) componentName, component_object);
          }

          for (Object varList = lists.reverse(global$Mnvars$Mnto$Mncreate); varList != LList.Empty; varList = ((Pair) varList).getCdr()) {
            Object varValuePair = ((Pair) varList).getCar();
            Object var = lists.car.apply1(varValuePair);
            Object valueThunk = lists.cadr.apply1(varValuePair);
            addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
          }

          // Initializer thunks run only after every component and global exists, and FALSE marks a
          // component that has none. Here they set Web_Viewer1's HomeUrl and Clock1's
          // TimerInterval.
          for (Object componentList = components; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
            Object componentInfo = ((Pair) componentList).getCar();
            Object initializer = lists.cadddr.apply1(componentInfo);
            if (initializer != Boolean.FALSE) {
              Scheme.applyToArgs.apply1(initializer);
            }
          }

          // Last, callInitialize is applied to each component, read back from its field, in
          // creation order.
          for (Object componentList = components; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
            Object componentInfo = ((Pair) componentList).getCar();
            Object componentName = lists.caddr.apply1(componentInfo);
            callInitialize(SlotGet.field.apply2(this, componentName));
          }
          return;
        } catch (YailRuntimeError exception) {
          // A YailRuntimeError from these steps is shown as an alert and the remaining steps are
          // skipped; other Throwables fall to the outer catch and are rethrown.
          processException(exception);
        }
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    /**
     * Turns each symbol into its name and collects the names in reverse. It then flips them back
     * in place, string-appends them and interns the result, so symbols a and bc give the symbol
     * abc. An element that is not a Symbol fails the cast.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList list = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        Object car = pair.getCar();
        list = Pair.make(misc.symbol$To$String((Symbol) car), list);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      return misc.string$To$Symbol((CharSequence) joined);
    }

  /**
   * Body of the *the-null-value* thunk, reached through selector 18.
   */
  static Object returnNull() {
    return null;
  }

    public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
    }

  /* --------------------------------------------------- */
  /* ModuleBody and run method for the form              */

    @Override
    public void run() {
      // While the module body runs, its output goes to VoidConsumer; the saved consumer and any
      // caught error are then passed to ModuleBody.runCleanup.
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable error = null;
      try {
        run(context);
      } catch (Throwable throwable) {
        error = throwable;
      }

      ModuleBody.runCleanup(context, error, consumer);
    }

    public final void run(CallContext ctx) throws Throwable {
      Consumer result = ctx.consumer;
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // Fresh environments on each run: one named TEST7 for components and handlers, and one named
      // TEST7-global-vars for globals.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // The static TEST7 reference stays null until $define sets it after run returns.
      TEST7 = null;
      form$Mnname$Mnsymbol = FORM_NAME;
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // When the REPL flag is anything but FALSE, each step below acts at once through the
      // runtime; otherwise it is queued for $define. Here the form properties are either set now
      // or wrapped in a Promise that is forced later.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "NTPC_Mock_Test", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "TEST7", TEXT_TYPE);
        Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), result);
      } else {
        addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // Binds the BackPressed handler under TEST7$BackPressed, the key that lookupHandler builds
        // for this form's BackPressed event.
        runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, TEST7$BackPressed);
      } else {
        addToFormEnvironment(BACK_PRESSED_HANDLER, TEST7$BackPressed);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST7",
            "BackPressed");
      } else {
        addToEvents(FORM_NAME, BACK_PRESSED);
      }
      // Each component field is cleared before queueing. Web_Viewer1, Notifier1 and Clock1 are
      // queued in that order, and $define creates them in the same order.
      Web_Viewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, WEB_VIEWER_TYPE_REPL, WEB_VIEWER1, webViewerReplThunk), result);
      } else {
        addToComponents(FORM_NAME, WEB_VIEWER_TYPE, WEB_VIEWER1, webViewerThunk);
      }
      Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // Notifier1 has no properties to set, so FALSE takes the place of an init thunk.
        Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, NOTIFIER_TYPE_REPL, NOTIFIER1, Boolean.FALSE), result);
      } else {
        addToComponents(FORM_NAME, NOTIFIER_TYPE, NOTIFIER1, Boolean.FALSE);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addToCurrentFormEnvironment(AFTER_CHOOSING_HANDLER, Notifier1$AfterChoosing);
      } else {
        addToFormEnvironment(AFTER_CHOOSING_HANDLER, Notifier1$AfterChoosing);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1",
            "AfterChoosing");
      } else {
        addToEvents(NOTIFIER1, AFTER_CHOOSING);
      }
      Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CLOCK_TYPE_REPL, CLOCK1, clockReplThunk), result);
      } else {
        addToComponents(FORM_NAME, CLOCK_TYPE, CLOCK1, clockThunk);
      }
      runtime.initRuntime();
    }

    public TEST7() {
      // Registers this module instance with Kawa and then builds the frame that routes
      // ModuleMethod calls back here; frame.form is set before any method object exists.
      ModuleInfo.register(this);
      TEST7Frame frame = new TEST7Frame();
      frame.form = this;
      // The second argument is the selector that TEST7Frame switches on, so each number here must
      // match a case there. The last argument is passed to ModuleMethod as given.
      this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
      this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
      // Selector 18 is the *the-null-value* thunk; the source-location property records where it
      // is defined.
      ModuleMethod nullThunk = new ModuleMethod(frame, 18, null, 0);
      nullThunk.setProperty("source-location", "/tmp/runtime1579061036447412836.scm:622");
      TEST7.nullValueThunk = nullThunk;
      this.$define = new ModuleMethod(frame, 19, "$define", 0);
      setFormPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
      this.TEST7$BackPressed = new ModuleMethod(frame, 21, BACK_PRESSED_HANDLER, 0);
      webViewerReplThunk = new ModuleMethod(frame, 22, null, 0);
      webViewerThunk = new ModuleMethod(frame, 23, null, 0);
      this.Notifier1$AfterChoosing = new ModuleMethod(frame, 24, AFTER_CHOOSING_HANDLER, 4097);
      clockReplThunk = new ModuleMethod(frame, 25, null, 0);
      clockThunk = new ModuleMethod(frame, 26, null, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

  static Object setFormProperties() throws Throwable {
    // The same four properties that run sets directly in the REPL; the result of the TitleVisible
    // setting is returned.
    runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "NTPC_Mock_Test", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "TEST7", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  public Object TEST7$BackPressed() throws Throwable {
    // Marks this form as current before any component call.
    runtime.setThisForm();
    // If the WebViewer has history, back goes one page back; otherwise the user is asked with a
    // choose dialog.
    Object canGoBack = runtime.callComponentMethod(WEB_VIEWER1, CAN_GO_BACK, LList.Empty, LList.Empty);
    if (canGoBack != Boolean.FALSE) {
      return runtime.callComponentMethod(WEB_VIEWER1, GO_BACK, LList.Empty, LList.Empty);
    }
    Pair dialogArgs = LList.list1("Do you want to Go to Home");
    // chain4 appends four more values after the message, giving five values matched in order to
    // CHOOSE_DIALOG_ARG_TYPES: four of type text and one boolean.
    LList.chain4(dialogArgs, "Home", "Yes", "", Boolean.TRUE);
    return runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG, dialogArgs, CHOOSE_DIALOG_ARG_TYPES);
  }

  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    // The choice is sanitized and then compared with "Yes" through yail-equal: "Yes" opens
    // Screen2, and any other choice moves the WebViewer forward.
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(sanitizedChoice instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(CHOICE), " is not bound in the current context"), "Unbound Variable")
            : sanitizedChoice, "Yes"), EQUAL_ARG_TYPES, "=") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), OPEN_SCREEN_ARG_TYPES,
            "open another screen")
        : runtime.callComponentMethod(WEB_VIEWER1, GO_FORWARD, LList.Empty, LList.Empty);
  }

  /**
   * The REPL and non-REPL setters set the same value, as do the two TimerInterval setters; run
   * picks which thunk is queued.
   */
  static Object setWebViewerHomeUrlRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-7/838e8afb1ca34354ac209f53d90c3a43", TEXT_TYPE);
  }

  static Object setWebViewerHomeUrl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-7/838e8afb1ca34354ac209f53d90c3a43", TEXT_TYPE);
  }

  static Object setClockIntervalRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
  }

  static Object setClockInterval() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
  }
}
