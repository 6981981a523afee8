package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * Static helpers for reading, writing and locating fields through reflection.
 */
public final class FieldUtils {

    static {
        ELibrary.getLibrary().i1("MTkyOQ==");
    }

    /**
     * Unchecked because the field value is cast to whatever type the caller asks for; a wrong type
     * fails later, at the caller.
     */
    @SuppressWarnings("unchecked")
    public static <C, F> F getFieldValue(Field field, C targetInstance) throws FieldAccessException {
        return null;
    }

    public static <C, T> void setFieldValue(Field field, C targetInstance, T value) throws FieldAccessException {
    }


    /**
     * Finds a field of the specified type in the specified class.
     *
     * @param clazz The class that the field might belong to.
     * @param findType The type of the field we are looking for.
     */
    public static Field findField(Class<?> clazz, final Class<?> findType) throws FieldAccessException {
        return null;
    }

	/**
	 * Sets a field of the given class on the given instance.
	 *
	 * @param clazz - Class containing field.
	 * @param instance - Instance of the class to set field on. 
	 * @param value - The value used to set the field with.
	 */
	public static void setField(Class<?> clazz, Object instance, Object value)
			throws IllegalArgumentException, IllegalAccessException {
	}

	/**
	 * Takes a single object plus an array, so that both can be made accessible in one call.
	 */
	public static void makeAllAccessible(AccessibleObject object, AccessibleObject[] all) {
	}

	/**
	 * Make the given member accessible.
     * @param members the members to make accessible.
	 */
	public static void makeAccessible(AccessibleObject[] members) {
	}

}
