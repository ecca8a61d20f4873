/*
 * Gives the app's internal cache directory, or a subdirectory of it named cacheName when that name
 * is non-null. It returns null when the context has no cache directory, and the subdirectory is
 * not created on disk.
 */
package unnamed;

import android.content.Context;

import java.io.File;

class InternalCacheDirProvider implements CacheDirectoryFactory.Factory {
  final Context context;
  final String cacheName;

  InternalCacheDirProvider(Context context, String cacheName) {
    this.context = context;
    this.cacheName = cacheName;
  }

  @Override
  public File build() {
    File cacheDirectory = context.getCacheDir();

    if (cacheDirectory == null) {
      return null;
    }

    if (cacheName != null) {
      return new File(cacheDirectory, cacheName);
    }
    return cacheDirectory;
  }
}
