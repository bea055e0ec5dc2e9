/*
 * Ids that data binding uses for this module's variables; _all stands for every variable.
 */
package com.belnorex.login_vip_module;

/**
 * The login module's binding variable ids.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickHandler = 1;
    public static final int viewModel = 2;
}
