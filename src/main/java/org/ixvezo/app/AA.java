package org.ixvezo.app;

import org.ixvezo.activity.BActivity;

/**
 * Declares no members of its own, so it behaves exactly like BActivity.
 */
public class AA extends BActivity{
 
}
