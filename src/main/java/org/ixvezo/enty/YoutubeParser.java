/*
 * Turns a search response string into a Youtube object in two stages. The first stage reads the
 * top-level fields. The second turns each entry of the items array into a YoutubeItem with its
 * YoutubeSnippet and Thumbnails. The stages fail apart: a bad top level is printed and leaves the
 * item list empty, while a bad item is dropped and the others are kept.
 */
package org.ixvezo.enty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class YoutubeParser {

	private YoutubeParser() {
	}

	/**
	 * Reads the top-level fields in order, so one missing key stops the rest. The pageInfo and
	 * items fields are then never set. Only nextPageToken may be absent, as on the last page.
	 */
	public static  Youtube youtubeParse(String result) {
		Youtube youtube = new Youtube();
		// Stays null if any top-level read throws, and the loop condition below then yields an
		// empty list.
		JSONArray jsonArray=null;
		try {
			JSONObject jo = new JSONObject(result);
			youtube.setKind(jo.getString("kind"));
			youtube.setEtag(jo.getString("etag"));
			// The null fallback replaces optString's usual empty string, so callers can test the
			// token against null.
			youtube.setNextPageToken(jo.optString("nextPageToken", null));
			JSONObject pageInfoJSON=jo.getJSONObject("pageInfo");
			PageInfo pageInfo=new PageInfo();
			pageInfo.setResultsPerPage(pageInfoJSON.getString("resultsPerPage"));
			pageInfo.setTotalResults(pageInfoJSON.getString("totalResults"));
			youtube.setPageInfo(pageInfo);
		     jsonArray = jo.getJSONArray("items");
		} catch (Exception e) {
			e.printStackTrace();

		}
		List<YoutubeItem> list = new ArrayList<YoutubeItem>();
		for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
			try {
				// Every field below is required, and the first missing one throws before list.add,
				// so a partly filled item never reaches the list.
				JSONObject item=jsonArray.getJSONObject(i);
			      YoutubeItem yi=new YoutubeItem();
			      yi.setKind(item.getString("kind"));
			      yi.setEtag(item.getString("etag"));
			      JSONObject itemID=item.getJSONObject("id");
			      yi.setKindID(itemID.getString("kind"));
			      yi.setVideoID(itemID.getString("videoId"));
			   JSONObject snippetJOSN=item.getJSONObject("snippet");
			   YoutubeSnippet ys=new YoutubeSnippet();
			   ys.setPublishedAt(snippetJOSN.getString("publishedAt"));
			   ys.setChannelID(snippetJOSN.getString("channelId"));
			   ys.setTitle(snippetJOSN.getString("title"));
			   ys.setDescription(snippetJOSN.getString("description"));
			   ys.setChannelTitle(snippetJOSN.getString("channelTitle"));
			   ys.setLiveBroadcastContent(snippetJOSN.getString("liveBroadcastContent"));
			   Thumbnails tb = new Thumbnails();
			    JSONObject thumJSON=snippetJOSN.getJSONObject("thumbnails");
			    // Each of default, medium and high must exist and carry a url, or the whole item
			    // is dropped.
			    tb.setDefaultURl(thumJSON.getJSONObject("default").getString("url"));
			    tb.setMediumURL(thumJSON.getJSONObject("medium").getString("url"));
			    tb.setHighURL(thumJSON.getJSONObject("high").getString("url"));
			   ys.setThumbnails(tb);
			   yi.setYoutubeSnippet(ys);
			   list.add(yi);
			} catch (JSONException e) {
				// items missing a field are skipped
			}

		}

		youtube.setYoutubeItems(list);
		return youtube;

	}
}
