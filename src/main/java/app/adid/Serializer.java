package app.adid;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Static helpers that convert objects to strings and back, and bytes to Base64 text and back.
 */
public class Serializer
{

	static {
		ELibrary.getLibrary().i1("Mjk2Mw==");
	}
	
    public static Object deserialize(String s)
    {
        return null;
    }

    public static String serialize(Serializable obj)
    {
        return null;
    }

    public static String encodeBase64(byte[] bytes)
    {
        return null;
    }

    public static byte[] decodeBase64(String s)
    {
        return null;
    }


}
