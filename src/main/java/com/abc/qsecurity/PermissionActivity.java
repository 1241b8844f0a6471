package com.abc.qsecurity;

import com.abc.qsecurity.base.BaseActivity;

/**
 * Opened by Activity_TOSAccept on top of itself from API 23 on.
 */
public class PermissionActivity extends BaseActivity {
}
