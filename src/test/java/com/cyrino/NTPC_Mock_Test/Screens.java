/*
 * Drives the app's screens inside Robolectric: start builds an activity through resume and then
 * drains the main looper, and every step that can post work (click, back, choose) ends with idle,
 * so work due now has run before the caller reads the screen. views lists a view tree parent
 * first, and texts, click and webView search that list. follow starts whatever intent an activity
 * last launched, and dialog gives the latest alert dialog only while it is showing.
 */
package com.cyrino.NTPC_Mock_Test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts screens as the app does and reads or presses what a user sees. */
class Screens {
  static <T extends Activity> T start(Class<T> screen, Intent intent) {
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    idle();
    return activity;
  }

  /** Starts the activity that from started, as the system would. */
  static Activity follow(Activity from) throws ClassNotFoundException {
    // getNextStartedActivity takes the intent off the recorded queue, so each follow uses up one;
    // when none was recorded it is null and the next line throws.
    Intent started = shadowOf(from).getNextStartedActivity();
    return start(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static List<View> views(View view) {
    List<View> all = new ArrayList<>();
    all.add(view);
    // For a leaf the guard fails at once, which ends the recursion; children follow their parent
    // in index order.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      all.addAll(views(((ViewGroup) view).getChildAt(i)));
    }
    return all;
  }

  static List<View> views(Activity activity) {
    return views(activity.getWindow().getDecorView());
  }

  static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    for (View view : views(activity)) {
      if (view instanceof TextView && view.isShown()) {
        texts.add(((TextView) view).getText().toString());
      }
    }
    return texts;
  }

  static void click(Activity activity, String text) {
    for (View view : views(activity)) {
      // Presses the first button whose text matches exactly, whether or not it is shown, unlike
      // texts, which skips views that are not shown.
      if (view instanceof android.widget.Button && ((TextView) view).getText().toString().equals(text)) {
        view.performClick();
        idle();
        return;
      }
    }
    throw new AssertionError("no button " + text + " in " + texts(activity));
  }

  static WebView webView(Activity activity) {
    for (View view : views(activity)) {
      if (view instanceof WebView) {
        return (WebView) view;
      }
    }
    throw new AssertionError("no web view");
  }

  static void back(Activity activity) {
    activity.onBackPressed();
    idle();
  }

  static AlertDialog dialog() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  static void choose(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    idle();
  }
}
