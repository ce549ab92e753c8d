/*
 * Builds an App Inventor screen with a title label, five buttons that each open another screen,
 * several plain labels and an ad banner, and routes runtime events to handler procedures stored by
 * symbol. run(CallContext) creates two named environments and queues the components, events,
 * global variables and form-property work in four cons lists; in the REPL case it applies
 * properties and registers events at once instead. $define then works in a fixed order: it calls
 * run, binds the form itself, registers the queued events, forces the form-property promises,
 * constructs and binds each component, fills the global-variable environment, runs each
 * component's property thunk and calls callInitialize on every component. dispatchEvent and
 * dispatchGenericEvent later find handlers by symbol in the form environment and report failures
 * through processException.
 */
package com.cyrino.NTPC_Mock_Test;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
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

/**
 * Extends Form and implements Runnable. The no-argument run() wraps run(CallContext), and the
 * $define override drives screen creation from the lists that run fills. The ModuleMethod fields
 * built in the constructor are the handles that get stored in the environments and queues.
 */
public class NewTest extends Form implements Runnable {
    /**
     * Static reference to the live form. run sets it to null and $define sets it to this once run
     * has returned, so it stays null while components are only being queued.
     */
    public static NewTest NewTest;
    /**
     * Assigned in the constructor and queued by $define as the value thunk for the
     * *the-null-value* global variable. This field and the other static thunk fields are
     * reassigned by every constructor call.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod test3DeferredThunk = null;
    /**
     * A component that has properties gets a pair of thunks. The plain one goes to
     * addComponentWithinRepl when the REPL flag is set, and the Deferred one is queued with
     * addToComponents otherwise.
     */
    static ModuleMethod test4Thunk = null;
    static ModuleMethod test4DeferredThunk = null;
    static ModuleMethod test5Thunk = null;
    static ModuleMethod test5DeferredThunk = null;
    static ModuleMethod label7Thunk = null;
    static ModuleMethod label7DeferredThunk = null;
    static ModuleMethod adMobBannerThunk = null;
    static ModuleMethod adMobBannerDeferredThunk = null;
    /**
     * run wraps this in a Promise in its non-REPL branch, and $define forces that promise before
     * any component is constructed.
     */
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod label1DeferredThunk = null;
    static ModuleMethod test1Thunk = null;
    static ModuleMethod test1DeferredThunk = null;
    static ModuleMethod test2Thunk = null;
    static ModuleMethod test2DeferredThunk = null;
    static ModuleMethod test3Thunk = null;
    /**
     * Interned names of this form's own procedures. The constructor uses them as the names of the
     * matching ModuleMethod handles.
     */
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
    /**
     * Fully qualified class names queued through addToComponents. $define hands each one to
     * Invoke.make together with the container, so each must name a class that can be built from
     * that one argument.
     */
    static final FString adMobBannerType;
    static final SimpleSymbol testModeProperty;
    static final SimpleSymbol adUnitIdProperty;
    /**
     * Holds the same class name as a separate string for the REPL path through
     * addComponentWithinRepl.
     */
    static final FString adMobBannerReplType;
    static final FString label7Type;
    /**
     * Used only as Label7's Height, coerced with the number type tag.
     */
    static final IntNum label7Height;
    static final SimpleSymbol label7Name;
    static final FString label7ReplType;
    static final SimpleSymbol test5ClickName;
    static final SimpleSymbol textType;
    static final PairWithPosition test5ClickArgTypes;
    static final FString test5Type;
    static final IntNum test5Width;
    /**
     * The text and background values of the buttons are built in the static block from two-word
     * arrays. This makes each one a positive number that lies above the int range.
     */
    static final IntNum test5TextColor;
    static final IntNum test5Height;
    static final IntNum test5BackgroundColor;
    static final SimpleSymbol test5Name;
    static final FString test5ReplType;
    static final FString label6Type;
    static final SimpleSymbol label6Name;
    static final FString label6ReplType;
    static final SimpleSymbol test4ClickName;
    static final PairWithPosition test4ClickArgTypes;
    static final FString test4Type;
    static final IntNum test4Width;
    static final IntNum test4TextColor;
    static final IntNum test4Height;
    static final IntNum test4BackgroundColor;
    static final SimpleSymbol test4Name;
    static final FString test4ReplType;
    static final FString label5Type;
    static final SimpleSymbol label5Name;
    static final FString label5ReplType;
    static final SimpleSymbol test3ClickName;
    static final PairWithPosition test3ClickArgTypes;
    static final FString test3Type;
    static final IntNum test3Width;
    static final IntNum test3TextColor;
    static final IntNum test3Height;
    static final IntNum test3BackgroundColor;
    static final SimpleSymbol test3Name;
    static final FString test3ReplType;
    static final FString label4Type;
    static final SimpleSymbol label4Name;
    static final FString label4ReplType;
    static final SimpleSymbol test2ClickName;
    static final PairWithPosition test2ClickArgTypes;
    static final FString test2Type;
    static final IntNum test2Width;
    static final IntNum test2TextColor;
    static final IntNum test2Height;
    static final IntNum test2BackgroundColor;
    static final SimpleSymbol test2Name;
    static final FString test2ReplType;
    static final FString label3Type;
    static final SimpleSymbol label3Name;
    static final FString label3ReplType;
    /**
     * Shared by the addToEvents entries of all five buttons, so the queued pairs differ only in
     * their component symbol.
     */
    static final SimpleSymbol clickEvent;
    static final SimpleSymbol test1ClickName;
    static final PairWithPosition test1ClickArgTypes;
    static final FString test1Type;
    static final IntNum test1Width;
    static final IntNum test1TextColor;
    static final SimpleSymbol textColorProperty;
    static final IntNum test1Height;
    /**
     * The single FontSize for all five buttons. Changing it restyles every button, while the other
     * button settings live in each button's own fields.
     */
    static final IntNum buttonFontSize;
    static final IntNum test1BackgroundColor;
    static final SimpleSymbol test1Name;
    static final FString test1ReplType;
    static final FString label2Type;
    static final SimpleSymbol label2Name;
    static final FString label2ReplType;
    static final FString label1Type;
    static final IntNum label1Width;
    static final SimpleSymbol widthProperty;
    static final IntNum label1TextAlignment;
    static final SimpleSymbol textAlignmentProperty;
    static final SimpleSymbol textProperty;
    static final IntNum label1Height;
    static final SimpleSymbol heightProperty;
    static final IntNum label1FontSize;
    static final SimpleSymbol fontSizeProperty;
    static final SimpleSymbol fontBoldProperty;
    /**
     * Type tags passed to setAndCoerceProperty$Ex alongside each value: number, boolean or text.
     */
    static final SimpleSymbol numberType;
    static final IntNum label1BackgroundColor;
    static final SimpleSymbol backgroundColorProperty;
    static final SimpleSymbol label1Name;
    static final FString label1ReplType;
    /**
     * The form-level events are BackPressed and Initialize. Each has an event symbol for
     * addToEvents and a handler name for the form environment.
     */
    static final SimpleSymbol backPressedEvent;
    static final SimpleSymbol backPressedHandlerName;
    static final PairWithPosition backPressedArgTypes;
    static final SimpleSymbol initializeEvent;
    static final SimpleSymbol initializeHandlerName;
    static final SimpleSymbol loadAdMethod;
    static final SimpleSymbol adMobBannerName;
    static final SimpleSymbol titleVisibleProperty;
    static final SimpleSymbol titleProperty;
    static final SimpleSymbol backgroundImageProperty;
    static final SimpleSymbol appNameProperty;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol actionBarProperty;
    /**
     * Name of the only global variable queued. $define binds it in the global-variable environment
     * to whatever nullValueThunk returns.
     */
    static final SimpleSymbol $Stthe$Mnnull$Mnvalue$St;
    /**
     * processException looks this up as a named part of a thrown object to read its message.
     */
    static final SimpleSymbol getMessageSymbol;
    /**
     * Name of this screen. It names the form environment, prefixes the global-variable
     * environment's name, is the container of every queued component and is bound to this in
     * $define.
     */
    static final SimpleSymbol formNameSymbol;
    /**
     * Set to FALSE at the start of run.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * $define fills these fields through SlotSet.set$Mnfield$Ex, which finds them by the
     * component's symbol name. Each field must therefore be public and spelled exactly as its
     * symbol, for example TEST1 for test1Name.
     */
    public ThunkableAdMobBanner AdMob_Banner1;
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public Label Label6;
    public Label Label7;
    public Button TEST1;
    public Button TEST2;
    public Button TEST3;
    public Button TEST4;
    public Button TEST5;
    /**
     * Four queues filled by the add-to helpers. Each helper prepends with cons, so the entries
     * stay newest first until $define reverses the lists that need creation order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to handlers, to components and to the form itself. Component creation,
     * lookupHandler and both dispatch methods read from this one table.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Handles set once in the constructor. Their last constructor argument packs the allowed
     * argument count as max*4096 + min: 4097 means exactly one argument, 8193 (2*4096 + 1) means
     * one or two, and 0 means none.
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
    public final ModuleMethod NewTest$Initialize;
    public final ModuleMethod NewTest$BackPressed;
    public final ModuleMethod TEST1$Click;
    public final ModuleMethod TEST2$Click;
    public final ModuleMethod TEST3$Click;
    public final ModuleMethod TEST4$Click;
    public final ModuleMethod TEST5$Click;

    static {
        // Every constant is created once, when the class loads, and the whole block shares a
        // single failure path.
        try {
            // readResolve returns the interned symbol for the name. Each field is therefore the
            // same object the runtime gets from the same string, so Environment lookups and
            // identity tests match.
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            adMobBannerType = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            testModeProperty = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            adUnitIdProperty = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            adMobBannerReplType = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            label7Type = new FString("com.google.appinventor.components.runtime.Label");
            // Passed as is as Label7's Height.
            label7Height = IntNum.make(-1007);
            label7Name = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            label7ReplType = new FString("com.google.appinventor.components.runtime.Label");
            // The handler name is the component name, a $ and the event. The constructor registers
            // TEST5$Click under this same symbol.
            test5ClickName = (SimpleSymbol) new SimpleSymbol("TEST5$Click").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Each handler's call has its own argument type list, (text), with a distinct source
            // position. These lists are passed to callYailPrimitive as the argument types.
            test5ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/NewTest.yail",
                    692301);
            test5Type = new FString("com.google.appinventor.components.runtime.Button");
            test5Width = IntNum.make(-1098);
            // IntNum.make reads a word array low word first. The zero high word keeps the result
            // positive, so {-1, 0} gives 4294967295 rather than -1.
            int[] test5TextColorWords = new int[2];
            test5TextColorWords[0] = -1;
            test5TextColor = IntNum.make(test5TextColorWords);
            test5Height = IntNum.make(-1010);
            int[] test5BackgroundColorWords = new int[2];
            // In the same two-word form this word gives 4294967296 - 16728876 = 4278238420.
            test5BackgroundColorWords[0] = -16728876;
            test5BackgroundColor = IntNum.make(test5BackgroundColorWords);
            test5Name = (SimpleSymbol) new SimpleSymbol("TEST5").readResolve();
            test5ReplType = new FString("com.google.appinventor.components.runtime.Button");
            label6Type = new FString("com.google.appinventor.components.runtime.Label");
            label6Name = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
            label6ReplType = new FString("com.google.appinventor.components.runtime.Label");
            test4ClickName = (SimpleSymbol) new SimpleSymbol("TEST4$Click").readResolve();
            test4ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/NewTest.yail",
                    585805);
            // The same values as TEST5, built the same way, so TEST4 looks the same apart from its
            // text.
            test4Type = new FString("com.google.appinventor.components.runtime.Button");
            test4Width = IntNum.make(-1098);
            int[] test4TextColorWords = new int[2];
            test4TextColorWords[0] = -1;
            test4TextColor = IntNum.make(test4TextColorWords);
            test4Height = IntNum.make(-1010);
            int[] test4BackgroundColorWords = new int[2];
            test4BackgroundColorWords[0] = -16728876;
            test4BackgroundColor = IntNum.make(test4BackgroundColorWords);
            test4Name = (SimpleSymbol) new SimpleSymbol("TEST4").readResolve();
            test4ReplType = new FString("com.google.appinventor.components.runtime.Button");
            label5Type = new FString("com.google.appinventor.components.runtime.Label");
            label5Name = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            label5ReplType = new FString("com.google.appinventor.components.runtime.Label");
            test3ClickName = (SimpleSymbol) new SimpleSymbol("TEST3$Click").readResolve();
            test3ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/NewTest.yail",
                    479309);
            test3Type = new FString("com.google.appinventor.components.runtime.Button");
            test3Width = IntNum.make(-1098);
            int[] test3TextColorWords = new int[2];
            test3TextColorWords[0] = -1;
            test3TextColor = IntNum.make(test3TextColorWords);
            test3Height = IntNum.make(-1010);
            int[] test3BackgroundColorWords = new int[2];
            test3BackgroundColorWords[0] = -16728876;
            test3BackgroundColor = IntNum.make(test3BackgroundColorWords);
            test3Name = (SimpleSymbol) new SimpleSymbol("TEST3").readResolve();
            test3ReplType = new FString("com.google.appinventor.components.runtime.Button");
            label4Type = new FString("com.google.appinventor.components.runtime.Label");
            label4Name = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            label4ReplType = new FString("com.google.appinventor.components.runtime.Label");
            test2ClickName = (SimpleSymbol) new SimpleSymbol("TEST2$Click").readResolve();
            test2ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/NewTest.yail",
                    372813);
            test2Type = new FString("com.google.appinventor.components.runtime.Button");
            test2Width = IntNum.make(-1098);
            int[] test2TextColorWords = new int[2];
            test2TextColorWords[0] = -1;
            test2TextColor = IntNum.make(test2TextColorWords);
            test2Height = IntNum.make(-1010);
            int[] test2BackgroundColorWords = new int[2];
            test2BackgroundColorWords[0] = -16728876;
            test2BackgroundColor = IntNum.make(test2BackgroundColorWords);
            test2Name = (SimpleSymbol) new SimpleSymbol("TEST2").readResolve();
            test2ReplType = new FString("com.google.appinventor.components.runtime.Button");
            label3Type = new FString("com.google.appinventor.components.runtime.Label");
            label3Name = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
            // A single Click symbol serves all five buttons' event registrations.
            clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            test1ClickName = (SimpleSymbol) new SimpleSymbol("TEST1$Click").readResolve();
            test1ClickArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/NewTest.yail",
                    266317);
            test1Type = new FString("com.google.appinventor.components.runtime.Button");
            test1Width = IntNum.make(-1098);
            int[] test1TextColorWords = new int[2];
            test1TextColorWords[0] = -1;
            test1TextColor = IntNum.make(test1TextColorWords);
            textColorProperty = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            test1Height = IntNum.make(-1010);
            // A plain int-sized value, so the one-argument IntNum.make is enough here.
            buttonFontSize = IntNum.make(22);
            int[] test1BackgroundColorWords = new int[2];
            test1BackgroundColorWords[0] = -16728876;
            test1BackgroundColor = IntNum.make(test1BackgroundColorWords);
            test1Name = (SimpleSymbol) new SimpleSymbol("TEST1").readResolve();
            test1ReplType = new FString("com.google.appinventor.components.runtime.Button");
            label2Type = new FString("com.google.appinventor.components.runtime.Label");
            label2Name = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
            label1Type = new FString("com.google.appinventor.components.runtime.Label");
            // Label1's Width, coerced as a number when the property thunk runs.
            label1Width = IntNum.make(-2);
            widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            label1TextAlignment = IntNum.make(1);
            textAlignmentProperty = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label1Height = IntNum.make(-1010);
            heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            label1FontSize = IntNum.make(33);
            fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            fontBoldProperty = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            int[] label1BackgroundColorWords = new int[2];
            // With the zero high word this becomes 4294967296 - 14575885 = 4280391411.
            label1BackgroundColorWords[0] = -14575885;
            label1BackgroundColor = IntNum.make(label1BackgroundColorWords);
            backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
            backPressedEvent = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            backPressedHandlerName = (SimpleSymbol) new SimpleSymbol("NewTest$BackPressed").readResolve();
            // The same one-entry (text) shape as the click handlers' lists. It types the single
            // screen-name argument that BackPressed passes.
            backPressedArgTypes = PairWithPosition.make(textType, LList.Empty,
                    "/tmp/1581706678284_0.579427404698393-0/youngandroidproject/../src/com/exampleuser/NTPC_Mock_Test/NewTest.yail",
                    81998);
            initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            initializeHandlerName = (SimpleSymbol) new SimpleSymbol("NewTest$Initialize").readResolve();
            loadAdMethod = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            adMobBannerName = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            backgroundImageProperty = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            actionBarProperty = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            // The star-delimited name is kept exactly, because it is the key bound in the
            // global-variable environment.
            $Stthe$Mnnull$Mnvalue$St = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formNameSymbol = (SimpleSymbol) new SimpleSymbol("NewTest").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds the form environments and registers the form's components and event handlers.
    public final void run(CallContext $ctx) throws Throwable {
        // $result receives the values written in the REPL branches. run() installs VoidConsumer
        // before calling this method, so on that path those values are discarded.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from formNameSymbol: the form environment is "NewTest" and
        // the global one is "NewTest-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
        FString string = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
        // stringAppend's result is turned into a Java String, and a null result gives a null name.
        global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        // Stays null until $define has finished calling run.
        NewTest = null;
        form$Mnname$Mnsymbol = formNameSymbol;
        // The four queues restart empty, so a second run does not append to entries left by an
        // earlier one.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The REPL flag picks one of two paths for each step below. When it is not FALSE,
        // properties are applied, handlers are bound in the runtime's current form environment and
        // events are registered with the dispatcher at once. When it is FALSE, the same work is
        // only queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formNameSymbol, actionBarProperty, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameProperty, "NTPC_Mock_Test", textType);
            runtime.setAndCoerceProperty$Ex(formNameSymbol, backgroundImageProperty, "background2.jpg", textType);
            runtime.setAndCoerceProperty$Ex(formNameSymbol, titleProperty, "NewTest", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleProperty, Boolean.FALSE,
                    booleanType), $result);
        } else {
            // A Promise runs its thunk at most once. $define forces it while walking the
            // after-creation list, before it constructs any component.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path binds the handler in whatever form the runtime treats as current, not
            // in this object's form$Mnenvironment.
            runtime.addToCurrentFormEnvironment(initializeHandlerName, NewTest$Initialize);
        } else {
            addToFormEnvironment(initializeHandlerName, NewTest$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path registers delegation straight away, with the runtime's current form as
            // the event handler.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "NewTest",
                    "Initialize");
        } else {
            // The non-REPL path only queues the (NewTest . Initialize) pair; $define registers it
            // with this form.
            addToEvents(formNameSymbol, initializeEvent);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backPressedHandlerName, NewTest$BackPressed);
        } else {
            addToFormEnvironment(backPressedHandlerName, NewTest$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "NewTest",
                    "BackPressed");
        } else {
            addToEvents(formNameSymbol, backPressedEvent);
        }
        // Each component field is cleared before it is queued, and $define later stores the newly
        // built object in it.
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label1ReplType, label1Name,
                    label1Thunk), $result);
        } else {
            addToComponents(formNameSymbol, label1Type, label1Name, label1DeferredThunk);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label2 through Label6 pass Boolean.FALSE instead of a thunk. $define's property loop
            // skips FALSE, so these labels keep whatever their constructor sets.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label2ReplType, label2Name,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(formNameSymbol, label2Type, label2Name, Boolean.FALSE);
        }
        TEST1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // TEST1 is styled by its own thunk, the same way as the other buttons.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, test1ReplType, test1Name,
                    test1Thunk), $result);
        } else {
            addToComponents(formNameSymbol, test1Type, test1Name, test1DeferredThunk);
        }
        // The click handler is bound right after its button is queued. dispatchEvent finds it
        // through lookupHandler from the component and event names.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(test1ClickName, TEST1$Click);
        } else {
            addToFormEnvironment(test1ClickName, TEST1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST1",
                    "Click");
        } else {
            // Queues (TEST1 . Click), which $define registers with the dispatcher for this form.
            addToEvents(test1Name, clickEvent);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label3ReplType, label3Name,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(formNameSymbol, label3Type, label3Name, Boolean.FALSE);
        }
        TEST2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, test2ReplType, test2Name,
                    test2Thunk), $result);
        } else {
            addToComponents(formNameSymbol, test2Type, test2Name, test2DeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(test2ClickName, TEST2$Click);
        } else {
            addToFormEnvironment(test2ClickName, TEST2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST2",
                    "Click");
        } else {
            addToEvents(test2Name, clickEvent);
        }
        Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label4ReplType, label4Name,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(formNameSymbol, label4Type, label4Name, Boolean.FALSE);
        }
        TEST3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, test3ReplType, test3Name,
                    test3Thunk), $result);
        } else {
            addToComponents(formNameSymbol, test3Type, test3Name, test3DeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(test3ClickName, TEST3$Click);
        } else {
            addToFormEnvironment(test3ClickName, TEST3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST3",
                    "Click");
        } else {
            addToEvents(test3Name, clickEvent);
        }
        Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label5ReplType, label5Name,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(formNameSymbol, label5Type, label5Name, Boolean.FALSE);
        }
        TEST4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, test4ReplType, test4Name,
                    test4Thunk), $result);
        } else {
            addToComponents(formNameSymbol, test4Type, test4Name, test4DeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(test4ClickName, TEST4$Click);
        } else {
            addToFormEnvironment(test4ClickName, TEST4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST4",
                    "Click");
        } else {
            addToEvents(test4Name, clickEvent);
        }
        Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label6ReplType, label6Name,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(formNameSymbol, label6Type, label6Name, Boolean.FALSE);
        }
        TEST5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, test5ReplType, test5Name,
                    test5Thunk), $result);
        } else {
            addToComponents(formNameSymbol, test5Type, test5Name, test5DeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(test5ClickName, TEST5$Click);
        } else {
            addToFormEnvironment(test5ClickName, TEST5$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TEST5",
                    "Click");
        } else {
            addToEvents(test5Name, clickEvent);
        }
        Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label7 has a thunk that only sets its Height.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, label7ReplType, label7Name,
                    label7Thunk), $result);
        } else {
            addToComponents(formNameSymbol, label7Type, label7Name, label7DeferredThunk);
        }
        AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The banner is queued last. The Initialize handler's LoadAd call names it through
            // adMobBannerName.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, adMobBannerReplType, adMobBannerName,
                    adMobBannerThunk), $result);
        } else {
            addToComponents(formNameSymbol, adMobBannerType, adMobBannerName, adMobBannerDeferredThunk);
        }
        // Called only after every component, handler and event has been queued or applied.
        runtime.initRuntime();
    }

    /**
     * Sets the same five properties, with the same values, as the REPL branch of run, and returns
     * the value from setting TitleVisible.
     */
    static Object formProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formNameSymbol, actionBarProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameProperty, "NTPC_Mock_Test", textType);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, backgroundImageProperty, "background2.jpg", textType);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, titleProperty, "NewTest", textType);
        return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Bound as NewTest$Initialize and registered for the form's Initialize event. It calls the
     * LoadAd method of the component named AdMob_Banner1 with empty argument and argument-type
     * lists, so that component must already be bound under that name.
     */
    public Object NewTest$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(adMobBannerName, loadAdMethod, LList.Empty, LList.Empty);
    }

    /**
     * The back button opens the screen named "Screen3". backPressedArgTypes gives the type of the
     * screen name.
     */
    public Object NewTest$BackPressed() throws Throwable {
        // setThisForm is called before the primitive, in the same way as in every handler in this
        // class.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), backPressedArgTypes,
                "open another screen");
    }

    /**
     * Sets seven properties on Label1 in a fixed order, coercing each value by its type tag, and
     * returns the result of the last one, Width.
     */
    static Object Label1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorProperty, label1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, label1FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label1Name, heightProperty, label1Height, numberType);
        runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "NEW MOCK TEST", textType);
        runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProperty, label1TextAlignment, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Name, widthProperty, label1Width, numberType);
    }

    /**
     * Applies the same seven properties with the same values as Label1, so either thunk leaves the
     * label in the same state.
     */
    static Object Label1Deferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorProperty, label1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, label1FontSize, numberType);
        runtime.setAndCoerceProperty$Ex(label1Name, heightProperty, label1Height, numberType);
        runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "NEW MOCK TEST", textType);
        runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProperty, label1TextAlignment, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Name, widthProperty, label1Width, numberType);
    }

    /**
     * Applies the button style shared by the five buttons: background, bold, font size, height,
     * text colour and width. Only Text differs between buttons; here it is "MOCK TEST 01". Each
     * button keeps its own copies of these values apart from buttonFontSize.
     */
    static Object Test1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test1Name, backgroundColorProperty, test1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test1Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test1Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test1Name, heightProperty, test1Height, numberType);
        runtime.setAndCoerceProperty$Ex(test1Name, textProperty, "MOCK TEST 01", textType);
        runtime.setAndCoerceProperty$Ex(test1Name, textColorProperty, test1TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test1Name, widthProperty, test1Width, numberType);
    }

    /**
     * Identical settings to Test1, so either thunk leaves TEST1 in the same state.
     */
    static Object Test1Deferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test1Name, backgroundColorProperty, test1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test1Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test1Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test1Name, heightProperty, test1Height, numberType);
        runtime.setAndCoerceProperty$Ex(test1Name, textProperty, "MOCK TEST 01", textType);
        runtime.setAndCoerceProperty$Ex(test1Name, textColorProperty, test1TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test1Name, widthProperty, test1Width, numberType);
    }

    /**
     * Opens the screen "Ntest1". The one-element argument list is matched against
     * test1ClickArgTypes, whose single entry is text.
     */
    public Object TEST1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ntest1"), test1ClickArgTypes,
                "open another screen");
    }

    /**
     * Same style as Test1, with the text "MOCK TEST 02".
     */
    static Object Test2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test2Name, backgroundColorProperty, test2BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test2Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test2Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test2Name, heightProperty, test2Height, numberType);
        runtime.setAndCoerceProperty$Ex(test2Name, textProperty, "MOCK TEST 02", textType);
        runtime.setAndCoerceProperty$Ex(test2Name, textColorProperty, test2TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test2Name, widthProperty, test2Width, numberType);
    }

    /**
     * Identical settings to Test2.
     */
    static Object Test2Deferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test2Name, backgroundColorProperty, test2BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test2Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test2Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test2Name, heightProperty, test2Height, numberType);
        runtime.setAndCoerceProperty$Ex(test2Name, textProperty, "MOCK TEST 02", textType);
        runtime.setAndCoerceProperty$Ex(test2Name, textColorProperty, test2TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test2Name, widthProperty, test2Width, numberType);
    }

    /**
     * Opens "Ntest2"; it differs from TEST1$Click only in the screen name and the argument-type
     * list.
     */
    public Object TEST2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ntest2"), test2ClickArgTypes,
                "open another screen");
    }

    /**
     * Same style as Test1, with the text "MOCK TEST 03".
     */
    static Object Test3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test3Name, backgroundColorProperty, test3BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test3Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test3Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test3Name, heightProperty, test3Height, numberType);
        runtime.setAndCoerceProperty$Ex(test3Name, textProperty, "MOCK TEST 03", textType);
        runtime.setAndCoerceProperty$Ex(test3Name, textColorProperty, test3TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test3Name, widthProperty, test3Width, numberType);
    }

    /**
     * Identical settings to Test3.
     */
    static Object Test3Deferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test3Name, backgroundColorProperty, test3BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test3Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test3Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test3Name, heightProperty, test3Height, numberType);
        runtime.setAndCoerceProperty$Ex(test3Name, textProperty, "MOCK TEST 03", textType);
        runtime.setAndCoerceProperty$Ex(test3Name, textColorProperty, test3TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test3Name, widthProperty, test3Width, numberType);
    }

    /**
     * Opens "Ntest3".
     */
    public Object TEST3$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ntest3"), test3ClickArgTypes,
                "open another screen");
    }

    /**
     * Same style as Test1, with the text "MOCK TEST 04".
     */
    static Object Test4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test4Name, backgroundColorProperty, test4BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test4Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test4Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test4Name, heightProperty, test4Height, numberType);
        runtime.setAndCoerceProperty$Ex(test4Name, textProperty, "MOCK TEST 04", textType);
        runtime.setAndCoerceProperty$Ex(test4Name, textColorProperty, test4TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test4Name, widthProperty, test4Width, numberType);
    }

    /**
     * Identical settings to Test4.
     */
    static Object Test4Deferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test4Name, backgroundColorProperty, test4BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test4Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test4Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test4Name, heightProperty, test4Height, numberType);
        runtime.setAndCoerceProperty$Ex(test4Name, textProperty, "MOCK TEST 04", textType);
        runtime.setAndCoerceProperty$Ex(test4Name, textColorProperty, test4TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test4Name, widthProperty, test4Width, numberType);
    }

    /**
     * Opens "Ntest4".
     */
    public Object TEST4$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ntest4"), test4ClickArgTypes,
                "open another screen");
    }

    /**
     * Same style as Test1, with the text "MOCK TEST 05".
     */
    static Object Test5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test5Name, backgroundColorProperty, test5BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test5Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test5Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test5Name, heightProperty, test5Height, numberType);
        runtime.setAndCoerceProperty$Ex(test5Name, textProperty, "MOCK TEST 05", textType);
        runtime.setAndCoerceProperty$Ex(test5Name, textColorProperty, test5TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test5Name, widthProperty, test5Width, numberType);
    }

    /**
     * Identical settings to Test5.
     */
    static Object Test5Deferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(test5Name, backgroundColorProperty, test5BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(test5Name, fontBoldProperty, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(test5Name, fontSizeProperty, buttonFontSize, numberType);
        runtime.setAndCoerceProperty$Ex(test5Name, heightProperty, test5Height, numberType);
        runtime.setAndCoerceProperty$Ex(test5Name, textProperty, "MOCK TEST 05", textType);
        runtime.setAndCoerceProperty$Ex(test5Name, textColorProperty, test5TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(test5Name, widthProperty, test5Width, numberType);
    }

    /**
     * Opens "Ntest5".
     */
    public Object TEST5$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Ntest5"), test5ClickArgTypes,
                "open another screen");
    }

    /**
     * Label7's only setting is its Height.
     */
    static Object Label7() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label7Name, heightProperty, label7Height, numberType);
    }

    static Object Label7Deferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label7Name, heightProperty, label7Height, numberType);
    }

    /**
     * Sets the banner's AdUnitID as text, then turns TestMode off, and returns the TestMode
     * result.
     */
    static Object AdMobBanner() throws Throwable {
        runtime.setAndCoerceProperty$Ex(adMobBannerName, adUnitIdProperty, "ca-app-pub-0000000000000000/0000000000",
                textType);
        return runtime.setAndCoerceProperty$Ex(adMobBannerName, testModeProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Identical settings to AdMobBanner.
     */
    static Object AdMobBannerDeferred() throws Throwable {
        runtime.setAndCoerceProperty$Ex(adMobBannerName, adUnitIdProperty, "ca-app-pub-0000000000000000/0000000000",
                textType);
        return runtime.setAndCoerceProperty$Ex(adMobBannerName, testModeProperty, Boolean.FALSE, booleanType);
    }

    /**
     * Returns the class's simple name, for example "Button" for a Button. dispatchGenericEvent
     * builds handler names from it. The argument must not be null, because getClass on null throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * The classic-mode setting is made before super.onCreate, so it is already in place while the
     * Form superclass creates the screen.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Takes any message and does nothing with it. Every log call in this class ends here,
     * including the formatted strings built by the environment helpers.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds name to object in the form environment. This one table serves handlers, components and
     * the form itself.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns default$Mnvalue when the form environment does not exist yet or the name is unbound.
     * For example, an unbound handler symbol gives Boolean.FALSE through the one-argument
     * overload.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        boolean environmentExists = form$Mnenvironment != null;
        return (environmentExists && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name)
                : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment this has no null check, so run must have created the form
     * environment before it is called.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Binds a global variable's computed value. $define calls it once for each queued variable,
     * after the components exist.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends the pair (component . event). $define walks this list without reversing it, so the
     * events are registered newest first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor (container type name thunk). $define reads the parts back
     * with car, cadr, caddr and cadddr, so the order of the four must not change.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends (var thunk). $define reverses the list and calls each thunk to get the value it
     * binds.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the thunk or promise. $define reverses the list and forces each entry in the order
     * it was added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error's string form, or null for a null error, through RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows an alert for any thrown object. Failures inside it escape through rethrow$.
     */
    public void processException(Object ex) {
        try {
            // Looks up getMessage as a named part of ex and calls it, so any object that has a
            // no-argument getMessage works here. The third alert argument is the error type for a
            // YailRuntimeError and "Runtime Error" for anything else.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns true only when the handler ran without throwing. Every other path, including a
     * permission failure, returns false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = true;
        // Turns the registered name into the symbol the component was bound under during $define.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // An unbound name means no component is known by it, so delegation for that name and event
        // is removed and the event is reported as unhandled.
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity test: a handler runs only when the sender is the very object bound under
            // that name, not just a component with the same name.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's arguments become a Scheme list and are spread as the handler's
                    // arguments. The click and BackPressed handlers in this class take none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    boolean isThisForm = this == componentObject;
                    // A PermissionNeeded event from the form itself goes to processException.
                    // Every other permission failure goes to PermissionDenied with the permission
                    // the exception names.
                    if (!(isThisForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    handled = false;
                } catch (Throwable exception) {
                    // Any other failure is logged, printed and shown as an alert, and the event
                    // counts as unhandled.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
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
     * Runs the class-wide handler for an event, if one is bound, for any component of that class.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // Builds the name any$<class>$<event>; for example, a Button's Click gives
        // any$Button$Click.
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handler$Mnsymbol);
        // An unbound name yields Boolean.FALSE from the one-argument lookup, and in that case
        // nothing runs.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then notAlreadyHandled as a Scheme boolean,
                // then the event's own arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                boolean isThisForm = this == componentObject;
                // This is the same rule as in dispatchEvent.
                if (!(isThisForm && IsEqual.apply(eventName, "PermissionNeeded"))) {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                } else {
                    processException(exception);
                }
            } catch (Throwable exception) {
                // Failures are logged, printed and shown, and nothing is returned to the caller.
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Converts both names to strings, with null staying null, joins them with
     * EventDispatcher.makeFullEventName and looks the resulting symbol up. A name that was never
     * bound yields Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Runs the whole creation sequence described for this class. A YailRuntimeError from the
     * creation phase is shown, and any other throwable escapes.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run, so the Scheme helpers used below
            // resolve against it.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Exceptions from run are reported but do not stop creation, so whatever was
                // queued before the failure is still created.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            NewTest = this;
            // The form must be bound under formNameSymbol before components are created. Every
            // descriptor names formNameSymbol as its container, and the creation loop looks the
            // container up in this table.
            addToFormEnvironment(formNameSymbol, this);
            LList events = events$Mnto$Mnregister;
            Pair pair;
            // Registers each queued (component . event) pair with this form as the handler. An
            // element that is not a pair raises WrongType.
            for (Object o = events; o != LList.Empty; o = pair.getCdr()) {
                try {
                    pair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object event$Mninfo = pair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores queue order. For example, adds of Label1, Label2 and TEST1
                // are stored as (TEST1 Label2 Label1) and are created as Label1, Label2, TEST1.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued here rather than in run. Because run adds no global variables for this
                // screen, this is the only entry.
                addToGlobalVars($Stthe$Mnnull$Mnvalue$St, nullValueThunk);
                Pair afterCreationPair;
                // Forces each after-creation entry in the order it was queued. On the non-REPL
                // path this applies the form's properties before any component exists.
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty;
                        o = afterCreationPair.getCdr()) {
                    try {
                        afterCreationPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    misc.force(afterCreationPair.getCar());
                }
                LList component$Mndescriptors = components;
                Pair createPair;
                for (Object o = component$Mndescriptors; o != LList.Empty; o = createPair.getCdr()) {
                    try {
                        createPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = createPair.getCar();
                    // Reads the descriptor parts: container is car, type is cadr and name is
                    // caddr.
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs the component from its class name, with the container as the
                    // argument, for example a Label whose container is this form.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new object in the public field whose name matches the component
                    // symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binds the new object so that dispatchEvent's identity check and later
                    // lookups find this same instance.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object o = var$Mnval$Mnpairs; o != LList.Empty; o = varPair.getCdr()) {
                    try {
                        varPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called now and its result is stored, so values are
                    // computed once, after every component exists.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                component$Mndescriptors = components;
                Pair initPair;
                for (Object o = component$Mndescriptors; o != LList.Empty; o = initPair.getCdr()) {
                    try {
                        initPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = initPair.getCar();
                    // Property thunks run only after every component exists and the globals are
                    // bound. FALSE entries, such as those of Label2 through Label6, are skipped.
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                // A third pass over the same ordered list calls callInitialize on each component's
                // field, after all properties have been applied.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, the symbols any$ and
     * Button give any$Button. An argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object arg0 = symbols;
        while (arg0 != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) arg0;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, arg0);
            }
            arg0 = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Strings are prepended here, so the list is reversed in place before string-append to
            // keep the arguments in their original order.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        // string-append's result must be a CharSequence before it can become a symbol.
        return misc.string$To$Symbol(sequence);
    }

    static Object emptyThunk() {
        return null;
    }

    /**
     * Registers the module and builds every ModuleMethod handle over a single frame whose $main is
     * this form.
     */
    public NewTest() {
        ModuleInfo.register(this);
        NewTest$frame frame = new NewTest$frame();
        frame.$main = this;
        // Each handle gets its own index on the shared frame, together with a name and an argument
        // count.
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        // 8194 is 2*4096 + 2, so exactly two arguments, matching addToFormEnvironment(name,
        // object).
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        // 16388 is 4*4096 + 4, so exactly four arguments, matching addToComponents' descriptor
        // parts.
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        // The null-value thunk takes no arguments and gets only a source-location property.
        // Because the thunk fields are static, they point at the frame of the most recently
        // constructed form.
        ModuleMethod nullThunk = new ModuleMethod(frame, 18, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime1579061036447412836.scm:622");
        nullValueThunk = nullThunk;
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.NewTest$Initialize = new ModuleMethod(frame, 21, initializeHandlerName, 0);
        this.NewTest$BackPressed = new ModuleMethod(frame, 22, backPressedHandlerName, 0);
        label1Thunk = new ModuleMethod(frame, 23, null, 0);
        label1DeferredThunk = new ModuleMethod(frame, 24, null, 0);
        test1Thunk = new ModuleMethod(frame, 25, null, 0);
        test1DeferredThunk = new ModuleMethod(frame, 26, null, 0);
        this.TEST1$Click = new ModuleMethod(frame, 27, test1ClickName, 0);
        test2Thunk = new ModuleMethod(frame, 28, null, 0);
        test2DeferredThunk = new ModuleMethod(frame, 29, null, 0);
        this.TEST2$Click = new ModuleMethod(frame, 30, test2ClickName, 0);
        test3Thunk = new ModuleMethod(frame, 31, null, 0);
        test3DeferredThunk = new ModuleMethod(frame, 32, null, 0);
        this.TEST3$Click = new ModuleMethod(frame, 33, test3ClickName, 0);
        test4Thunk = new ModuleMethod(frame, 34, null, 0);
        test4DeferredThunk = new ModuleMethod(frame, 35, null, 0);
        this.TEST4$Click = new ModuleMethod(frame, 36, test4ClickName, 0);
        test5Thunk = new ModuleMethod(frame, 37, null, 0);
        test5DeferredThunk = new ModuleMethod(frame, 38, null, 0);
        this.TEST5$Click = new ModuleMethod(frame, 39, test5ClickName, 0);
        label7Thunk = new ModuleMethod(frame, 40, null, 0);
        label7DeferredThunk = new ModuleMethod(frame, 41, null, 0);
        adMobBannerThunk = new ModuleMethod(frame, 42, null, 0);
        adMobBannerDeferredThunk = new ModuleMethod(frame, 43, null, 0);
    }

    /**
     * Uses Boolean.FALSE as the default. Callers test for FALSE, not null, to detect a missing
     * binding.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry point. It runs run(CallContext) with output discarded and always passes the
     * outcome to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // Values written while run(instance) is running go to VoidConsumer and are dropped.
        instance.consumer = VoidConsumer.instance;
        Throwable thrown;
        try {
            run(instance);
            thrown = null;
        } catch (Throwable e) {
            thrown = e;
        }
        // runCleanup receives any throwable from run together with the consumer saved before the
        // swap.
        ModuleBody.runCleanup(instance, thrown, consumer);
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass through methods that do not declare
     * it. The method never returns, and callers write throw rethrow$(...) only so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
