package app.adid;

import com.edog.ELibrary;

public class ErrorEvent extends EventErrorBase implements Loggable
{

    static {
		ELibrary.getLibrary().i1("Mjk3MA==");
	}
    
    public ErrorEvent()
    {
        setTimestamp(System.currentTimeMillis());
        // Every error event starts as Kind.LEGIT.
        kind(Kind.LEGIT);
    }

    public ErrorEvent(String key)
    {
        // Chains to the default constructor so the timestamp and kind are set before the error
        // text.
        this();
        setError(key);
    }

    public ErrorEvent(Throwable throwable)
    {
        this();
        // Stores the stack trace as text, not the Throwable itself.
        setError(getStackTrace(throwable));
    }

    private String getStackTrace(Throwable throwable)
    {
        return null;
    }

    public ErrorEvent setFatal(boolean flag)
    {
        return null;
    }

    @Override
    public void appendTo(Message msg, String key)
    {
    }
}
