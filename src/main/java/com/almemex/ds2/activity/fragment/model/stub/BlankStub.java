/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.almemex.ds2.activity.fragment.model.stub;

public class BlankStub {
}
