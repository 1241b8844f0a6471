/*
 * Holds shared constants: notification ids, a log tag, the privacy policy address opened by the
 * terms screen, and billing values.
 */
package com.abc.qsecurity;

public final class Constant {

	public static final int NOTIFICATION_ID = 100;
	public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
	public static final String UpgradePro = "AbcMobileSecurity";
	public static final String TAG = "AbcMobileSecurity";
    public static final String PrivacyPolicyUrl = "https://app.example/privacy-policy/";
	public static final String LICENSE_KEY =	null;

	public static final String PRODUCT_ID = "android.test.purchased";

}
