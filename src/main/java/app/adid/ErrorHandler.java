package app.adid;

/**
 * Receives the error event that CrashReporter makes of an uncaught exception.
 */
public interface ErrorHandler
{

    /**
     * Gets one event for each uncaught exception that is reported.
     */
    void onCrash(ErrorEvent event);
}
