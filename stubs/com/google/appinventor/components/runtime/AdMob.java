// Stand-in for the component runtime's AdMob, an ad service: it keeps its ad unit and loads no
// ad.
package com.google.appinventor.components.runtime;

public class AdMob implements Component {
  private String adUnitId = "";

  public AdMob(Form container) {
  }

  public String AdUnitID() {
    return adUnitId;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
