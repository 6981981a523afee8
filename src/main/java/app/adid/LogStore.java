package app.adid;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The last lines of the library's own log (what was recorded and built), newest last.
 */
public class LogStore
{

    private static final int MAX_LINES = 100;
    private final LinkedList<String> lines = new LinkedList<String>();

    public synchronized void add(String line)
    {
        lines.add(line);
        // Capped at 100 lines: the 101st add drops the oldest.
        if(lines.size() > MAX_LINES)
        {
            lines.removeFirst();
        }
    }

    public synchronized List<String> getLines()
    {
        // Returns a copy, so callers can iterate outside the lock.
        return new ArrayList<String>(lines);
    }
}
