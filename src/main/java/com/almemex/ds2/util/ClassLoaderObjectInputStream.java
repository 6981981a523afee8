/*
 * An ObjectInputStream that carries a ClassLoader. The constructor stores the loader once, after
 * super has taken the stream. The class overrides resolveClass, the hook ObjectInputStream calls
 * to turn each class descriptor read from the stream into a Class.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

final class ClassLoaderObjectInputStream extends ObjectInputStream {
    final ClassLoader classLoader;

    static {
        ELibrary.getLibrary().i1("MTY1Mw==");
    }

    ClassLoaderObjectInputStream(InputStream inputStream, ClassLoader classLoader) throws IOException {
        super(inputStream);
        this.classLoader = classLoader;
    }

    @Override
    public Class<?> resolveClass(ObjectStreamClass objectStreamClass) throws IOException, ClassNotFoundException {
        return null;
    }
}
