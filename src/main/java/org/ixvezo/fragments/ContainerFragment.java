package org.ixvezo.fragments;

/**
 * The fragment shown for a drawer position without one of its own; it has no view.
 */
public class ContainerFragment extends BaseFragment {

}
