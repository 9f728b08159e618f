/*
 * Carries one parsed page of search results: its kind and etag strings, the paging data, the
 * next-page token and the list of result items. YoutubeParser fills these fields, and
 * VedioFragment reads the item list to build its adapter.
 */
package org.ixvezo.enty;

import java.util.List;

public class Youtube {
   
	/**
	 * Null when the response has no nextPageToken key, because the parser reads it with a null
	 * fallback.
	 */
	private String nextPageToken;

	private  String kind;

	private String etag;
    private PageInfo pageInfo;
	/**
	 * YoutubeParser always sets this list, even when empty, so it is non-null after parsing.
	 */
	private List<YoutubeItem> youtubeItems;

	public String getNextPageToken() {
		return nextPageToken;
	}

	public void setNextPageToken(String nextPageToken) {
		this.nextPageToken = nextPageToken;
	}

	public List<YoutubeItem> getYoutubeItems() {
		return youtubeItems;
	}

	public void setYoutubeItems(List<YoutubeItem> youtubeItems) {
		this.youtubeItems = youtubeItems;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getEtag() {
		return etag;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

   
}
