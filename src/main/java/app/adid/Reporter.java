package app.adid;

/**
 * Records crashes as entries of a registry (its cache keeps them across the process's end).
 */
public class Reporter implements ErrorHandler
{

    private final ModuleRegistry registry;

    public Reporter(ModuleRegistry registry1)
    {
        registry = registry1;
    }

    @Override
    public void onCrash(ErrorEvent event)
    {
        // Goes through the registry, so the crash ends up in its cache.
        registry.addEntry(event);
    }
}
