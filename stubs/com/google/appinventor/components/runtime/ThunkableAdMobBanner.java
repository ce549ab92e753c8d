// Stand-in for the ad banner (stubs/): an ad service is not rebuilt here. It shows a blank placeholder
// view, keeps its settings, and LoadAd loads nothing.
package com.google.appinventor.components.runtime;

import android.view.View;

public class ThunkableAdMobBanner extends AndroidViewComponent {
  private final View placeholder;
  private String adUnitId = "";
  private boolean testMode;

  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container);
    placeholder = new View(form);
    container.$add(this);
  }

  @Override
  public View getView() {
    return placeholder;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public void LoadAd() {
  }
}
