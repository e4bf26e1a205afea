package com.zenmevio.freefire.models;

/**
 * Mutable holder for one server entry: identity and display fields, group and mode, config text,
 * credentials and a ping range. All values are stored as given; nothing here parses config or
 * checks the credentials.
 */
public class OpenVpnInstance {
    String id, name, location, flag, group, mode, config, username, password;
    /**
     * The two ping values are stored independently, and nothing checks that ping_min is at most
     * ping_max.
     */
    int ping_min, ping_max;
    /**
     * Parameters take mode before group while the fields list group first; each is assigned by
     * name, so callers must pass mode in the fifth position.
     */
    public OpenVpnInstance(String id, String name, String location, String flag, String mode, String group, String config, String username, String password, int ping_min, int ping_max) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.flag = flag;
        this.group = group;
        this.mode = mode;
        this.config = config;
        this.username = username;
        this.password = password;
        this.ping_min = ping_min;
        this.ping_max = ping_max;
    }

    public String getConfig() {
        return config;
    }

    public String getFlag() {
        return flag;
    }

    public String getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public int getPing_max() {
        return ping_max;
    }

    public int getPing_min() {
        return ping_min;
    }

    public String getUsername() {
        return username;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPing_max(int ping_max) {
        this.ping_max = ping_max;
    }

    public void setPing_min(int ping_min) {
        this.ping_min = ping_min;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
