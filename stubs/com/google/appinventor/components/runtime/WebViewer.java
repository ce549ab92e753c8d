// Replacement of App Inventor's WebViewer (stubs/): a web view that opens its HomeUrl and keeps its history.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent {
  private final WebView webView;

  public WebViewer(ComponentContainer container) {
    super(container);
    webView = new WebView(form);
    container.$add(this);
  }

  @Override
  public View getView() {
    return webView;
  }

  public void HomeUrl(String url) {
    // Keeps earlier history; App Inventor's WebViewer clears it when HomeUrl is set.
    webView.loadUrl(url);
  }

  public boolean CanGoBack() {
    return webView.canGoBack();
  }

  public void GoBack() {
    webView.goBack();
  }

  public void GoForward() {
    webView.goForward();
  }
}
