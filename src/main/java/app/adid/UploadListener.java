package app.adid;

/**
 * Told by the Uploader when an upload begins and how it ended.
 */
public interface UploadListener
{

    /**
     * Called when an upload begins, before its onUploadEnd.
     */
    void onUploadStart();

    /**
     * status: the collector's HTTP status, or -1 when nothing was sent or no answer came.
     */
    void onUploadEnd(int status);
}
