package app.adid;

import android.content.Context;

import com.edog.ELibrary;

public class Uploader
{

    private String host;
    private int port;
    private String deviceId;
    private Context context;
    private UploadListener listener;

    
    static {
		ELibrary.getLibrary().i1("Mjk2Mg==");
	}

    /**
     * Port 80 is the default, set before the device id is built.
     */
    public Uploader(Context context1)
    {
       host = "10.0.0.172";
       port = 80;
        
        // The context must be assigned first, because buildDeviceId reads it.
        context = context1;
        // The device id is built once here and then reused for every upload.
        deviceId = buildDeviceId(context);
    }

    public byte[] encrypt(byte[] bytes)
    {
        return null;
    }

    public void setListener(UploadListener port2)
    {
    }

    private String buildDeviceId(Context context1)
    {
        return null;
    }

    private boolean isReady()
    {
        return false;
    }

    private byte[] sign(byte[] bytes, String sig)
    {
        return null;
    }

  
}
