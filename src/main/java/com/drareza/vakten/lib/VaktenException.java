/*
 * Checked exception carrying only a message, declared by the library's constructors and methods.
 */
package com.drareza.vakten.lib;

public class VaktenException extends Exception {
  private static final long serialVersionUID = -2444723794868270488L;

  public VaktenException(String message) {
    super(message);
  }
}
