package app.adid;

import android.content.Context;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ModuleRegistry
{

    /**
     * Starts as an empty list.
     */
    private List<Loggable> entries;
    private Cache cache;
    private ConfigModule configModule;
    private LogStore logStore;
    private Processor processor;
    private Context context;
    
    static {
		ELibrary.getLibrary().i1("Mjk2MQ==");
	}

    public ModuleRegistry(Context context1)
    {
    	entries = new ArrayList<Loggable>();
        
        // Every module starts null, so the getters for cache, config, log store and processor can
        // return null until they are set.
        cache = null;
        configModule = null;
        logStore = null;
        processor = null;
        // Keeps the context exactly as passed, without converting it to the application context.
        context = context1;
    }

    public void addEntry(Loggable log)
    {
    }

    public int getVersion()
    {
        return 0;
    }

    public Context getContext()
    {
        return null;
    }

    public Collector getCollector()
    {
        return null;
    }


    public ConfigModule getConfigModule()
    {
        return configModule;
    }

    public Map<String, Integer> getCounts()
    {
        return null;
    }

    public LogStore getLogStore()
    {
        return logStore;
    }

    public Policy getPolicy()
    {
        return null;
    }

    public Processor getProcessor()
    {
        return processor;
    }

    public Reporter getReporter()
    {
        return null;
    }

    public Session getSession()
    {
        return null;
    }

    /**
     * Returns true for any value of i.
     */
    protected boolean isSupported(int i)
    {
        boolean flag = true;
        return flag;
    }

    public void setCache(Cache cache1)
    {
    }

    public void setMessage(Message msg)
    {
    }

  
    private void setupContext(Context context1)
    {
    }

    private void setupPolicy(Context context1)
    {
    }

    private void setupCache(Context context1)
    {
    }

}
