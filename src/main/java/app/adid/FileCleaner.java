package app.adid;

import com.edog.ELibrary;

import java.io.File;

/**
 * A callback for file operations that keeps a reference to the Sender that owns it.
 */
class FileCleaner implements com.umeng.analytics.h.b_2
{

    final Sender owner;
    
    static {
		ELibrary.getLibrary().i1("Mjk2Ng==");
	}

FileCleaner(Sender logmgr)
{
    super();
    owner = logmgr;
}

@Override
public boolean b(File file)
{
    // Returns false for every file.
    boolean flag = false;
    return flag;
}

/**
 * Removes the folder once no file is left in it.
 */
@Override
public void c(File file)
{
    String[] left = file.list();
    if(left != null && left.length == 0)
    {
        file.delete();
    }
}
/**
 * Sends the kept payload again; it is deleted once it reaches the collector.
 */
@Override
public void a(File arg1)
{
	owner.resend(arg1);
}
}
