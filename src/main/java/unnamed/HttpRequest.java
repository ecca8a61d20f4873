/*
 * Holds one HTTP request: URL, content type, headers, form parameters and an optional raw body
 * with a flag for sending it. Headers and parameters start empty, and the content type starts as
 * form-urlencoded. Equality and hashing use only the body bytes and the URL.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public final class HttpRequest extends Request3 {

	private String url;
	private String contentType;
	private ArrayList<Header> headers;
	private Map<String, String> params;
	private byte[] body;
	private boolean sendBody;

	public HttpRequest(String url) {
		this.url = url;
		this.headers = new ArrayList();
		this.params = new HashMap();
		this.contentType = "application/x-www-form-urlencoded";
	}

	/**
	 * Requests with the same URL and the same body bytes are equal even if their headers,
	 * parameters, content type or sendBody differ; two null bodies also match.
	 */
	public final boolean equals(Object obj) {
		boolean result = true;
		if(this == obj) {
		}
		else if(obj == null) {
			result = false;
		}
		else if(this.getClass() != obj.getClass()) {
			result = false;
		}
		else {
			HttpRequest request = (HttpRequest)obj;
			if(this.body == null) {
				if(request.body != null) {
					result = false;
				}
			}
			else if(!Arrays.equals(this.body, request.body)) {
				result = false;
			}

			if(this.url == null) {
				if(request.url != null) {
					result = false;
				}
			}
			else if(!this.url.equals(request.url)) {
				result = false;
			}
		}

		return result;
	}

	/**
	 * Uses the same two fields as equals, so equal requests get equal hashes.
	 */
	public final int hashCode() {
		int hash = 1;
		// Only the body and the URL feed the hash. For example, with no body and a null URL
		// the result is 1 * 31 + 0 = 31.
		if(this.body != null) {
			hash = Arrays.hashCode(this.body) + 31;
		}

		return ((hash * 31) + (this.url == null ? 0 : this.url.hashCode()));
	}

	/**
	 * Parameters, content type and body are left out of the text.
	 */
	public final String toString() {
		Object[] args = new Object[2];
		args[0] = this.url;
		args[1] = this.headers;
		return String.format("Url : %s,HttpHeader: %s", args);
	}

	public final String getUrl() {
		return this.url;
	}

	public final void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public final void putParam(String key, String value) {
		if(this.params == null) {
			this.params = (new HashMap());
		}

		// A later put with the same key replaces the earlier value.
		this.params.put(key, value);
	}

	public final void addHeader(Header header) {
		this.headers.add(header);
	}

	public final void setSendBody(boolean sendBody) {
		this.sendBody = sendBody;
	}

	public final void setBody(byte[] body) {
		this.body = body;
	}

	public final String getParam(String key) {
		// Returns null both for a missing key and for a key stored with a null value.
		String value = this.params == null ? null : this.params.get(key);
		return value;
	}

	public final byte[] getBody() {
		return this.body;
	}

	public final String getContentType() {
		return this.contentType;
	}

	/**
	 * Returns the list itself, so headers a caller adds to it become part of this request.
	 */
	public final ArrayList<Header> getHeaders() {
		return this.headers;
	}

	public final boolean isSendBody() {
		return this.sendBody;
	}
}
