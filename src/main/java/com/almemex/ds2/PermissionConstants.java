/*
 * Holds the app-defined permission string used for Mipush message receipt.
 */
package com.almemex.ds2;

public final class PermissionConstants {

    public static final class Mipush {
        public static final String RECEIVE = "com.almemex.ds2.permission.MIPUSH_RECEIVE";
    }
}
