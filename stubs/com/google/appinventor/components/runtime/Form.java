// Replacement of App Inventor's Form (stubs/): a screen. onCreate lays it out, has the generated screen
// define its components, then fires Initialize; back fires BackPressed.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  /** The screen in front, or the one whose event runs: runtime's setThisForm makes it current. */
  static Form activeForm;
  private LinearLayout layout;
  private boolean scrollable;

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Creates the components and binds them by name; the generated screen writes it. */
  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    $define();
    View root = layout;
    if (scrollable) {
      root = new ScrollView(this);
      ((ScrollView) root).addView(layout);
    }
    setContentView(root);
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** The screen closes only when it has no BackPressed handler. */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public Form $form() {
    return this;
  }

  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  /** Runs a component's Initialize method, for those that have one, once all properties are set. */
  public void callInitialize(Object component) throws Exception {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        // An exception from Initialize reaches the caller wrapped in InvocationTargetException;
        // App Inventor's Form rethrows its cause.
        method.invoke(component);
      }
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      RuntimeErrorAlert.alert(this, "Permission " + permissionName + " was denied to " + functionName,
          "Permission Denied", "End Application");
    }
  }

  public void ActionBar(boolean enabled) {
    showActionBar(enabled);
  }

  /** The app's name is fixed when the app is built; it has no effect on a running screen. */
  public void AppName(String name) {
  }

  /** Shows the image asset of that name behind the screen's components. */
  public void BackgroundImage(String asset) throws IOException {
    try (InputStream in = getAssets().open(asset)) {
      layout.setBackground(Drawable.createFromStream(in, asset));
    }
  }

  public void Scrollable(boolean scrollable) {
    // Read only once, in onCreate after $define, so a later change does nothing; App Inventor's
    // Form lays the screen out again when it changes.
    this.scrollable = scrollable;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    showActionBar(visible);
  }

  private void showActionBar(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar != null && visible) {
      bar.show();
    } else if (bar != null) {
      bar.hide();
    }
  }
}
