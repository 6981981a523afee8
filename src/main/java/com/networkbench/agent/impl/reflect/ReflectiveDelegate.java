/*
 * Routes calls from a wrapper object to a delegate found or built by reflection. A wrapper method
 * calls invoke with its arguments. invoke takes the caller's method name from the stack, and
 * findMethod searches the delegate's class hierarchy for a method with that name, the same arity
 * and compatible arguments. invokeMethod then runs it and copyFields writes the delegate's state
 * back onto the target. DelegateMethod offers the same call path for a method looked up by exact
 * signature on targetClass, and failures of the reflective call come back wrapped in
 * DelegateException.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Forwards calls made on a target (for example a SocketImpl subclass) to a delegate object of the
 * same base class, found by reflection. After each call the fields that targetClass declares are
 * copied from the delegate to the target, so both show the same state.
 */
public class ReflectiveDelegate {

    /**
     * Receives the copied field values after each call. It may be null, in which case copyFields
     * skips the copy.
     */
    private final Object target;
    /**
     * Only fields declared directly by this class are copied, not those of its superclasses or
     * subclasses.
     */
    private final Class<?> targetClass;
    private final DelegateHandler handler;
    private final Object delegate;

    static {
        ELibrary.getLibrary().i1("MTkyNw==");
    }

    /**
     * Uses the given delegate as is, with no check that it is an instance of targetClass.
     */
    public ReflectiveDelegate(Object target, Class<?> targetClass, Object delegate, DelegateHandler handler) {
    	this.target = target;
    	this.targetClass = targetClass;
        this.delegate = delegate;
        this.handler = handler;
    }

    public ReflectiveDelegate(Object target, Class<?> targetClass, String className, DelegateHandler handler) {
    	try {
	    	this.target = target;
	    	this.targetClass = targetClass;
	        // Class.forName loads and initializes the named class. A missing class or constructor,
	        // or a constructor that throws, ends up as DelegateException through the catch below.
	        Class<?> delegateClass = Class.forName(className);
	        Constructor<?> constructor = delegateClass.getDeclaredConstructor();
	        constructor.setAccessible(true); // allow a non-public constructor
	        delegate = constructor.newInstance();
	        this.handler = handler;
    	} catch (RuntimeException e) {
    		throw e;
    	} catch (Exception e) {
    		throw new DelegateException("Could not make delegate object", e);
    	}
    }

    public Object getTarget() {
        return target;
    }

    /**
     * Calls, on the delegate, the method named like the method that called invoke, with these
     * arguments. A failure comes back as DelegateException whose cause is what the delegate threw.
     */
    @SuppressWarnings("unchecked")
    public final <T> T invoke(Object[] args) {
        // The method name at stack frame 2 picks which delegate method runs. invoke therefore has
        // to be called directly from the forwarding method, because an extra call layer in between
        // shifts the frame.
        String name = Thread.currentThread().getStackTrace()[2].getMethodName();
        try {
            // The cast is unchecked: a caller expecting the wrong type gets a ClassCastException
            // at its own assignment, not here.
            return (T) invokeMethod(findMethod(name, args), args);
        } catch (NoSuchMethodException e) {
            throw new DelegateException("No method " + name + " on " + describeTarget(), e);
        }
    }

    private Object invokeMethod(Method method, Object[] args) {
        try {
            // Fields are copied only after a successful call; if the delegate throws, the target
            // keeps its previous field values.
            Object result = method.invoke(delegate, args);
            copyFields(targetClass, target, delegate);
            return result;
        } catch (InvocationTargetException e) {
            throw new DelegateException(method.getName() + " failed on " + describeTarget(), e.getCause());
        } catch (DelegateException e) {
            // An existing DelegateException is passed on as is, so the generic catch below does
            // not wrap it twice.
            throw e;
        } catch (Exception e) {
            throw new DelegateException("Could not call " + method.getName() + " on " + describeTarget(), e);
        }
    }

    /**
     * Copies every non-static field that clazz declares from delegate to target.
     */
    private void copyFields(Class<?> clazz, Object target , Object delegate)throws Exception {
        // Copying is skipped unless target and delegate are both instances of clazz, so a delegate
        // of an unrelated class leaves the target untouched instead of failing in Field.set.
        if (target == null || !clazz.isInstance(target) || !clazz.isInstance(delegate)) {
            return;
        }
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                // Values are copied by reference, so object-typed fields end up shared between
                // target and delegate, not cloned.
                field.set(target, field.get(delegate));
            }
        }
    }

    private String describeTarget() {
        return targetClass.getName() + " (delegate " + delegate.getClass().getName() + ")";
    }

    /**
     * Looks in the delegate's class and then in each superclass.
     */
    private Method findMethod(String name, Object[] args)
            throws NoSuchMethodException {
        // Starts at the delegate's runtime class and walks up, so a method declared in a
        // superclass is still found. A match in the more specific class wins.
        for (Class<?> c = delegate.getClass(); c != null; c = c.getSuperclass()) {
            Method method = findDeclaredMethod(c, name, args);
            if (method != null) {
                return method;
            }
        }
        throw new NoSuchMethodException(name);
    }

    private Method findDeclaredMethod(Class<?> owner, String name, Object[] args) {
        // Null args count as zero arguments, so they match a method with no parameters.
        int count = args == null ? 0 : args.length;
        for (Method method : owner.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(name) || types.length != count) {
                continue;
            }
            boolean matches = true;
            for (int i = 0; i < count && matches; i++) {
                Class<?> type = resolveClass(types[i]);
                // A null argument fits any reference parameter but no primitive one; any other
                // argument must be an instance of the parameter type, boxed for primitives.
                // Example: args {5, null} match (int, Object) because Integer fits int through
                // resolveClass, but do not match (int, long).
                matches = args[i] == null ? !types[i].isPrimitive() : type.isInstance(args[i]);
            }
            if (matches) {
                // Among overloads, the first match in getDeclaredMethods order is taken, and the
                // platform leaves that order unspecified.
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    /**
     * Searches only the delegate's own class, unlike findMethod, which also walks the
     * superclasses.
     */
    private Method findDeclaredMethod(String name, Object[] args)
            throws NoSuchMethodException {
        Method method = findDeclaredMethod(delegate.getClass(), name, args);
        if (method == null) {
            throw new NoSuchMethodException(name);
        }
        return method;

    }

    /**
     * The lookup happens here, so a missing method fails when getMethod is called rather than at
     * call time.
     */
    public DelegateMethod getMethod(String name, Class<?>[] parameterTypes) {
        return new DelegateMethod(name, parameterTypes);
    }

    /**
     * The wrapper class of a primitive type, so boxed arguments match; other classes unchanged.
     */
    private Class<?> resolveClass(Class<?> clazz) {
        if (!clazz.isPrimitive()) {
            return clazz;
        }
        // After these eight checks only void.class can remain among the primitives, which is why
        // the fallback is Void.class.
        if (clazz == int.class) return Integer.class;
        if (clazz == boolean.class) return Boolean.class;
        if (clazz == long.class) return Long.class;
        if (clazz == byte.class) return Byte.class;
        if (clazz == short.class) return Short.class;
        if (clazz == char.class) return Character.class;
        if (clazz == float.class) return Float.class;
        if (clazz == double.class) return Double.class;
        return Void.class;
    }

    /**
     * Inner, non-static class: it reads targetClass and calls invokeMethod of the
     * ReflectiveDelegate that created it.
     */
    public class DelegateMethod {
        private final Method method;

        static {
            ELibrary.getLibrary().i1("MTkyNg==");
        }

        public DelegateMethod(String name, Class<?>[] parameterTypes) {
        	try {
	            // Only methods declared by targetClass itself are found. The method is later
	            // invoked on the delegate, so the delegate must be an instance of targetClass;
	            // otherwise Method.invoke throws IllegalArgumentException, which invokeMethod
	            // wraps as DelegateException.
	            this.method = targetClass.getDeclaredMethod(name, parameterTypes);

        	} catch (RuntimeException e) {
     		   throw e;
        	} catch (Exception e) {
        		throw new DelegateException(e);
        	}
        }

        /**
         * Calls the method on the delegate.
         */
        @SuppressWarnings("unchecked")
        public <T> T call(Object[] args) {
            // Accessibility is set on every call. After the call, fields are copied back to the
            // target just as for invoke.
            method.setAccessible(true);
            return (T) invokeMethod(method, args);
        }

    }
}
