/*
 * Deletes the app's cache and data directories through the Context and reports a byte total. Each
 * clear method measures an entry with getSize before deleteRecursive removes it. The total
 * therefore reflects lengths found before deletion, even if some deletes fail. Any exception
 * discards the running total and returns 0.
 */
package com.zenmevio.freefire.utils;

import android.content.Context;

import java.io.File;

public class CacheCleaner {

    private Context context;

    public CacheCleaner(Context context) {
        this.context = context;
    }

    // ---------------------------
    // 1️⃣ Clear Cache
    // ---------------------------
    public long clearCache() {
        long deletedSize = 0;
        try {
            File cacheDir = context.getCacheDir();
            deletedSize += getSize(cacheDir);
            // deleteRecursive also deletes cacheDir itself, not only its contents.
            deleteRecursive(cacheDir);

            File extCache = context.getExternalCacheDir();
            if (extCache != null) {
                deletedSize += getSize(extCache);
                deleteRecursive(extCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
        return deletedSize;
    }

    // ---------------------------
    // 2️⃣ Clear App Data (keep only shared_prefs)
    // ---------------------------
    public long clearAppData() {
        long deletedSize = 0;
        try {
            // The parent of filesDir is the app's data directory, so every entry in it except
            // shared_prefs is measured and removed.
            File filesDir = context.getFilesDir().getParentFile(); // /data/data/<package>
            if (filesDir != null && filesDir.listFiles() != null) {
                for (File file : filesDir.listFiles()) {
                    // Skip shared_prefs folder
                    if (file.getName().equals("shared_prefs")) continue;
                    deletedSize += getSize(file);
                    deleteRecursive(file);
                }
            }

            // External files (optional)
            File extFiles = context.getExternalFilesDir(null);
            if (extFiles != null) {
                deletedSize += getSize(extFiles);
                deleteRecursive(extFiles);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
        return deletedSize;
    }

    // ---------------------------
    // 3️⃣ Utility Methods
    // ---------------------------
    public final boolean deleteRecursive(File fileOrDirectory) {
        // Children are deleted first because File.delete fails on a non-empty directory. The
        // returned flag covers only this top entry; failures on children are not reported.
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * Recursively sums the lengths of regular files. Directory entries add nothing, and a null
     * listing counts as 0.
     */
    public final long getSize(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    size += f.isDirectory() ? getSize(f) : f.length();
                }
            }
            return size;
        } else {
            return file.length();
        }
    }
}
