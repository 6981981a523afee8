package app.adid;

import com.edog.ELibrary;

public class CrashReporter implements Thread.UncaughtExceptionHandler
{

    private Thread.UncaughtExceptionHandler defaultHandler;
    private ErrorHandler reporter;
    
    static {
		ELibrary.getLibrary().i1("Mjk1OQ==");
	}
    
    public CrashReporter()
    {
        // Installs this object as the process-wide handler for uncaught exceptions.
        if(Thread.getDefaultUncaughtExceptionHandler() != this)
        {
            // The previous default is saved before replacing it, so the earlier handler stays
            // reachable.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * Gives the reporter the exception as a fatal ErrorEvent; the reporter's own failure is
     * swallowed so that the previous handler still runs.
     */
    private void handleCrash(Throwable throwable)
    {
        ErrorHandler handler = reporter;
        if(handler == null || throwable == null)
        {
            return;
        }
        try
        {
            handler.onCrash(new ErrorEvent(throwable).setFatal(true));
        } catch(Throwable ignored)
        {
            // the crash goes on to the previous handler anyway
        }
    }

    public void setReporter(ErrorHandler errorhandler)
    {
        reporter = errorhandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        handleCrash(throwable);
        if(defaultHandler != null && defaultHandler != this)
        {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
