package com.networkbench.agent.impl.upload;

import com.edog.ELibrary;

import java.lang.reflect.Field;

/**
 * Static helpers for reading fields by reflection.
 */
public final class ReflectionUtils {
    static {
        ELibrary.getLibrary().i1("MTk3MQ==");
    }

    public static Object getFieldValue(Field field, Object instance) {
        return null;
    }

    /**
     * matchAssignable selects between an exact type match and an assignable type match.
     */
    public static Field findField(Class<?> clazz, Class<?> type, boolean matchAssignable) {
        return null;
    }
}
