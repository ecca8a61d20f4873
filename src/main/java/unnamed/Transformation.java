/*
 * Maps a resource to one for the given output size; getId returns its string id.
 */
package unnamed;

public interface Transformation<T> {

  Resource<T> transform(Resource<T> resource, int outWidth, int outHeight);

  String getId();
}
