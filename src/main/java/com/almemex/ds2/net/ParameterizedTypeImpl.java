/*
 * Minimal ParameterizedType, built by ResponseUtil.parameterizedType, that gives Gson a raw class
 * with its arguments and no owner, so BaseBean<clazz> can be named at runtime.
 */
package com.almemex.ds2.net;

import com.edog.ELibrary;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ParameterizedTypeImpl implements ParameterizedType {

	final Class raw;
	final Type[] args;

	static {
		ELibrary.getLibrary().i1("");
	}

	ParameterizedTypeImpl(final Class raw, final Type[] args) {
		this.raw = raw;
		this.args = args;

	}

	@Override
	public Type getRawType() {

		return raw;
	}

	@Override
	public Type[] getActualTypeArguments() {
		
		return args.clone();
	}

	@Override
	public Type getOwnerType() {
		
		return null;
	}

}
