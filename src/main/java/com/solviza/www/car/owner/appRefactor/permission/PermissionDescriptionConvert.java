/*
 * Builds a multi-line text with one "name:description" line for each distinct permission name from
 * PermissionNameConvert. Descriptions come from permissionsToDescription, which returns an empty
 * string, so each line is the name followed by a colon.
 */
package com.solviza.www.car.owner.appRefactor.permission;

import android.content.Context;

import java.util.List;

/**
 * 权限描述转换类
 * Permission description conversion class
 */
public final class PermissionDescriptionConvert {

    /**
     * 根据权限组获取权限描述
     */
    public static String getPermissionDescription(Context context, List<String> groups) {
        StringBuilder builder = new StringBuilder();
        for (String name : PermissionNameConvert.permissionsToNames(context, groups)) {
            builder.append(name).append(":").append(permissionsToDescription(context, name)).append("\n");
        }
        // trim removes the trailing newline after the last line. When no names map, the result is
        // an empty string.
        return builder.toString().trim();
    }

    public static String permissionsToDescription(Context context, String name) {
        return "";
    }

}
