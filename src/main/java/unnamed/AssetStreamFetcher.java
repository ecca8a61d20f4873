/*
 * Supplies AssetFetcher's two InputStream hooks: openAsset opens the asset at the given path
 * through the AssetManager, and closeAsset closes that stream.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetFetcher<InputStream> {

	public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
		super(assetManager, assetPath);
	}

	@Override
	protected InputStream openAsset(AssetManager assetManager, String assetPath) throws IOException {
		return assetManager.open(assetPath);
	}

	@Override
	protected void closeAsset(InputStream inputStream) throws IOException {
		inputStream.close();
	}
}
