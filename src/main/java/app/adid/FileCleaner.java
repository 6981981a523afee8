package app.adid;

import com.edog.ELibrary;
import com.umeng.analytics.FileVisitor;

import java.io.File;

/**
 * A callback for file operations that keeps a reference to the Sender that owns it.
 */
class FileCleaner implements FileVisitor
{

    final Sender owner;
    
    static {
		ELibrary.getLibrary().i1("Mjk2Ng==");
	}

FileCleaner(Sender sender)
{
    super();
    owner = sender;
}

@Override
public boolean skip(File file)
{
    // Returns false for every file.
    return false;
}

/**
 * Removes the folder once no file is left in it.
 */
@Override
public void finish(File dir)
{
    String[] left = dir.list();
    if(left != null && left.length == 0)
    {
        dir.delete();
    }
}
/**
 * Sends the kept payload again; it is deleted once it reaches the collector.
 */
@Override
public void visit(File file)
{
	owner.resend(file);
}
}
