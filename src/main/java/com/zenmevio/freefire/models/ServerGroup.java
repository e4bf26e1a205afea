/*
 * Groups a named list of servers with a description and a UI expansion flag that starts collapsed
 * and is changed with setExpanded.
 */
package com.zenmevio.freefire.models;

import java.util.List;

public class ServerGroup {
  public String name;
  public String description;
  public List<Server> servers;
  public boolean expanded;

  /**
   * The raw list is assigned to List<Server> unchecked and held by reference, so later changes to
   * the caller's list show up here.
   */
  public ServerGroup(String name, String description, List servers) {
    this.name = name;
    this.description = description;
    this.servers = servers;
    this.expanded = false;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public List<Server> getServers() {
    return servers;
  }
}
