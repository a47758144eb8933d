package com.dalsalin.sale.smartysale.model.user;

/**
 * How the app is used. The stored int grows with the rights: NONE (-1) below GUEST (0) below
 * LOGIN (1) and SOCIAL (2).
 */
public enum AuthType {
    NONE, GUEST, LOGIN, SOCIAL;

    /**
     * Any int that no type stores, such as the default -1, gives NONE.
     */
    public static AuthType fromInt(int value) {
        for (AuthType type : values()) {
            if (toInt(type) == value) {
                return type;
            }
        }
        return NONE;
    }

    public static int toInt(AuthType type) {
        return type.ordinal() - 1;
    }
}
