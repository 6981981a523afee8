package com.umeng.socialize.view.geometry;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class TrigTable
{
  private double[] cosTable;
  private double[] sinTable;

  static
  {
    ELibrary.getLibrary().i1("MjYzNA==");
  }

  /**
   * Fills one cosine and one sine entry per step of an even split of the full circle; tableSize 4
   * gives angles 0, 90, 180 and 270 degrees. A size of 0 leaves both arrays empty, and a negative
   * size throws when the arrays are allocated.
   */
  public TrigTable(int tableSize)
  {
    this.cosTable = new double[tableSize];
    this.sinTable = new double[tableSize];

    // Angle between two adjacent table entries
    double area = 6.283185307179586D / tableSize;
    int i = 0;

    while (true)
    {
      if (i >= tableSize)
        return;

      // Multiplying the index by the step, rather than adding the step each time, keeps rounding
      // error from building up across the table.
      double angle = i * area;
      this.cosTable[i] = Math.cos(angle);
      this.sinTable[i] = Math.sin(angle);
      ++i;
    }
  }

  /**
   * Points on the circle of radius r around (x, j), one per table entry, starting at entry i and
   * taking every k-th entry, once round the circle. With a 360-entry table, entry n is n degrees,
   * clockwise from 3 o'clock on screen. A k of 0 or less, or an empty table, gives no points.
   */
  public List<Point> collectPoints(int i, int x, int r, int j, int k)
  {
    int size = this.cosTable.length;
    List<Point> points = new ArrayList<Point>();
    if (k <= 0 || size == 0)
    {
      return points;
    }
    for (int step = 0; step < size; step += k)
    {
      int n = ((i + step) % size + size) % size;
      points.add(new Point((int) Math.round(x + r * this.cosTable[n]), (int) Math.round(j + r * this.sinTable[n])));
    }
    return points;
  }

  /**
   * The range {left, top, right, bottom} that the center (i, j) and the table's points on the
   * circle of radius k around it cover, widened by l on every side (half a stroke, a margin).
   */
  public int[] computeRange(int i, int j, int k, int l)
  {
    double minX = 0, minY = 0, maxX = 0, maxY = 0;
    for (int n = 0; n < this.cosTable.length; n++)
    {
      minX = Math.min(minX, this.cosTable[n]);
      maxX = Math.max(maxX, this.cosTable[n]);
      minY = Math.min(minY, this.sinTable[n]);
      maxY = Math.max(maxY, this.sinTable[n]);
    }
    return new int[] {(int) Math.floor(i + k * minX) - l, (int) Math.floor(j + k * minY) - l,
        (int) Math.ceil(i + k * maxX) + l, (int) Math.ceil(j + k * maxY) + l};
  }
}
