/*
 * Checks Screen2, the launcher screen: its menu and styling, how its form environment looks up
 * symbols, and how every screen class dispatches events, reports errors and handles back and
 * outside links. startApp resolves the launcher activity from the package manager instead of
 * naming Screen2, and the other test classes reuse it. The call helper reaches procedures held in
 * public fields by reflection. eachFrameAppliesTheCallsItMatches uses it to run onCreate and fire
 * events on screens that Robolectric has built but not created.
 */
package com.cyrino.NTPC_Mock_Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  static Screen2 startApp() throws ClassNotFoundException {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The launch intent's component names the activity class. The cast to Screen2 throws
    // ClassCastException if another screen is the launcher.
    return (Screen2) Screens.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
  }

  @Test
  public void startsOnTheHomeMenu() throws Exception {
    Screen2 home = startApp();
    List<String> texts = Screens.texts(home);
    assertEquals("RRB NTPC MOCK TEST", texts.get(0));
    for (int n = 1; n <= 9; n++) {
      assertTrue(texts.contains("MOCK TEST " + n));
    }
    assertTrue(texts.contains("Privacy Policy"));
    assertTrue(Screens.views(home).stream().anyMatch(view -> view.getBackground() instanceof BitmapDrawable));
    assertNull(Screens.dialog());
    // Colours given as two-word IntNums are 32 unsigned bits of ARGB; -1098 is 98 % of the width.
    assertEquals(0xFFE91E63, ((TextView) home.Label13.getView()).getCurrentTextColor());
    assertEquals(0xFF2196F3, ((ColorDrawable) home.Horizontal_Arrangement1.getView().getBackground()).getColor());
    // The width is computed in integer arithmetic: a 480-pixel display gives 480 * 98 / 100 = 470,
    // dropping the 0.4.
    assertEquals(home.getResources().getDisplayMetrics().widthPixels * 98 / 100,
        home.test1.getView().getLayoutParams().width);
  }

  @Test
  public void theFrameMatchesArgumentsBeforeItApplies() throws Throwable {
    Screen2 home = startApp();
    // The lookup returns the very component object bound to a SimpleSymbol. A plain String of the
    // same name is refused with WrongType, so callers must pass a symbol.
    assertSame(home.Label13, home.lookup$Mnin$Mnform$Mnenvironment.apply1(SimpleSymbol.valueOf("Label13")));
    assertThrows(WrongType.class, () -> home.lookup$Mnin$Mnform$Mnenvironment.apply1("Label13"));
  }

  /** Each screen's frame lets through the arguments that the screen's methods take, and applies them. */
  @Test
  public void eachFrameAppliesTheCallsItMatches() throws Throwable {
    // The names double as class names in Screen2's package and as each form's own symbol in its
    // environment.
    List<String> names = new ArrayList<>(List.of("Screen2", "NewTest"));
    names.addAll(List.of(MockTestScreensTest.SCREENS));
    for (String name : names) {
      Form screen = (Form) Robolectric.buildActivity(Class.forName(Screen2.class.getPackageName() + "." + name)
          .asSubclass(Activity.class)).get();
      // The activity is built but not created, so onCreate is invoked through its procedure field.
      // Idling lets queued work finish before the form's own symbol is looked up.
      call(screen, "onCreate", new Bundle());
      Screens.idle();
      assertSame(screen, screen.lookupInFormEnvironment(SimpleSymbol.valueOf(name), null));

      List<Object> calls = new ArrayList<>();
      // Each call appends its arguments as one list, and the returned value is the add result,
      // true.
      Procedure handler = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
          return calls.add(Arrays.asList(args));
        }
      };
      // Two bindings are made: "name$Probe" for dispatchEvent and "any$name$Probe" for
      // dispatchGenericEvent.
      screen.addToFormEnvironment(SimpleSymbol.valueOf(name + "$Probe"), handler);
      screen.addToFormEnvironment(SimpleSymbol.valueOf("any$" + name + "$Probe"), handler);
      assertEquals(Boolean.TRUE, call(screen, "dispatchEvent", screen, name, "Probe", new Object[] { "x" }));
      call(screen, "dispatchGenericEvent", screen, "Probe", Boolean.FALSE, new Object[] { "x" });
      // dispatchEvent passes only the event arguments, giving ["x"]. The generic dispatch passes
      // the component, the FALSE flag, then the arguments, giving [screen, FALSE, "x"].
      assertEquals(List.of(List.of("x"), List.of(screen, Boolean.FALSE, "x")), calls);

      // The error's second argument must become the alert title. The screen name serves as the
      // assertion message, telling which screen failed.
      call(screen, "process$Mnexception", new YailRuntimeError("broken", "Probe Error"));
      assertEquals(name, "Probe Error", shadowOf(Screens.dialog()).getTitle().toString());
      Screens.dialog().dismiss();
    }
  }

  static Object call(Activity screen, String procedure, Object... args) throws Throwable {
    // The named member must be a public field holding a Procedure; getField throws
    // NoSuchFieldException otherwise.
    return ((Procedure) screen.getClass().getField(procedure).get(screen)).applyN(args);
  }

  @Test
  public void privacyPolicyViewsItsPage() throws Exception {
    Screen2 home = startApp();
    Screens.click(home, "Privacy Policy");
    // Privacy Policy leaves the app through an ACTION_VIEW intent on a fixed address rather than
    // opening a screen.
    Intent started = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("https://privacy-policy.example/home", started.getDataString());
  }

  @Test
  public void backAsksForScreen3AndReportsThatItHasNoClass() throws Exception {
    Screen2 home = startApp();
    // Back on the home screen requests Screen3, which has no class. The alert appears, nothing
    // starts, and only the neutral button finishes Screen2.
    Screens.back(home);
    AlertDialog alert = Screens.dialog();
    assertNotNull(alert);
    assertEquals("Screen not found", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("Screen3"));
    assertFalse(home.isFinishing());
    assertNull(shadowOf(home).getNextStartedActivity());
    Screens.choose(alert, AlertDialog.BUTTON_NEUTRAL);
    assertTrue(home.isFinishing());
  }

  @Test
  public void anErrorInAHandlerIsAlertedAsARuntimeError() throws Exception {
    Screen2 home = startApp();
    // Rebinding "test1$Click" replaces the button's handler. The exception it throws must reach
    // the user as a "Runtime Error" alert carrying the exception's message.
    home.addToFormEnvironment(SimpleSymbol.valueOf("test1$Click"), new Procedure() {
      @Override
      public Object apply0() {
        throw new IllegalStateException("broken handler");
      }
    });
    Screens.click(home, "MOCK TEST 1");
    assertEquals("Runtime Error", shadowOf(Screens.dialog()).getTitle().toString());
    assertEquals("broken handler", shadowOf(Screens.dialog()).getMessage().toString());
  }

  @Test
  public void anEventForAnUnboundNameIsUnregistered() throws Exception {
    Screen2 home = startApp();
    // Ghost is registered for Click with no component bound to that name; the first click on MOCK
    // TEST 5 has to drop that registration.
    com.google.appinventor.components.runtime.EventDispatcher.registerEventForDelegation(home, "Ghost", "Click");
    Screens.click(home, "MOCK TEST 5");
    // The intent from the first click is drained, so the later assertions see only the second
    // click's intents.
    shadowOf(home).getNextStartedActivity();
    // Were Ghost still registered, binding it to test5 would make the click open TEST10 as well.
    home.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), home.test5);
    home.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), home.test9$Click);
    Screens.click(home, "MOCK TEST 5");
    assertEquals(TEST6.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    // A null second poll shows the second click started nothing beyond TEST6.
    assertNull(shadowOf(home).getNextStartedActivity());
  }
}
