package com.edog;

/**
 * Stand-in for the packer runtime that the app's classes call from their static blocks.
 * The real runtime decodes and loads hidden code; this one decodes nothing, loads nothing and
 * never throws, so the classes load and run their plain Java bodies.
 */
public final class ELibrary {
    private static final ELibrary LIBRARY = new ELibrary();

    private ELibrary() {
    }

    public static ELibrary getLibrary() {
        return LIBRARY;
    }

    /** Accepts the packed entry number and does nothing with it. */
    public void i1(String entry) {
    }
}
