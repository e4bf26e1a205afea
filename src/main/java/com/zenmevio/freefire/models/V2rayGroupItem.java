package com.zenmevio.freefire.models;

/**
 * Header data for one group of servers in an expandable list: a name, a flag code, a server count
 * and an expanded state.
 */
public class V2rayGroupItem {
    private String groupName;
    private String flag;
    /**
     * Stored as given and not tied to any list, so it changes only through setServerCount.
     */
    private int serverCount;
    private boolean isExpanded;

    public V2rayGroupItem(String groupName, String flag, int serverCount) {
        this.groupName = groupName;
        this.flag = flag;
        this.serverCount = serverCount;
        // Every group starts collapsed.
        this.isExpanded = false;
    }

    public String getFlag() {
        return flag;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getServerCount() {
        return serverCount;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Only records the state; showing or hiding the group's server rows is left to the caller.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setServerCount(int serverCount) {
        this.serverCount = serverCount;
    }
}
