package org.ixvezo.app;

import org.ixvezo.activity.BaseActivity;

/**
 * Declares no members of its own, so it behaves exactly like BaseActivity.
 */
public class AA extends BaseActivity{
 
}
