package cachekey;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

/**
 * An encoder for Glide Resources that also reports, for a given set of options, which EncodeStrategy
 * applies.
 */
public interface StrategyEncoder<T> extends Encoder<Resource<T>> {

  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);

}
