package org.ixvezo.app;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import org.ixvezo.activity.BaseActivity;

/**
 * Plays the video of the "videoId" extra in its embed page.
 */
public class YouButeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		setContentView(webView);
		// A missing videoId extra appends the text "null" to the embed URL.
		webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId"));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the up arrow set by BaseActivity, closes this screen.
		finish();
		return super.onOptionsItemSelected(item);
	}
}
