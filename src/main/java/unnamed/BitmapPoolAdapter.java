/*
 * Lends bitmaps from a BitmapPool to a decoder and takes them back into it.
 */
package unnamed;

import android.graphics.Bitmap;

class BitmapPoolAdapter implements BitmapDecoder.BitmapProvider {
	private final BitmapPool pool;

	public BitmapPoolAdapter(BitmapPool pool) {
		this.pool = pool;
	}

	@Override
	public Bitmap get(int sizeX, int sizeY, Bitmap.Config config) {
		return pool.get(sizeX, sizeY, config);
	}

	@Override
	public void release(Bitmap bitmap) {
		// When the pool refuses the bitmap, it is recycled at once.
		if (!pool.put(bitmap)) {
			bitmap.recycle();
		}
	}
}
