package org.ixvezo.enty;

/**
 * One search item: its kind and etag, the kind and video id of its id, and its snippet.
 */
public class YI {

	private String kind;
	private String etag;
	private String kindID;
	private String videoID;
	private YS youtubeSnippet;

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

	public YS getYoutubeSnippet() {
		return youtubeSnippet;
	}

	public void setYoutubeSnippet(YS youtubeSnippet) {
		this.youtubeSnippet = youtubeSnippet;
	}

}
