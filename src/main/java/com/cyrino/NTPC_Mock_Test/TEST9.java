/*
 * Defines one App Inventor screen with a web viewer, a choose-dialog notifier and a clock,
 * together with the Scheme-style machinery that builds the screen and routes its events.
 * run(CallContext) resets the form's environments and queues. In REPL mode it then applies
 * properties and components at once; otherwise it queues descriptors and thunks. $define calls
 * run, then registers the queued events, forces the after-creation thunks, creates components,
 * evaluates globals and runs the initializers, in that order. Events come in through dispatchEvent
 * and dispatchGenericEvent, which find handlers bound by name in form$Mnenvironment; TEST9Frame
 * routes each selector-numbered ModuleMethod back to these methods.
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implements Runnable so that $define can call run(), which performs the setup inside a Kawa
 * CallContext.
 */
public class TEST9 extends Form implements Runnable {
    /**
     * Static handle to the form. run sets it to null, and $define sets it to this right after run
     * returns, before any component is created.
     */
    public static TEST9 TEST9;
    /**
     * These zero-argument ModuleMethods are created by every constructor call. Because they are
     * static, a second TEST9 instance replaces those of the first.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formInitThunk = null;
    /**
     * The Repl and Deferred thunks of each component set the same property. The first goes to
     * addComponentWithinRepl, the second is queued with addToComponents.
     */
    static ModuleMethod webViewerReplThunk = null;
    static ModuleMethod webViewerDeferredThunk = null;
    static ModuleMethod clockReplThunk = null;
    static ModuleMethod clockDeferredThunk = null;
    /**
     * Component fields start null and $define fills them by name through SlotSet, so each field
     * name must equal its component symbol, such as Clock1 or Web_Viewer1.
     */
    public Clock Clock1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Binds names to the form, its components and its event handlers. run creates it, so lookups
     * made before run fall back to their default.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variables; $define fills it by calling each queued value thunk.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * All four queue lists are built by consing onto the head, so they hold entries newest first.
     * $define reverses the component, global-var and after-creation lists before use, but walks
     * the event list as stored.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public LList global$Mnvars$Mnto$Mncreate;
    public Notifier Notifier1;
    public WebViewer Web_Viewer1;
    /**
     * Each ModuleMethod carries a selector number that TEST9Frame switches on. The number given in
     * the constructor must match a case there, or the call falls through to ModuleBody's default.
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
    public final ModuleMethod TEST9$BackPressed;
    public final ModuleMethod Notifier1$AfterChoosing;
    static final SimpleSymbol SYM_TEST9;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_ACTION_BAR;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_WEB_VIEWER1;
    static final SimpleSymbol SYM_CAN_GO_BACK;
    static final SimpleSymbol SYM_GO_BACK;
    static final SimpleSymbol SYM_NOTIFIER1;
    static final SimpleSymbol SYM_SHOW_CHOOSE_DIALOG;
    /**
     * Type list for ShowChooseDialog's five arguments, four text and one boolean, paired with
     * source positions; it is passed with the arguments so the runtime can coerce each one.
     */
    static final PairWithPosition SHOW_CHOOSE_DIALOG_ARG_TYPES;
    static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final FString WEB_VIEWER_CLASS_REPL;
    static final SimpleSymbol SYM_HOME_URL;
    static final FString WEB_VIEWER_CLASS;
    static final FString NOTIFIER_CLASS_REPL;
    static final FString NOTIFIER_CLASS;
    static final SimpleSymbol SYM_CHOICE;
    /**
     * Two 'any' types for the equality test in Notifier1$AfterChoosing.
     */
    static final PairWithPosition EQUAL_ARG_TYPES;
    /**
     * A single text type for the screen name handed to open another screen.
     */
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final SimpleSymbol SYM_GO_FORWARD;
    static final SimpleSymbol SYM_AFTER_CHOOSING_HANDLER;
    static final SimpleSymbol SYM_AFTER_CHOOSING;
    static final FString CLOCK_CLASS_REPL;
    static final SimpleSymbol SYM_CLOCK1;
    static final SimpleSymbol SYM_TIMER_INTERVAL;
    /**
     * Value for Clock1's TimerInterval, set as a number by both clock thunks.
     */
    static final IntNum TIMER_INTERVAL_VALUE;
    static final SimpleSymbol SYM_NUMBER;
    static final FString CLOCK_CLASS;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_ANY;

    static {
        // Each symbol is built and then passed through readResolve, which returns the shared
        // symbol for that name, so environment lookups and identity tests here match symbols made
        // elsewhere.
        try {
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            TIMER_INTERVAL_VALUE = IntNum.make(190000);
            SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            SYM_AFTER_CHOOSING_HANDLER = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            SYM_GO_FORWARD = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST9.yail",
                    127167);
            EQUAL_ARG_TYPES = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST9.yail",
                    127075),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST9.yail",
                    127070);
            SYM_CHOICE = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
            SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("TEST9$BackPressed").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SHOW_CHOOSE_DIALOG_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_BOOLEAN, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST9.yail",
                    69949),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST9.yail",
                    69944),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST9.yail",
                    69939),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST9.yail",
                    69934),
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/TEST9.yail",
                    69928);
            SYM_SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            SYM_GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            SYM_CAN_GO_BACK = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_TEST9 = (SimpleSymbol) new SimpleSymbol("TEST9").readResolve();
        } catch (Throwable throwable) {
            // Any failure during static setup is rethrown unchecked, so the class fails to load.
            throw rethrow(throwable);
        }
    }

    /**
     * Registers the module, then binds every ModuleMethod to one TEST9Frame whose form field
     * points back here. A call on any of them reaches the frame's applyN switch by selector.
     */
    public TEST9() {
        ModuleInfo.register(this);
        TEST9Frame frame = new TEST9Frame();
        frame.form = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
        ModuleMethod moduleMethod = new ModuleMethod(frame, 18, null, 0);
        // Only the null-value thunk carries a source-location property.
        moduleMethod.setProperty("source-location", "/tmp/runtime1579061036447412836.scm:622");
        nullValueThunk = moduleMethod;
        // $define, selector 19, is also exposed as a zero-argument procedure.
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        formInitThunk = new ModuleMethod(frame, 20, null, 0);
        this.TEST9$BackPressed = new ModuleMethod(frame, 21, SYM_BACK_PRESSED_HANDLER, 0);
        webViewerReplThunk = new ModuleMethod(frame, 22, null, 0);
        webViewerDeferredThunk = new ModuleMethod(frame, 23, null, 0);
        // The AfterChoosing handler takes one argument, the chosen button text, and is reached
        // through TEST9Frame.apply1.
        this.Notifier1$AfterChoosing = new ModuleMethod(frame, 24, SYM_AFTER_CHOOSING_HANDLER, 4097);
        clockReplThunk = new ModuleMethod(frame, 25, null, 0);
        clockDeferredThunk = new ModuleMethod(frame, 26, null, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without being declared. The
        // RuntimeException return type only lets callers write throw rethrow(x), so Java treats
        // the branch as ending there.
        throw (T) thrown;
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, symbols Web_ and Viewer1
     * give Web_Viewer1. Names are consed onto the front as they are read, so reverseInPlace
     * restores argument order before string-append. A non-symbol argument raises WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * dispatchGenericEvent uses this to build any$ handler names; a Clock component gives Clock. A
     * null argument throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Set before super.onCreate so the mode is already in effect for everything the
        // superclass's onCreate does.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Receives the formatted messages built by the environment and dispatch methods and does
     * nothing with them.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name to object, replacing any earlier binding of the same name. In deferred mode this
     * binds the form, every created component and each handler. form$Mnenvironment must already
     * exist, which run ensures.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * The one-argument form returns Boolean.FALSE for an unbound name, which is why callers such
     * as dispatchGenericEvent test the result against FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    // Falls back to the default when the environment is missing or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Checking for null first lets a lookup made before run created the environment return the
        // default.
        boolean hasEnvironment = this.form$Mnenvironment != null;
        return (hasEnvironment && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike the lookups, this dereferences form$Mnenvironment directly, so it needs run to have
     * created it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Works like addToFormEnvironment but writes to the global-variable environment; $define
     * stores each evaluated global here, for example *the-null-value* bound to null.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Queues a (component . event) pair; $define later registers each pair with EventDispatcher
     * for delegation to this form.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Queues a four-element descriptor ordered container, type, name, init thunk. $define reads it
     * back with car, cadr, caddr and cadddr, so the two orders must stay in step. Boolean.FALSE as
     * the thunk means no initializer.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues (name thunk); $define calls the thunk and stores the result under the name.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a thunk or Promise that $define forces before any component is created; run queues
     * the form property settings this way.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // The error reaches RetValManager as its string form, or as null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // getMessage is called through Kawa's named-part lookup, so any object with that
            // method works. The alert title is the YailRuntimeError's error type, or 'Runtime
            // Error' for anything else, and its button reads 'End Application'.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            // A failure while showing the alert escapes unchecked.
            throw rethrow(th);
        }
    }

    /**
     * Builds the screen in a fixed order, each step relying on the earlier ones. run queues
     * everything, then the form is bound, events are registered, form properties are forced,
     * components are created and bound, globals are evaluated, component property thunks run, and
     * callInitialize runs last.
     */
    @Override
    public void $define() {
        try {
            // Scheme becomes the default language before run, so the queued thunks and runtime
            // calls evaluate as Scheme.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                // An exception from run is logged and shown but does not stop $define, which
                // carries on with whatever was queued before the failure.
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Set only after run, because run resets it to null.
            TEST9 = this;
            // The form is bound under TEST9 so that components whose container is TEST9 find it in
            // the lookup below.
            addToFormEnvironment(SYM_TEST9, this);
            Object events = this.events$Mnto$Mnregister;
            // Events are registered newest first; Notifier1/AfterChoosing is registered before
            // TEST9/BackPressed.
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // Reversing restores call order. run queues Web_Viewer1, Notifier1, then Clock1;
                // the list holds them backwards, and this reverse yields them in queued order.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after run has finished, so *the-null-value* sits at the head and, after
                // the reverse below, is evaluated last among the globals.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                // Each queued item is forced before any component exists. With the Promise that
                // run queues, this applies ActionBar, AppName, Title and TitleVisible to the form.
                while (thunks != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    misc.force(pair.getCar());
                    thunks = pair.getCdr();
                }
                // Creates each component with its container object, then stores it both in the
                // field of the same name and in the form environment.
                Object descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    // Descriptor parts are read by position: car is the container name, cadr the
                    // class-name string, caddr the component name.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound; an unbound name yields Boolean.FALSE,
                    // and that is what make receives. Every component here uses TEST9, which is
                    // bound above.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs an instance of the class named by the string, passing
                    // the container as the constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // SlotSet writes the public field named by the component symbol, for example
                    // Clock1, replacing the null that run put there.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // dispatchEvent compares this binding with the object that fires an event, so
                    // it must be the same object as the field.
                    addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = pair.getCdr();
                }
                // Globals are evaluated only after every component is created and bound.
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called with no arguments; here the only one is
                    // nullThunk, which yields null.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = pair.getCdr();
                }
                descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    // The fourth descriptor element. FALSE, as queued for Notifier1, means no
                    // property thunk; the thunks for Web_Viewer1 and Clock1 set HomeUrl and
                    // TimerInterval.
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = pair.getCdr();
                }
                descriptors = components;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Final pass: each component is fetched from its field and initialized after
                    // all property thunks have run.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = pair.getCdr();
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Form property settings, queued by run as a Promise in deferred mode and mirrored by run's
     * REPL branch. Each value is coerced to the named type before it is set, and the last
     * setting's result is returned.
     */
    static Object formInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_TEST9, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_TEST9, SYM_APP_NAME, "NTPC_Mock_Test", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_TEST9, SYM_TITLE, "TEST9", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_TEST9, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    }

    // Goes back in the web viewer, or asks whether to go home when there is no history.
    public Object TEST9$BackPressed() throws Throwable {
        Object result;
        runtime.setThisForm();
        // Any result other than Boolean.FALSE counts as true. With history, GoBack's result is
        // returned; otherwise a dialog asks about going home, and its answer arrives later through
        // Notifier1$AfterChoosing.
        if (runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE) {
            result = runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_BACK, LList.Empty, LList.Empty);
        } else {
            // list1 makes the first argument and chain4 appends four more. That gives message,
            // title 'Home', buttons 'Yes' and an empty string, then true, matching the order of
            // SHOW_CHOOSE_DIALOG_ARG_TYPES.
            Pair arguments = LList.list1("Do you want to Go to Home");
            LList.chain4(arguments, "Home", "Yes", "", Boolean.TRUE);
            result = runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_CHOOSE_DIALOG, arguments, SHOW_CHOOSE_DIALOG_ARG_TYPES);
        }
        return result;
    }

    /**
     * REPL-mode property thunk for Web_Viewer1: sets HomeUrl as text.
     */
    static Object setWebViewerHomeUrl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-9/b495ce63ede0f4efc9eec62cb947c162", SYM_TEXT);
    }

    /**
     * Same setting, queued in Web_Viewer1's descriptor for $define's property pass.
     */
    static Object setWebViewerHomeUrlDeferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-9/b495ce63ede0f4efc9eec62cb947c162", SYM_TEXT);
    }

    // "Yes" opens Screen2, any other choice moves the web viewer forward.
    public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
        // The raw choice is sanitized first. A Package value is then treated as unbound and raises
        // an 'Unbound Variable' runtime error.
        Object choice = runtime.sanitizeComponentData($choice);
        runtime.setThisForm();
        // The test uses the yail = primitive with two 'any' types rather than Java equals. The
        // choices come from the dialog that TEST9$BackPressed shows.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_CHOICE), " is not bound in the current context"), "Unbound Variable") : choice, "Yes"), EQUAL_ARG_TYPES, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), OPEN_SCREEN_ARG_TYPES, "open another screen") : runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_FORWARD, LList.Empty, LList.Empty);
    }

    /**
     * REPL-mode property thunk for Clock1; TIMER_INTERVAL_VALUE, 190000, is coerced as a number.
     */
    static Object setClockInterval() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL_VALUE, SYM_NUMBER);
    }

    /**
     * Same setting, queued in Clock1's descriptor for $define's property pass.
     */
    static Object setClockIntervalDeferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, TIMER_INTERVAL_VALUE, SYM_NUMBER);
    }

    /**
     * Builds the full event name from the component and event names and looks it up as a symbol.
     * The name must match the symbols that run binds handlers under, such as
     * Notifier1$AfterChoosing. Returns Boolean.FALSE when nothing is bound; null names are passed
     * on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Returns true only when a handler ran to completion. The registered name must be bound to the
     * very object that fired the event, or the event is ignored; a name that is not bound at all
     * has its delegation removed, so later events skip this form.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean handled;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments become the handler's argument list; AfterChoosing, for
                    // example, passes the chosen button text as $choice.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // Permission failures go to PermissionDenied, except for the form's own
                    // PermissionNeeded event, which is shown through processException instead.
                    boolean isPermissionNeededOnForm = this == componentObject && IsEqual.apply(eventName, "PermissionNeeded");
                    if (!isPermissionNeededOnForm) {
                        PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
                    } else {
                        processException(e);
                    }
                    handled = false;
                } catch (Throwable e) {
                    // Other failures are logged, printed and shown, and the event counts as
                    // unhandled.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Handles an event for any component of a class through a handler named any$<class>$<event>; a
     * Clock firing Timer looks up any$Clock$Timer. With no such binding the lookup returns FALSE
     * and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then a Boolean for whether the event was not
                // already handled, then the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                // Error handling mirrors dispatchEvent, but nothing is returned.
                boolean isPermissionNeededOnForm = this == componentObject && IsEqual.apply(eventName, "PermissionNeeded");
                if (!isPermissionNeededOnForm) {
                    PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
                } else {
                    processException(e);
                }
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    /**
     * Value thunk for *the-null-value*; $define stores its null result in the global-variable
     * environment.
     */
    static Object nullThunk() {
        return null;
    }

    // In the REPL properties and components are applied at once; otherwise they are queued for $define.
    public final void run(CallContext callContext) throws Throwable {
        // Values written in REPL mode go to this consumer; run() installs VoidConsumer first, so
        // they are discarded there.
        Consumer consumer = callContext.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Fresh environments named TEST9 and TEST9-global-vars replace any earlier ones, so
        // bindings from a previous run are dropped.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_TEST9));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_TEST9), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        TEST9 = null;
        this.form$Mnname$Mnsymbol = SYM_TEST9;
        // The queues start empty on each run; $define consumes them after run returns.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Each step tests the REPL flag on its own. FALSE selects the deferred path, which $define
        // finishes.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL mode sets the four form properties at once and writes the last result to the
            // consumer.
            runtime.setAndCoerceProperty$Ex(SYM_TEST9, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_TEST9, SYM_APP_NAME, "NTPC_Mock_Test", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_TEST9, SYM_TITLE, "TEST9", SYM_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_TEST9, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), consumer);
        } else {
            // Wrapped in a Promise so that $define's force runs formInit once.
            addToFormDoAfterCreation(new Promise(formInitThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handlers are bound under the same names that lookupHandler builds, such as
            // TEST9$BackPressed.
            runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, this.TEST9$BackPressed);
        } else {
            addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, this.TEST9$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST9", "BackPressed");
        } else {
            addToEvents(SYM_TEST9, SYM_BACK_PRESSED);
        }
        // Each field is cleared before its component is added; in deferred mode $define fills it
        // by name later.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the component and its property thunk go to the runtime at once; the
            // deferred path queues the same information for $define.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_TEST9, WEB_VIEWER_CLASS_REPL, SYM_WEB_VIEWER1, webViewerReplThunk), consumer);
        } else {
            addToComponents(SYM_TEST9, WEB_VIEWER_CLASS, SYM_WEB_VIEWER1, webViewerDeferredThunk);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Notifier1 has no property thunk, so FALSE is passed in both modes.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_TEST9, NOTIFIER_CLASS_REPL, SYM_NOTIFIER1, Boolean.FALSE), consumer);
        } else {
            addToComponents(SYM_TEST9, NOTIFIER_CLASS, SYM_NOTIFIER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_AFTER_CHOOSING_HANDLER, this.Notifier1$AfterChoosing);
        } else {
            addToFormEnvironment(SYM_AFTER_CHOOSING_HANDLER, this.Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
        } else {
            addToEvents(SYM_NOTIFIER1, SYM_AFTER_CHOOSING);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_TEST9, CLOCK_CLASS_REPL, SYM_CLOCK1, clockReplThunk), consumer);
        } else {
            addToComponents(SYM_TEST9, CLOCK_CLASS, SYM_CLOCK1, clockDeferredThunk);
        }
        // Called after every component and handler has been declared.
        runtime.initRuntime();
    }

    @Override
    public void run() {
        // Runs the setup with its output discarded: the caller's consumer is saved, VoidConsumer
        // is installed, and any throwable is captured rather than thrown here.
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable th) {
            error = th;
        }
        // ModuleBody.runCleanup receives the captured error and the saved consumer, so cleanup
        // happens whether or not run(context) failed.
        ModuleBody.runCleanup(context, error, consumer);
    }
}
