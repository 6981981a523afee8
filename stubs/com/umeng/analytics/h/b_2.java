package com.umeng.analytics.h;

import java.io.File;

/**
 * Stand-in for the analytics library's file visitor (app.adid.FileCleaner implements it).
 * Whoever walks a folder calls, for each file, {@link #b(File)} and, unless it answers true,
 * {@link #a(File)}; then {@link #c(File)} once with the folder.
 */
public interface b_2 {

    /** Handles one file. */
    void a(File file);

    /** Answers true to skip the file. */
    boolean b(File file);

    /** Called once with the folder after all its files were visited. */
    void c(File dir);
}
