package org.ixvezo.enty;

/**
 * The pageInfo of one search response page.
 */
public class PageInfo {

	/**
	 * Kept as text because the parser reads both counts with getString.
	 */
	private String totalResults;
	private String resultsPerPage;

	public void setTotalResults(String totalResults) {
		this.totalResults = totalResults;
	}

	public void setResultsPerPage(String resultsPerPage) {
		this.resultsPerPage = resultsPerPage;
	}

}
