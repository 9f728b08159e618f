package org.ixvezo.enty;

/**
 * The snippet of one search item.
 */
public class YoutubeSnippet {

	/**
	 * Publish time as the response's text, shown unformatted in the list rows.
	 */
	private String publishedAt;
	private String channelID;
	private String title;
	private String description;
	private String channelTitle;
	private String liveBroadcastContent;
	/**
	 * Always set on snippets built by YoutubeParser, with all three URLs filled.
	 */
	private Thumbnails thumbnails;

	public String getPublishedAt() {
		return publishedAt;
	}

	public void setPublishedAt(String publishedAt) {
		this.publishedAt = publishedAt;
	}

	/**
	 * Stored from the response. The class exposes no getter for it.
	 */
	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setChannelTitle(String channelTitle) {
		this.channelTitle = channelTitle;
	}

	public void setLiveBroadcastContent(String liveBroadcastContent) {
		this.liveBroadcastContent = liveBroadcastContent;
	}

	public Thumbnails getThumbnails() {
		return thumbnails;
	}

	public void setThumbnails(Thumbnails thumbnails) {
		this.thumbnails = thumbnails;
	}

}
