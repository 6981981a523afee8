/*
 * Turns an error key, or a Throwable's full stack trace, into a timestamped error entry that
 * starts as LEGIT and that CrashReporter marks FATAL. appendTo adds its JSON to the message under
 * "errors".
 */
package app.adid;

import com.edog.ELibrary;

import org.json.JSONException;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorEvent extends EventErrorBase implements Loggable
{

    static {
		ELibrary.getLibrary().i1("Mjk3MA==");
	}
    
    public ErrorEvent()
    {
        setTimestamp(System.currentTimeMillis());
        kind(Kind.LEGIT);
    }

    public ErrorEvent(String key)
    {
        this();
        setError(key);
    }

    public ErrorEvent(Throwable throwable)
    {
        this();
        setError(getStackTrace(throwable));
    }

    /**
     * Prints the trace, with its causes, into an in-memory writer; the flush makes sure the
     * PrintWriter's buffered text has reached the StringWriter before toString reads it.
     */
    private String getStackTrace(Throwable throwable)
    {
        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        throwable.printStackTrace(out);
        out.flush();
        return text.toString();
    }

    /**
     * Marks the error FATAL (true) or LEGIT (false).
     */
    public ErrorEvent setFatal(boolean flag)
    {
        kind(flag ? Kind.FATAL : Kind.LEGIT);
        return this;
    }

    @Override
    public void appendTo(Message msg, String key)
    {
        try
        {
            msg.put("errors", toJson(key));
        } catch(JSONException e)
        {
            // not reached: every value is a string or a number
        }
    }
}
