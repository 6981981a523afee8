package app.adid;

/**
 * A step that sees (and may add to) each message after it is built and before it is sent.
 */
public interface Processor
{

    /**
     * Changes made to msg here are part of the message that is returned and sent.
     */
    void process(Message msg);
}
