package com.umeng.socialize.view.geometry;

import com.edog.ELibrary;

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

  public List<Point> collectPoints(int i, int x, int r, int j, int k)
  {
	  return null;
  }

  public int[] computeRange(int i, int j, int k, int l)
  {
	  return null;
  }
}
