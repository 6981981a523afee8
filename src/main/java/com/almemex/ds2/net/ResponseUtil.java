package com.almemex.ds2.net;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BaseBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ResponseUtil {

	static {
		ELibrary.getLibrary().i1("");
	}

	public static boolean isValidBean(BaseBean<?> baseBean) {
		
		return false;
	}

	public static boolean isErrorBean(BaseBean<?> baseBean) {
		return false;
	}

	public static boolean isValid(Object obj) {
		
		return false;
	}

	public static boolean isEmpty(String src) {
		
		return false;
	}

	public static Object parseJson(String rawJson, Class<?> clazz) {
		
		return null;
	}

	public static <T> Object parseJsonGeneric(String rawJson, Class<?> clazz) {
		
		return null;
	}

	public static <T> String toJson(Object obj) {
		
		return null;
	}

	public static ParameterizedType parameterizedType(final Class<?> raw, final Type... args) {
		
		return new ParameterizedTypeImpl(raw, args);
	}

}
