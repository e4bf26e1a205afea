package com.zenmevio.freefire.models;

/**
 * Wraps either a group header or a single server as one row of an expandable list, with type
 * telling which reference is set.
 */
public class OpenVpnExpandableItem {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_SERVER = 1;

    private int type;
    private OpenVpnGroupItem groupItem;
    private OpenVpnInstance serverItem;

    /**
     * A group row leaves serverItem null and a server row leaves groupItem null, so callers check
     * getType before reading.
     */
    public OpenVpnExpandableItem(OpenVpnGroupItem groupItem) {
        this.type = TYPE_GROUP;
        this.groupItem = groupItem;
    }

    public OpenVpnExpandableItem(OpenVpnInstance serverItem) {
        this.type = TYPE_SERVER;
        this.serverItem = serverItem;
    }

    public int getType() {
        return type;
    }

    public OpenVpnGroupItem getGroupItem() {
        return groupItem;
    }

    public OpenVpnInstance getServerItem() {
        return serverItem;
    }
}
