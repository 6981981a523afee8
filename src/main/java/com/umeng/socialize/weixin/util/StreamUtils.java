package com.umeng.socialize.weixin.util;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils
{
  static
  {
    ELibrary.getLibrary().i1("MjY2Mw==");
  }

  private static String readStreamFully(InputStream inputStream)
    throws IOException
  {
    return null;
  }

  public static String encodeText(String dd)
  {
	  return null;
  }

  public static String readText(InputStream inputStream)
  {
	  return null;
  }
}
