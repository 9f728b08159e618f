/*
 * Holds the three thumbnail image URLs (default, medium and high) that YoutubeParser copies from
 * each result item's snippet, with plain getters and setters and no checks.
 */
package org.ixvezo.enty;

public class Thumbnails {

	private String defaultURl;
	private String mediumURL;
	private String highURL;

	public String getDefaultURl() {
		return defaultURl;
	}

	public void setDefaultURl(String defaultURl) {
		this.defaultURl = defaultURl;
	}

	public String getMediumURL() {
		return mediumURL;
	}

	public void setMediumURL(String mediumURL) {
		this.mediumURL = mediumURL;
	}

	public String getHighURL() {
		return highURL;
	}

	public void setHighURL(String highURL) {
		this.highURL = highURL;
	}

}
