package com.cyrino.NTPC_Mock_Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MockTestScreensTest {
  static final String SERIES = "https://www.ixambee.com/givemocktest/rrb-ntpc-1st-stage-cbt-mock-test-";

  static Activity open(Screen2 home, int button) throws Exception {
    Screens.click(home, "MOCK TEST " + button);
    return Screens.follow(home);
  }

  @Test
  public void menuButtons5To9OpenTEST6ToTEST10OnTheirTests() throws Exception {
    String[] keys = { "81e5f81db77c596492e6f1a5a792ed53", "838e8afb1ca34354ac209f53d90c3a43",
        "a284df1155ec3e67286080500df36a9a", "b495ce63ede0f4efc9eec62cb947c162", "884ce4bb65d328ecb03c598409e2b168" };
    Screen2 home = Screen2Test.startApp();
    for (int n = 6; n <= 10; n++) {
      Activity test = open(home, n - 1);
      assertEquals("TEST" + n, test.getClass().getSimpleName());
      assertEquals(SERIES + n + "/" + keys[n - 6], Screens.webView(test).getUrl());
    }
  }

  /** Back with history goes back; without, the dialog: Cancel goes forward, Yes opens Screen2. */
  static void backWalk(Activity test) throws Exception {
    WebView web = Screens.webView(test);
    String home = web.getUrl();
    // Robolectric's web view keeps no history of its own: record the loaded page and a link followed.
    shadowOf(web).pushEntryToHistory(home);
    shadowOf(web).pushEntryToHistory("https://www.ixambee.com/question/2");
    Screens.back(test);
    assertEquals(home, web.getUrl());
    assertNull(Screens.dialog());

    Screens.back(test);
    AlertDialog dialog = Screens.dialog();
    assertEquals("Home", shadowOf(dialog).getTitle().toString());
    assertEquals("Do you want to Go to Home", shadowOf(dialog).getMessage().toString());
    assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    Screens.choose(dialog, AlertDialog.BUTTON_NEUTRAL);
    assertEquals("https://www.ixambee.com/question/2", web.getUrl());
    assertNull(shadowOf(test).getNextStartedActivity());

    web.goBack();
    Screens.back(test);
    Screens.choose(Screens.dialog(), AlertDialog.BUTTON_POSITIVE);
    assertEquals(Screen2.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    assertFalse(test.isFinishing());
  }

  @Test
  public void backOnTEST6ToTEST10() throws Exception {
    Screen2 home = Screen2Test.startApp();
    for (int n = 6; n <= 10; n++) {
      backWalk(open(home, n - 1));
    }
  }

  @Test
  public void clockTicksWithoutATimerHandler() throws Exception {
    Activity test = open(Screen2Test.startApp(), 5);
    org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.SECONDS);
    assertNull(Screens.dialog());
    assertTrue(Screens.webView(test).getUrl().startsWith(SERIES + 6));
  }
}
