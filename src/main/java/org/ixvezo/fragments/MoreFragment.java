package org.ixvezo.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.ixvezo.app.Constants;

/**
 * Opens the app store's search for more guides of this kind when it is shown.
 */
public class MoreFragment extends BaseFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs each time the fragment is created, so every choice of this screen opens the
		// store again. KEYWORD goes in as it stands, already encoded.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Constants.KEYWORD)));
	}
}
