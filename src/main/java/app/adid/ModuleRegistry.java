package app.adid;

import android.content.Context;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Collects the entries of the current analytics session. addEntry keeps each entry in a list and
 * writes it to the Cache at once, tagged with the current session id. getSession starts a new
 * session with a random UUID when the Policy says the old one expired, and first records the ended
 * session as an entry. setMessage empties the Cache into an outgoing Message, together with a
 * header and the live session. Cache, Policy, ConfigModule and LogStore are created on first use,
 * and all shared state is guarded by this.
 */
public class ModuleRegistry
{

    /**
     * Entries since the last setMessage. Only getCounts reads this list; what gets sent comes from
     * the Cache.
     */
    private List<Loggable> entries;
    private Cache cache;
    private ConfigModule configModule;
    private LogStore logStore;
    private Processor processor;
    private Context context;
    private Policy policy;
    private Session session;
    
    static {
		ELibrary.getLibrary().i1("Mjk2MQ==");
	}

    public ModuleRegistry(Context context1)
    {
    	entries = new ArrayList<Loggable>();
        
        cache = null;
        configModule = null;
        logStore = null;
        processor = null;
        context = context1;
    }

    /**
     * Records one entry in the current session; it also goes to the cache at once.
     */
    public void addEntry(Loggable log)
    {
        // Taken first, so an expired session is recorded before this entry, and the entry gets the
        // new session's id.
        String sid = getSession().getId();
        synchronized(this)
        {
            if(cache == null)
            {
                // setCache may supply a cache; when none was set, a Cache for the context is made
                // here on first use.
                setupCache(context);
            }
            entries.add(log);
            cache.add(log, sid);
            if(logStore != null)
            {
                logStore.add("entry " + log.getClass().getSimpleName() + " in " + sid);
            }
        }
    }

    /**
     * The version of the message format.
     */
    public int getVersion()
    {
        return 1;
    }

    public Context getContext()
    {
        return context;
    }

    public Collector getCollector()
    {
        return new Collector(context);
    }


    public ConfigModule getConfigModule()
    {
        return configModule;
    }

    /**
     * The number of times each event key was recorded since the last message (counts summed).
     */
    public Map<String, Integer> getCounts()
    {
        synchronized(this)
        {
            Map<String, Integer> counts = new HashMap<String, Integer>();
            for(Loggable log : entries)
            {
                if(log instanceof EventBase)
                {
                    EventBase event = (EventBase) log;
                    Integer n = counts.get(event.getKey());
                    // Counts are summed, not entries: an entry of key "open" with count 3 and
                    // another with count 1 give "open" → 4.
                    counts.put(event.getKey(), (n == null ? 0 : n) + event.getCount());
                }
            }
            return counts;
        }
    }

    public LogStore getLogStore()
    {
        return logStore;
    }

    public Policy getPolicy()
    {
        synchronized(this)
        {
            if(policy == null)
            {
                setupPolicy(context);
            }
            return policy;
        }
    }

    public Processor getProcessor()
    {
        return processor;
    }

    public Reporter getReporter()
    {
        return new Reporter(this);
    }

    /**
     * The current session; after the policy's timeout without activity the old one is recorded
     * as an entry and a new one begins.
     */
    public Session getSession()
    {
        synchronized(this)
        {
            long now = System.currentTimeMillis();
            // An expired session goes to the list and to the Cache under its own id before it is
            // replaced, so it is still sent with the next message.
            if(session != null && getPolicy().isExpired(session.getEnd(), now))
            {
                Session ended = session;
                session = null;
                if(cache == null)
                {
                    setupCache(context);
                }
                entries.add(ended);
                cache.add(ended, ended.getId());
            }
            if(session == null)
            {
                session = new Session(UUID.randomUUID().toString(), now);
            }
            session.touch(now);
            return session;
        }
    }

    protected boolean isSupported(int i)
    {
        return true;
    }

    public void setCache(Cache cache1)
    {
        synchronized(this)
        {
            cache = cache1;
        }
    }

    public synchronized void setProcessor(Processor processor1)
    {
        processor = processor1;
    }

    /**
     * Fills msg: the header, every entry recorded (the cache's, so also those of an earlier
     * process) and, when there are entries, the current session. The entries are taken out.
     */
    public void setMessage(Message msg)
    {
        Session current = getSession();
        synchronized(this)
        {
            // ConfigModule and LogStore are only created here, so getConfigModule and getLogStore
            // return null until the first setMessage, and addEntry skips its log line until then.
            setupContext(context);
            msg.setHeader("version", getVersion());
            getCollector().fillHeader(msg);
            if(cache == null)
            {
                setupCache(context);
            }
            // Load and both clears happen under the lock that addEntry also takes, so no entry can
            // be added between the load and the clear.
            msg.merge(cache.load());
            cache.clear();
            entries.clear();
            // An empty message gets no session, so a session without entries is not sent on its
            // own.
            if(!msg.isEmpty())
            {
                current.appendTo(msg, current.getId());
            }
            logStore.add("message of " + msg.count() + " entries");
        }
    }

    private void setupContext(Context context1)
    {
        if(configModule == null)
        {
            configModule = new ConfigModule(context1);
        }
        if(logStore == null)
        {
            logStore = new LogStore();
        }
    }

    private void setupPolicy(Context context1)
    {
        policy = new Policy();
    }

    private void setupCache(Context context1)
    {
        cache = new Cache(context1);
    }

}
