package com.zenmevio.freefire.models;

/**
 * Mutable holder for one server entry: identity and display fields, mode and group, config text, a
 * category and a ping range. It has no credential fields, and all values are stored as given.
 */
public class V2rayInstance {
    String id, name, location, flag, mode, group, config, category;
    /**
     * The two ping values are stored independently, and nothing checks that ping_min is at most
     * ping_max.
     */
    int ping_min, ping_max;
    /**
     * Eight String parameters come before the two ints, so swapped strings compile; the order is
     * mode, group, config, then category.
     */
    public V2rayInstance(String id, String name, String location, String flag, String mode, String group,  String config, String category, int ping_min, int ping_max) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.flag = flag;
        this.mode = mode;
        this.group = group;
        this.config = config;
        this.category = category;
        this.ping_min = ping_min;
        this.ping_max = ping_max;
    }

    public String getCategory() {
        return category;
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

    public int getPing_max() {
        return ping_max;
    }

    public int getPing_min() {
        return ping_min;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public void setPing_max(int ping_max) {
        this.ping_max = ping_max;
    }

    public void setPing_min(int ping_min) {
        this.ping_min = ping_min;
    }

}
