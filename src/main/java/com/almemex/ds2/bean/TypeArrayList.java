package com.almemex.ds2.bean;

import java.util.ArrayList;

/**
 * An ArrayList kept as its own type so Gson and the daily-scene adapters share one list class.
 */
public class TypeArrayList<T> extends ArrayList<T> {
    /**
     * A fixed id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    public TypeArrayList() {
        super();
    }
}
