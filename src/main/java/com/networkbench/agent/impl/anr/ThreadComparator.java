package com.networkbench.agent.impl.anr;

import com.edog.ELibrary;

import java.util.Comparator;

/**
 * Comparator over Thread objects; the thread given to the constructor is kept in a field and
 * sorts first, the others follow by name (then id, so distinct threads never compare equal).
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
    if (t1 == t2) {
      return 0;
    }
    if (t1 == thread) {
      return -1;
    }
    if (t2 == thread) {
      return 1;
    }
    int byName = t1.getName().compareTo(t2.getName());
    return byName != 0 ? byName : Long.compare(t1.getId(), t2.getId());
  }


  static {
    ELibrary.getLibrary().i1("MTg0MQ==");
  }
}
