package org.ixvezo.app;

public class Constants {
	
	/**
	 * The query text is appended after q=, so it must already be URL-encoded, with spaces as plus
	 * signs as in KEYWORD. Each request asks for up to 30 results with the snippet part. The
	 * offerUrl system property replaces it, to reach another search server.
	 */
	public static final String offerUrl = System.getProperty("offerUrl", "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=30&key=YOUR_API_KEY&q=");
    /**
     * Also used unchanged in the store search of MoreFragment. The plus signs stand for spaces, so
     * any new keyword must be given in the same encoded form.
     */
    public static final String KEYWORD = "deer+hunter+guide";
	/**
	 * Field names of the search response JSON.
	 */
	public static final String KIND = "kind";
	/**
	 * YoutubeParser uses its own string literals for these names, so changing a constant here does
	 * not change parsing.
	 */
	public static final String ETAG = "etag";
	
	public static final String PAGEINFO = "pageInfo";
	public static final String TOTALRESULTS = "totalResults";
	public static final String RESULTSPERPAGE = "resultsPerPage";
	public static final String NEXTPAGETOKEN = "nextPageToken";
	
	public static final String ITEMS = "items";
	
	public static final String ID = "id";
	public static final String VIDEOID = "videoId";
	public static final String CHANNELID = "channelId";
	public static final String PLAYLISTID = "playlistId";
	
	public static final String SNIPPET = "snippet";
	public static final String PUBLISHEDAT = "publishedAt";
	public static final String TITLE = "title";
	public static final String DESCRIPTION = "description";
	public static final String CHANNELTITLE = "channelTitle";
	public static final String LIVEBROADCASTCONTENT = "liveBroadcastContent";
	
	public static final String THUMBNAILS = "thumbnails";
	/**
	 * The name of a thumbnail entry in the response, not a fallback value.
	 */
	public static final String DEFAULT = "default";
	public static final String MEDIUM = "medium";
	public static final String HIGH = "high";
	public static final String URL = "url";
	

}
