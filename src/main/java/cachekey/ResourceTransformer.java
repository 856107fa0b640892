package cachekey;

import androidx.annotation.NonNull;

import com.bumptech.glide.h_2;

import f5.m_2;

/**
 * As a CacheKey, each transformer must define equals and hashCode and write its identifying bytes
 * into the digest.
 */
public interface ResourceTransformer<T> extends CacheKey {

  /**
   * Returns a transformed {@link m_2} for the given output size.
   *
   * @param context A context.
   * @param resource The received resource.
   * @param outWidth The output width.
   * @param outHeight The output height.
   */
  @NonNull
  m_2 transform(@NonNull h_2 context, @NonNull m_2 resource, int outWidth, int outHeight);
}
