/*
 * Holds an installed app's label, package, icon and system flag, plus a selected flag that the
 * list toggles through setSelected or the public field.
 */
package com.zenmevio.freefire.models;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the split-tunnelling list shows it, with its selection in that list.
 */
public class AppInfo {
  public String appName;
  public String packageName;
  public Drawable icon;
  public boolean systemApp;
  /**
   * Not set by the constructor, so every new entry starts unselected.
   */
  public boolean selected;

  public AppInfo(String appName, String packageName, Drawable icon, boolean systemApp) {
    this.appName = appName;
    this.packageName = packageName;
    this.icon = icon;
    this.systemApp = systemApp;
  }

  public String getAppName() {
    return appName;
  }

  /**
   * Returns the same appName as getAppName.
   */
  public String getName() {
    return appName;
  }

  public String getPackageName() {
    return packageName;
  }

  public Drawable getIcon() {
    return icon;
  }

  public boolean isSystemApp() {
    return systemApp;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
