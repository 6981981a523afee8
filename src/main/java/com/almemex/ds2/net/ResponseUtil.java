package com.almemex.ds2.net;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BaseBean;
import com.google.gson.Gson;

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

	public static <T> T parseJsonGeneric(String rawJson, Class<T> clazz) {
		if (rawJson == null || rawJson.trim().length() == 0) {
			return null;
		}
		try {
			return new Gson().fromJson(rawJson, clazz);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> String toJson(Object obj) {
		
		return null;
	}

	public static ParameterizedType parameterizedType(final Class<?> raw, final Type... args) {
		
		return new ParameterizedTypeImpl(raw, args);
	}

}
