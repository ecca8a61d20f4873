package unnamed;

import java.net.URL;

/**
 * A {@link ModelLoader} for handling {@link java.net.URL}s by converting them to
 * {@link GenericUrl}s.
 *
 * @param <T> The type of data that will be loaded for the {@link java.net.URL}.
 */
public class UrlModelLoader<T> implements ModelLoader<URL, T> {
    private final ModelLoader<GenericUrl, T> urlLoader;

    public UrlModelLoader(ModelLoader<GenericUrl, T> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(URL model, int width, int height) {
        GenericUrl glideUrl = new GenericUrl(model);
        return urlLoader.buildLoadData(glideUrl, width, height);
    }
}
