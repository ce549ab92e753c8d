/*
 * Builds one Android screen that holds a web viewer, a notifier used for a choice dialog and a
 * clock, and routes their events to Scheme-callable handlers. The constructor creates ModuleMethod
 * objects whose selector numbers the inner frame class maps back to Java methods. $define calls
 * run, which either applies each setting at once when the runtime is in REPL mode or queues
 * events, components and initializer thunks in the form's lists. $define then drains those queues
 * in a fixed order: form properties, component construction, global variables, component property
 * thunks, and last callInitialize. Afterwards dispatchEvent and dispatchGenericEvent look up
 * handlers by symbol in form-environment and apply them, turning handler exceptions into error
 * alerts.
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
 * Extends Form so the screen is the activity itself; Runnable.run wraps run(CallContext), which
 * does the screen-building work inside a Kawa call context.
 */
public class TEST10 extends Form implements Runnable {
    /**
     * Reset to null at the start of run and set to this instance in $define once run has returned,
     * whether or not run threw.
     */
    public static TEST10 TEST10;

    /**
     * The six static thunks below are assigned in the constructor; because they are static,
     * building another instance replaces them with thunks bound to the new instance's frame.
     */
    static ModuleMethod nullValueThunk = null;

    static ModuleMethod initFormThunk = null;

    static ModuleMethod webViewerReplThunk = null;

    static ModuleMethod webViewerThunk = null;

    static ModuleMethod clockReplThunk = null;

    static ModuleMethod clockThunk = null;

    /**
     * Symbols for runtime helpers, component names, properties, methods and events; each is
     * created once in the static block and compared or looked up as a key elsewhere.
     */
    static final SimpleSymbol ANY_SYMBOL;

    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;

    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;

    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;

    static final SimpleSymbol SEND_ERROR_SYMBOL;

    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;

    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;

    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;

    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;

    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;

    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;

    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;

    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;

    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;

    static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;

    /**
     * Class name put into Clock1's queued component record; the REPL path below uses
     * CLOCK_CLASS_NAME_REPL, which holds the same text.
     */
    static final FString CLOCK_CLASS_NAME;

    static final SimpleSymbol NUMBER_TYPE;

    /**
     * Value given to Clock1's TimerInterval by both clock initializer thunks.
     */
    static final IntNum TIMER_INTERVAL_VALUE;

    static final SimpleSymbol TIMER_INTERVAL_PROPERTY;

    static final SimpleSymbol CLOCK1_NAME;

    static final FString CLOCK_CLASS_NAME_REPL;

    static final SimpleSymbol AFTER_CHOOSING_EVENT;

    static final SimpleSymbol NOTIFIER1_AFTER_CHOOSING_SYMBOL;

    static final SimpleSymbol GO_FORWARD_METHOD;

    static final SimpleSymbol TEXT_TYPE;

    /**
     * Argument type list for the open another screen primitive: a single text argument.
     */
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;

    /**
     * Argument type list for the yail equality test: two arguments of any type.
     */
    static final PairWithPosition EQUAL_ARG_TYPES;

    static final SimpleSymbol CHOICE_SYMBOL;

    /**
     * Same text as NOTIFIER_CLASS_NAME_REPL; this copy goes into the queued record and the other
     * goes to addComponentWithinRepl.
     */
    static final FString NOTIFIER_CLASS_NAME;

    static final FString NOTIFIER_CLASS_NAME_REPL;

    /**
     * Queued-path class name for Web_Viewer1; WEB_VIEWER_TYPE_REPL serves the REPL path.
     */
    static final FString WEB_VIEWER_TYPE;

    static final SimpleSymbol HOME_URL_PROPERTY;

    static final FString WEB_VIEWER_TYPE_REPL;

    static final SimpleSymbol BACK_PRESSED_EVENT;

    static final SimpleSymbol BACK_PRESSED_HANDLER_SYMBOL;

    static final SimpleSymbol BOOLEAN_TYPE;

    /**
     * Types for ShowChooseDialog's five arguments in call order: four text values, then one
     * boolean.
     */
    static final PairWithPosition CHOOSE_DIALOG_ARG_TYPES;

    static final SimpleSymbol SHOW_CHOOSE_DIALOG_METHOD;

    static final SimpleSymbol NOTIFIER1_NAME;

    static final SimpleSymbol GO_BACK_METHOD;

    static final SimpleSymbol CAN_GO_BACK_METHOD;

    static final SimpleSymbol WEB_VIEWER1_NAME;

    static final SimpleSymbol TITLE_VISIBLE_PROPERTY;

    static final SimpleSymbol TITLE_PROPERTY;

    static final SimpleSymbol APP_NAME_PROPERTY;

    static final SimpleSymbol ACTION_BAR_PROPERTY;

    /**
     * Global variable name that $define binds to the result of nullValueThunk, which is null.
     */
    static final SimpleSymbol NULL_VALUE_SYMBOL;

    static final SimpleSymbol GET_MESSAGE_SYMBOL;

    /**
     * Symbol for the form itself; it is the container of every component record and the key under
     * which $define binds this form.
     */
    static final SimpleSymbol FORM_SYMBOL;

    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are nulled in run and filled in $define through SlotSet using the component
     * symbol, so each field name must equal the name symbol in its queued record.
     */
    public Clock Clock1;
    public Notifier Notifier1;
    public WebViewer Web_Viewer1;
    /**
     * Four queues filled by the add-to helpers; each helper prepends, so $define reverses the
     * component, after-creation and global-variable queues to restore call order, while events are
     * registered newest first.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form, its components and its event handler procedures; dispatchEvent,
     * lookupHandler and the component-creation loop read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values, filled in $define from the thunks queued in
     * global-vars-to-create.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for the Scheme side; each carries a selector that frame switches on to
     * reach the matching Java method.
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
    public final ModuleMethod TEST10$BackPressed;
    public final ModuleMethod Notifier1$AfterChoosing;

    static {
        // readResolve is applied to each new SimpleSymbol and its result kept, so the fields hold
        // the symbol object the Kawa symbol table returns for that name.
        try {
            ANY_SYMBOL = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            CLOCK_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Clock");
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            TIMER_INTERVAL_VALUE = IntNum.make(197000);
            TIMER_INTERVAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            CLOCK1_NAME = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            AFTER_CHOOSING_EVENT = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            NOTIFIER1_AFTER_CHOOSING_SYMBOL = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            GO_FORWARD_METHOD = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // PairWithPosition builds each type list element by element, carrying a source file
            // and position next to every element.
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/example/NTPC_Mock_Test/TEST10.yail", 127167);
            EQUAL_ARG_TYPES = PairWithPosition.make(ANY_SYMBOL, PairWithPosition.make(ANY_SYMBOL, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/example/NTPC_Mock_Test/TEST10.yail", 127075), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/example/NTPC_Mock_Test/TEST10.yail", 127070);
            CHOICE_SYMBOL = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            NOTIFIER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            HOME_URL_PROPERTY = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("TEST10$BackPressed").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            CHOOSE_DIALOG_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(TEXT_TYPE, PairWithPosition.make(BOOLEAN_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/example/NTPC_Mock_Test/TEST10.yail", 69949), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/example/NTPC_Mock_Test/TEST10.yail", 69944), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/example/NTPC_Mock_Test/TEST10.yail", 69939), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/example/NTPC_Mock_Test/TEST10.yail", 69934), "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/example/NTPC_Mock_Test/TEST10.yail", 69928);
            SHOW_CHOOSE_DIALOG_METHOD = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            NOTIFIER1_NAME = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            GO_BACK_METHOD = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            CAN_GO_BACK_METHOD = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            WEB_VIEWER1_NAME = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            TITLE_VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            APP_NAME_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ACTION_BAR_PROPERTY = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("TEST10").readResolve();
        } catch (Throwable exception) {
            // rethrow lets any Throwable leave the static initializer unchanged instead of
            // wrapped.
            throw rethrow(exception);
        }
    }

    /**
     * Resets the form's state, then either applies settings directly (REPL mode) or queues them
     * for $define; values written to $result here are discarded by run(), which installs
     * VoidConsumer.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Environment names derive from the form symbol: the form environment is named TEST10 and
        // the global one TEST10-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_SYMBOL));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_SYMBOL), "-global-vars");
        // The null guard keeps Environment.make from receiving a toString of null.
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared so the static does not point at an instance while setup is running; $define sets
        // it again.
        TEST10 = null;
        form$Mnname$Mnsymbol = FORM_SYMBOL;
        // All four queues restart empty, so calling run again does not duplicate earlier records.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // REPL mode sets the four form properties immediately; otherwise the same settings are
        // wrapped in a Promise around initFormThunk and forced in $define before any component
        // exists.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ACTION_BAR_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME_PROPERTY, "NTPC_Mock_Test", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_PROPERTY, "TEST10", TEXT_TYPE);
            // Only the last property result is written to the consumer, which run() has replaced
            // with VoidConsumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE), $result);
        } else {
            addToFormDoAfterCreation(new Promise(initFormThunk));
        }
        // REPL mode binds the back-press handler in the runtime's current form environment; the
        // queued path binds it in this form's own environment.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER_SYMBOL, TEST10$BackPressed);
        } else {
            addToFormEnvironment(BACK_PRESSED_HANDLER_SYMBOL, TEST10$BackPressed);
        }
        // REPL mode registers delegation at once; the queued path stores the pair (TEST10 .
        // BackPressed) for the registration loop in $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST10", "BackPressed");
        } else {
            addToEvents(FORM_SYMBOL, BACK_PRESSED_EVENT);
        }
        // Each component follows the same pattern: its field is nulled, then it is either created
        // inside the REPL right away or queued as the record (container type name init).
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, WEB_VIEWER_TYPE_REPL, WEB_VIEWER1_NAME, webViewerReplThunk), $result);
        } else {
            addToComponents(FORM_SYMBOL, WEB_VIEWER_TYPE, WEB_VIEWER1_NAME, webViewerThunk);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the init slot means Notifier1 has no property initializer, so
            // $define's initializer loop skips it.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, NOTIFIER_CLASS_NAME_REPL, NOTIFIER1_NAME, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_SYMBOL, NOTIFIER_CLASS_NAME, NOTIFIER1_NAME, Boolean.FALSE);
        }
        // The AfterChoosing handler is bound and its event registered the same way as BackPressed.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(NOTIFIER1_AFTER_CHOOSING_SYMBOL, Notifier1$AfterChoosing);
        } else {
            addToFormEnvironment(NOTIFIER1_AFTER_CHOOSING_SYMBOL, Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
        } else {
            addToEvents(NOTIFIER1_NAME, AFTER_CHOOSING_EVENT);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, CLOCK_CLASS_NAME_REPL, CLOCK1_NAME, clockReplThunk), $result);
        } else {
            addToComponents(FORM_SYMBOL, CLOCK_CLASS_NAME, CLOCK1_NAME, clockThunk);
        }
        // initRuntime runs after every record and handler has been queued or applied.
        runtime.initRuntime();
    }

    /**
     * Reached through initFormThunk (selector 20) when $define forces the queued Promise; returns
     * the result of the last property set.
     */
    static Object initFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ACTION_BAR_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME_PROPERTY, "NTPC_Mock_Test", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_PROPERTY, "TEST10", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    }

    // Goes back in the web viewer if possible, otherwise asks whether to go home.
    public Object TEST10$BackPressed() throws Throwable {
        // Makes this form the runtime's current form before any component method is called.
        runtime.setThisForm();
        Object result;
        // Any result other than Boolean.FALSE counts as true, so a CanGoBack result of TRUE leads
        // to GoBack on Web_Viewer1.
        if (runtime.callComponentMethod(WEB_VIEWER1_NAME, CAN_GO_BACK_METHOD, LList.Empty, LList.Empty) != Boolean.FALSE) {
            result = runtime.callComponentMethod(WEB_VIEWER1_NAME, GO_BACK_METHOD, LList.Empty, LList.Empty);
        } else {
            // list1 makes the first pair and chain4 appends four more, giving five arguments in
            // order: the message, title "Home", first button "Yes", an empty second label, and
            // TRUE for the last boolean slot.
            Pair dialogArgs = LList.list1("Do you want to Go to Home");
            LList.chain4(dialogArgs, "Home", "Yes", "", Boolean.TRUE);
            // The user's answer arrives later through the Notifier1 AfterChoosing event, not as
            // this call's result.
            result = runtime.callComponentMethod(NOTIFIER1_NAME, SHOW_CHOOSE_DIALOG_METHOD, dialogArgs, CHOOSE_DIALOG_ARG_TYPES);
        }
        return result;
    }

    /**
     * Web_Viewer1's initializer for REPL mode (selector 22), handed to addComponentWithinRepl; it
     * sets HomeUrl to a fixed address.
     */
    static Object setWebViewerHomeUrlRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROPERTY, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-10/884ce4bb65d328ecb03c598409e2b168", TEXT_TYPE);
    }

    /**
     * Web_Viewer1's initializer for the queued path (selector 23), run in $define only after all
     * components exist and globals are set.
     */
    static Object setWebViewerHomeUrl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_NAME, HOME_URL_PROPERTY, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-10/884ce4bb65d328ecb03c598409e2b168", TEXT_TYPE);
    }

    // "Yes" opens Screen2, any other choice goes forward in the web viewer.
    public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
        // The chosen value is sanitized before any comparison.
        Object sanitizedChoice = runtime.sanitizeComponentData(choice);
        runtime.setThisForm();
        // yail-equal compares the value with "Yes"; anything other than FALSE opens Screen2,
        // otherwise Web_Viewer1's GoForward runs. If the sanitized value is a Package, an Unbound
        // Variable runtime error naming $choice is signalled in place of the comparison.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(CHOICE_SYMBOL), " is not bound in the current context"), "Unbound Variable") : sanitizedChoice, "Yes"), EQUAL_ARG_TYPES, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), OPEN_SCREEN_ARG_TYPES, "open another screen") : runtime.callComponentMethod(WEB_VIEWER1_NAME, GO_FORWARD_METHOD, LList.Empty, LList.Empty);
    }

    /**
     * Clock1 initializer for REPL mode (selector 25), passed to addComponentWithinRepl.
     */
    static Object setClockIntervalRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_INTERVAL_PROPERTY, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
    }

    /**
     * Clock1 initializer for the queued path (selector 26), applied in $define's initializer loop.
     */
    static Object setClockInterval() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_INTERVAL_PROPERTY, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
    }

    /**
     * Used by dispatchGenericEvent to build handler names; a Clock component yields Clock. A null
     * argument throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Classic mode is set ahead of super.onCreate, so it is already in effect while the base
     * form's creation code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * The log message is formatted before the binding; a later put under the same symbol replaces
     * the earlier value, so reusing a name overwrites the previous component or handler.
     */
    public void addToFormEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, object));
        form$Mnenvironment.put(symbol, object);
    }

    /**
     * Returns failureValue when form-environment is not created yet or the symbol is unbound; the
     * one-argument overload passes Boolean.FALSE, which dispatchGenericEvent tests for.
     */
    public Object lookupInFormEnvironment(Symbol sym, Object failureValue) {
        boolean hasEnvironment = form$Mnenvironment != null;
        return (hasEnvironment && form$Mnenvironment.isBound(sym)) ? form$Mnenvironment.get(sym) : failureValue;
    }

    /**
     * Reads form-environment without a null test, so it is valid only after run has created the
     * environment.
     */
    public boolean isBoundInFormEnvironment(Symbol sym) {
        return form$Mnenvironment.isBound(sym);
    }

    /**
     * Same pattern as addToFormEnvironment, but for global-var-environment; $define fills it from
     * the queued global variable thunks.
     */
    public void addToGlobalVarEnvironment(Symbol var, Object val) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, global$Mnvar$Mnenvironment, val));
        global$Mnvar$Mnenvironment.put(var, val);
    }

    /**
     * Prepends a (component . event) pair; $define walks the list front to back without reversing,
     * so events register in the reverse order of these calls.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * The record layout (container type name init) is what $define reads with car, cadr, caddr and
     * cadddr; changing the order here breaks all three component loops.
     */
    public void addToComponents(Object container, Object component_type, Object component_name, Object init) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container, component_type, component_name, init), components$Mnto$Mncreate);
    }

    /**
     * Stores a (var thunk) record; $define calls the thunk once and binds the result under var.
     */
    public void addToGlobalVars(Object var, Object val_thunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The thunk is passed to misc.force in $define, which evaluates a Promise such as the one
     * wrapping initFormThunk.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null; anything else goes through its string form.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * The message is obtained by calling getMessage through Kawa's named-part lookup. The alert's
     * title is the YailRuntimeError error type or Runtime Error for other exceptions, and its
     * button reads End Application; a failure while doing this is rethrown unchecked.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE_SYMBOL));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handles events delegated to this form: it returns true only when a handler is found and runs
     * without throwing, and false in every other case.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The component name is checked as a symbol in the form environment, where $define bound
        // each component.
        SimpleSymbol dispatchEventSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(dispatchEventSymbol)) {
            // Identity check: the symbol must be bound to this very component object; otherwise
            // the event is declined but the delegation stays registered.
            if (!(lookupInFormEnvironment(dispatchEventSymbol) == component)) {
                return false;
            }
            // The handler is looked up under the symbol built by
            // EventDispatcher.makeFullEventName, which must equal the name the handler was bound
            // under in run, such as Notifier1$AfterChoosing.
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The args array is turned into a list from index 0 and spread as the handler's
                // arguments; AfterChoosing receives one, BackPressed none.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (PermissionException exception) {
                exception.printStackTrace();
                boolean isThisForm = this == component;
                if (!(isThisForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
                return false;
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
                return false;
            }
        }
        // Reached when no symbol is bound for componentName; the delegation is removed so later
        // events for this component and event name are no longer routed here.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    /**
     * Handler names follow any$, the component's simple class name, $, and the event name; a Clock
     * firing Timer is looked up as any$Clock$Timer. A FALSE lookup result means no handler, and
     * the event is dropped.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol dispatchGenericEventSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(dispatchGenericEventSymbol);
        if (!(handler == Boolean.FALSE)) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Boolean, then
                // the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                boolean isThisForm = this == component;
                if (!(isThisForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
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
     * Null names are passed on as null rather than converted with toString.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    // Registers events, then creates components and global variables and initializes them.
    @Override
    public void $define() {
        // Scheme is made the default Kawa language before run and the applies that follow.
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from run is logged and alerted, but setup continues with whatever
                // had been queued before it.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Publishes the instance and binds FORM_SYMBOL to it, so records whose container is
            // TEST10 resolve to this form in the creation loop.
            TEST10 = this;
            addToFormEnvironment(FORM_SYMBOL, this);
            // Registers each queued pair; with the calls made in run this is Notifier1
            // AfterChoosing first, then TEST10 BackPressed.
            for (Object arg$eventsToRegister = events$Mnto$Mnregister; arg$eventsToRegister != LList.Empty; arg$eventsToRegister = ((Pair) arg$eventsToRegister).getCdr()) {
                Object eventToRegister = ((Pair) arg$eventsToRegister).getCar();
                Object componentName = lists.car.apply1(eventToRegister);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventToRegister);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // Reversal restores queue order, Web_Viewer1, Notifier1, Clock1, and the one
                // reversed list is reused by three loops below.
                LList sortedComponentsToCreate = lists.reverse(components$Mnto$Mncreate);
                // Queued after run's reset, so it is created with the other globals below; with
                // the records run makes, it is the only global.
                addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);
                // Deferred form work, here the Promise around initFormThunk, is forced in queue
                // order before any component is built, so the form properties are set first.
                for (Object arg$formDoAfterCreation = lists.reverse(form$Mndo$Mnafter$Mncreation); arg$formDoAfterCreation != LList.Empty; arg$formDoAfterCreation = ((Pair) arg$formDoAfterCreation).getCdr()) {
                    misc.force(((Pair) arg$formDoAfterCreation).getCar());
                }
                for (Object arg$componentsToCreate = sortedComponentsToCreate; arg$componentsToCreate != LList.Empty; arg$componentsToCreate = ((Pair) arg$componentsToCreate).getCdr()) {
                    Object componentInfo = ((Pair) arg$componentsToCreate).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container symbol is looked up in the form environment; TEST10 yields
                    // this form, bound just above.
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Invoke.make constructs the class named by the type string, passing the
                    // container as the constructor argument.
                    Object component = Invoke.make.apply2(componentType, container);
                    // The new component goes into the Java field named by its symbol and then into
                    // the environment, so both the field and the symbol reach it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    addToFormEnvironment((Symbol) componentName, component);
                }
                for (Object arg$globalVarsToCreate = lists.reverse(global$Mnvars$Mnto$Mncreate); arg$globalVarsToCreate != LList.Empty; arg$globalVarsToCreate = ((Pair) arg$globalVarsToCreate).getCdr()) {
                    Object globalVarsToCreateInfo = ((Pair) arg$globalVarsToCreate).getCar();
                    Object var = lists.car.apply1(globalVarsToCreateInfo);
                    Object valThunk = lists.cadr.apply1(globalVarsToCreateInfo);
                    // Each thunk is called with no arguments and its result bound under the
                    // variable; for *the-null-value* that value is null.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
                }
                // Property initializers run only after every component exists and the globals are
                // bound; records with FALSE, such as Notifier1's, are skipped, so only
                // Web_Viewer1's HomeUrl and Clock1's TimerInterval are set here.
                for (Object arg$componentsToCreate = sortedComponentsToCreate; arg$componentsToCreate != LList.Empty; arg$componentsToCreate = ((Pair) arg$componentsToCreate).getCdr()) {
                    Object componentInfo = ((Pair) arg$componentsToCreate).getCar();
                    Object initialization = lists.cadddr.apply1(componentInfo);
                    if (initialization != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initialization);
                    }
                }
                // callInitialize receives each component read back from its field, in creation
                // order, after all initializers have run.
                for (Object arg$componentsToCreate = sortedComponentsToCreate; arg$componentsToCreate != LList.Empty; arg$componentsToCreate = ((Pair) arg$componentsToCreate).getCdr()) {
                    Object componentInfo = ((Pair) arg$componentsToCreate).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    // Concatenates the names of the given symbols into a new symbol.
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        // Names are gathered by prepending, which reverses them, and reverseInPlace restores the
        // order before string-append; for the symbols a and bc the result is the symbol abc. Each
        // argument must be a Symbol or the cast fails.
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object arg0 = symbols;
        while (arg0 != LList.Empty) {
            Pair pair = (Pair) arg0;
            arg0 = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Body of nullValueThunk (selector 18), which supplies the value of *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    public TEST10() {
        // Registers this module with Kawa, then creates one frame whose form field points back
        // here so every ModuleMethod below reaches this instance.
        ModuleInfo.register(this);
        frame $instance = new frame();
        $instance.form = this;
        // Each selector number must match a case label in frame's apply and match methods; a
        // mismatch routes the call to the wrong method or to the ModuleBody default.
        get$Mnsimple$Mnname = new ModuleMethod($instance, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
        onCreate = new ModuleMethod($instance, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod($instance, 3, ANDROID_LOG_FORM_SYMBOL, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 4, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 7, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        add$Mnto$Mnevents = new ModuleMethod($instance, 9, ADD_TO_EVENTS_SYMBOL, 8194);
        add$Mnto$Mncomponents = new ModuleMethod($instance, 10, ADD_TO_COMPONENTS_SYMBOL, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 11, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 12, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        send$Mnerror = new ModuleMethod($instance, 13, SEND_ERROR_SYMBOL, 4097);
        process$Mnexception = new ModuleMethod($instance, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod($instance, 15, DISPATCH_EVENT_SYMBOL, 16388);
        dispatchGenericEvent = new ModuleMethod($instance, 16, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
        lookup$Mnhandler = new ModuleMethod($instance, 17, LOOKUP_HANDLER_SYMBOL, 8194);
        // Unnamed thunk for the null global, given a source-location property and kept in the
        // static nullValueThunk that $define queues.
        ModuleMethod nullValueMethod = new ModuleMethod($instance, 18, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime1579061036447412836.scm:622");
        nullValueThunk = nullValueMethod;
        $define = new ModuleMethod($instance, 19, "$define", 0);
        // Unnamed zero-argument thunks for the form properties and component initializers, reached
        // by run through the static fields.
        initFormThunk = new ModuleMethod($instance, 20, null, 0);
        TEST10$BackPressed = new ModuleMethod($instance, 21, BACK_PRESSED_HANDLER_SYMBOL, 0);
        webViewerReplThunk = new ModuleMethod($instance, 22, null, 0);
        webViewerThunk = new ModuleMethod($instance, 23, null, 0);
        Notifier1$AfterChoosing = new ModuleMethod($instance, 24, NOTIFIER1_AFTER_CHOOSING_SYMBOL, 4097);
        clockReplThunk = new ModuleMethod($instance, 25, null, 0);
        clockThunk = new ModuleMethod($instance, 26, null, 0);
    }

    /**
     * FALSE is the failure value here, so callers cannot tell an unbound symbol from one bound to
     * Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol sym) {
        return lookupInFormEnvironment(sym, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Swaps the call context's consumer for VoidConsumer so values written by run($ctx) are
        // dropped, then hands any Throwable and the saved consumer to ModuleBody.runCleanup.
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable exception;
        try {
            run($ctx);
            exception = null;
        } catch (Throwable ex) {
            exception = ex;
        }
        ModuleBody.runCleanup($ctx, exception, $result);
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable pass without being
     * declared; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dispatch side of the ModuleMethods: match methods check argument types and stage arguments
     * in the CallContext, and apply methods call the form method chosen by the selector.
     */
    public static class frame extends ModuleBody {
        TEST10 form;

        /**
         * One-argument procedures; Values.empty stands in for the Java methods that return void.
         */
        @Override
        public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
            switch (moduleMethod.selector) {
                case 1:
                    return this.form.getSimpleName(obj);
                case 2:
                    this.form.onCreate((Bundle) obj);
                    return Values.empty;
                case 3:
                    this.form.androidLogForm(obj);
                    return Values.empty;
                case 5:
                    return this.form.lookupInFormEnvironment((Symbol) obj);
                case 7:
                    // The Java boolean is mapped to the shared Boolean constants, which the Scheme
                    // side compares by identity against FALSE.
                    return this.form.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                case 12:
                    this.form.addToFormDoAfterCreation(obj);
                    return Values.empty;
                case 13:
                    this.form.sendError(obj);
                    return Values.empty;
                case 14:
                    this.form.processException(obj);
                    return Values.empty;
                case 24:
                    return this.form.Notifier1$AfterChoosing(obj);
                default:
                    return super.apply1(moduleMethod, obj);
            }
        }

        /**
         * On success the argument, the procedure and the argument count in pc are stored and 0 is
         * returned; a type mismatch returns a negative value instead.
         */
        @Override
        public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 1:
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 2:
                    // onCreate only matches a Bundle argument.
                    if (!(obj instanceof Bundle)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 3:
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 5:
                    if (!(obj instanceof Symbol)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 7:
                    if (!(obj instanceof Symbol)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 12:
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 13:
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 14:
                    // process-exception only matches a Throwable, although processException itself
                    // accepts any Object.
                    if (!(obj instanceof Throwable)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 24:
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                default:
                    return super.match1(moduleMethod, obj, callContext);
            }
        }

        /**
         * Selector 5 appears in both apply1 and apply2, giving lookup-in-form-environment an
         * optional failure value.
         */
        @Override
        public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
            switch (moduleMethod.selector) {
                case 4:
                    this.form.addToFormEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                case 5:
                    return this.form.lookupInFormEnvironment((Symbol) obj, obj2);
                case 8:
                    this.form.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return Values.empty;
                case 9:
                    this.form.addToEvents(obj, obj2);
                    return Values.empty;
                case 11:
                    this.form.addToGlobalVars(obj, obj2);
                    return Values.empty;
                case 17:
                    return this.form.lookupHandler(obj, obj2);
                default:
                    return super.apply2(moduleMethod, obj, obj2);
            }
        }

        /**
         * Only the first argument is type-checked, and only for the selectors whose Java methods
         * take a Symbol.
         */
        @Override
        public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 4:
                    if (!(obj instanceof Symbol)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 5:
                    if (!(obj instanceof Symbol)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 8:
                    if (!(obj instanceof Symbol)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 9:
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 11:
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                case 17:
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                default:
                    return super.match2(moduleMethod, obj, obj2, callContext);
            }
        }

        /**
         * For dispatchGenericEvent the flag argument counts as true for any value except
         * Boolean.FALSE.
         */
        @Override
        public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
            switch (moduleMethod.selector) {
                case 10:
                    this.form.addToComponents(obj, obj2, obj3, obj4);
                    return Values.empty;
                case 15:
                    return this.form.dispatchEvent((Component) obj, (String) obj2, (String) obj3, (Object[]) obj4) ? Boolean.TRUE : Boolean.FALSE;
                case 16:
                    this.form.dispatchGenericEvent((Component) obj, (String) obj2, obj3 != Boolean.FALSE, (Object[]) obj4);
                    return Values.empty;
                default:
                    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        }

        /**
         * Arguments are checked left to right and the first failing one decides the returned
         * value, with a distinct value per argument position; values staged before the failure
         * stay in the context.
         */
        @Override
        public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 10:
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.value3 = obj3;
                    callContext.value4 = obj4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                case 15:
                    if (!(obj instanceof Component)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    if (!(obj2 instanceof String)) {
                        return -786430;
                    }
                    callContext.value2 = obj2;
                    if (!(obj3 instanceof String)) {
                        return -786429;
                    }
                    callContext.value3 = obj3;
                    if (!(obj4 instanceof Object[])) {
                        return -786428;
                    }
                    callContext.value4 = obj4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                case 16:
                    if (!(obj instanceof Component)) {
                        return -786431;
                    }
                    callContext.value1 = obj;
                    if (!(obj2 instanceof String)) {
                        return -786430;
                    }
                    callContext.value2 = obj2;
                    // The third argument is not type-checked, which fits the loose boolean
                    // conversion in apply4.
                    if (!(obj4 instanceof Object[])) {
                        return -786428;
                    }
                    callContext.value3 = obj3;
                    callContext.value4 = obj4;
                    callContext.proc = moduleMethod;
                    callContext.pc = 4;
                    return 0;
                default:
                    return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
            }
        }

        /**
         * Zero-argument procedures: the null thunk, $define, form properties, the back-press
         * handler and the four component initializers.
         */
        @Override
        public Object apply0(ModuleMethod moduleMethod) throws Throwable {
            switch (moduleMethod.selector) {
                case 18:
                    return TEST10.nullValue();
                case 19:
                    this.form.$define();
                    return Values.empty;
                case 20:
                    return TEST10.initFormProperties();
                case 21:
                    return this.form.TEST10$BackPressed();
                case 22:
                    return TEST10.setWebViewerHomeUrlRepl();
                case 23:
                    return TEST10.setWebViewerHomeUrl();
                case 25:
                    return TEST10.setClockIntervalRepl();
                case 26:
                    return TEST10.setClockInterval();
                default:
                    return super.apply0(moduleMethod);
            }
        }

        /**
         * Nothing needs checking for these selectors, so each known one matches with pc set to 0.
         */
        @Override
        public int match0(ModuleMethod moduleMethod, CallContext callContext) {
            switch (moduleMethod.selector) {
                case 18:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 19:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 20:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 21:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 22:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 23:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 25:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                case 26:
                    callContext.proc = moduleMethod;
                    callContext.pc = 0;
                    return 0;
                default:
                    return super.match0(moduleMethod, callContext);
            }
        }
    }
}
