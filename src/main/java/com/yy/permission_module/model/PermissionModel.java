/*
 * A permission entry whose title and permission are final. The description can be replaced after
 * creation through setDescibe, and PermissionAdapter shows whatever getDescibe returns when it
 * binds the row.
 */
package com.yy.permission_module.model;

/**
 * One permission with its title and what it is used for.
 */
public class PermissionModel {
    private final String title;
    private final String permission;
    private String descibe;

    public PermissionModel(String title, String permission, String descibe) {
        this.title = title;
        this.permission = permission;
        this.descibe = descibe;
    }

    public String getTitle() {
        return title;
    }

    public String getPermission() {
        return permission;
    }

    public String getDescibe() {
        return descibe;
    }

    public void setDescibe(String descibe) {
        this.descibe = descibe;
    }
}
