/*
 * A mutable holder for one HTTP response: its status, body, metadata, headers, parsed JSON and
 * error. success starts as true.
 */
package unnamed;

import org.apache.http.Header;
import org.json.JSONObject;

public final class NetworkResponse {
	public int statusCode = 0;
	public String body;
	public String message = "";
	public long contentLength = 0;
	public String contentType = "";
	public String url = null;
	public String redirectUrl = null;
	public JSONObject json = null;
	public boolean success = true;
	public ApiRequest error = null;
	
	Header[] headers = null;
}
