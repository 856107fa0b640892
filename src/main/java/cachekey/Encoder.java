package cachekey;

import androidx.annotation.NonNull;

import java.io.File;

/** Interface for writing data to a file. */
public interface Encoder<T> {

  /**
   * <p>Writes the given data to the given file.
   *
   * @param data The data to write.
   * @param file The File to write the data to.
   * @param options The {@link Options} to apply when encoding the given data.
   */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
