/*
 * Holds the headers, URL and body of one HTTP request, and can copy the headers into a new list of
 * BasicHeader objects.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * 
 * http请求头和请求实体
 * 
 */
public final class HttpRequestData {
	public Header[] headers = null;	//http请求头数据
	public String requestUrl = null;	//http请求url
	public String requestBody = null; //http实体数据
	
	/**
	 * 复制headers
	 * 
	 * @return headers的副本，没有headers时为null
	 */
	public final ArrayList<BasicHeader> copyHeaders() {
		// A null or empty header array yields null, not an empty list, so callers must check for
		// null.
		if (headers == null || headers.length == 0) {
			return null;
		}
		ArrayList<BasicHeader> list = new ArrayList<BasicHeader>();
		BasicHeader header;
		for (Header header2 : headers) {
			// Each copy is rebuilt from name and value only.
			header = new BasicHeader(header2.getName(), header2.getValue());
			list.add(header);
		}

		return list;
	}

}
