package com.zenmevio.freefire.models;

/**
 * Wraps either a group header or a single server as one row of an expandable list, with type
 * telling which reference is set.
 */
public class V2rayExpandableItem {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_SERVER = 1;

    private int type;
    private V2rayGroupItem groupItem;
    private V2rayInstance serverItem;

    /**
     * A group row leaves serverItem null and a server row leaves groupItem null, so callers check
     * getType first.
     */
    public V2rayExpandableItem(V2rayGroupItem groupItem) {
        this.type = TYPE_GROUP;
        this.groupItem = groupItem;
    }

    public V2rayExpandableItem(V2rayInstance serverItem) {
        this.type = TYPE_SERVER;
        this.serverItem = serverItem;
    }

    public int getType() {
        return type;
    }

    public V2rayGroupItem getGroupItem() {
        return groupItem;
    }

    public V2rayInstance getServerItem() {
        return serverItem;
    }
}
