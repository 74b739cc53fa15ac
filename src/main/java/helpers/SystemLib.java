/*
 * Builds "Class.method" naming whichever method called getFullMethodName.
 */
package helpers;

public class SystemLib {

    public static String getFullMethodName() {
        StackTraceElement appelant = Thread.currentThread().getStackTrace()[2];
        return appelant.getClassName() + "." + appelant.getMethodName();
    }
}
