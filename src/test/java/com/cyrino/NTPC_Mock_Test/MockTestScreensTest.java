/*
 * Drives Screen2's nine MOCK TEST buttons under Robolectric and checks, for each one, the screen
 * class that opens, the page its web view loads, how the back key walks web history and then asks
 * before going home, and that clock and Initialize handlers run. The open helper clicks a button
 * on one shared home screen and hands that screen to Screens.follow, whose returned activity every
 * test then inspects. backWalk needs the web view's history seeded before its first back press.
 */
package com.cyrino.NTPC_Mock_Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import gnu.mapping.SimpleSymbol;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MockTestScreensTest {
  static final String SERIES = "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-";
  /** Screen2's MOCK TEST n opens SCREENS[n - 1], which shows HOME_URLS[n - 1]. */
  static final String[] SCREENS = { "Test", "TEST3", "TEST4", "TEST5", "TEST6", "TEST7", "TEST8", "TEST9", "TEST10" };
  /**
   * Index i holds the page for SCREENS[i]. Entries for 1, 3, 4 and 5 are the series prefix plus
   * the bare number, and the rest add a path segment after it. There is no entry for 2, so MOCK
   * TEST 2 opens TEST3 and expects SERIES + 3.
   */
  static final String[] HOME_URLS = { SERIES + 1, SERIES + 3, SERIES + 4, SERIES + 5,
      SERIES + "6/81e5f81db77c596492e6f1a5a792ed53", SERIES + "7/838e8afb1ca34354ac209f53d90c3a43",
      SERIES + "8/a284df1155ec3e67286080500df36a9a", SERIES + "9/b495ce63ede0f4efc9eec62cb947c162",
      SERIES + "10/884ce4bb65d328ecb03c598409e2b168" };

  /**
   * The label is built from the number, so button 1 is clicked as "MOCK TEST 1"; numbers 1 to 9
   * are valid.
   */
  static Activity open(Screen2 home, int button) throws Exception {
    Screens.click(home, "MOCK TEST " + button);
    return Screens.follow(home);
  }

  @Test
  public void eachMenuButtonOpensItsMockTest() throws Exception {
    Screen2 home = Screen2Test.startApp();
    // One home screen serves all nine clicks, so every open must leave Screen2 able to start the
    // next test.
    for (int n = 1; n <= 9; n++) {
      Activity test = open(home, n);
      assertEquals(SCREENS[n - 1], test.getClass().getSimpleName());
      assertEquals(HOME_URLS[n - 1], Screens.webView(test).getUrl());
      assertNull(Screens.dialog());
    }
  }

  /** Back with history goes back; without, the dialog: Cancel goes forward, Yes opens Screen2. */
  static void backWalk(Activity test) throws Exception {
    WebView web = Screens.webView(test);
    String home = web.getUrl();
    // Robolectric's web view keeps no history of its own: record the loaded page and a link followed.
    shadowOf(web).pushEntryToHistory(home);
    // After both pushes the view shows the second page with one page behind it, so the first back
    // returns to home. The second back then has nothing left to go back to.
    shadowOf(web).pushEntryToHistory("https://www.ixambee.com/question/2");
    Screens.back(test);
    assertEquals(home, web.getUrl());
    assertNull(Screens.dialog());

    Screens.back(test);
    AlertDialog dialog = Screens.dialog();
    assertEquals("Home", shadowOf(dialog).getTitle().toString());
    assertEquals("Do you want to Go to Home", shadowOf(dialog).getMessage().toString());
    assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    // The neutral button must move forward to the pushed page and must start no activity.
    Screens.choose(dialog, AlertDialog.BUTTON_NEUTRAL);
    assertEquals("https://www.ixambee.com/question/2", web.getUrl());
    assertNull(shadowOf(test).getNextStartedActivity());

    // Stepping back by hand restores the no-history state, so the next back shows the dialog
    // again. Yes must start Screen2 while the test screen stays open.
    web.goBack();
    Screens.back(test);
    Screens.choose(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
    assertEquals(Screen2.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    assertFalse(test.isFinishing());
  }

  @Test
  public void backOnEachMockTest() throws Exception {
    Screen2 home = Screen2Test.startApp();
    for (int n = 1; n <= 9; n++) {
      backWalk(open(home, n));
    }
  }

  @Test
  public void clockTicksOnEachMockTest() throws Exception {
    Screen2 home = Screen2Test.startApp();
    for (int n = 1; n <= 9; n++) {
      Form test = (Form) open(home, n);
      // Idling 200 seconds lets any running clock fire many times; any error it raises would
      // surface as a dialog.
      ShadowLooper.idleMainLooper(200, TimeUnit.SECONDS);
      assertNull(Screens.dialog());
      if (n <= 4) {
        // Test, TEST3, TEST4 and TEST5 have Initialize and Clock1$Timer handlers: both run.
        Component clock = (Component) test.lookupInFormEnvironment(SimpleSymbol.valueOf("Clock1"), null);
        assertTrue(test.dispatchEvent(clock, "Clock1", "Timer", new Object[0]));
        assertTrue(test.dispatchEvent(test, SCREENS[n - 1], "Initialize", new Object[0]));
      }
    }
  }
}
