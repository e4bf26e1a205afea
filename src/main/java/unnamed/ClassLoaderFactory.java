package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    /**
     * Builds a DelegateLastClassLoader, which searches the given dex path before asking the parent
     * loader.
     */
    public static DelegateLastClassLoader newLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
