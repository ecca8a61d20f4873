/*
 * Turns an ElementList into a HashSet, casting each element to the declared type argument of the
 * target Set.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public final class SetConverter implements TypeConverter {
  @Override
  public final Object convert(Object originalObject, Type type) {
    // Stays null for any input whose class is not exactly ElementList; subclasses fail this equals
    // check too.
    Object resultSet = null;
    if (originalObject.getClass().equals(ElementList.class)) {
      ElementList cate = (ElementList)originalObject;
      resultSet = new HashSet();

      // A raw Set type has no type argument, so elements are cast to Object and kept as they are.
      Type argType = (type instanceof ParameterizedType) ?
          ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;

      for (int i = 0; i < cate.size(); i++) {
        ((Set)resultSet).add(TypeUtils.cast(cate.get(i), argType));
      }
    }

    return resultSet;
  }

  @Override
  public final boolean canConvert(Class<?> objectClass) {
    // Accepts only Set types that a HashSet can be assigned to, since convert always builds a HashSet.
    return Set.class.isAssignableFrom(objectClass) && objectClass.isAssignableFrom(HashSet.class);
  }
}
