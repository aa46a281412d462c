/*
 * Plain holder that pairs one group id with one receiving user's id; nothing here validates either
 * value, so both may be null.
 */
package com.daldaro.woosay.dao;

/**
 * Entity of GroupMemberDao (table GROUP_MEMBER): one member of one group.
 */
public class GroupMember {

    private String groupId;
    private String receiverUserId;

    public GroupMember() {
    }

    /**
     * Sets both fields in the order group first, then receiver.
     */
    public GroupMember(String groupId, String receiverUserId) {
        this.groupId = groupId;
        this.receiverUserId = receiverUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }
}
