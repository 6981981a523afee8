/*
 * Keeps each failed payload as one file in an "adid_pending" directory under the app's files
 * directory, so it can be retried later. save writes the file and then trims the directory so that
 * at most Policy.MAX_PENDING files remain, dropping the oldest first. list gives the files oldest
 * first, and read and walk build on that order. getInstance hands out one instance per application
 * context, and that instance also holds the name counter.
 */
package app.adid;

import android.content.Context;

import com.umeng.analytics.FileVisitor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Payloads whose upload failed, one file each, kept until a retry sends them.
 */
public class DataStore
{

    private static DataStore instance;
    private final Context context;
    private final File dir;
    private long sequence;

    private DataStore(Context context1)
    {
        context = context1;
        dir = new File(context1.getFilesDir(), "adid_pending");
    }

    public static synchronized DataStore getInstance(Context context)
    {
        // Prefers the application context, so that callers passing different activity contexts
        // still get the same instance.
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // A call with a different context replaces the instance, and the new instance's sequence
        // counter starts again at zero.
        if(instance == null || instance.context != app)
        {
            instance = new DataStore(app);
        }
        return instance;
    }

    /**
     * Keeps a payload; past Policy.MAX_PENDING files the oldest is dropped.
     */
    public synchronized File save(byte[] data) throws IOException
    {
        dir.mkdirs();
        // The sequence keeps names apart when two saves fall in the same millisecond: at time 5000
        // with sequence 2, the name is "5000-2.bin".
        File file = new File(dir, System.currentTimeMillis() + "-" + (sequence++) + ".bin");
        FileOutputStream out = new FileOutputStream(file);
        try
        {
            out.write(data);
        } finally
        {
            out.close();
        }
        File[] files = list();
        // The new file is counted too: with 52 files and MAX_PENDING 50 the loop deletes files[0]
        // and files[1], the two oldest; with 50 or fewer the bound is zero or less and nothing is
        // deleted.
        for(int i = 0; i < files.length - Policy.MAX_PENDING; i++)
        {
            files[i].delete();
        }
        return file;
    }

    public byte[] read(File file) throws IOException
    {
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try
        {
            int off = 0;
            while(off < data.length)
            {
                // A read may return fewer bytes than asked for, so the loop repeats until the
                // buffer is full; end of stream before that throws.
                int n = in.read(data, off, data.length - off);
                if(n < 0)
                {
                    throw new IOException("short file " + file);
                }
                off += n;
            }
        } finally
        {
            in.close();
        }
        return data;
    }

    /**
     * The kept files, oldest first.
     */
    public synchronized File[] list()
    {
        File[] files = dir.listFiles();
        if(files == null)
        {
            // listFiles gives null when the directory does not exist yet (save has not run) or
            // cannot be read.
            return new File[0];
        }
        Arrays.sort(files, (a, b) -> {
            // Files with the same modification time are ordered by name.
            int c = Long.compare(a.lastModified(), b.lastModified());
            return c != 0 ? c : a.getName().compareTo(b.getName());
        });
        return files;
    }

    public int count()
    {
        return list().length;
    }

    /**
     * Visits the kept files, oldest first (see FileVisitor).
     */
    public void walk(FileVisitor visitor)
    {
        for(File file : list())
        {
            if(!visitor.skip(file))
            {
                visitor.visit(file);
            }
        }
        // finish runs once with the directory after all files, even when there are none.
        visitor.finish(dir);
    }
}
