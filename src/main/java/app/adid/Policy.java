package app.adid;

/**
 * When a session ends and how many unsent payloads are kept for retry.
 */
public class Policy
{

    /**
     * A session ends after 30 seconds without activity.
     */
    public static final long SESSION_TIMEOUT = 30000L;
    /**
     * At most this many failed payloads are kept; the oldest goes first.
     */
    public static final int MAX_PENDING = 50;

    private long sessionTimeout = SESSION_TIMEOUT;

    public long getSessionTimeout()
    {
        return sessionTimeout;
    }

    public void setSessionTimeout(long millis)
    {
        sessionTimeout = millis;
    }

    /**
     * True when a session last active at lastActive has ended by now.
     */
    public boolean isExpired(long lastActive, long now)
    {
        // Strictly greater than. With the 30000 ms timeout, a gap of exactly 30000 keeps the
        // session, and 30001 ends it.
        return now - lastActive > sessionTimeout;
    }
}
