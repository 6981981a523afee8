/*
 * Sends a payload to the collector. upload encrypts the bytes with AES under a key derived from
 * the device id, signs the ciphertext with HMAC-SHA256 keyed by the same id, and POSTs it with the
 * id and the hex signature as headers. The device id is ANDROID_ID, or else a random UUID kept in
 * the general preferences. The body of a 2xx answer is held in response until the next upload, and
 * Sender hands it to its ResponseCallback.
 */
package app.adid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Uploader
{

    private String host;
    private int port;
    private String deviceId;
    private Context context;
    private UploadListener listener;
    private byte[] response;

    
    static {
		ELibrary.getLibrary().i1("Mjk2Mg==");
	}

    public Uploader(Context context1)
    {
       host = "10.0.0.172";
       port = 80;
        
        context = context1;
        // Computed once, so every upload by this instance uses the same id and key.
        deviceId = buildDeviceId(context);
    }

    /**
     * AES/CBC/PKCS5Padding under the first 16 bytes of SHA-256(device id); the random 16-byte
     * IV goes first.
     */
    public byte[] encrypt(byte[] bytes)
    {
        try
        {
            // SHA-256 gives 32 bytes; the first 16 make an AES-128 key.
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(deviceId.getBytes("UTF-8")), 16);
            byte[] iv = new byte[16];
            // A fresh IV on each call makes equal payloads encrypt differently; it travels as the
            // first 16 bytes of the output.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(bytes);
            // The output is 16 bytes plus the padded body: a 20-byte input pads to 32, which gives
            // 48 bytes.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch(Exception e)
        {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    public void setListener(UploadListener listener1)
    {
        listener = listener1;
    }

    /**
     * POSTs the bytes (encrypted, signed) to the collector URL of ConfigModule; answers the HTTP
     * status, or -1 when no collector is set or no answer came. The listener hears the start and
     * the end.
     */
    public int upload(byte[] bytes)
    {
        UploadListener l = listener;
        if(l != null)
        {
            l.onUploadStart();
        }
        int status = -1;
        // Cleared first, so after a failed upload getResponse returns null rather than an older
        // answer.
        response = null;
        try
        {
            // With no collector URL set, nothing is sent and -1 is returned; Sender counts that as
            // a failure and keeps the payload.
            if(isReady())
            {
                status = post(new ConfigModule(context).getCollectorUrl(), encrypt(bytes));
            }
        } catch(IOException e)
        {
            // Timeouts and connection errors both end as -1.
            status = -1;
        } finally
        {
            if(l != null)
            {
                // Reported in finally, so the listener hears the end even when encrypt or sign
                // throws IllegalStateException, which still propagates out of this method.
                l.onUploadEnd(status);
            }
        }
        return status;
    }

    /**
     * The body of the last accepted upload's answer.
     */
    public byte[] getResponse()
    {
        return response;
    }

    private int post(String url, byte[] body) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try
        {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("X-Device-Id", deviceId);
            // The signature covers the encrypted body, the same bytes written below.
            connection.setRequestProperty("X-Signature", toHex(sign(body, deviceId)));
            // Fixed-length streaming sends a Content-Length and keeps the connection from
            // buffering the whole body.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int status = connection.getResponseCode();
            if(status >= 200 && status < 300)
            {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream; the loop stops on any value that is
                // not above zero.
                for(int n; (n = in.read(buffer)) > 0;)
                {
                    answer.write(buffer, 0, n);
                }
                in.close();
                response = answer.toByteArray();
            }
            return status;
        } finally
        {
            connection.disconnect();
        }
    }

    /**
     * ANDROID_ID; where there is none, a random id kept in the general preferences.
     */
    private String buildDeviceId(Context context1)
    {
        // A null or empty ANDROID_ID falls through to the id kept under "device_id".
        String id = Settings.Secure.getString(context1.getContentResolver(), Settings.Secure.ANDROID_ID);
        if(id != null && id.length() > 0)
        {
            return id;
        }
        SharedPreferences prefs = ConfigPrefs.getDefaultPreferences(context1);
        id = prefs.getString("device_id", null);
        if(id == null)
        {
            id = UUID.randomUUID().toString();
            // apply() writes in the background; later calls read the id back from the same
            // preferences.
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /**
     * Ready when a collector URL is set.
     */
    private boolean isReady()
    {
        return deviceId != null && new ConfigModule(context).getCollectorUrl() != null;
    }

    /**
     * HMAC-SHA256 of the bytes under the key sig.
     */
    private byte[] sign(byte[] bytes, String sig)
    {
        try
        {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sig.getBytes("UTF-8"), "HmacSHA256"));
            return mac.doFinal(bytes);
        } catch(Exception e)
        {
            throw new IllegalStateException("HmacSHA256 is not available", e);
        }
    }

    private static String toHex(byte[] bytes)
    {
        StringBuilder text = new StringBuilder();
        for(byte b : bytes)
        {
            // Each byte gives two lowercase hex digits, high nibble first: -1 (0xff) gives "ff"
            // and 10 gives "0a".
            text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return text.toString();
    }

  
}
