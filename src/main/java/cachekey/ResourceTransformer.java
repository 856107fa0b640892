package cachekey;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideContext;

import com.bumptech.glide.load.engine.Resource;

/**
 * As a CacheKey, each transformer must define equals and hashCode and write its identifying bytes
 * into the digest.
 */
public interface ResourceTransformer<T> extends CacheKey {

  /**
   * Returns a transformed {@link Resource} for the given output size.
   *
   * @param context A context.
   * @param resource The received resource.
   * @param outWidth The output width.
   * @param outHeight The output height.
   */
  @NonNull
  Resource transform(@NonNull GlideContext context, @NonNull Resource resource, int outWidth, int outHeight);
}
