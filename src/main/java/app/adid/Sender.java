package app.adid;

import android.content.Context;

import com.edog.ELibrary;

public class Sender
{

    /**
     * A fixed mode constant with the value 1.
     */
    private final int mode = 1;

    private boolean sending;

    private Context context;
    private Callback listener;
    private Uploader client;
    private boolean enabled;
    private Message message;
    private PreferenceStore sessionStore;
    private DataStore store;
    
    static {
		ELibrary.getLibrary().i1("Mjk2NQ==");
	}

    public Sender(Context context1, Callback listener2)
    {
        // Sending stays disabled until it is turned on explicitly.
        enabled = false;
        
        sessionStore = PreferenceStore.getInstance(context1);
        store = DataStore.getInstance(context1);
        context = context1;
        listener = listener2;
        // The uploader is created after the context is set, and it gets the same listener, so
        // upload results reach this sender's callback.
        client = new Uploader(context);
        client.setListener(listener);
    }

    public void setMessage(Message msg)
    {
    }

    public void setReporting(boolean flag)
    {
    }

    public void setDebug(boolean flag)
    {
    }

    public void setCallback(ResponseCallback callback)
    {
    }

    public void start()
    {
    }
    
    private void stop()
    {
    }

    private int send(byte[] bytes)
    {
        return 0;
    }

    private void retry()
    {
    }

  
    private byte[] encode(Message message2)
    {
        return null;
    }

   
}
