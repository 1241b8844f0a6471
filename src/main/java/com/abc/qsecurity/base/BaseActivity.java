package com.abc.qsecurity.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the com.abc.qsecurity screens.
 */
public class BaseActivity extends AppCompatActivity {
}
