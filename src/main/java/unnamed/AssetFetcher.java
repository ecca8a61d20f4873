package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

/**
 * A base class for loading data from {@link android.content.res.AssetManager}.
 *
 * @param <T> The type of data that will be loaded from the asset.
 */
public abstract class AssetFetcher<T> implements DataFetcher<T> {
  private final String assetPath;
  private final AssetManager assetManager;
  private T data;

  public AssetFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public T loadData(Priority priority) throws Exception {
    // Kept so cleanup can close it. A second call replaces the reference without closing the
    // first.
    data = openAsset(assetManager, assetPath);
    return data;
  }

  @Override
  public void cleanup() {
    // Nothing to close if loadData never ran or openAsset threw.
    if (data == null) {
      return;
    }

    try {
      closeAsset(data);
    } catch (IOException e) {
      // Close failures are logged only at verbose level and otherwise dropped.
      if (Log.isLoggable("AssetUriFetcher", Log.VERBOSE)) {
        Log.v("AssetUriFetcher", "Failed to close data", e);
      }
    }
  }

  @Override
  public String getId() {
    // The asset path doubles as the id.
    return assetPath;
  }

  @Override
  public void cancel() {
  }

  /**
   * Opens the asset at the given path and returns its data.
   */
  protected abstract T openAsset(AssetManager assetManager, String assetPath) throws IOException;

  /**
   * Closes and/or recycles any resources necessary to close the given data.
   */
  protected abstract void closeAsset(T data) throws IOException;
}
