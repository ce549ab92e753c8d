/*
 * Picks the activity from the package's launcher intent, or from -Dscreen as a class name inside
 * the app package, and starts it through Screens.start. It then prints the view tree in order:
 * buttons in brackets, shown non-empty text, each web view's URL, and the title and message of a
 * dialog that is still showing.
 */
package com.cyrino.NTPC_Mock_Test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app in Robolectric, its host here, and prints what the screen shows: the launcher
 * activity, or the screen named by -Dscreen. README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String screen = System.getProperty("screen", "");
    Intent intent = screen.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, app.getPackageName() + "." + screen);
    Activity activity = Screens.start(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
    for (View view : Screens.views(activity)) {
      // Checked first because a Button is also a TextView; buttons print even when hidden or
      // blank.
      if (view instanceof android.widget.Button) {
        System.out.println("  [" + ((TextView) view).getText() + "]");
      } else if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
        System.out.println("  " + ((TextView) view).getText());
      } else if (view instanceof WebView) {
        System.out.println("  web page: " + ((WebView) view).getUrl());
      }
    }
    if (Screens.dialog() != null) {
      ShadowAlertDialog dialog = shadowOf(Screens.dialog());
      System.out.println("Dialog " + dialog.getTitle() + ": " + dialog.getMessage());
    }
  }
}
