/*
 * Loads an InputStream for a String model by passing the registry's Uri-to-InputStream loader to
 * StringDescriptorBaseLoader. The Factory makes a new loader on every build and holds nothing to
 * release, so teardown is empty.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class StringStreamLoader extends StringDescriptorBaseLoader<InputStream> implements ResourceLoader<String> {

	public StringStreamLoader(ModelLoader<Uri, InputStream> uriLoader) {
		super(uriLoader);
	}

	public static class Factory implements LoaderFactory<String, InputStream> {

		@Override
		public ModelLoader<String, InputStream> build(Context context, ModelLoaderRegistry registry) {
			return new StringStreamLoader(registry.getModelLoader(Uri.class, InputStream.class));
		}

		@Override
		public void teardown() {
		}
	}
}
