package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * A request builder that loads {@link DrawableTarget} resources, cross fading them in by default.
 *
 * @param <ModelType> The type of model representing the resource (Ex: String urls, ints for
 *                    resource ids.)
 */
public class DrawableRequestBuilder<ModelType>
        extends CallbackHandler<ModelType, DataSource, DecodedResource, DrawableTarget> {

  /**
   * Package-private; built with a provider whose data is DataSource, decoded into DecodedResource
   * and delivered as DrawableTarget.
   */
  DrawableRequestBuilder(Context context, Class<ModelType> modelClass,
                         LoadProvider<ModelType, DataSource, DecodedResource, DrawableTarget> loadProvider, ImageEngine glide,
                         RequestTracker requestTracker, ResultCallback2 lifecycle) {
    super(context, modelClass, loadProvider, DrawableTarget.class, glide, requestTracker, lifecycle);
    // Default to animating.
    crossFade();
  }

  /**
   * Sets the decoder used to decode the loaded data.
   *
   * @return This DrawableRequestBuilder.
   */
  public DrawableRequestBuilder<ModelType> decoder(KeyedLoader<DataSource, DecodedResource> decoder) {
    // Each override here calls super and returns this, so a chain keeps the DrawableRequestBuilder
    // type instead of the base builder type.
    super.decoder(decoder);
    return this;
  }

  /**
   * Applies the engine's center crop transformation.
   * @return This DrawableRequestBuilder.
   */
  public DrawableRequestBuilder<ModelType> centerCrop() {
    // Uses the engine's drawable-specific center crop, not a bitmap one, to match the
    // DecodedResource type.
    return transform(glide.getDrawableCenterCrop());
  }

  /**
   * Applies the engine's fit center transformation.
   * @return This DrawableRequestBuilder.
   */
  public DrawableRequestBuilder<ModelType> fitCenter() {
    return transform(glide.getDrawableFitCenter());
  }

  /**
   * Apply the given multiple transformations to all resources of the appropriate type that are loaded via
   * this request in the order given.
   *
   * @param transformations One or more {@link Transformation}s.
   * @return This DrawableRequestBuilder.
   */
  public DrawableRequestBuilder<ModelType> transform(Transformation<DecodedResource>... transformations) {
    // Later calls to transform replace or add to these per the base builder; within one call the
    // given order is kept.
    super.transform(transformations);
    return this;
  }

  /**
   * Sets up a new {@link DrawableCrossFadeFactory} as the factory used for transitions.
   *
   * @return This request builder.
   */
  public final DrawableRequestBuilder<ModelType> crossFade() {
    // A new factory per call, so builders never share transition state.
    super.setTransitionFactory(new DrawableCrossFadeFactory());
    return this;
  }
  /**
   * Specifies the priority for the load request.
   *
   * @param priority The priority with which to load the resource.
   *
   * @return This request builder.
   */
  public DrawableRequestBuilder<ModelType> setPriority(Priority2 priority) {
    super.setPriority(priority);
    return this;
  }
  /**
   * Sets whether or not to skip the memory cache for this load.
   */
  public DrawableRequestBuilder<ModelType> skipMemoryCache(boolean skip) {
    super.skipMemoryCache(skip);
    return this;
  }
  /**
   * Overrides the size the resource is loaded at.
   *
   * @param width The width in pixels to load the resource at.
   * @param height The height in pixels to load the resource at.
   * @return This DrawableRequestBuilder.
   */
  public DrawableRequestBuilder<ModelType> override(int width, int height) {
    super.override(width, height);
    return this;
  }
  /**
   * The listener type is keyed on DataSource, the data type of this builder.
   */
  public DrawableRequestBuilder<ModelType> setListener(DataEncoder<DataSource> requestListener) {
    super.setListener(requestListener);
    return this;
  }
  /**
   * Sets the key used as signature in cache key generation.
   */
  public DrawableRequestBuilder<ModelType> signature(CacheKey2 cacheKey) {
    super.signature(cacheKey);
    return this;
  }
  /**
   * Loads using the given model instead of the model provided in the factory
   * method the builder was built from.
   *
   * @param model The model to load.
   * @return This builder.
   */
  public DrawableRequestBuilder<ModelType> load(ModelType model) {
    super.load(model);
    return this;
  }
  /**
   * Makes a copy of the current {@link DrawableRequestBuilder}.
   */
  @Override
  public DrawableRequestBuilder<ModelType> copy() {
    // The cast relies on super.copy() returning an instance of this runtime class.
    return (DrawableRequestBuilder<ModelType>) super.copy();
  }
  @Override
  public Target<DrawableTarget> into(ImageView view) {
    return super.into(view);
  }
  /**
   * Hook called by the base builder; it routes to the drawable fit center transformation.
   */
  @Override
  void applyFitCenter() {
    fitCenter();
  }
  @Override
  void applyCenterCrop() {
    centerCrop();
  }
  @Override
  public Object clone() throws CloneNotSupportedException {
    return this.copy();
  }
}
