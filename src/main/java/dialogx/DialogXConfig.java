/*
 * Build constants known at compile time. DEBUG is false, so javac can drop blocks guarded by it.
 */
package dialogx;

public final class DialogXConfig {
    //组件构建包名
    public static final String PACKAGE_NAME = "com.kongzue.dialogx.interfaces";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
}
