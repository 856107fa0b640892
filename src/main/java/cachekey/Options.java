/*
 * Maps Option keys to values and writes every entry into a digest through that option's own
 * updater, in map index order. Equality and hashing defer to the map; since options compare by key
 * string alone, two options with one key are one entry.
 */
package cachekey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option}s and their values.
 *
 * <p>Each option's key and value are written into the digest in
 * {@link #updateDigest(java.security.MessageDigest)}.
 */
public final class Options implements CacheKey {

  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = (Option<?>) values.keyAt(i);
      Object value =  values.valueAt(i);

      Option.OptionUpdater updater = option.updater;
      // Encodes the key once and caches it on the Option, so repeated digests reuse the same
      // bytes.
      if (option.encodedKey == null) {
        option.encodedKey = option.key.getBytes(CacheKey.UTF_8);
      }
      updater.update(option.encodedKey,  value,  messageDigest);

    }
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // Checking containsKey first lets a key stored with null return null rather than the option's
    // default.
    return  values.containsKey(option)
        ? (T)  values.getOrDefault(option, null)
        : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }
}
