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

    private void handleCrash(Throwable throwable)
    {
    }

    public void setReporter(ErrorHandler errorhandler)
    {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
    }
}
