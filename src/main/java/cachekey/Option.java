package cachekey;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * <p>A named option with a default value.
 *
 * <p>Options are equal when their keys are equal. The key bytes and the value are handed to the
 * option's {@link OptionUpdater} in {@link Options#updateDigest(java.security.MessageDigest)}.
 *
 * @param <T> The type of the option's value.
 */
public final class Option<T> {

  /**
   * Called once for each stored option while the digest is written, with the cached UTF-8 key
   * bytes.
   */
  public interface OptionUpdater<T> {
    /**
     * @param key The bytes of the option's key.
     * @param value The value of the option.
     * @param messageDigest The digest to update.
     */
    void update(
        @NonNull byte[] key,
        @NonNull T value,
        @NonNull MessageDigest messageDigest);
  }

  /**
   * Shared updater that leaves the digest unchanged, so the values of options made by of() add no
   * bytes.
   */
  @NonNull public static final OptionUpdater<Object> NO_OP_UPDATER = new OptionUpdater<Object>() {
    @Override
    public void update(
        @NonNull byte[] key,
        @NonNull Object value,
        @NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  public final T value;
  public final OptionUpdater<T> updater;
  public final String key;
  /**
   * Filled on first use by Options.updateDigest. Threads that race both store the same bytes.
   */
  public volatile byte[] encodedKey;

  /**
   * Creates an option whose updater leaves the digest unchanged.
   *
   * @param value The default value of the option.
   * @param name The key used to identify the {@link Option}.
   */
  @NonNull
  public static Option of(@NonNull Object value, @NonNull String name) {
    // Takes value before name, the reverse of the constructor's key, value order.
    return new Option<>(name, value, NO_OP_UPDATER);
  }

  public Option(@NonNull String key, @Nullable T value, @NonNull OptionUpdater<T> updater) {
    // isEmpty is true for both null and "", so both are rejected; a null value is allowed.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    // Only the key counts: options with the same key but other defaults or updaters are equal and
    // hash alike.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" +
        "key='" + key + '\'' +
        '}';
  }
}
