package com.umeng.socialize.weixin.util;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class StreamUtils
{
  static
  {
    ELibrary.getLibrary().i1("MjY2Mw==");
  }

  /**
   * Reads the stream to its end as UTF-8 text; does not close it.
   */
  private static String readStreamFully(InputStream inputStream)
    throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = inputStream.read(buffer)) != -1)
    {
      out.write(buffer, 0, n);
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  /**
   * The text URL-encoded as UTF-8 (for a query parameter); null stays null.
   */
  public static String encodeText(String text)
  {
    if (text == null)
    {
      return null;
    }
    try
    {
      return URLEncoder.encode(text, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The whole stream as UTF-8 text, or null if it cannot be read; the stream is closed either way.
   */
  public static String readText(InputStream inputStream)
  {
    if (inputStream == null)
    {
      return null;
    }
    try
    {
      return readStreamFully(inputStream);
    }
    catch (IOException e)
    {
      return null;
    }
    finally
    {
      try
      {
        inputStream.close();
      }
      catch (IOException ignored)
      {
        // Nothing more to read from it anyway.
      }
    }
  }
}
