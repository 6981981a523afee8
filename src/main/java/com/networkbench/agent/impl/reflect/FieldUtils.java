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
        try {
            field.setAccessible(true);
            return (F) field.get(targetInstance);
        } catch (IllegalAccessException | RuntimeException e) {
            throw new FieldAccessException("Unable to read field " + field.getName(), e);
        }
    }

    public static <C, T> void setFieldValue(Field field, C targetInstance, T value) throws FieldAccessException {
        try {
            field.setAccessible(true);
            field.set(targetInstance, value);
        } catch (IllegalAccessException | RuntimeException e) {
            throw new FieldAccessException("Unable to write field " + field.getName(), e);
        }
    }


    /**
     * Finds a field of the specified type in the specified class.
     *
     * @param clazz The class that the field might belong to.
     * @param findType The type of the field we are looking for.
     */
    public static Field findField(Class<?> clazz, final Class<?> findType) throws FieldAccessException {
        // The class itself first, then its superclasses; the first field of exactly that type wins.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() == findType) {
                    return field;
                }
            }
        }
        throw new FieldAccessException("No field of type " + findType.getName() + " in " + clazz.getName());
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
		// The first non-static field of clazz that can hold the value receives it.
		for (Field field : clazz.getDeclaredFields()) {
			if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())
					&& (value == null ? !field.getType().isPrimitive() : field.getType().isInstance(value))) {
				field.setAccessible(true);
				field.set(instance, value);
				return;
			}
		}
		throw new IllegalArgumentException("No field for the value in " + clazz.getName());
	}

	/**
	 * Takes a single object plus an array, so that both can be made accessible in one call.
	 */
	public static void makeAllAccessible(AccessibleObject object, AccessibleObject[] all) {
		if (object != null) {
			object.setAccessible(true);
		}
		makeAccessible(all);
	}

	/**
	 * Make the given member accessible.
     * @param members the members to make accessible.
	 */
	public static void makeAccessible(AccessibleObject[] members) {
		if (members == null) {
			return;
		}
		for (AccessibleObject member : members) {
			member.setAccessible(true);
		}
	}


}
