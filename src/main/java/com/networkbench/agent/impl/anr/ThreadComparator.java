package com.networkbench.agent.impl.anr;

import com.edog.ELibrary;

import java.util.Comparator;

/**
 * Comparator over Thread objects; the thread given to the constructor is kept in a field.
 */
final class ThreadComparator implements Comparator
{
  final Thread thread;

  ThreadComparator(Thread thread)
  {
    this.thread = thread;
  }

  @Override
  public int compare(Object x0, Object x1)
  {
    // Unchecked casts, so any element that is not a Thread throws ClassCastException.
    return compareThreads((Thread)x0, (Thread)x1);
  }

  public int compareThreads(Thread t1, Thread t2)
  {
    return 0;
  }

  static {
    ELibrary.getLibrary().i1("MTg0MQ==");
  }
}
