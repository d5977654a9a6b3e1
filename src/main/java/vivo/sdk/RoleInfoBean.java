/*
 * Plain holder of the player role strings carried with a payment; the constructor copies each
 * argument into the same-named field.
 */
package vivo.sdk;

/** The player's role, as a payment carries it. */
public class RoleInfoBean {
    public String balance, vipLevel, roleLevel, party, roleId, roleName, serverName;

    public RoleInfoBean(String balance, String vipLevel, String roleLevel, String party,
                        String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vipLevel = vipLevel;
        this.roleLevel = roleLevel;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }
}
