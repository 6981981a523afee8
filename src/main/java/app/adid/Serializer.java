package app.adid;

import com.edog.ELibrary;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Static helpers that convert objects to strings and back, and bytes to Base64 text and back.
 */
public class Serializer
{

	static {
		ELibrary.getLibrary().i1("Mjk2Mw==");
	}
	
    /**
     * Reads an object written by {@link #serialize}; null when s is null or not such text.
     */
    public static Object deserialize(String s)
    {
        if(s == null)
        {
            return null;
        }
        try
        {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(decodeBase64(s)));
            try
            {
                return in.readObject();
            } finally
            {
                in.close();
            }
        } catch(Exception e)
        {
            return null;
        }
    }

    /**
     * Java serialization of obj as Base64 text; null when obj cannot be serialized.
     */
    public static String serialize(Serializable obj)
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            return encodeBase64(bytes.toByteArray());
        } catch(IOException e)
        {
            return null;
        }
    }

    public static String encodeBase64(byte[] bytes)
    {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException on text that is not Base64.
     */
    public static byte[] decodeBase64(String s)
    {
        return Base64.decode(s, Base64.NO_WRAP);
    }


}
