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
    double angleStep = 6.283185307179586D / tableSize;
    int i = 0;

    while (true)
    {
      if (i >= tableSize)
        return;

      // Multiplying the index by the step, rather than adding the step each time, keeps rounding
      // error from building up across the table.
      double angle = i * angleStep;
      this.cosTable[i] = Math.cos(angle);
      this.sinTable[i] = Math.sin(angle);
      ++i;
    }
  }

  /**
   * Points on the circle of radius r around (x, y), one per table entry, starting at entry start
   * and taking every step-th entry, once round the circle. With a 360-entry table, entry n is n
   * degrees, clockwise from 3 o'clock on screen. A step of 0 or less, or an empty table, gives no
   * points.
   */
  public List<Point> collectPoints(int start, int x, int r, int y, int step)
  {
    int size = this.cosTable.length;
    List<Point> points = new ArrayList<Point>();
    if (step <= 0 || size == 0)
    {
      return points;
    }
    for (int offset = 0; offset < size; offset += step)
    {
      int n = ((start + offset) % size + size) % size;
      points.add(new Point((int) Math.round(x + r * this.cosTable[n]), (int) Math.round(y + r * this.sinTable[n])));
    }
    return points;
  }

  /**
   * The range {left, top, right, bottom} that the center (x, y) and the table's points on the
   * circle of radius r around it cover, widened by margin on every side (half a stroke, a margin).
   */
  public int[] computeRange(int x, int y, int r, int margin)
  {
    double minX = 0, minY = 0, maxX = 0, maxY = 0;
    for (int n = 0; n < this.cosTable.length; n++)
    {
      minX = Math.min(minX, this.cosTable[n]);
      maxX = Math.max(maxX, this.cosTable[n]);
      minY = Math.min(minY, this.sinTable[n]);
      maxY = Math.max(maxY, this.sinTable[n]);
    }
    return new int[] {(int) Math.floor(x + r * minX) - margin, (int) Math.floor(y + r * minY) - margin,
        (int) Math.ceil(x + r * maxX) + margin, (int) Math.ceil(y + r * maxY) + margin};
  }
}
