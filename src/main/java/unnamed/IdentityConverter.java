/*
 * Passes every value through unchanged for both conversion interfaces, and accepts a source type
 * only when ClassUtil.isSupported does.
 */
package unnamed;

import java.lang.reflect.Type;

public final class IdentityConverter implements TypeConverter, Transformer {
	@Override
	public final Object convert(Object object) {
		return object;
	}

	@Override
	public final Object convert(Object object, Type type) {
		return object;
	}

	@Override
	public final boolean canConvert(Class<?> sourceType) {
		return ClassUtil.isSupported(sourceType);
	}
}
