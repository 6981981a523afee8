/*
 * Reflection helpers: findField finds the first field of a given type, searching a class and then
 * its superclasses, and getFieldValue reads that field.
 */
package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    static {
        ELibrary.getLibrary().i1("MTk3MQ==");
    }

    /**
     * The field's value, or null when it cannot be read.
     */
    public static Object getFieldValue(Field field, Object instance) {
        try {
            // Lifts the access check so private fields can be read; any failure, including a
            // refused access change, returns null.
            field.setAccessible(true);
            return field.get(instance);
        } catch (IllegalAccessException | RuntimeException e) {
            return null;
        }
    }

    public static Field findField(Class<?> clazz, Class<?> type, boolean matchAssignable) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // With matchAssignable, a field of any subtype matches, so a String field matches
                // type Object; without it, only the exact type matches.
                if (matchAssignable ? type.isAssignableFrom(field.getType()) : field.getType() == type) {
                    return field;
                }
            }
        }
        return null;
    }

}
