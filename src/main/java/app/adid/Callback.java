package app.adid;

/**
 * The owner's view of a Sender: each upload (it is the Uploader's listener too) and the outcome
 * of each start().
 */
public interface Callback extends UploadListener
{

    /**
     * sent: payloads that reached the collector in this run; kept: those left for retry.
     */
    void onSendDone(int sent, int kept);
}
