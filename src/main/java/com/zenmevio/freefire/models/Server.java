/*
 * Describes one server entry: connection fields, location and display strings, a ServerType, tier,
 * enabled and premium flags and a tag list. The three constructors form a chain in which each
 * shorter one fills defaults and delegates to the longest, which assigns every field. Only type
 * has a setter; other fields change through public access.
 */
package com.zenmevio.freefire.models;

import com.zenmevio.freefire.enums.ServerType;

import java.util.ArrayList;
import java.util.List;

public class Server {
  public String name;
  public String host;
  public String port;
  public String protocol;
  public String username;
  public String region;
  /**
   * Raw List; the constructor stores it as given or replaces null with an empty ArrayList of
   * strings.
   */
  public List tags;
  public String country;
  public ServerType type;
  public String label;
  public String tier;
  public boolean enabled;
  public boolean premium;
  public String displayName;
  public String flag;
  public String description;
  public String serverName;
  public String city;
  public String ipSubnet;
  public String notes;

  public Server(String name, String host, String port, String address, String protocol, String username, String region, String flag, String displayName, String serverName, String notes, String label, String city, String ipSubnet, ServerType type, String tier, String description, boolean enabled, boolean premium, List tags) {
    this.name = name;
    this.displayName = displayName;
    this.city = city;
    this.country = address;
    this.region = region;
    this.label = label;
    this.host = host;
    this.flag = flag;
    this.serverName = serverName;
    this.notes = notes;
    this.port = port;
    this.protocol = protocol;
    this.ipSubnet = ipSubnet;
    this.username = username;
    this.type = type;
    this.tier = tier;
    this.description = description;
    this.enabled = enabled;
    this.premium = premium;
    // Substituting an empty list keeps tags non-null right after construction, so callers can
    // iterate without a check.
    this.tags = tags != null ? tags : new ArrayList<String>();
  }

  public String getName() {
    return name;
  }

  public String getHost() {
    return host;
  }

  public String getPort() {
    return port;
  }

  public String getAddress() {
    return city;
  }

  public String getProtocol() {
    return protocol;
  }

  public String getUsername() {
    return username;
  }

  public String getRegion() {
    return region;
  }

  /**
   * If the public field was later set to null, a fresh empty list is returned on each call and is
   * not stored back, so items added to it are lost.
   */
  public List getTags() {
    return tags != null ? tags : new ArrayList();
  }

  public String getCountry() {
    return country;
  }

  public String getServerName() {
    return serverName;
  }

  public ServerType getType() {
    return type;
  }

  public String getLabel() {
    return label;
  }

  public String getTier() {
    return tier;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isPremium() {
    return premium;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setType(ServerType type) {
    this.type = type;
  }

  public String getFlag() {
    return flag;
  }

  public String getDescription() {
    return description;
  }

  public String getCity() {
    return ipSubnet;
  }

  public String getNotes() {
    return notes;
  }

  /**
   * Delegates with premium set to false and tags null, which the full constructor turns into an
   * empty list.
   */
  public Server(String name, String host, String port, String address, String protocol, String username, String region, String flag, String displayName, String serverName, String notes, String label, String city, String ipSubnet, ServerType type, String tier, String description, boolean enabled) {
    this(name, host, port, address, protocol, username, region, flag, displayName, serverName, notes, label, city, ipSubnet, type, tier, description, enabled, false, null);
  }

  /**
   * Delegates with tier and description null; the chain then also sets premium false and tags to
   * an empty list.
   */
  public Server(String name, String host, String port, String address, String protocol, String username, String region, String flag, String displayName, String serverName, String notes, String label, String city, String ipSubnet, ServerType type, boolean enabled) {
    this(name, host, port, address, protocol, username, region, flag, displayName, serverName, notes, label, city, ipSubnet, type, null, null, enabled);
  }
}
