package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Static helpers only.
 */
public final class ReflectionUtils {

    /**
     * Compile-time constant, so code guarded by it is left out of the build while it stays false.
     */
    public static final boolean DEBUG = false;

    static {
        ELibrary.getLibrary().i1("MTkyOA==");
    }

    public static Constructor<?> findConstructor(String className, Class<?>[] parameterTypes) throws ClassNotFoundException {
        return null;
    }

    public static Set<Class<?>> getAllTypes(Class<?> clazz) {
        return null;
    }

    public static Set<Method> getAllMethods(Class<?> clazz) {
        return null;
    }

    public static String join(String[] elements) {
        return null;
    }

    public static boolean hasNonEmpty(String[] elements) {
        return false;
    }

    /**
     * The public entry point for term matching.
     */
    public static final boolean containsAny(String message, String[] termsToMatch) {
        return false;
    }

    private static final boolean matchesAny(String value, String[] valuesToMatch) {
        return false;
    }



}
