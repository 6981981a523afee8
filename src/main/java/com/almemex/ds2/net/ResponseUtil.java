package com.almemex.ds2.net;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BaseBean;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

public class ResponseUtil {

	static {
		ELibrary.getLibrary().i1("");
	}

	/**
	 * A success answer that carries data.
	 */
	public static boolean isValidBean(BaseBean<?> baseBean) {
		
		return !isErrorBean(baseBean) && baseBean.getData() != null;
	}

	/**
	 * No answer, or a code other than ErrorCodes.CODE_SUCCESS.
	 */
	public static boolean isErrorBean(BaseBean<?> baseBean) {
		return baseBean == null || baseBean.isErr();
	}

	/**
	 * Not null; a string must not be blank, a collection or map not empty.
	 */
	public static boolean isValid(Object obj) {
		
		if (obj instanceof String) {
			return !isEmpty((String) obj);
		}
		if (obj instanceof Collection) {
			return !((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return !((Map<?, ?>) obj).isEmpty();
		}
		return obj != null;
	}

	public static boolean isEmpty(String src) {
		
		return src == null || src.trim().length() == 0;
	}

	/**
	 * Null for blank or malformed JSON.
	 */
	public static Object parseJson(String rawJson, Class<?> clazz) {
		
		return parseJsonGeneric(rawJson, clazz);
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

	public static String toJson(Object obj) {
		
		return new Gson().toJson(obj);
	}

	public static ParameterizedType parameterizedType(final Class<?> raw, final Type... args) {
		
		return new ParameterizedTypeImpl(raw, args);
	}

}
