/*
 * Reflection helpers: one finds a field by its exact declared type, the other reads a field and
 * turns any failure into null.
 */
package com.networkbench.agent.impl.model;

import com.edog.ELibrary;

import java.lang.reflect.Field;

public final class ReflectionUtil {
    static {
        ELibrary.getLibrary().i1("MTk2MQ==");
    }

    /**
     * The field's value, or null when it cannot be read.
     */
    public static Object getFieldValue(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException | RuntimeException e) {
            // A field that holds null also returns null, so callers cannot tell that apart from a
            // read failure.
            return null;
        }
    }

    public static Field findField(Class<?> ownerClass, Class<?> fieldType, boolean includeSuperclasses) {
        // The search moves to the superclasses only when the flag is set. Within a class, the
        // first declared field whose type is exactly fieldType is returned.
        for (Class<?> c = ownerClass; c != null; c = includeSuperclasses ? c.getSuperclass() : null) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() == fieldType) {
                    return field;
                }
            }
        }
        return null;
    }

}
