/*
 * Holds the app's custom messaging permission name as a constant.
 */
package pro.renlavik.lock;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "pro.renlavik.lock.permission.C2D_MESSAGE";
    }
}
