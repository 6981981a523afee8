package test;

import com.edog.ELibrary;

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
     * Always returns null as shown, for any name.
     */
    public Object find(String name) {
        return null;
    }
}
