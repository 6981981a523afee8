package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectiveDelegate {

    private final Object target;
    private final Class<?> targetClass;
    private final DelegateHandler handler;
    private final Object delegate;

    static {
        // Runs once when the class is first loaded, before any instance exists; the argument is
        // passed through unchanged.
        ELibrary.getLibrary().i1("MTkyNw==");
    }

    /**
     * Wraps an existing delegate object without any reflection, so this constructor never throws.
     */
    public ReflectiveDelegate(Object target, Class<?> targetClass, Object delegate, DelegateHandler handler) {
    	this.target = target;
    	this.targetClass = targetClass;
        this.delegate = delegate;
        this.handler = handler;
    }

    /**
     * Builds the delegate from a class name through its no-argument constructor; the class must
     * have one, or construction fails.
     */
    public ReflectiveDelegate(Object target, Class<?> targetClass, String className, DelegateHandler handler) {
    	try {
	    	this.target = target;
	    	this.targetClass = targetClass;
	        Class<?> delegateClass = Class.forName(className);
	        Constructor<?> constructor = delegateClass.getDeclaredConstructor();
	        constructor.setAccessible(true); // allow a non-public constructor
	        delegate = constructor.newInstance();
	        this.handler = handler;
    	} catch (RuntimeException e) {
    		throw e;
    	} catch (Exception e) {
    		// Covers a class that is not found, a missing no-argument constructor and a
    		// constructor that throws.
    		throw new DelegateException("Could not make delegate object", e);
    	}
    }

    public Object getTarget() {
        return null;
    }

    public final <T> T invoke(Object[] args) {
        return null;
    }

    private Object invokeMethod(Method method, Object[] args) {
        return null;
    }

    private void setField(Class<?> clazz, Object target , Object delegate)throws Exception {
    }

    private String describeTarget() {
        return null;
    }

    private Method findMethod(String name, Object[] args)
            throws NoSuchMethodException {
        return null;
    }

    private Method findDeclaredMethod(String name, Object[] args)
            throws NoSuchMethodException {
        return null;

    }

    public DelegateMethod getMethod(String name, Class<?>[] parameterTypes) {
        return null;
    }

    private Class<?> resolveClass(Class<?> clazz) {
        return null;
    }

    /**
     * Inner class, so every instance is bound to an enclosing delegate and looks methods up on its
     * targetClass.
     */
    public class DelegateMethod {
        private final Method method;

        static {
            ELibrary.getLibrary().i1("MTkyNg==");
        }

        public DelegateMethod(String name, Class<?>[] parameterTypes) {
        	try {
	            // getDeclaredMethod sees only methods declared on targetClass itself, not
	            // inherited ones, and the parameter types must match exactly.
	            this.method = targetClass.getDeclaredMethod(name, parameterTypes);

        	} catch (RuntimeException e) {
     		   throw e;
        	} catch (Exception e) {
        		throw new DelegateException(e);
        	}
        }

        public <T> T call(Object[] args) {
            return null;
        }
    }
}
