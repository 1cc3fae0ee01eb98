/*
 * Declares a BaseActivity subclass whose setUp does nothing.
 */
package vps.smarteasy;

import vps.smarteasy.ui.base.BaseActivity;

/**
 * The activity graph names this screen; it shows nothing of its own.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void setUp() {
    }
}
