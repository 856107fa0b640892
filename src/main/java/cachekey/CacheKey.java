package cachekey;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Interface for keys that can be written into a message digest. */
public interface CacheKey {

  /** The {@link java.nio.charset.Charset} used to turn option keys into bytes. */
  Charset UTF_8 = Charset.forName("UTF-8");

  /** Update digest with bytes that identify the underlying data. */
  void updateDigest(@NonNull MessageDigest messageDigest);

  /**
   * Redeclared so each key defines equality; equal keys must return equal hashCode values.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
