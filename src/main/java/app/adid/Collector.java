package app.adid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Collects the facts about the app and the device that go into a message's header.
 */
public class Collector
{

    private final Context context;

    public Collector(Context context1)
    {
        context = context1;
    }

    public void fillHeader(Message msg)
    {
        msg.setHeader("package", context.getPackageName());
        // If the package lookup fails, only app_version is left out. The remaining header fields
        // are still set.
        try
        {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            msg.setHeader("app_version", info.versionName);
        } catch(Exception e)
        {
            // the version stays out of the header
        }
        msg.setHeader("os", "Android");
        msg.setHeader("os_version", Build.VERSION.RELEASE);
        msg.setHeader("model", Build.MODEL);
        // Stamped when the header is filled, in ms since the epoch.
        msg.setHeader("time", System.currentTimeMillis());
    }
}
