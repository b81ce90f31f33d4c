/*
 * Holds compile-time constants: debug off, a package name, release build type.
 */
package app.config2;

public final class BuildInfo {

    /**
     * Constant values get inlined into callers at compile time.
     */
    public static final boolean debug = false;
    public static final String libraryPackage = "org.osmdroid.library";
    public static final String buildType = "release";
}
