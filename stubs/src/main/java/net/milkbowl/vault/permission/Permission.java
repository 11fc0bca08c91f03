// Stand-in for Vault (not the real one): the permission service type; the plug-in calls none of its members.
package net.milkbowl.vault.permission;

public abstract class Permission {
}
