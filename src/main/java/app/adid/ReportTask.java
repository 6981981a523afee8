package app.adid;

import com.edog.ELibrary;

class ReportTask extends com.umeng.analytics.g
{ 
	/**
	 * The SessionManager passed to the constructor; it never changes after construction.
	 */
	final SessionManager owner;
	
	static {
		// Runs once when the class loads, before any member is used.
		ELibrary.getLibrary().i1("Mjk1Nw==");
	}
ReportTask(SessionManager sessionmgr)
{
    super();
    owner = sessionmgr;
}

@Override
public void a()
{
    owner.flush();
}
}
