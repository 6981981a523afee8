/*
 * Generic response envelope holding a code, a message, a token and a payload of type T. isErr
 * treats every code that does not equal ErrorCodes.CODE_SUCCESS as an error. data starts null, so
 * a caller checks isErr and then null before using it.
 */
package com.almemex.ds2.bean;

import com.almemex.ds2.net.ErrorCodes;
import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 解析数据的基类
 */
public class BaseBean<T> implements Serializable {
    static {
        ELibrary.getLibrary().i1("MTQ4Mg==");
    }
    /**
     * An explicit serialVersionUID keeps serialized copies readable across compatible changes to
     * the fields.
     */
    private static final long serialVersionUID = 2191639861932447428L;
    private String code = "";
    private String message = "";
    private String token = "";
    private T data = null;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Calling equals on the constant, not on code, means a null code is compared rather than
     * dereferenced (as long as CODE_SUCCESS itself is non-null), so setCode(null) makes isErr
     * return true.
     */
    public boolean isErr() {
        return !ErrorCodes.CODE_SUCCESS.equals(code);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
