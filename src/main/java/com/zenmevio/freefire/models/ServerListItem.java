/*
 * Represents one row in a server list, told apart by viewType: 0 for a plain named row, 1 for a
 * group header carrying a ServerGroup, 2 for a separator.
 */
package com.zenmevio.freefire.models;

public class ServerListItem {
  public int viewType;
  public String title;
  public ServerGroup serverGroup;
  public String name;

  public ServerListItem(String name) {
    this.viewType = 0;
    this.title = name;
    this.name = name;
  }

  /**
   * Built from the name constructor with null and then switched to type 2, so title, name and
   * group are all null.
   */
  public static ServerListItem createSeparator() {
    ServerListItem item = new ServerListItem(null);
    item.viewType = 2;
    return item;
  }

  public ServerGroup getGroup() {
    return serverGroup;
  }

  public int getViewType() {
    return viewType;
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return title;
  }

  public ServerListItem(ServerGroup group, String title) {
    this.viewType = 1;
    this.title = title;
    this.serverGroup = group;
  }
}
