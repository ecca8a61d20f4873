/*
 * Base for fetching data of type T from a content Uri. load opens it through the ContentResolver
 * with the subclass's open and keeps the result; cleanup hands that same result to the subclass's
 * close. getId identifies the fetch by the Uri text, and cancel has no effect.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {

	private final Uri uri;
	private final Context context;
	private T data;

	public LocalUriFetcher(Context context, Uri uri) {
		// Keeps the application context so the fetcher does not hold on to a shorter-lived one
		// such as an activity.
		this.context = context.getApplicationContext();
		this.uri = uri;
	}

	@Override
	public final T load(Priority priority) throws Exception {
		ContentResolver contentResolver = context.getContentResolver();
		// Stored so cleanup can close it later; the priority is not used.
		data = open(uri, contentResolver);
		return data;
	}

	@Override
	public void cleanup() {
		if (data != null) {
			try {
				close(data);
			} catch (IOException e) {
				// Close failures are only logged, and only when verbose logging is on for this
				// tag.
				if (Log.isLoggable("LocalUriFetcher", Log.VERBOSE)) {
					Log.v("LocalUriFetcher", "failed to close data", e);
				}
			}
		}
	}

	@Override
	public void cancel() {
	}

	@Override public String getId() {
		return uri.toString();
	}

	protected abstract T open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

	protected abstract void close(T data) throws IOException;
}
