/*
 * Screen that runs a video search and lists the results. The query URL with a search string
 * appended is fetched by QueryItemTask on a new thread, and processJson parses the result with
 * YoutubeParser. The handler then puts the items into a YoutubeAdapter on the list view. A
 * progress dialog covers each request. Tapping a result opens VirtualYTB with the item's title,
 * and an arrow image slides the query panel in and out.
 */
package org.ixvezo.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.net.URLEncoder;

import com.obnebex.vreedguide.Iitips.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.ixvezo.adapters.YoutubeAdapter;
import org.ixvezo.app.AsyncTaskCompleteListener;
import org.ixvezo.app.Constants;
import org.ixvezo.app.QueryItemTask;
import org.ixvezo.app.VirtualYTB;
import org.ixvezo.enty.Youtube;
import org.ixvezo.enty.YoutubeItem;
import org.ixvezo.enty.YoutubeParser;

public class VedioFragment extends BaseFragment {

	private EditText editText;
	/**
	 * Replaced in onCreateView by a string resource, so the first request uses that default query;
	 * search later overwrites it with the user's encoded text.
	 */
	private String searchStr = "";
	private ListView listView;
	private YoutubeAdapter youtubeAdapter;
	/**
	 * Message code for the handler, not Activity's RESULT_OK; it only signals that youtube holds a
	 * freshly parsed page.
	 */
	public static final int RESULT_OK = 291;
	private Animation leftAnim;
	private Animation rightAnim;
	private View left_parent;
	private ImageView openOrCloseImg;
	private ProgressDialog progressDialog;

	/**
	 * Set once a non-empty response arrives; initVideoItem skips the request while it is true, so
	 * a recreated view does not fetch again until search clears it.
	 */
	boolean isload = false;
	/**
	 * Written by processJson before the message is sent, so the handler reads the page it was told
	 * about.
	 */
	private Youtube youtube;
	// fills the list on the UI thread once the search result is parsed
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RESULT_OK:
				// The item list is non-null after parsing, so even a failed request ends here with
				// an empty list.
				youtubeAdapter = new YoutubeAdapter(getActivity(), youtube
						.getYoutubeItems());
				listView.setAdapter(youtubeAdapter);
				progressDialog.dismiss();
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		leftAnim = AnimationUtils.loadAnimation(getActivity(),
				R.anim.scale_left);
		rightAnim = AnimationUtils.loadAnimation(getActivity(),
				R.anim.scale_right);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ybll, container, false);
		listView = (ListView) view.findViewById(R.id.lv);
		editText = (EditText) view.findViewById(R.id.se);
		left_parent = view.findViewById(R.id.query_parent_layout);
		openOrCloseImg = (ImageView) view.findViewById(R.id.openOrCloseImg);
		Button queryBtn = (Button) view.findViewById(R.id.sb);
		queryBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
		openOrCloseImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The panel's visibility is the only state: when visible, it slides out and the
				// left arrow shows; otherwise it slides in and the right arrow shows.
				if (left_parent.getVisibility() == View.VISIBLE) {
					left_parent.setAnimation(rightAnim);
					rightAnim.start();
					left_parent.setVisibility(View.GONE);
					openOrCloseImg.setImageResource(R.drawable.leftbtn);
				} else {
					left_parent.setAnimation(leftAnim);
					leftAnim.startNow();
					left_parent.setVisibility(View.VISIBLE);
					openOrCloseImg.setImageResource(R.drawable.rightbtn);
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int position,
					long id) {
				// The position indexes the adapter built from the last parsed page.
				YoutubeItem item = youtubeAdapter.getItem(position);
				Intent intent = new Intent(getActivity(), VirtualYTB.class);
				intent.putExtra("data", item.getYoutubeSnippet().getTitle());
				startActivity(intent);
				
			}
		});
		searchStr = getString(R.string.ss);
		initVideoItem();
		ad=(AdView) view.findViewById(R.id.adView);
         AdRequest adRequest=new AdRequest.Builder().build();
         ad.loadAd(adRequest);
		return view;
	}

	private void initVideoItem() {
		// Each request shows a new dialog, which the handler dismisses; a touch outside may cancel
		// it early.
		if (!isload) {
			progressDialog = ProgressDialog.show(getActivity(), "Loading",
					"Please wait.......");
			progressDialog.setCanceledOnTouchOutside(true);
			// The constructor launches the task at once, so creating QueryItem is the whole
			// request.
			new QueryItem(Constants.offerUrl);
		}
	}

	private void processJson(String result) {
		youtube = YoutubeParser.youtubeParse(result);
		handler.sendEmptyMessage(RESULT_OK);
	}

	public void search() {
		// Constants.offerUrl takes the query URL-encoded.
		this.searchStr = URLEncoder.encode(editText.getText().toString());
		this.isload = false;
		initVideoItem();
	}

	final class QueryItem implements AsyncTaskCompleteListener<String> {

		final String offerUrl;

		public QueryItem(String offerUrl) {
			this.offerUrl = offerUrl;
			launchNewTask();

		}

		@Override
		public void onTaskComplete(String result) {
			try {
				processJson(result);
				// processJson runs even for a null or empty result, so the list is refreshed to
				// empty; only a non-empty body marks the data as loaded.
				if (result != null && !result.equals("")) {
					isload = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void launchNewTask() {
			// searchStr is read at launch time, so the URL carries whatever query was set last.
			QueryItemTask task = new QueryItemTask(offerUrl + searchStr, this);
			Thread thread = new Thread(task, "readOffer");
			thread.start();
		}
	}
}
