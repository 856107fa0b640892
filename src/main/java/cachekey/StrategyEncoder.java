package cachekey;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import f5.m_2;

/**
 * An encoder for m_2 resources that also reports, for a given set of options, which EncodeStrategy
 * applies.
 */
public interface StrategyEncoder<T> extends Encoder<m_2<T>> {

  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);

}
