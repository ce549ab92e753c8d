// Replacement of App Inventor's AppInventorCompatActivity (stubs/): the activity a screen is.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  /** Classic mode: the screen keeps the platform's own look instead of a themed one. */
  static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
