/*
 * Starts the NewTest menu directly by explicit intent and checks its title, its five MOCK TEST
 * buttons, its background image and its Initialize handler. It then checks that MOCK TEST 01 and
 * the back key each request a screen with no activity class. Each gets a "Screen not found" alert
 * instead of navigation.
 */
package com.cyrino.NTPC_Mock_Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NewTestTest {
  static NewTest start() {
    return Screens.start(NewTest.class, new Intent(RuntimeEnvironment.getApplication(), NewTest.class));
  }

  @Test
  public void showsItsMenuAndLoadsTheBanner() {
    NewTest menu = start();
    List<String> texts = Screens.texts(menu);
    assertEquals("NEW MOCK TEST", texts.get(0));
    for (int n = 1; n <= 5; n++) {
      // These labels are zero-padded: n = 1 must match "MOCK TEST 01", unlike Screen2's "MOCK TEST
      // 1".
      assertTrue(texts.contains("MOCK TEST 0" + n));
    }
    assertTrue(Screens.views(menu).stream().anyMatch(view -> view.getBackground() instanceof BitmapDrawable));
    assertNull(Screens.dialog());
    assertTrue(menu.dispatchEvent(menu, "NewTest", "Initialize", new Object[0]));
  }

  @Test
  public void mockTest01AndBackAskForScreensWithoutAClass() {
    NewTest menu = start();
    Screens.click(menu, "MOCK TEST 01");
    ShadowAlertDialog alert = shadowOf(Screens.dialog());
    assertEquals("Screen not found", alert.getTitle().toString());
    assertEquals("Screen not found: Ntest1", alert.getMessage().toString());
    // The first alert is dismissed so that the next check concerns the alert raised by back.
    Screens.dialog().dismiss();

    Screens.back(menu);
    assertEquals("Screen not found: Screen3", shadowOf(Screens.dialog()).getMessage().toString());
    // Neither failed request may start an activity or finish the menu.
    assertNull(shadowOf(menu).getNextStartedActivity());
    assertFalse(menu.isFinishing());
  }
}
