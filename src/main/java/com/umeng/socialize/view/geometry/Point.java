package com.umeng.socialize.view.geometry;

/**
 * A point in whole pixels, as TrigTable returns them.
 */
public class Point
{
  /**
   * Both fields are final, so a Point never changes after construction.
   */
  public final int x;
  public final int y;

  public Point(int x, int y)
  {
    this.x = x;
    this.y = y;
  }

  @Override
  public String toString()
  {
    return "(" + x + ", " + y + ")";
  }
}
