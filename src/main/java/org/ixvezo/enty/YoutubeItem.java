package org.ixvezo.enty;

/**
 * One search item: its kind and etag, the kind and video id of its id, and its snippet.
 */
public class YoutubeItem {

	private String kind;
	private String etag;
	private String kindID;
	/**
	 * Read from id.videoId. An id without it makes the parser skip the item.
	 */
	private String videoID;
	private YoutubeSnippet youtubeSnippet;

	public void setKind(String kind) {
		this.kind = kind;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public void setKindID(String kindID) {
		this.kindID = kindID;
	}

	public String getVideoID() {
		return videoID;
	}

	public void setVideoID(String videoID) {
		this.videoID = videoID;
	}

	/**
	 * Never null on items produced by YoutubeParser.
	 */
	public YoutubeSnippet getYoutubeSnippet() {
		return youtubeSnippet;
	}

	public void setYoutubeSnippet(YoutubeSnippet youtubeSnippet) {
		this.youtubeSnippet = youtubeSnippet;
	}

}
