/*
 * Builds a Parcelable.Creator from a ParcelCreator. It uses ParcelCreatorApi13 on HONEYCOMB_MR2
 * and later, and a plain delegating adapter on older releases.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreators {

	public static <T> Parcelable.Creator<T> createCreator(ParcelCreator<T> creator) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			return ParcelCreatorApi13.create(creator);
		} else {
			return new ParcelCreatorAdapter<T>(creator);
		}
	}

	static class ParcelCreatorAdapter<T> implements Parcelable.Creator<T> {

		final ParcelCreator<T> delegate;

		public ParcelCreatorAdapter(ParcelCreator<T> creator) {
			this.delegate = creator;
		}

		@Override
		public T createFromParcel(Parcel source) {
			// The older Creator interface passes only the Parcel, so null fills the second
			// argument.
			return delegate.createFromParcel(source, null);
		}

		@Override
		public T[] newArray(int size) {
			return delegate.newArray(size);
		}

	}
}
