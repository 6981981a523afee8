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

@Override
public void c(File file)
{
}
@Override
public void a(File arg1)
{
	
}
}
