/*
 * Reads an HTTP response body into a String, accepting only status 200 and turning every other
 * outcome into a ResponseException. The entity stream is unwrapped with GZIP when the
 * Content-Encoding header mentions gzip and is decoded with the entity's charset, or UTF-8 when
 * none is given.
 */
package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.util.CharArrayBuffer;
import org.apache.http.util.EntityUtils;

public final class HttpResponseReader {
    static ResponseHolder holder;

    public static String readBody(HttpResponse response) throws ResponseException{
        StatusLine statusLine=response.getStatusLine();
        int statusCode=statusLine.getStatusCode();
        HttpEntity entity=response.getEntity();
        InputStream inputStream=null;
        try{
            inputStream=entity.getContent();
            if((statusLine.getStatusCode()==200)&&(inputStream!=null)){
                Header contentEncoding=entity.getContentEncoding();
                if((contentEncoding!=null)&&contentEncoding.getValue().contains("gzip")){
                    inputStream=new GZIPInputStream(inputStream);
                }
                // The content length only sizes the buffer; an unknown length of -1 falls back to
                // 4096 characters, and the buffer still grows if the body is longer.
                int contentLength=(int)entity.getContentLength();
                if(contentLength<0){
                    contentLength=4096;
                }
                String charset=EntityUtils.getContentCharSet(entity);
                if(charset==null){
                    charset="UTF-8";
                }
                Reader reader=new InputStreamReader(inputStream,charset);
                CharArrayBuffer buffer=new CharArrayBuffer(contentLength);
                char[] tmp=new char[1024];
                int l;
                // Reads 1024 characters at a time until end of stream.
                while((l=reader.read(tmp))!=-1){
                    buffer.append(tmp,0,l);
                }
                return buffer.toString();
            }else{
                // For example, a 404 response yields a message such as "404 Not Found".
                throw new ResponseException(statusCode+" "+statusLine.getReasonPhrase());
            }
        }catch (Exception e){
            // ResponseException passes through unchanged; any other failure becomes a
            // ResponseException without a message.
            if(e instanceof ResponseException){
                throw (ResponseException)e;
            }
            throw new ResponseException();
        }finally {
            // A failure while closing is swallowed, so it never replaces the result or the
            // exception already chosen.
            try{
                inputStream.close();
            }catch (Exception e){
            }
        }
    }
}
