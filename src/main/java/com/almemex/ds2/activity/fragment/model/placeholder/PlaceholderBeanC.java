/*
 * An empty class with no fields or methods beyond the default constructor.
 */
package com.almemex.ds2.activity.fragment.model.placeholder;

public class PlaceholderBeanC {
}
