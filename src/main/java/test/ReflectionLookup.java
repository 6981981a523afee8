package test;

import com.edog.ELibrary;

import java.lang.reflect.Field;

/**
 * Holds the class that lookups by name run against.
 */
public class ReflectionLookup {
    static { ELibrary.getLibrary().i1("Mjk5Nw=="); }
    private Class<?> targetClass;

    public ReflectionLookup(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * The value of the static field of that name (declared here or inherited), or null when
     * there is none.
     */
    public Object find(String name) {
        for (Class<?> c = targetClass; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(null);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
