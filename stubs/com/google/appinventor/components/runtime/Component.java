// Replacement of App Inventor's Component (stubs/): a component fires its events through its form.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
