/*
 * Wraps SessionManager.flush in a SafeRunnable, so that a flush can be handed to code that runs
 * such tasks.
 */
package app.adid;

import com.edog.ELibrary;
import com.umeng.analytics.SafeRunnable;

class ReportTask extends SafeRunnable
{ 
	final SessionManager owner;
	
	static {
		ELibrary.getLibrary().i1("Mjk1Nw==");
	}
ReportTask(SessionManager sessionmgr)
{
    super();
    owner = sessionmgr;
}

@Override
public void execute()
{
    owner.flush();
}
}
