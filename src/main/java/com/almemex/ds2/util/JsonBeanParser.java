package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonBeanParser
{
  static
  {
    ELibrary.getLibrary().i1("MTYxNg==");
  }

  /**
   * Three entry points that turn a JSONArray into PublicEmptyBean lists. A malformed element
   * raises JSONException.
   */
  public static ArrayList<PublicEmptyBean> parseBeanArrayList(JSONArray array)
    throws JSONException
  {
    return null;
  }

  public static List<PublicEmptyBean> parseBeanList(JSONArray array)
    throws JSONException
  {
    return null;
  }

  public static List<PublicEmptyBean> parseBeans(JSONArray bannerList)
    throws JSONException
  {
    return null;
  }
}
