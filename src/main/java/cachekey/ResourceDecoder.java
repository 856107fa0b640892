package cachekey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Both methods receive the request's options, so whether a source is handled, and the result, can
 * vary with them. Either may throw IOException while reading.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * @param source The data to check.
   * @param options The options set on the request.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Returns a decoded resource of the given dimensions or null
   *
   * @param source The data being decoded.
   * @param width The target width of the decoded resource.
   * @param height The target height of the decoded resource.
   * @param options The options set on the request.
   */
  @Nullable
  Resource<Z> decode(
      @NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
