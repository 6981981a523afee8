package app.adid;

/**
 * One parameter value of an event: a string, a number or a boolean.
 */
public class ParamValue
{

    private final Object value;

    private ParamValue(Object value1)
    {
        value = value1;
    }

    /**
     * Wraps a String, Number or Boolean; any other value (or null) gives null.
     */
    public static ParamValue of(Object value)
    {
        // Any other type gives null, so callers must check the result before putting it into an
        // event's map.
        if(value instanceof String || value instanceof Number || value instanceof Boolean)
        {
            return new ParamValue(value);
        }
        return null;
    }

    public Object getValue()
    {
        return value;
    }
}
