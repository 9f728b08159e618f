package org.ixvezo.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens this app's page in the app store when it is shown.
 */
public class RateFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + getActivity().getPackageName())));
	}
}
