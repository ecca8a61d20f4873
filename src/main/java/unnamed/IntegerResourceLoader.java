/*
 * Loads an InputStream for an Integer model by passing the context and the registry's
 * Uri-to-InputStream loader to ResourceDescriptorBaseLoader. The Factory builds a fresh loader on
 * each call and holds nothing, so its teardown does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class IntegerResourceLoader extends ResourceDescriptorBaseLoader<InputStream> implements ResourceLoader<Integer> {

	public IntegerResourceLoader(Context context, ModelLoader<Uri, InputStream> modelLoader) {
		super(context, modelLoader);
	}

	public static class Factory implements LoaderFactory<Integer, InputStream> {

		@Override
		public ModelLoader<Integer, InputStream> build(Context context, ModelLoaderRegistry registry) {
			return new IntegerResourceLoader(context,
				registry.getModelLoader(Uri.class, InputStream.class));
		}

		@Override
		public void teardown() {
		}
	}
}
