/*
 * Mutable record of the game's current role, which the game passes to IChannel.submitExtraData and
 * which pay also takes. No field is checked.
 */
package com.sollarix.psdk.bean;

/**
 * The game's role, as it submits it: dataType 1, 2 or 3, then the role's ids, names and levels.
 */
public class RoleInfo {

    /**
     * Only 1, 2 and 3 are described. JYImplTest expects them to reach ElManager as 2, 1 and 3, so
     * the first two swap.
     */
    private int dataType;
    /**
     * Ids and names are strings and levels are ints; JYImplTest checks that each one arrives
     * unchanged.
     */
    private String roleId;
    private int roleLevel;
    private String serverId;
    private String roleName;
    private String serverName;
    private String partyName;
    /**
     * Stays 0 when the game sets no VIP level.
     */
    private int vipLevel;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
