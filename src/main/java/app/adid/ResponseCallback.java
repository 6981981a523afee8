package app.adid;

/**
 * Receives the body the collector answers to an accepted upload.
 */
public interface ResponseCallback
{

    /**
     * Called only for accepted uploads. Every upload's status goes to UploadListener.
     */
    void onResponse(byte[] body);
}
