/*
 * Shared mutable settings; FireBase overwrites the ads fields at runtime.
 */
package pro.renlavik.lock.lpg;

public class Var {
    public static final String TAG = "A_LOCKER";
    static String DOMAIN = "";

    public static Boolean ADS_ENABLE = false;
    public static String ADS_TYPE = "";
}
