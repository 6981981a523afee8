package com.umeng.analytics;

import java.io.File;

/**
 * Stand-in for the analytics library's file visitor (app.adid.FileCleaner implements it).
 * Whoever walks a folder calls, for each file, {@link #skip(File)} and, unless it answers true,
 * {@link #visit(File)}; then {@link #finish(File)} once with the folder.
 */
public interface FileVisitor {

    /** Handles one file. */
    void visit(File file);

    /** Answers true to skip the file. */
    boolean skip(File file);

    /** Called once with the folder after all its files were visited. */
    void finish(File dir);
}
