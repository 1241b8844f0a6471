package com.abc.qsecurity.activity;

import com.abc.qsecurity.base.BaseActivity;

/**
 * Opened by Activity_TOSAccept once the terms are accepted, and at every later launch.
 */
public class SplashActivity extends BaseActivity {
}
