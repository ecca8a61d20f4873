/*
 * Builds a UrlStreamFetcher for an ImageUrl. With a ModelKeyCache, the first ImageUrl stored for a
 * key is handed out for later lookups of that key; without one each url passes straight through.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public class UrlStreamLoader implements ModelLoader<ImageUrl, InputStream> {
    private final ModelKeyCache<ImageUrl, ImageUrl> cache;

    public static class Factory implements LoaderFactory<ImageUrl, InputStream> {
        /**
         * One cache per factory, shared by every loader that factory builds.
         */
        private final ModelKeyCache<ImageUrl, ImageUrl> cache = new ModelKeyCache<>(500);

        @Override
        public ModelLoader<ImageUrl, InputStream> build(Context context, LoaderFactoryRegistry factories) {
            return new UrlStreamLoader(this.cache);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Without a cache each url goes to the fetcher as given.
     */
    public UrlStreamLoader() {
        this(null);
    }

    public UrlStreamLoader(ModelKeyCache<ImageUrl, ImageUrl> cache) {
        this.cache = cache;
    }

    @Override
    public DataFetcher<InputStream> buildLoadData(ImageUrl url, int width, int height) {
        ImageUrl cached = url;
        if (this.cache != null) {
            // Width and height are ignored; the key always uses 0, 0, so one entry covers every
            // size of a url.
            cached = this.cache.get(url, 0, 0);
            if (cached == null) {
                // On a miss the url becomes its own cached value and is used as is.
                this.cache.put(url, 0, 0, url);
                cached = url;
            }
        }
        return new UrlStreamFetcher(cached);
    }
}
