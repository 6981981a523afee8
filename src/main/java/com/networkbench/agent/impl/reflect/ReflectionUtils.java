/*
 * Static reflection and string helpers. They find a declared constructor by class name, collect a
 * class's whole type hierarchy and the methods declared across it, and run small checks over
 * string arrays. getAllMethods builds on getAllTypes, which recurses through interfaces with
 * addInterfaces. LinkedHashSet results keep discovery order and collapse duplicates.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ReflectionUtils {

    public static final boolean DEBUG = false;

    static {
        ELibrary.getLibrary().i1("MTkyOA==");
    }

    /**
     * The declared constructor (made accessible), or null when the class has none with those
     * parameter types.
     */
    public static Constructor<?> findConstructor(String className, Class<?>[] parameterTypes) throws ClassNotFoundException {
        // Class.forName failures such as ClassNotFoundException reach the caller; only a missing
        // constructor is turned into null.
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(parameterTypes);
            // setAccessible lets the caller use private or package-private constructors.
            constructor.setAccessible(true);
            return constructor;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * The class, its superclasses and every interface they implement.
     */
    public static Set<Class<?>> getAllTypes(Class<?> clazz) {
        // For B extends A implements I, where A implements J, the order is B, I, A, J, Object:
        // each class is followed by its own interfaces before the walk moves to the superclass.
        Set<Class<?>> types = new LinkedHashSet<Class<?>>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            types.add(c);
            addInterfaces(c, types);
        }
        return types;
    }

    private static void addInterfaces(Class<?> clazz, Set<Class<?>> types) {
        for (Class<?> i : clazz.getInterfaces()) {
            // add returns false for an interface already present, which stops the recursion from
            // entering a shared superinterface a second time.
            if (types.add(i)) {
                addInterfaces(i, types);
            }
        }
    }

    /**
     * The methods declared by any of getAllTypes(clazz).
     */
    public static Set<Method> getAllMethods(Class<?> clazz) {
        Set<Method> methods = new LinkedHashSet<Method>();
        for (Class<?> type : getAllTypes(clazz)) {
            // getDeclaredMethods includes private methods but not inherited ones; looping over
            // every type supplies the inherited ones. An overridden method appears once per
            // declaring class, because Method objects from different classes are unequal.
            methods.addAll(Arrays.asList(type.getDeclaredMethods()));
        }
        return methods;
    }

    /**
     * The elements joined by ", "; null for null.
     */
    public static String join(String[] elements) {
        if (elements == null) {
            return null;
        }
        // A separator is added only after something has been appended, so {"a","b"} gives "a, b"
        // and an empty array gives an empty string. A null element is appended as the text null.
        StringBuilder joined = new StringBuilder();
        for (String element : elements) {
            if (joined.length() > 0) {
                joined.append(", ");
            }
            joined.append(element);
        }
        return joined.toString();
    }

    /**
     * True when at least one element is neither null nor empty. A null or all-empty array gives
     * false.
     */
    public static boolean hasNonEmpty(String[] elements) {
        if (elements != null) {
            for (String element : elements) {
                if (element != null && !element.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean containsAny(String message, String[] termsToMatch) {
        // A null message or null term array gives false before matchesAny runs, since matchesAny
        // dereferences both.
        return message != null && termsToMatch != null && matchesAny(message, termsToMatch);
    }

    /**
     * True when value contains one of the non-empty values, compared without case.
     */
    private static final boolean matchesAny(String value, String[] valuesToMatch) {
        // Both sides are lower-cased, so "Connection Reset" matches the term "RESET". Null and
        // empty terms are skipped, so they never match.
        String lower = value.toLowerCase();
        for (String term : valuesToMatch) {
            if (term != null && !term.isEmpty() && lower.contains(term.toLowerCase())) {
                return true;
            }
        }
        return false;
    }




}
