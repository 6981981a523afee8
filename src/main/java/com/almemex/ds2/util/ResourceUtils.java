/*
 * Both text helpers return null for every input, so each caller has to cope with a null result.
 */
package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

public class ResourceUtils
{
  static
  {
    ELibrary.getLibrary().i1("MTYxNQ==");
  }

  public static String decodeText(Context context, String encodedText)
  {
    return null;
  }

  public static String encodeText(Context context, String plainText) {
    return null;
  }
}
