// Replacement of App Inventor's Notifier (stubs/): a dialog whose chosen button's text fires AfterChoosing.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {
  private final Form form;

  public Notifier(ComponentContainer container) {
    form = container.$form();
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Buttons: button1, button2 unless it is empty, and Cancel when cancelable. */
  public void ShowChooseDialog(String message, String title, String button1, String button2, boolean cancelable) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(form).setTitle(title).setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(button1, (shown, which) -> AfterChoosing(button1));
    if (!button2.isEmpty()) {
      dialog.setNegativeButton(button2, (shown, which) -> AfterChoosing(button2));
    }
    if (cancelable) {
      dialog.setNeutralButton("Cancel", (shown, which) -> AfterChoosing("Cancel"));
    }
    dialog.show();
  }

  public void AfterChoosing(String choice) {
    EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
  }
}
