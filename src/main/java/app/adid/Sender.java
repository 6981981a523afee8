package app.adid;

import android.content.Context;
import android.util.Log;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;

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
    private boolean debug;
    private ResponseCallback responseCallback;
    private int sent;
    private boolean retryFailed;
    
    static {
		ELibrary.getLibrary().i1("Mjk2NQ==");
	}

    public Sender(Context context, Callback listener)
    {
        // Sending stays disabled until it is turned on explicitly.
        enabled = false;
        
        sessionStore = PreferenceStore.getInstance(context);
        store = DataStore.getInstance(context);
        this.context = context;
        this.listener = listener;
        // The uploader is created after the context is set, and it gets the same listener, so
        // upload results reach this sender's callback.
        client = new Uploader(context);
        client.setListener(listener);
    }

    /**
     * The message the next start() sends, with the entries of any message set before it and not
     * yet sent.
     */
    public void setMessage(Message msg)
    {
        synchronized(this)
        {
            if(message != null)
            {
                msg.merge(message);
            }
            message = msg;
        }
    }

    /**
     * Turns sending on or off.
     */
    public void setReporting(boolean flag)
    {
        enabled = flag;
    }

    /**
     * When on, each upload's outcome is written to the Android log.
     */
    public void setDebug(boolean flag)
    {
        debug = flag;
    }

    public void setCallback(ResponseCallback callback)
    {
        responseCallback = callback;
    }

    /**
     * Sends the payloads kept from failed uploads (oldest first), then the message set; a
     * payload that fails is kept for the next start(). Does nothing while sending is off or
     * another start() runs.
     */
    public void start()
    {
        Message msg;
        synchronized(this)
        {
            if(!enabled || sending)
            {
                return;
            }
            sending = true;
            sent = 0;
            retryFailed = false;
            msg = message;
            message = null;
        }
        try
        {
            retry();
            byte[] bytes = msg == null ? null : encode(msg);
            if(bytes != null && !isOk(send(bytes)))
            {
                store.save(bytes);
            }
        } catch(IOException e)
        {
            log("payload could not be kept: " + e);
        } finally
        {
            stop();
        }
    }
    
    private void stop()
    {
        synchronized(this)
        {
            sending = false;
        }
        if(listener != null)
        {
            listener.onSendDone(sent, store.count());
        }
    }

    /**
     * Uploads the bytes; answers the collector's HTTP status (-1: none).
     */
    private int send(byte[] bytes)
    {
        int status = client.upload(bytes);
        log("upload of " + bytes.length + " bytes: " + status);
        if(isOk(status))
        {
            sent++;
            sessionStore.onSent(System.currentTimeMillis());
            if(responseCallback != null)
            {
                responseCallback.onResponse(client.getResponse());
            }
        } else
        {
            sessionStore.onFailed();
        }
        return status;
    }

    private static boolean isOk(int status)
    {
        return status >= 200 && status < 300;
    }

    private void retry()
    {
        store.walk(new FileCleaner(this));
    }

    /**
     * Sends one kept payload and deletes it once sent; after a failure the rest wait for the
     * next start().
     */
    void resend(File file)
    {
        if(retryFailed)
        {
            return;
        }
        try
        {
            if(isOk(send(store.read(file))))
            {
                file.delete();
            } else
            {
                retryFailed = true;
            }
        } catch(IOException e)
        {
            // an unreadable file is of no use
            file.delete();
        }
    }

    private void log(String text)
    {
        if(debug)
        {
            Log.d("adid", text);
        }
    }

  
    /**
     * The message's JSON, compressed (PayloadCodec.encode).
     */
    private byte[] encode(Message message)
    {
        try
        {
            return PayloadCodec.encode(message.toString(), "UTF-8");
        } catch(IOException e)
        {
            return null;
        }
    }

   
}
