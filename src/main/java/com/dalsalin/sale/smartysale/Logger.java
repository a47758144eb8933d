/*
 * Logs error messages through Android's Log.e, taking the tag from the caller: a String is used as
 * is, otherwise the simple name of the given Class or the object's class, with anonymous classes
 * (whose simple name is empty) replaced by their superclass.
 */
package com.dalsalin.sale.smartysale;

import android.util.Log;

public class Logger {
    public static void e(Object object, String message) {
        Log.e(makeTag(object), message);
    }

    private static String makeTag(Object object) {
        if (object instanceof String) {
            return (String) object;
        }

        return getAppropriateClassBy(object).getSimpleName();
    }

    private static Class getAppropriateClassBy(Object object) {
        return getDeclaredClass(object instanceof Class ? (Class) object : object.getClass());
    }

    private static Class getDeclaredClass(Class clazz) {
        if (clazz.isAnonymousClass()) {
            return clazz.getSuperclass();
        }

        return clazz;
    }
}
