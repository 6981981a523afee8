package app.adid;

/**
 * An entry that can write itself into a message.
 */
public interface Loggable
{

    /**
     * Adds this entry to msg; key is the id of the session it belongs to (may be null).
     */
    void appendTo(Message msg, String key);
}
