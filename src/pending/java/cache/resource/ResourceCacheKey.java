/*
 * Identifies a decoded, transformed resource in the disk cache by its source key, signature,
 * width, height, transformation, resource class and options. equals and hashCode compare all of
 * these and allow only the transformation to be null. updateDiskCacheKey feeds the same fields to
 * a MessageDigest in a fixed order. It borrows an 8-byte buffer from the array pool for the
 * dimensions and keeps each resource class's name bytes in a shared LRU cache.
 */
package cache.resource;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements load.Key {

  /**
   * The class-name byte cache is shared by every key and holds up to 50 entries.
   */
  public static final app.cache2.LruCache<Class<?>, byte[]> RESOURCE_CLASS_BYTES = new app.cache2.LruCache<>(50L);

  public final pool.ArrayPool arrayPool;
  public final load.Key sourceKey;
  public final load.Key signature;
  public final int width;
  public final int height;
  public final Class<?> decodedResourceClass;
  public final load.Options options;
  public final load.Transformation<?> transformation;

  public ResourceCacheKey(
      pool.ArrayPool arrayPool,
      load.Key sourceKey,
      load.Key signature,
      int width,
      int height,
      load.Transformation<?> transformation,
      Class<?> decodedResourceClass,
      load.Options options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.decodedResourceClass = decodedResourceClass;
    this.transformation = transformation;
    this.options = options;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      // Every field except the transformation is expected to be non-null, or equals throws.
      return height == other.height
          && width == other.width
          && util.Util.bothNullOrEqual(transformation, other.transformation)
          && decodedResourceClass.equals(other.decodedResourceClass)
          && sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    // A null transformation adds nothing to the hash, matching equals treating two nulls as equal.
    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }
    result = 31 * result + decodedResourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResourceCacheKey{"
        + "sourceKey=" + sourceKey
        + ", signature=" + signature
        + ", width=" + width
        + ", height=" + height
        + ", decodedResourceClass=" + decodedResourceClass
        + ", transformation='" + transformation + '\''
        + ", options=" + options
        + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The pooled array may be longer than 8 bytes; only the first 8 are written and digested,
    // width then height in big-endian order, so 100 by 200 becomes 00 00 00 64 00 00 00 C8.
    byte[] dimensions = arrayPool.get(8, byte[].class);
    ByteBuffer.wrap(dimensions)
        .putInt(width)
        .putInt(height)
        .array();
    // The digest order is fixed, and changing it changes every disk cache key, so existing entries
    // would no longer be found.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(dimensions, 0, 8);

    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }

    options.updateDiskCacheKey(messageDigest);
    byte[] resourceClassBytes = RESOURCE_CLASS_BYTES.get(decodedResourceClass);
    if (resourceClassBytes == null) {
      resourceClassBytes = decodedResourceClass.getName()
          .getBytes(load.Key.CHARSET);
      RESOURCE_CLASS_BYTES.put(decodedResourceClass, resourceClassBytes);
    }
    messageDigest.update(resourceClassBytes);

    // The buffer goes back to the pool only after the digest has consumed it.
    arrayPool.put(dimensions);
  }
}
