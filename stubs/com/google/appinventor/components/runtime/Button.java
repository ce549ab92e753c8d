// Replacement of App Inventor's Button (stubs/): a push button whose click fires Click.
package com.google.appinventor.components.runtime;

public class Button extends TextComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    // Only Click fires; App Inventor's button also has LongClick, TouchDown, TouchUp and focus
    // events.
    view.setOnClickListener(clicked -> Click());
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
