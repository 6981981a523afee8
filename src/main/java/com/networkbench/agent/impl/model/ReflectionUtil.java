package com.networkbench.agent.impl.model;

import com.edog.ELibrary;

import java.lang.reflect.Field;

/**
 * Final with only static members, so it is used through the class name alone.
 */
public final class ReflectionUtil {
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTk2MQ==");
    }

    public static Object getFieldValue(Field field, Object target) {
        return null;
    }

    /**
     * includeSuperclasses says whether the lookup may go beyond ownerClass itself.
     */
    public static Field findField(Class<?> ownerClass, Class<?> fieldType, boolean includeSuperclasses) {
        return null;
    }
}
