/*
 * Keeps ANR records as JSON strings in a private SharedPreferences file, each keyed by its
 * record's timestamp string. After every save it trims the file to five entries by repeatedly
 * deleting the key that sorts earliest under TimeStampComparator. Each call opens the same
 * preferences file again through the context. save, clearAll and deleteRecord lock on the store
 * instance while changing it.
 */
package com.networkbench.agent.impl.anr;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;
import com.networkbench.agent.impl.store.DataStore;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;

import com.networkbench.agent.impl.util.TimestampFormatter;

import java.text.ParseException;
import java.util.ArrayList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AnrStore
  implements DataStore
{
  private Context context;
  private static final AgentLogger logger = LoggerFactory.getLogger();
  private static final String storeName = "NBSAnrStore";

  public AnrStore(Context context)
  {
    this.context = context;
  }

  @Override
  public void save(Object record)
  {
    synchronized (this) {
      if (record instanceof AnrRecord) {
        AnrRecord anr = (AnrRecord) record;

        SharedPreferences settings = this.context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        SharedPreferences.Editor crashEditor = settings.edit();

        // A record whose timestamp matches an existing key replaces that entry.
        crashEditor.putString(anr.getTimeStamp(), anr.toJsonString());
        logger.info("saved Anr,timeStamp is " + anr.getTimeStamp());

        // commit writes synchronously. A false result is only logged, and trimming still runs.
        if (crashEditor.commit()) {
          logger.info("crashEditor.commit() == true");
        } else {
          logger.info("crashEditor.commit() == false");
        }

        // With seven entries, two rounds delete the two oldest keys. deleteRecord locks this same
        // instance, which works because Java monitors are reentrant.
        while (getCount() > 5) {
          logger.info("anr count>5");
          String oldestTimeStamp = findOldestKey();
          if (oldestTimeStamp != null) {
            deleteRecord(oldestTimeStamp);
            logger.info("delete the oldest anr ,oldestTimeStamp is" + oldestTimeStamp);
          }
        }
      }
    }
  }

  @Override
  public String findOldestKey() {
    SharedPreferences settings = this.context.getSharedPreferences(storeName, Context.MODE_PRIVATE);

    List<String> keys = new ArrayList<String>();
    for (Object o : settings.getAll().keySet()) {

      if ((o instanceof String)) {
        keys.add((String)o);
      }
    }

    if (keys.size() < 1) {
      logger.error("get the oldest anr has problem");
      return null;
    }

    // Ascending order puts the earliest timestamp at index 0.
    Collections.sort(keys, new TimeStampComparator(this));
    return keys.get(0);
  }

  @Override
  public List<String> getAllRecords()
  {
    List<String> records = new ArrayList<String>();

    SharedPreferences settings = this.context.getSharedPreferences(storeName, Context.MODE_PRIVATE);

    synchronized (this) {
      // Only String values are returned, so entries of other preference types are skipped.
      for (Object o : settings.getAll().values()) {

        if ((o instanceof String)) {
          records.add((String)o);
        }
      }

      return records;
    }
  }

  @Override
  public Map<String, ?> getAllEntries()
  {
    SharedPreferences settings = this.context.getSharedPreferences(storeName, Context.MODE_PRIVATE);

    synchronized (this) {
      return settings.getAll();
    }
  }

  @Override
  public int getCount()
  {
    SharedPreferences settings = this.context.getSharedPreferences(storeName, Context.MODE_PRIVATE);

    // This counts every entry of any type, so it can exceed the size of getAllRecords.
    return settings.getAll().size();
  }

  @Override
  public void clearAll()
  {
    synchronized (this) {
      SharedPreferences settings = this.context.getSharedPreferences(storeName, Context.MODE_PRIVATE);

      SharedPreferences.Editor crashEditor = settings.edit();
      crashEditor.clear();
      // The commit result is not checked here.
      crashEditor.commit();
    }
  }

  @Override
  public void deleteRecord(String key)
  {
    synchronized (this) {
      SharedPreferences settings = this.context.getSharedPreferences(storeName, Context.MODE_PRIVATE);

      SharedPreferences.Editor crashEditor = settings.edit();
      crashEditor.remove(key);
      crashEditor.commit();
      logger.info("delete anr success, anr timeStamp is " + key);
    }
  }

  /**
   * Raw Comparator whose arguments must be Strings; any other type fails the cast in compare.
   */
  static class TimeStampComparator implements Comparator
  {
    final AnrStore store;

    static
    {
      ELibrary.getLibrary().i1("MTg0Ng==");
    }

    TimeStampComparator(AnrStore store)
    {
      this.store = store;
    }

    @Override
    public int compare(Object o1, Object o2)
    {
      return compareTimeStamps((String)o1, (String)o2);
    }

    /**
     * Earlier times first. Keys are read with TimestampFormatter; a key it cannot read sorts by
     * its text.
     */
    public int compareTimeStamps(String s1, String s2)
    {
      try {
        // Long.compare orders the parsed values without the overflow that subtracting them could
        // cause.
        return Long.compare(TimestampFormatter.INSTANCE.parse(s1), TimestampFormatter.INSTANCE.parse(s2));
      } catch (ParseException e) {
        // If either key fails to parse, the whole comparison falls back to plain string order.
        return s1.compareTo(s2);
      }
    }
  }
}
