/*
 * Searches videos for the text in the "data" extra and lists them, with a large thumbnail for the
 * selected video that opens YouButeActivity when tapped. onCreate encodes the query and calls
 * initVideoItem, which shows a progress dialog and creates a QueryItem. The QueryItem runs a
 * QueryItemTask on its own thread against Constants.offerUrl. The result is parsed on that thread
 * into the youtube field, and a -1 message moves the list update to the main thread. The isload
 * flag blocks repeat requests until search clears it.
 */
package org.ixvezo.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.net.URLEncoder;

import com.obnebex.vreedguide.Iitips.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.ixvezo.activity.BaseActivity;
import org.ixvezo.adapters.YoutubeAdapter;
import org.ixvezo.enty.Youtube;
import org.ixvezo.enty.YoutubeItem;
import org.ixvezo.enty.YoutubeParser;
import org.ixvezo.utils.BitmapDownloaderTask;

public class VirtualYTB extends BaseActivity {
	private ListView listView;
	private ImageView imageView;
	private ProgressDialog progressDialog;
	private YoutubeAdapter youtubeAdapter;
	private Youtube youtube;
	private String searchStr = "";
	boolean isload = false;
	AdView adView;

	/**
	 * The handler is created with the activity on the main thread, so handleMessage runs there and
	 * may touch views; -1 is the only message code sent.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == -1) {
				 youtubeAdapter = new YoutubeAdapter(getApplicationContext(), youtube.getYoutubeItems());
				 listView.setAdapter(youtubeAdapter);
				 
				 // The first result, if any, becomes the initially selected video.
				 if (!youtubeAdapter.isEmpty()) {
				 YoutubeItem item = youtubeAdapter.getItem(0);
				 imageView.setTag(item);
				 String url = item.getYoutubeSnippet().getThumbnails().getHighURL();
					new BitmapDownloaderTask(imageView).execute(url);
				 }
				// Closes the dialog that initVideoItem opened, once the list is filled.
				progressDialog.dismiss();
			}

			super.handleMessage(msg);
		}
	};
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.virtual_list_layout);
		 listView = (ListView) findViewById(R.id.listVideo);
		 imageView = (ImageView) findViewById(R.id.play_video_img);
		 imageView.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					// The tag holds the selected YoutubeItem. It stays null until results arrive or a row
					// is tapped.
					if (imageView.getTag() != null) {
						YoutubeItem item = (YoutubeItem) imageView.getTag();
						Intent intent = new Intent(getApplicationContext(), YouButeActivity.class);
						intent.putExtra("videoId", item.getVideoID());
						startActivity(intent);
					}
					
					
					
				}
			});
		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				YoutubeItem item = youtubeAdapter.getItem(position);
				// Tapping a row makes it the selected video for the thumbnail's click handler.
				imageView.setTag(item);
				String url = item.getYoutubeSnippet().getThumbnails().getHighURL();
				new BitmapDownloaderTask(imageView).execute(url);
			}
		});

		String stringExtra = getIntent().getStringExtra("data");
		// Constants.offerUrl takes the query URL-encoded.
		searchStr = URLEncoder.encode(stringExtra);
	
		initVideoItem();
		adView = (AdView)findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    loadAd();
	}

	private void initVideoItem() {
		
		 // Skips a new request once a non-empty response has been received.
		 if (!isload) {
			 progressDialog = ProgressDialog.show(this, "Loading","Please wait.......");
			 // The user can dismiss the dialog by touching outside it while the request runs.
			 progressDialog.setCanceledOnTouchOutside(true);
			 new QueryItem(Constants.offerUrl);
		}
		
	}

	private void processJson(String jsonString) {
		// Runs on the worker thread, so only the parsed data is set here and the views are updated
		// through the handler.
		youtube = YoutubeParser.youtubeParse(jsonString);
		handler.sendEmptyMessage(-1);

	}
	
	public void search(View view){
		 // Clears the flag so that initVideoItem starts a fresh request.
		 isload = false;
		 initVideoItem();
		   
	   }

	final class QueryItem implements AsyncTaskCompleteListener<String> {

		final String offerUrl;

		public QueryItem(String requestedUrl) {
			offerUrl = requestedUrl;
			// Creating a QueryItem starts the request right away.
			launchNewTask();
		}

		@Override
		public void onTaskComplete(String result) {
            try {
            	processJson(result);
            	// Only a non-empty body marks the data as loaded; QueryItemTask passes an empty
            	// string on failure, so a failed fetch can be retried.
            	if (result != null && !result.equals("")) {
            		isload = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
          
		}

		@Override
		public void launchNewTask() {
			// The search text, URL-encoded in onCreate, is appended directly after q=.
			QueryItemTask task = new QueryItemTask(offerUrl+searchStr, this);
			Thread thread = new Thread(task, "readOffer");
			thread.start();
		}

	}
	@Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	  	loadAd();
	  	return super.onKeyDown(keyCode, event);
	  }
}
