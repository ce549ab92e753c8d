/*
 * Builds one screen of the app: a header bar holding a bold title label, nine caption buttons that
 * each open another screen, a button that launches a view intent through an ActivityStarter, an ad
 * banner that loads at start, plus plain labels and a notifier. Setup runs in two phases.
 * run(CallContext) either applies each property and handler straight to the live form when the
 * runtime's REPL flag is set, or queues property promises, component descriptors and event names
 * onto list fields. $define later drains those queues in a fixed order, creating components by
 * reflection and binding each to a same-named public field and to the form environment. Events
 * come back through dispatchEvent or dispatchGenericEvent, which find handlers by symbol in that
 * environment and route failures to processException or PermissionDenied.
 */
package com.cyrino.NTPC_Mock_Test;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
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

public class Screen2 extends Form implements Runnable {
    /**
     * Cleared to null by run and set to this by $define once run returns; being static, it refers
     * only to the most recently defined instance.
     */
    public static Screen2 Screen2;
    /**
     * Value thunk for the *the-null-value* global that $define binds; assigned in the constructor,
     * so each new instance replaces it.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Wrapped in a Promise by run outside the REPL and forced in $define before any component is
     * created, so form-level settings are in place first.
     */
    static ModuleMethod formPropertiesThunk = null;
    /**
     * Components with properties get a pair of thunks: the ReplInit one is handed to
     * addComponentWithinRepl at once, the Init one is stored as the fourth element of the queued
     * descriptor and called by $define after every component exists.
     */
    static ModuleMethod horizontalArrangement1ReplInit = null;
    static ModuleMethod horizontalArrangement1Init = null;
    static ModuleMethod label13ReplInit = null;
    static ModuleMethod label13Init = null;
    static ModuleMethod test1ReplInit = null;
    static ModuleMethod test1Init = null;
    static ModuleMethod test2ReplInit = null;
    static ModuleMethod test2Init = null;
    static ModuleMethod test3ReplInit = null;
    static ModuleMethod test3Init = null;
    static ModuleMethod test4ReplInit = null;
    static ModuleMethod test4Init = null;
    static ModuleMethod test5ReplInit = null;
    static ModuleMethod test5Init = null;
    static ModuleMethod adMobBanner1ReplInit = null;
    static ModuleMethod adMobBanner1Init = null;
    static ModuleMethod test6ReplInit = null;
    static ModuleMethod test6Init = null;
    static ModuleMethod test7ReplInit = null;
    static ModuleMethod test7Init = null;
    static ModuleMethod test8ReplInit = null;
    static ModuleMethod test8Init = null;
    static ModuleMethod test9ReplInit = null;
    static ModuleMethod test9Init = null;
    static ModuleMethod button1ReplInit = null;
    static ModuleMethod button1Init = null;
    static ModuleMethod activityStarter1ReplInit = null;
    static ModuleMethod activityStarter1Init = null;
    /**
     * Symbols naming the form's own procedures; the constructor uses them as the names of the
     * matching ModuleMethod objects.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYM;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYM;
    static final SimpleSymbol DISPATCH_EVENT_SYM;
    static final SimpleSymbol SEND_ERROR_SYM;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
    static final SimpleSymbol ADD_TO_EVENTS_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol ANDROID_LOG_FORM_SYM;
    static final SimpleSymbol GET_SIMPLE_NAME_SYM;
    /**
     * Fully qualified class names as FStrings; $define hands the queued class name to Invoke.make,
     * so each must name a component class whose constructor accepts the container object.
     */
    static final FString ACTIVITY_STARTER1_CLASS;
    static final SimpleSymbol DATA_URI;
    static final SimpleSymbol ACTION;
    /**
     * The _CLASS_REPL copies hold the same class name and are passed only on the REPL path to
     * addComponentWithinRepl.
     */
    static final FString ACTIVITY_STARTER1_CLASS_REPL;
    static final FString NOTIFIER1_CLASS;
    static final SimpleSymbol NOTIFIER1_SYM;
    static final FString NOTIFIER1_CLASS_REPL;
    static final FString LABEL15_CLASS;
    static final SimpleSymbol LABEL15_SYM;
    static final FString LABEL15_CLASS_REPL;
    static final SimpleSymbol BUTTON1_CLICK_SYM;
    static final SimpleSymbol START_ACTIVITY;
    static final SimpleSymbol ACTIVITY_STARTER1_SYM;
    static final FString BUTTON1_CLASS;
    /**
     * Raw numeric property values are passed through setAndCoerceProperty$Ex with the number type
     * tag; how each number is read is left to the component setter.
     */
    static final IntNum BUTTON1_WIDTH_VALUE;
    static final IntNum BUTTON1_HEIGHT_VALUE;
    static final IntNum BUTTON1_FONT_SIZE_VALUE;
    static final IntNum BUTTON1_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BUTTON1_SYM;
    static final FString BUTTON1_CLASS_REPL;
    static final FString LABEL11_CLASS;
    static final SimpleSymbol LABEL11_SYM;
    static final FString LABEL11_CLASS_REPL;
    static final SimpleSymbol TEST9_CLICK_SYM;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * One-element list holding the text type symbol, matching the single screen-name argument
     * test9$Click passes to open-another-screen.
     */
    static final PairWithPosition TEST9_CLICK_ARG_TYPES;
    static final FString TEST9_CLASS;
    static final IntNum TEST9_WIDTH_VALUE;
    static final IntNum TEST9_HEIGHT_VALUE;
    static final SimpleSymbol TEST9_SYM;
    static final FString TEST9_CLASS_REPL;
    static final FString LABEL10_CLASS;
    static final SimpleSymbol LABEL10_SYM;
    static final FString LABEL10_CLASS_REPL;
    static final SimpleSymbol TEST8_CLICK_SYM;
    static final PairWithPosition TEST8_CLICK_ARG_TYPES;
    static final FString TEST8_CLASS;
    static final IntNum TEST8_WIDTH_VALUE;
    static final IntNum TEST8_HEIGHT_VALUE;
    static final SimpleSymbol TEST8_SYM;
    static final FString TEST8_CLASS_REPL;
    static final FString LABEL9_CLASS;
    static final SimpleSymbol LABEL9_SYM;
    static final FString LABEL9_CLASS_REPL;
    static final SimpleSymbol TEST7_CLICK_SYM;
    static final PairWithPosition TEST7_CLICK_ARG_TYPES;
    static final FString TEST7_CLASS;
    static final IntNum TEST7_WIDTH_VALUE;
    static final IntNum TEST7_HEIGHT_VALUE;
    static final SimpleSymbol TEST7_SYM;
    static final FString TEST7_CLASS_REPL;
    static final FString LABEL8_CLASS;
    static final SimpleSymbol LABEL8_SYM;
    static final FString LABEL8_CLASS_REPL;
    static final SimpleSymbol TEST6_CLICK_SYM;
    static final PairWithPosition TEST6_CLICK_ARG_TYPES;
    static final FString TEST6_CLASS;
    static final IntNum TEST6_WIDTH_VALUE;
    static final IntNum TEST6_HEIGHT_VALUE;
    static final SimpleSymbol TEST6_SYM;
    static final FString TEST6_CLASS_REPL;
    static final FString LABEL7_CLASS;
    static final SimpleSymbol LABEL7_SYM;
    static final FString LABEL7_CLASS_REPL;
    static final FString ADMOB_BANNER1_CLASS;
    static final SimpleSymbol TEST_MODE;
    static final SimpleSymbol AD_UNIT_ID;
    static final FString ADMOB_BANNER1_CLASS_REPL;
    static final FString LABEL6_CLASS;
    static final SimpleSymbol LABEL6_SYM;
    static final FString LABEL6_CLASS_REPL;
    static final SimpleSymbol TEST5_CLICK_SYM;
    static final PairWithPosition TEST5_CLICK_ARG_TYPES;
    static final FString TEST5_CLASS;
    static final IntNum TEST5_WIDTH_VALUE;
    static final IntNum TEST5_HEIGHT_VALUE;
    static final SimpleSymbol TEST5_SYM;
    static final FString TEST5_CLASS_REPL;
    static final FString LABEL5_CLASS;
    static final SimpleSymbol LABEL5_SYM;
    static final FString LABEL5_CLASS_REPL;
    static final SimpleSymbol TEST4_CLICK_SYM;
    static final PairWithPosition TEST4_CLICK_ARG_TYPES;
    static final FString TEST4_CLASS;
    static final IntNum TEST4_WIDTH_VALUE;
    static final IntNum TEST4_HEIGHT_VALUE;
    static final SimpleSymbol TEST4_SYM;
    static final FString TEST4_CLASS_REPL;
    static final FString LABEL4_CLASS;
    static final SimpleSymbol LABEL4_SYM;
    static final FString LABEL4_CLASS_REPL;
    static final SimpleSymbol TEST3_CLICK_SYM;
    static final PairWithPosition TEST3_CLICK_ARG_TYPES;
    static final FString TEST3_CLASS;
    static final IntNum TEST3_WIDTH_VALUE;
    static final IntNum TEST3_HEIGHT_VALUE;
    static final SimpleSymbol TEST3_SYM;
    static final FString TEST3_CLASS_REPL;
    static final FString LABEL3_CLASS;
    static final SimpleSymbol LABEL3_SYM;
    static final FString LABEL3_CLASS_REPL;
    static final SimpleSymbol TEST2_CLICK_SYM;
    static final PairWithPosition TEST2_CLICK_ARG_TYPES;
    static final FString TEST2_CLASS;
    static final IntNum TEST2_WIDTH_VALUE;
    static final IntNum TEST2_HEIGHT_VALUE;
    static final SimpleSymbol TEST2_SYM;
    static final FString TEST2_CLASS_REPL;
    static final FString LABEL2_CLASS;
    static final SimpleSymbol LABEL2_SYM;
    static final FString LABEL2_CLASS_REPL;
    static final SimpleSymbol CLICK_SYM;
    static final SimpleSymbol TEST1_CLICK_SYM;
    static final PairWithPosition TEST1_CLICK_ARG_TYPES;
    static final FString TEST1_CLASS;
    static final IntNum TEST1_WIDTH_VALUE;
    static final IntNum TEST1_HEIGHT_VALUE;
    /**
     * Shared by all nine test buttons, so changing it resizes every caption at once.
     */
    static final IntNum TEST_FONT_SIZE_VALUE;
    static final SimpleSymbol TEST1_SYM;
    static final FString TEST1_CLASS_REPL;
    static final FString LABEL1_CLASS;
    static final SimpleSymbol LABEL1_SYM;
    static final FString LABEL1_CLASS_REPL;
    static final FString LABEL13_CLASS;
    /**
     * Used only for Label13's TextColor property.
     */
    static final IntNum TEXT_COLOR_VALUE;
    static final SimpleSymbol TEXT_COLOR;
    static final SimpleSymbol TEXT_PROP;
    static final IntNum LABEL13_FONT_SIZE;
    static final SimpleSymbol FONT_SIZE;
    static final SimpleSymbol FONT_BOLD;
    static final SimpleSymbol LABEL13_SYM;
    static final FString LABEL13_CLASS_REPL;
    static final FString HORIZONTAL_ARRANGEMENT1_CLASS;
    static final IntNum HORIZONTAL_ARRANGEMENT1_WIDTH_VALUE;
    static final SimpleSymbol WIDTH;
    static final IntNum HORIZONTAL_ARRANGEMENT1_HEIGHT_VALUE;
    static final SimpleSymbol HEIGHT;
    /**
     * The text, number and boolean tag symbols tell setAndCoerceProperty$Ex which type each value
     * is coerced to before the component setter runs.
     */
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_SYM;
    static final FString HORIZONTAL_ARRANGEMENT1_CLASS_REPL;
    static final SimpleSymbol BACK_PRESSED_SYM;
    static final SimpleSymbol SCREEN2_BACK_PRESSED_SYM;
    /**
     * Argument-type list for the BackPressed handler's single screen-name argument.
     */
    static final PairWithPosition BACK_PRESSED_ARG_TYPES;
    static final SimpleSymbol INITIALIZE_SYM;
    static final SimpleSymbol SCREEN2_INITIALIZE_SYM;
    static final SimpleSymbol LOAD_AD;
    static final SimpleSymbol ADMOB_BANNER1_SYM;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SCROLLABLE;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol ACTION_BAR;
    /**
     * Global name that $define binds to whatever nullValueThunk returns when called.
     */
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    /**
     * The form's own name: it names both environments, is the container symbol for every top-level
     * component, and $define binds the form itself under it.
     */
    static final SimpleSymbol FORM_NAME_SYM;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define's creation loop fills each one by name through
     * SlotSet, so every field name must equal its component symbol exactly, for example
     * Horizontal_Arrangement1.
     */
    public ActivityStarter Activity_Starter1;
    public ThunkableAdMobBanner AdMob_Banner1;
    public Button Button1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Label Label1;
    public Label Label10;
    public Label Label11;
    public Label Label13;
    public Label Label15;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public Label Label6;
    public Label Label7;
    public Label Label8;
    public Label Label9;
    public Notifier Notifier1;
    /**
     * Descriptors of the form (container type name init-thunk), consed onto the front so the list
     * runs newest first; $define reverses it before use.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs (component . event) consed newest first; $define registers them without reversing, so
     * registration order is the reverse of run's queuing order.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises forced in queue order by $define before components are created; outside the REPL
     * this holds the form-properties promise.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to this form, each created component and each event handler; the entry under
     * the form's own name is the container that top-level components look up.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment for globals, named by appending -global-vars to the form name, giving
     * Screen2-global-vars.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Pairs (name thunk); $define calls each thunk and binds the result in
     * global$Mnvar$Mnenvironment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Button test1;
    public Button test2;
    public Button test3;
    public Button test4;
    public Button test5;
    public Button test6;
    public Button test7;
    public Button test8;
    public Button test9;
    /**
     * Procedure objects for the form's own methods, each built in the constructor on the shared
     * frame with a distinct selector index.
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
    /**
     * Handler procedures bound in the form environment under symbols such as test1$Click, the
     * names lookupHandler rebuilds when an event is dispatched.
     */
    public final ModuleMethod Screen2$Initialize;
    public final ModuleMethod Screen2$BackPressed;
    public final ModuleMethod test1$Click;
    public final ModuleMethod test2$Click;
    public final ModuleMethod test3$Click;
    public final ModuleMethod test4$Click;
    public final ModuleMethod test5$Click;
    public final ModuleMethod test6$Click;
    public final ModuleMethod test7$Click;
    public final ModuleMethod test8$Click;
    public final ModuleMethod test9$Click;
    public final ModuleMethod Button1$Click;

    static {
        try {
            // readResolve yields the shared interned symbol for each name, so these constants are
            // the same objects as symbols of that name made elsewhere, which the environment
            // lookups by symbol rely on.
            LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYM = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            // Component class names come in pairs per component: the plain constant for the queued
            // path and a _REPL twin with the same text.
            ACTIVITY_STARTER1_CLASS = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            ACTIVITY_STARTER1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            NOTIFIER1_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER1_SYM = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            NOTIFIER1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            LABEL15_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL15_SYM = (SimpleSymbol) new SimpleSymbol("Label15").readResolve();
            LABEL15_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            // Handler symbols join the component name and event with a dollar sign, the same shape
            // lookupHandler must produce at dispatch time.
            BUTTON1_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            ACTIVITY_STARTER1_SYM = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            BUTTON1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON1_WIDTH_VALUE = IntNum.make(-1061);
            BUTTON1_HEIGHT_VALUE = IntNum.make(-1007);
            BUTTON1_FONT_SIZE_VALUE = IntNum.make(20);
            BUTTON1_BACKGROUND_COLOR_VALUE = IntNum.make(16777215);
            BUTTON1_SYM = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL11_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL11_SYM = (SimpleSymbol) new SimpleSymbol("Label11").readResolve();
            LABEL11_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEST9_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test9$Click").readResolve();
            // Created before the argument-type lists below, which all reuse this one symbol.
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The trailing file and position arguments only annotate the pair with a source
            // position; the list itself is just (text).
            TEST9_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 1052749);
            TEST9_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST9_WIDTH_VALUE = IntNum.make(-1096);
            TEST9_HEIGHT_VALUE = IntNum.make(-1010);
            TEST9_SYM = (SimpleSymbol) new SimpleSymbol("test9").readResolve();
            TEST9_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL10_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL10_SYM = (SimpleSymbol) new SimpleSymbol("Label10").readResolve();
            LABEL10_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEST8_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test8$Click").readResolve();
            TEST8_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 962636);
            TEST8_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST8_WIDTH_VALUE = IntNum.make(-1096);
            TEST8_HEIGHT_VALUE = IntNum.make(-1010);
            TEST8_SYM = (SimpleSymbol) new SimpleSymbol("test8").readResolve();
            TEST8_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL9_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL9_SYM = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
            LABEL9_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEST7_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test7$Click").readResolve();
            TEST7_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 872524);
            TEST7_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST7_WIDTH_VALUE = IntNum.make(-1096);
            TEST7_HEIGHT_VALUE = IntNum.make(-1010);
            TEST7_SYM = (SimpleSymbol) new SimpleSymbol("test7").readResolve();
            TEST7_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL8_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL8_SYM = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
            LABEL8_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEST6_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test6$Click").readResolve();
            TEST6_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 782412);
            TEST6_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST6_WIDTH_VALUE = IntNum.make(-1096);
            TEST6_HEIGHT_VALUE = IntNum.make(-1010);
            TEST6_SYM = (SimpleSymbol) new SimpleSymbol("test6").readResolve();
            TEST6_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL7_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL7_SYM = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            LABEL7_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            ADMOB_BANNER1_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            ADMOB_BANNER1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            LABEL6_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL6_SYM = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
            LABEL6_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEST5_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test5$Click").readResolve();
            TEST5_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 634956);
            TEST5_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST5_WIDTH_VALUE = IntNum.make(-1096);
            TEST5_HEIGHT_VALUE = IntNum.make(-1010);
            TEST5_SYM = (SimpleSymbol) new SimpleSymbol("test5").readResolve();
            TEST5_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL5_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL5_SYM = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            LABEL5_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEST4_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test4$Click").readResolve();
            TEST4_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 544844);
            TEST4_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST4_WIDTH_VALUE = IntNum.make(-1096);
            TEST4_HEIGHT_VALUE = IntNum.make(-1010);
            TEST4_SYM = (SimpleSymbol) new SimpleSymbol("test4").readResolve();
            TEST4_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL4_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL4_SYM = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            LABEL4_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEST3_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test3$Click").readResolve();
            TEST3_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 454732);
            TEST3_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST3_WIDTH_VALUE = IntNum.make(-1096);
            TEST3_HEIGHT_VALUE = IntNum.make(-1010);
            TEST3_SYM = (SimpleSymbol) new SimpleSymbol("test3").readResolve();
            TEST3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL3_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL3_SYM = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            LABEL3_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TEST2_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test2$Click").readResolve();
            TEST2_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 364620);
            TEST2_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST2_WIDTH_VALUE = IntNum.make(-1096);
            TEST2_HEIGHT_VALUE = IntNum.make(-1010);
            TEST2_SYM = (SimpleSymbol) new SimpleSymbol("test2").readResolve();
            TEST2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_SYM = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            // One Click symbol serves every button's queued event pair.
            CLICK_SYM = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            TEST1_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("test1$Click").readResolve();
            TEST1_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 274507);
            TEST1_CLASS = new FString("com.google.appinventor.components.runtime.Button");
            TEST1_WIDTH_VALUE = IntNum.make(-1098);
            TEST1_HEIGHT_VALUE = IntNum.make(-1010);
            // Single font size shared by all test buttons, used in every setTestN method.
            TEST_FONT_SIZE_VALUE = IntNum.make(22);
            TEST1_SYM = (SimpleSymbol) new SimpleSymbol("test1").readResolve();
            TEST1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_SYM = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL13_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            // Built from a two-word array whose high word stays zero, so IntNum reads it as
            // non-negative: the low word taken as unsigned, 2^32 minus 1499549, rather than the
            // negative int itself.
            int[] textColorWords = new int[2];
            textColorWords[0] = -1499549;
            TEXT_COLOR_VALUE = IntNum.make(textColorWords);
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            TEXT_PROP = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            LABEL13_FONT_SIZE = IntNum.make(25);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            LABEL13_SYM = (SimpleSymbol) new SimpleSymbol("Label13").readResolve();
            LABEL13_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT1_WIDTH_VALUE = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            HORIZONTAL_ARRANGEMENT1_HEIGHT_VALUE = IntNum.make(-1010);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Same two-word construction as the text colour, so the arrangement's background value
            // is the unsigned reading of the low word.
            int[] backgroundColorWords = new int[2];
            backgroundColorWords[0] = -14575885;
            HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR_VALUE = IntNum.make(backgroundColorWords);
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            HORIZONTAL_ARRANGEMENT1_SYM = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BACK_PRESSED_SYM = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SCREEN2_BACK_PRESSED_SYM = (SimpleSymbol) new SimpleSymbol("Screen2$BackPressed").readResolve();
            BACK_PRESSED_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/sampleauthor/NTPC_Mock_Test/Screen2.yail", 86094);
            INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN2_INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
            LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            ADMOB_BANNER1_SYM = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            // Name of the global that holds the value returned by nullValueThunk.
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME_SYM = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
        } catch (Throwable throwable) {
            // A failure while building constants is rethrown unchecked, so class initialization
            // fails outright instead of leaving final fields unset.
            throw rethrow(throwable);
        }
    }

    // Sets up the form's environments and queues its properties, components and events.
    public final void run(CallContext context) throws Throwable {
        // Sink for the REPL-path writeValues calls; when entered through run() it is a
        // VoidConsumer, so those values are discarded.
        Consumer result = context.consumer;
        // Runs the runtime module body before any of its fields or procedures are read below.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Fresh environment named after the form; calling run again replaces it and drops earlier
        // bindings.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYM));
        // Global environment name is the form name plus -global-vars, here Screen2-global-vars;
        // the null check only guards the conversion to String.
        FString globalVarEnvName = strings.stringAppend(misc.symbol$To$String(FORM_NAME_SYM), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarEnvName == null ? null : globalVarEnvName.toString());
        Screen2 = null;
        form$Mnname$Mnsymbol = FORM_NAME_SYM;
        // All four queues restart empty, so $define sees only entries added during this run.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Every block below branches on the runtime's REPL flag: any value other than FALSE
        // applies the change to the live form now, while FALSE queues it for $define. Here the
        // REPL path sets the six form properties directly and writes only the last result to the
        // consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, APP_NAME, "NTPC_Mock_Test", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, BACKGROUND_IMAGE, "background2.jpg", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE, "RRB NTPC MOCK TEST", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), result);
        } else {
            // Outside the REPL the same six settings happen later, when $define forces this
            // promise before creating any component.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path binds the handler into the runtime's current form environment rather
            // than this instance's; the other path binds it here, where lookupHandler searches.
            runtime.addToCurrentFormEnvironment(SCREEN2_INITIALIZE_SYM, Screen2$Initialize);
        } else {
            addToFormEnvironment(SCREEN2_INITIALIZE_SYM, Screen2$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered with the dispatcher at once; otherwise its
            // (component . event) pair waits for $define's registration loop.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
        } else {
            addToEvents(FORM_NAME_SYM, INITIALIZE_SYM);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN2_BACK_PRESSED_SYM, Screen2$BackPressed);
        } else {
            // Back-press handler is bound the same way, under Screen2$BackPressed.
            addToFormEnvironment(SCREEN2_BACK_PRESSED_SYM, Screen2$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "BackPressed");
        } else {
            addToEvents(FORM_NAME_SYM, BACK_PRESSED_SYM);
        }
        // The arrangement is queued before Label13 because Label13 names it as its container;
        // $define preserves this order, so the arrangement is bound first.
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT1_CLASS_REPL, HORIZONTAL_ARRANGEMENT1_SYM, horizontalArrangement1ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT1_CLASS, HORIZONTAL_ARRANGEMENT1_SYM, horizontalArrangement1Init);
        }
        Label13 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Container is the arrangement symbol, not the form, so Label13 is created inside the
            // header bar; creating it earlier would look up FALSE as its container.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYM, LABEL13_CLASS_REPL, LABEL13_SYM, label13ReplInit), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1_SYM, LABEL13_CLASS, LABEL13_SYM, label13Init);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Labels with no properties pass FALSE as the init thunk; $define's init loop skips
            // FALSE entries, so nothing runs for them.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL1_CLASS_REPL, LABEL1_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL1_CLASS, LABEL1_SYM, Boolean.FALSE);
        }
        test1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each test button follows the same three steps: queue the component with its init
            // thunk, bind its Click handler, then register the Click event.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST1_CLASS_REPL, TEST1_SYM, test1ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST1_CLASS, TEST1_SYM, test1Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST1_CLICK_SYM, test1$Click);
        } else {
            // Binding precedes event registration; dispatchEvent only needs the binding once an
            // event actually arrives.
            addToFormEnvironment(TEST1_CLICK_SYM, test1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test1", "Click");
        } else {
            addToEvents(TEST1_SYM, CLICK_SYM);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL2_CLASS_REPL, LABEL2_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL2_CLASS, LABEL2_SYM, Boolean.FALSE);
        }
        test2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Second caption button, queued directly on the form after Label2.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST2_CLASS_REPL, TEST2_SYM, test2ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST2_CLASS, TEST2_SYM, test2Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST2_CLICK_SYM, test2$Click);
        } else {
            addToFormEnvironment(TEST2_CLICK_SYM, test2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test2", "Click");
        } else {
            addToEvents(TEST2_SYM, CLICK_SYM);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL3_CLASS_REPL, LABEL3_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL3_CLASS, LABEL3_SYM, Boolean.FALSE);
        }
        test3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Third button; same pattern, its handler bound under test3$Click.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST3_CLASS_REPL, TEST3_SYM, test3ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST3_CLASS, TEST3_SYM, test3Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST3_CLICK_SYM, test3$Click);
        } else {
            addToFormEnvironment(TEST3_CLICK_SYM, test3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test3", "Click");
        } else {
            addToEvents(TEST3_SYM, CLICK_SYM);
        }
        Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL4_CLASS_REPL, LABEL4_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL4_CLASS, LABEL4_SYM, Boolean.FALSE);
        }
        test4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Fourth button, container again the form itself.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST4_CLASS_REPL, TEST4_SYM, test4ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST4_CLASS, TEST4_SYM, test4Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST4_CLICK_SYM, test4$Click);
        } else {
            addToFormEnvironment(TEST4_CLICK_SYM, test4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test4", "Click");
        } else {
            addToEvents(TEST4_SYM, CLICK_SYM);
        }
        Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL5_CLASS_REPL, LABEL5_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL5_CLASS, LABEL5_SYM, Boolean.FALSE);
        }
        test5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Fifth button; Label6 and the banner follow it in the queue.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST5_CLASS_REPL, TEST5_SYM, test5ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST5_CLASS, TEST5_SYM, test5Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST5_CLICK_SYM, test5$Click);
        } else {
            addToFormEnvironment(TEST5_CLICK_SYM, test5$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test5", "Click");
        } else {
            addToEvents(TEST5_SYM, CLICK_SYM);
        }
        Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL6_CLASS_REPL, LABEL6_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL6_CLASS, LABEL6_SYM, Boolean.FALSE);
        }
        AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The banner is queued like the other components; its ad request is made later by
            // Screen2$Initialize through callComponentMethod.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, ADMOB_BANNER1_CLASS_REPL, ADMOB_BANNER1_SYM, adMobBanner1ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, ADMOB_BANNER1_CLASS, ADMOB_BANNER1_SYM, adMobBanner1Init);
        }
        Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL7_CLASS_REPL, LABEL7_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL7_CLASS, LABEL7_SYM, Boolean.FALSE);
        }
        test6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Sixth button, placed after the banner and Label7.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST6_CLASS_REPL, TEST6_SYM, test6ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST6_CLASS, TEST6_SYM, test6Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST6_CLICK_SYM, test6$Click);
        } else {
            addToFormEnvironment(TEST6_CLICK_SYM, test6$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test6", "Click");
        } else {
            addToEvents(TEST6_SYM, CLICK_SYM);
        }
        Label8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL8_CLASS_REPL, LABEL8_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL8_CLASS, LABEL8_SYM, Boolean.FALSE);
        }
        test7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Seventh button, same queue, bind and register steps.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST7_CLASS_REPL, TEST7_SYM, test7ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST7_CLASS, TEST7_SYM, test7Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST7_CLICK_SYM, test7$Click);
        } else {
            addToFormEnvironment(TEST7_CLICK_SYM, test7$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test7", "Click");
        } else {
            addToEvents(TEST7_SYM, CLICK_SYM);
        }
        Label9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL9_CLASS_REPL, LABEL9_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL9_CLASS, LABEL9_SYM, Boolean.FALSE);
        }
        test8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Eighth button, queued after Label9.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST8_CLASS_REPL, TEST8_SYM, test8ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST8_CLASS, TEST8_SYM, test8Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST8_CLICK_SYM, test8$Click);
        } else {
            addToFormEnvironment(TEST8_CLICK_SYM, test8$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test8", "Click");
        } else {
            addToEvents(TEST8_SYM, CLICK_SYM);
        }
        Label10 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL10_CLASS_REPL, LABEL10_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL10_CLASS, LABEL10_SYM, Boolean.FALSE);
        }
        test9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Ninth and last caption button, queued after Label10.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, TEST9_CLASS_REPL, TEST9_SYM, test9ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, TEST9_CLASS, TEST9_SYM, test9Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(TEST9_CLICK_SYM, test9$Click);
        } else {
            addToFormEnvironment(TEST9_CLICK_SYM, test9$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "test9", "Click");
        } else {
            addToEvents(TEST9_SYM, CLICK_SYM);
        }
        Label11 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL11_CLASS_REPL, LABEL11_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL11_CLASS, LABEL11_SYM, Boolean.FALSE);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button1's click handler looks up Activity_Starter1 by symbol when the click arrives,
            // so queuing the starter afterwards is not a problem.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, BUTTON1_CLASS_REPL, BUTTON1_SYM, button1ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, BUTTON1_CLASS, BUTTON1_SYM, button1Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_SYM, Button1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK_SYM, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(BUTTON1_SYM, CLICK_SYM);
        }
        Label15 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label15 and Notifier1 carry no properties, so both pass FALSE as their init thunk.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, LABEL15_CLASS_REPL, LABEL15_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, LABEL15_CLASS, LABEL15_SYM, Boolean.FALSE);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, NOTIFIER1_CLASS_REPL, NOTIFIER1_SYM, Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME_SYM, NOTIFIER1_CLASS, NOTIFIER1_SYM, Boolean.FALSE);
        }
        Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The ActivityStarter is a non-visible component but is created through the same
            // queue, with the form as container.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, ACTIVITY_STARTER1_CLASS_REPL, ACTIVITY_STARTER1_SYM, activityStarter1ReplInit), result);
        } else {
            addToComponents(FORM_NAME_SYM, ACTIVITY_STARTER1_CLASS, ACTIVITY_STARTER1_SYM, activityStarter1Init);
        }
        // Called after every queue is filled; the draining happens in $define once this method
        // returns.
        runtime.initRuntime();
    }

    /**
     * Mirrors the REPL branch of run: the same six form settings in the same order, returning the
     * TitleVisible setter's result.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, APP_NAME, "NTPC_Mock_Test", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, BACKGROUND_IMAGE, "background2.jpg", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE, "RRB NTPC MOCK TEST", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME_SYM, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Initialize handler: makes this the runtime's current form, then calls LoadAd on the banner
     * with empty argument and type lists.
     */
    public Object Screen2$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(ADMOB_BANNER1_SYM, LOAD_AD, LList.Empty, LList.Empty);
    }

    /**
     * Back press opens the screen named Screen3; the name is the single text argument checked
     * against BACK_PRESSED_ARG_TYPES.
     */
    public Object Screen2$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), BACK_PRESSED_ARG_TYPES, "open another screen");
    }

    /**
     * REPL initializer for the header bar: background colour, height and width, each coerced as a
     * number. Its body matches the non-REPL version below, so edits must go to both.
     */
    static Object setHorizontalArrangement1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, WIDTH, HORIZONTAL_ARRANGEMENT1_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Non-REPL twin of the setter above, with identical property order.
     */
    static Object setHorizontalArrangement1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYM, WIDTH, HORIZONTAL_ARRANGEMENT1_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Header label: bold, font size 25, the title text and the text colour; the REPL and non-REPL
     * versions must stay identical.
     */
    static Object setLabel13ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL13_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL13_SYM, FONT_SIZE, LABEL13_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL13_SYM, TEXT_PROP, "RRB NTPC MOCK TEST", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL13_SYM, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    /**
     * Same four settings for the non-REPL path.
     */
    static Object setLabel13Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL13_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL13_SYM, FONT_SIZE, LABEL13_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LABEL13_SYM, TEXT_PROP, "RRB NTPC MOCK TEST", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL13_SYM, TEXT_COLOR, TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    /**
     * Button style: bold, font size from TEST_FONT_SIZE_VALUE, height and width constants and the
     * caption MOCK TEST 1. Only test1's width constant differs from the other eight buttons'.
     */
    static Object setTest1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST1_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST1_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST1_SYM, HEIGHT, TEST1_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST1_SYM, TEXT_PROP, "MOCK TEST 1", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST1_SYM, WIDTH, TEST1_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Non-REPL copy of test1's settings; the last setter's result is returned.
     */
    static Object setTest1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST1_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST1_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST1_SYM, HEIGHT, TEST1_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST1_SYM, TEXT_PROP, "MOCK TEST 1", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST1_SYM, WIDTH, TEST1_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens the screen named Test. The chain continues test2 to TEST3 and so on up to test9 to
     * TEST10, each name passed unchanged as the single text argument.
     */
    public Object test1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Test"), TEST1_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Same style as test1 with caption MOCK TEST 2 and the shared width value.
     */
    static Object setTest2ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST2_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST2_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST2_SYM, HEIGHT, TEST2_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST2_SYM, TEXT_PROP, "MOCK TEST 2", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST2_SYM, WIDTH, TEST2_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setTest2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST2_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST2_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST2_SYM, HEIGHT, TEST2_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST2_SYM, TEXT_PROP, "MOCK TEST 2", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST2_SYM, WIDTH, TEST2_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens TEST3, not TEST2: from test2 onwards each button targets the screen numbered one
     * higher than its own caption.
     */
    public Object test2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TEST3"), TEST2_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Caption MOCK TEST 3; the properties are set in alphabetical order, as in the other buttons.
     */
    static Object setTest3ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST3_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST3_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST3_SYM, HEIGHT, TEST3_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST3_SYM, TEXT_PROP, "MOCK TEST 3", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST3_SYM, WIDTH, TEST3_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setTest3Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST3_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST3_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST3_SYM, HEIGHT, TEST3_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST3_SYM, TEXT_PROP, "MOCK TEST 3", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST3_SYM, WIDTH, TEST3_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens TEST4.
     */
    public Object test3$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TEST4"), TEST3_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Caption MOCK TEST 4, all other values shared with buttons 2 to 9.
     */
    static Object setTest4ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST4_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST4_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST4_SYM, HEIGHT, TEST4_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST4_SYM, TEXT_PROP, "MOCK TEST 4", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST4_SYM, WIDTH, TEST4_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setTest4Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST4_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST4_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST4_SYM, HEIGHT, TEST4_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST4_SYM, TEXT_PROP, "MOCK TEST 4", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST4_SYM, WIDTH, TEST4_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens TEST5, with TEST4_CLICK_ARG_TYPES describing the single text argument.
     */
    public Object test4$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TEST5"), TEST4_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Caption MOCK TEST 5.
     */
    static Object setTest5ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST5_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST5_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST5_SYM, HEIGHT, TEST5_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST5_SYM, TEXT_PROP, "MOCK TEST 5", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST5_SYM, WIDTH, TEST5_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setTest5Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST5_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST5_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST5_SYM, HEIGHT, TEST5_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST5_SYM, TEXT_PROP, "MOCK TEST 5", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST5_SYM, WIDTH, TEST5_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens TEST6.
     */
    public Object test5$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TEST6"), TEST5_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Sets the banner's ad unit id text and turns test mode off; kept identical to the non-REPL
     * version below.
     */
    static Object setAdMobBanner1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1_SYM, AD_UNIT_ID, "YOUR_ADMOB_AD_UNIT_ID", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1_SYM, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Non-REPL copy of the banner settings; the TestMode setter's result is returned.
     */
    static Object setAdMobBanner1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1_SYM, AD_UNIT_ID, "YOUR_ADMOB_AD_UNIT_ID", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1_SYM, TEST_MODE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Caption MOCK TEST 6.
     */
    static Object setTest6ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST6_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST6_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST6_SYM, HEIGHT, TEST6_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST6_SYM, TEXT_PROP, "MOCK TEST 6", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST6_SYM, WIDTH, TEST6_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setTest6Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST6_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST6_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST6_SYM, HEIGHT, TEST6_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST6_SYM, TEXT_PROP, "MOCK TEST 6", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST6_SYM, WIDTH, TEST6_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens TEST7.
     */
    public Object test6$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TEST7"), TEST6_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Caption MOCK TEST 7.
     */
    static Object setTest7ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST7_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST7_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST7_SYM, HEIGHT, TEST7_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST7_SYM, TEXT_PROP, "MOCK TEST 7", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST7_SYM, WIDTH, TEST7_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setTest7Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST7_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST7_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST7_SYM, HEIGHT, TEST7_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST7_SYM, TEXT_PROP, "MOCK TEST 7", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST7_SYM, WIDTH, TEST7_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens TEST8.
     */
    public Object test7$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TEST8"), TEST7_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Caption MOCK TEST 8.
     */
    static Object setTest8ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST8_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST8_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST8_SYM, HEIGHT, TEST8_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST8_SYM, TEXT_PROP, "MOCK TEST 8", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST8_SYM, WIDTH, TEST8_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setTest8Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST8_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST8_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST8_SYM, HEIGHT, TEST8_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST8_SYM, TEXT_PROP, "MOCK TEST 8", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST8_SYM, WIDTH, TEST8_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens TEST9.
     */
    public Object test8$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TEST9"), TEST8_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Caption MOCK TEST 9.
     */
    static Object setTest9ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST9_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST9_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST9_SYM, HEIGHT, TEST9_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST9_SYM, TEXT_PROP, "MOCK TEST 9", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST9_SYM, WIDTH, TEST9_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setTest9Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEST9_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST9_SYM, FONT_SIZE, TEST_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST9_SYM, HEIGHT, TEST9_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(TEST9_SYM, TEXT_PROP, "MOCK TEST 9", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(TEST9_SYM, WIDTH, TEST9_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Opens TEST10, the end of the chain of caption buttons.
     */
    public Object test9$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("TEST10"), TEST9_CLICK_ARG_TYPES, "open another screen");
    }

    /**
     * Styles Button1: background colour, bold 20-size text, height, its caption and width, with
     * its own constants rather than the test buttons' shared font size.
     */
    static Object setButton1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, FONT_SIZE, BUTTON1_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, HEIGHT, BUTTON1_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, TEXT_PROP, "Privacy Policy", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, WIDTH, BUTTON1_WIDTH_VALUE, NUMBER_TYPE);
    }

    static Object setButton1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, FONT_SIZE, BUTTON1_FONT_SIZE_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, HEIGHT, BUTTON1_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, TEXT_PROP, "Privacy Policy", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_SYM, WIDTH, BUTTON1_WIDTH_VALUE, NUMBER_TYPE);
    }

    /**
     * Starts the activity configured on Activity_Starter1 by its initializer, a VIEW action with a
     * fixed data URI; the call passes no arguments.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(ACTIVITY_STARTER1_SYM, START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * Sets the intent action to android.intent.action.VIEW and the data URI to a fixed web
     * address, so StartActivity asks the system to view that address.
     */
    static Object setActivityStarter1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYM, ACTION, "android.intent.action.VIEW", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYM, DATA_URI, "https://privacy-policy.example/home", TEXT_TYPE);
    }

    static Object setActivityStarter1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYM, ACTION, "android.intent.action.VIEW", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYM, DATA_URI, "https://privacy-policy.example/home", TEXT_TYPE);
    }

    /**
     * Unqualified class name, for example Button for a Button component; dispatchGenericEvent
     * builds handler names from it, and a null component throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the classic-mode flag before delegating to Form.onCreate, so the flag is already
        // set while the base class runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty body, so the formatted messages passed in by the add and dispatch methods have no
     * effect.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol symbol, Object object) {
        // Format builds its message before the put, so the Screen2 environment's printed form
        // appears in it.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, object));
        // Putting an already bound symbol replaces its value, so the latest binding under a name
        // wins.
        form$Mnenvironment.put(symbol, object);
    }

    /**
     * Returns defaultValue when the environment is still null, before run, or when the symbol is
     * unbound; for example, looking up test1$Click with FALSE as default gives the handler after
     * run and FALSE before it.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean hasEnvironment = form$Mnenvironment != null;
        return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * No null check, unlike the two-argument lookup, so callers may use it only after run has
     * created the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same pattern as addToFormEnvironment, but writes into the separate global-variable
     * environment.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, object));
        global$Mnvar$Mnenvironment.put(symbol, object);
    }

    /**
     * Prepends a (component . event) pair; after test1 and then test2 are queued the list starts
     * ((test2 . Click) (test1 . Click) ...).
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor; $define reads the container with car, the type with
     * cadr, the name with caddr and the thunk with cadddr, so this element order must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name thunk) list; $define reverses the list and calls each thunk.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a promise; $define reverses the list before forcing so promises run in queue order.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Passes the error's string form, or null for a null error, to RetValManager.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // The message comes from calling getMessage through Kawa's named-part lookup and
            // applying the result, so any object with such a method can be passed.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            // The alert title is the YailRuntimeError's own error type or Runtime Error for any
            // other throwable, with End Application as the fixed last argument.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable throwable) {
            // Any failure while building the alert is rethrown unchecked.
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // Starts true and is set false on every path that does not finish the handler normally.
        boolean handled = true;
        // Turns the registered name into its interned symbol, for example test1, the same symbol
        // $define bound the component under.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // An unbound name means this form has no component of that name; the else branch then
        // drops the delegation.
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity check: the handler runs only when the event came from the very object bound
            // under that name, so a different object with the same name is reported unhandled.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // For test1 and Click this resolves through lookupHandler to the procedure bound
                // under test1$Click.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The argument array becomes a Scheme list that is spread over the handler's
                    // parameters; the Click and form handlers here take none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    // Permission failures are printed first, then reported; either way the event
                    // counts as unhandled.
                    exception.printStackTrace();
                    boolean fromThisForm = this == componentObject;
                    // Only a PermissionNeeded event of the form itself goes to the error handler.
                    if (!(fromThisForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
                        // Any component's permission failure, or the form's own events other than
                        // PermissionNeeded, goes to PermissionDenied with the permission the
                        // exception names.
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    handled = false;
                } catch (Throwable exception) {
                    // Other failures are logged through the no-op logger, printed and shown as an
                    // alert by processException.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // Removes the registration so later events of this name stop reaching this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Generic handler names have the shape any$<class>$<event>; a Button firing Click looks up
        // any$Button$Click. run binds no such names, so the lookup yields FALSE unless one is
        // added.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // FALSE is the default of the one-argument lookup, so a missing handler silently skips the
        // call.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, the notAlreadyHandled flag converted to a
                // Scheme boolean, then the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                // Same permission routing as dispatchEvent, but no result is returned to the
                // caller.
                exception.printStackTrace();
                boolean fromThisForm = this == componentObject;
                if (!(fromThisForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable exception) {
                // Other failures are shown through processException and go no further.
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names become null strings before makeFullEventName; its result must match the
        // symbols run binds handlers under, such as Button1$Click, or the lookup returns FALSE.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Scheme is set as the default language before run so the Kawa procedures used below
            // act with Scheme semantics.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception thrown while queuing is shown by processException, and setup then
                // carries on with whatever had been queued.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The static reference and the self-binding both come after run, because run clears
            // Screen2 and replaces the environment.
            Screen2 = this;
            // Binding the form under its own name lets top-level descriptors, whose container is
            // that symbol, resolve to this form in the creation loop.
            addToFormEnvironment(FORM_NAME_SYM, this);
            Pair eventPair;
            // Registers each queued (component . event) pair with EventDispatcher under this form;
            // the loop follows the list as stored, newest first.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    // A non-pair in the list surfaces as a Kawa WrongType error rather than a raw
                    // ClassCastException.
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed into queue order, so the header arrangement precedes Label13 and every
                // container is bound before any child looks it up.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Added after components are reversed but before the global list is reversed, so
                // this entry ends up created last among globals.
                addToGlobalVars(NULL_VALUE, nullValueThunk);
                Pair thunkPair;
                // Forces the queued promises in queue order; outside the REPL that is the
                // form-properties promise, so form settings land before any component exists.
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Create every component and bind it to its field and to the form environment.
                Pair createPair;
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = createPair.getCdr()) {
                    try {
                        createPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = createPair.getCar();
                    // Descriptor fields are read by position: name third, type second, container
                    // first.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        // A container that is not a Symbol fails as WrongType naming
                        // lookup-in-form-environment.
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The lookup yields FALSE if the container is not yet bound, which is why the
                    // queue order of containers and children matters.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the named class with the container as its single
                    // argument, for example a Label inside Horizontal_Arrangement1.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores into the public field whose name equals the component symbol;
                    // renaming a field without renaming the symbol breaks this step.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the new component lets later descriptors use it as a container and
                    // lets dispatchEvent find it by name.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                // Globals are processed in queue order after all components exist.
                LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object vars = varValPairs; vars != LList.Empty; vars = varPair.getCdr()) {
                    try {
                        varPair = (Pair) vars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, vars);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called with no arguments and its result is bound; here
                    // that binds *the-null-value* to nullValueThunk's result.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair initPair;
                // Property initializers run only after every component exists, so a setter may
                // refer to any component; FALSE entries for the plain labels and the notifier are
                // skipped.
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
                    try {
                        initPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = initPair.getCar();
                    // The fourth descriptor element is the Init thunk queued by run, or FALSE.
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                // The last pass reads each component back from its field by name and passes it to
                // callInitialize, in queue order.
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = callPair.getCdr()) {
                    try {
                        callPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Joins symbol names into one interned symbol; for example the symbols test1 and $Click give
     * test1$Click.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        // The argument array becomes a Scheme list walked pair by pair.
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                // A malformed list fails as WrongType rather than ClassCastException.
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                // A non-symbol argument fails as WrongType naming symbol->string and position 1.
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are prepended, so this list is reversed; reverseInPlace below restores
            // argument order before joining.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        // Applies string-append to the reversed-back list, so the pieces join left to right.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            // A non-string result fails as WrongType naming string->symbol.
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object nullValue() {
        return null;
    }

    public Screen2() {
        // Registers this instance with Kawa's module registry before any procedure object is made.
        ModuleInfo.register(this);
        // One frame is shared by every ModuleMethod below; each procedure gets its own selector
        // index, which the frame receives when the procedure is applied, so the indices must stay
        // distinct.
        Screen2$frame frame = new Screen2$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYM, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM_SYM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS_SYM, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS_SYM, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS_SYM, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR_SYM, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT_SYM, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT_SYM, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER_SYM, 8194);
        // This one has no name; its source-location property is set before it is stored as the
        // static null-value thunk.
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime1579061036447412836.scm:622");
        // The static thunk fields are reassigned by every constructed instance, so they always
        // point at the latest instance's frame.
        nullValueThunk = nullValueMethod;
        $define = new ModuleMethod(frame, 19, "$define", 0);
        // Unnamed thunk that run wraps in a Promise outside the REPL.
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        Screen2$Initialize = new ModuleMethod(frame, 21, SCREEN2_INITIALIZE_SYM, 0);
        Screen2$BackPressed = new ModuleMethod(frame, 22, SCREEN2_BACK_PRESSED_SYM, 0);
        // Each component's ReplInit and Init thunks take consecutive indices, followed by its
        // Click handler where it has one.
        horizontalArrangement1ReplInit = new ModuleMethod(frame, 23, null, 0);
        horizontalArrangement1Init = new ModuleMethod(frame, 24, null, 0);
        label13ReplInit = new ModuleMethod(frame, 25, null, 0);
        label13Init = new ModuleMethod(frame, 26, null, 0);
        test1ReplInit = new ModuleMethod(frame, 27, null, 0);
        test1Init = new ModuleMethod(frame, 28, null, 0);
        test1$Click = new ModuleMethod(frame, 29, TEST1_CLICK_SYM, 0);
        test2ReplInit = new ModuleMethod(frame, 30, null, 0);
        test2Init = new ModuleMethod(frame, 31, null, 0);
        test2$Click = new ModuleMethod(frame, 32, TEST2_CLICK_SYM, 0);
        test3ReplInit = new ModuleMethod(frame, 33, null, 0);
        test3Init = new ModuleMethod(frame, 34, null, 0);
        test3$Click = new ModuleMethod(frame, 35, TEST3_CLICK_SYM, 0);
        test4ReplInit = new ModuleMethod(frame, 36, null, 0);
        test4Init = new ModuleMethod(frame, 37, null, 0);
        test4$Click = new ModuleMethod(frame, 38, TEST4_CLICK_SYM, 0);
        test5ReplInit = new ModuleMethod(frame, 39, null, 0);
        test5Init = new ModuleMethod(frame, 40, null, 0);
        test5$Click = new ModuleMethod(frame, 41, TEST5_CLICK_SYM, 0);
        adMobBanner1ReplInit = new ModuleMethod(frame, 42, null, 0);
        adMobBanner1Init = new ModuleMethod(frame, 43, null, 0);
        test6ReplInit = new ModuleMethod(frame, 44, null, 0);
        test6Init = new ModuleMethod(frame, 45, null, 0);
        test6$Click = new ModuleMethod(frame, 46, TEST6_CLICK_SYM, 0);
        test7ReplInit = new ModuleMethod(frame, 47, null, 0);
        test7Init = new ModuleMethod(frame, 48, null, 0);
        test7$Click = new ModuleMethod(frame, 49, TEST7_CLICK_SYM, 0);
        test8ReplInit = new ModuleMethod(frame, 50, null, 0);
        test8Init = new ModuleMethod(frame, 51, null, 0);
        test8$Click = new ModuleMethod(frame, 52, TEST8_CLICK_SYM, 0);
        test9ReplInit = new ModuleMethod(frame, 53, null, 0);
        test9Init = new ModuleMethod(frame, 54, null, 0);
        test9$Click = new ModuleMethod(frame, 55, TEST9_CLICK_SYM, 0);
        button1ReplInit = new ModuleMethod(frame, 56, null, 0);
        button1Init = new ModuleMethod(frame, 57, null, 0);
        Button1$Click = new ModuleMethod(frame, 58, BUTTON1_CLICK_SYM, 0);
        activityStarter1ReplInit = new ModuleMethod(frame, 59, null, 0);
        activityStarter1Init = new ModuleMethod(frame, 60, null, 0);
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // FALSE default is the value dispatchGenericEvent tests against to detect a missing
        // handler.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Saves the current consumer and swaps in a VoidConsumer, so values written by
        // run(context) are discarded.
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            // The failure is kept rather than thrown so the cleanup below always runs.
            failure = thrown;
        }
        // runCleanup restores the saved consumer and, if run(context) failed, rethrows that
        // failure.
        ModuleBody.runCleanup(context, failure, consumer);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape with no throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the statement end.
        throw (T) thrown;
    }
}
