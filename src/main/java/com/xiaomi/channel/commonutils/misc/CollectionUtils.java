/*
 * Null-tolerant emptiness check: a null collection counts as empty, just like one with no
 * elements.
 */
package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

import java.util.Collection;

public class CollectionUtils
{
  static
  {
    ELibrary.getLibrary().i1("MjY3NA==");
  }

  public static <T> boolean isEmpty(Collection<T> collection)
  {
    return collection == null || collection.isEmpty();
  }
}
