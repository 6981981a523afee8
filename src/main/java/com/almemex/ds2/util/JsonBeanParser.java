package com.almemex.ds2.util;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.WonderfulBrandTrain;
import com.almemex.ds2.bean.WonderfulImageBean;
import com.almemex.ds2.bean.WonderfulSpecialTrain;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBeanParser
{
  static
  {
    ELibrary.getLibrary().i1("MTYxNg==");
  }

  /**
   * Three entry points that turn a JSONArray into PublicEmptyBean lists. A malformed element
   * raises JSONException. Each element becomes the bean of its "type": 1 an image (banner), 2 a
   * brand with its videos, 3 a special (column) with its videos, anything else a video.
   */
  public static ArrayList<PublicEmptyBean> parseBeanArrayList(JSONArray array)
    throws JSONException
  {
    ArrayList<PublicEmptyBean> beans = new ArrayList<PublicEmptyBean>();
    Gson gson = new Gson();
    for (int i = 0; i < array.length(); i++)
    {
      JSONObject item = array.getJSONObject(i);
      beans.add(gson.fromJson(item.toString(), beanClass(item.optInt("type", 4))));
    }
    return beans;
  }

  public static List<PublicEmptyBean> parseBeanList(JSONArray array)
    throws JSONException
  {
    return parseBeanArrayList(array);
  }

  /**
   * Banner images ({id, image}), whatever their type.
   */
  public static List<PublicEmptyBean> parseBeans(JSONArray bannerList)
    throws JSONException
  {
    List<PublicEmptyBean> beans = new ArrayList<PublicEmptyBean>();
    for (int i = 0; i < bannerList.length(); i++)
    {
      beans.add(new Gson().fromJson(bannerList.getJSONObject(i).toString(), WonderfulImageBean.class));
    }
    return beans;
  }

  private static Class<? extends PublicEmptyBean> beanClass(int type)
  {
    switch (type)
    {
    case 1:
      return WonderfulImageBean.class;
    case 2:
      return WonderfulBrandTrain.class;
    case 3:
      return WonderfulSpecialTrain.class;
    default:
      return VideoItemBean.class;
    }
  }
}
