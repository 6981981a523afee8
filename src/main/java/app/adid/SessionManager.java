package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library's hub, one per application: the registry of entries (and its sessions), the page
 * timings, and the sender that uploads them.
 */
public class SessionManager
{

    private static SessionManager instance;
    private final Context context;
    private final ModuleRegistry registry;
    private final ActivityStore activities;
    private final Sender sender;
    /**
     * A single thread, so report calls run one at a time, in the order they were made.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SessionManager(Context context1)
    {
        context = context1;
        registry = new ModuleRegistry(context1);
        activities = new ActivityStore();
        sender = new Sender(context1, null);
    }

    public static synchronized SessionManager getInstance(Context context)
    {
        // Keyed to the application context, so activities share one hub. A different application
        // context replaces it.
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if(instance == null || instance.context != app)
        {
            instance = new SessionManager(app);
        }
        return instance;
    }

    public ModuleRegistry getRegistry()
    {
        return registry;
    }

    public ActivityStore getActivityStore()
    {
        return activities;
    }

    public Sender getSender()
    {
        return sender;
    }

    public Session getSession()
    {
        return registry.getSession();
    }

    public void addEntry(Loggable log)
    {
        registry.addEntry(log);
    }

    /**
     * A message of everything recorded so far (entries and page timings); they are taken out,
     * so each goes into one message only.
     */
    public Message buildMessage()
    {
        Message msg = new Message();
        activities.restore(context);
        SharedPreferences prefs = ConfigPrefs.getDefaultPreferences(context);
        List<JsonEntity> pages = ActivityStore.readActivities(prefs);
        // All pages in this message are tagged with the current session's id.
        String sid = registry.getSession().getId();
        // Each entity is cast to Loggable, so readActivities must return Loggable entities such as
        // PageEvent.
        for(JsonEntity page : pages)
        {
            ((Loggable) page).appendTo(msg, sid);
        }
        registry.setMessage(msg);
        // The processor runs last, so it sees both the pages and the registry's entries.
        Processor processor = registry.getProcessor();
        if(processor != null)
        {
            processor.process(msg);
        }
        return msg;
    }

    /**
     * Builds a message and sends it (with any kept for retry), on this thread.
     */
    public void flush()
    {
        Message msg = buildMessage();
        // An empty message is not queued, but start still runs so payloads kept for retry are
        // sent.
        if(!msg.isEmpty())
        {
            sender.setMessage(msg);
        }
        sender.start();
    }

    /**
     * Runs {@link #flush()} on the library's own thread.
     */
    public void report()
    {
        // Returns at once; flush runs later on the executor's thread.
        executor.execute(new ReportTask(this));
    }
}
