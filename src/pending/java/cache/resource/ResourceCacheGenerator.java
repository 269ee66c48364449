/*
 * Looks in the disk cache for an already decoded and transformed resource and starts fetching it.
 * startNext first works out which resource classes the model can be decoded into and then
 * transcoded from, caching that list in the registry. It then walks each pair of source key and
 * resource class, builds a ResourceCacheKey and probes the disk cache. On a hit, it tries the
 * cached file's model loaders in turn until one starts a fetch, with this object as the data
 * callback. The indices and loader list persist between calls, so a later startNext resumes where
 * the last one stopped, and the fetch result is forwarded to the FetcherCallback with the current
 * keys.
 */
package cache.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourceCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
  public final DataFetcherGenerator.FetcherCallback callback;
  public final DecodeHelper<?> helper;

  /**
   * Starting at -1 makes the first increment in the search loop select resource class 0.
   */
  public int resourceClassIndex = -1;
  public int sourceIdIndex;
  public load.Key sourceKey;
  public List<model.ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public volatile model.ModelLoader.LoadData<?> loadData;
  public File cacheFile;

  public ResourceCacheKey cacheKey;

  public ResourceCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherCallback cb) {
    this.helper = helper;
    callback = cb;
  }

  @Override
  public boolean startNext() {
    List<load.Key> sourceIds = helper.getCacheKeys();
    // With no source keys there is nothing to look up, so the registry is never consulted.
    if (sourceIds.isEmpty()) {
      return false;
    }
    Registry registry = helper.glideContext.registry;
    Class<?> modelClass = helper.model.getClass();
    Class<?> requestedResourceClass = helper.resourceClass;
    Class<?> transcodeClass = helper.transcodeClass;

    // Look up the resource classes registered for this model, reusing the shared lookup key.
    provider.ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
    // Taking the shared key out and leaving null in its place means this call alone rewrites its
    // three fields; a caller that finds the slot empty builds its own key.
    app.cache2.MultiClassKey classKey = classCache.resourceClassKeyRef.getAndSet(null);
    if (classKey == null) {
      classKey = new app.cache2.MultiClassKey(modelClass, requestedResourceClass, transcodeClass);
    } else {
      classKey.first = modelClass;
      classKey.second = requestedResourceClass;
      classKey.third = transcodeClass;
    }
    List<Class<?>> resourceClasses;
    synchronized (classCache.registeredResourceClassCache) {
      resourceClasses = classCache.registeredResourceClassCache.get(classKey);
    }
    // The shared key is put back right after the lookup, before a missing list is computed.
    classCache.resourceClassKeyRef.set(classKey);
    if (resourceClasses == null) {
      // Not cached yet: collect every decodable resource class that can be transcoded.
      List<Class<?>> registeredResourceClasses = new ArrayList<>();
      resourceClasses = registeredResourceClasses;
      model.ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
      List<Class<?>> dataClasses;
      synchronized (loaderRegistry) {
        dataClasses = loaderRegistry.multiModelLoaderFactory.getDataClasses(modelClass);
      }
      for (Class<?> dataClass : dataClasses) {
        for (Class<?> registeredResourceClass :
            registry.decoderRegistry.getResourceClasses(dataClass, requestedResourceClass)) {
          if (!registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass).isEmpty()
              && !registeredResourceClasses.contains(registeredResourceClass)) {
            registeredResourceClasses.add(registeredResourceClass);
          }
        }
      }
      provider.ModelToResourceClassCache resultCache = registry.modelToResourceClassCache;
      List<Class<?>> cachedClasses = Collections.unmodifiableList(resourceClasses);
      synchronized (resultCache.registeredResourceClassCache) {
        // A fresh key is stored because the shared key was just returned for reuse and will be
        // overwritten by later lookups.
        resultCache.registeredResourceClassCache.put(
            new app.cache2.MultiClassKey(modelClass, requestedResourceClass, transcodeClass), cachedClasses);
      }
    }

    if (resourceClasses.isEmpty()) {
      // With no usable resource class, a request for a File just reports no cached resource, while
      // any other target throws.
      if (File.class.equals(helper.transcodeClass)) {
        return false;
      }
      throw new IllegalStateException(
          "Failed to find any load path from " + helper.model.getClass() + " to "
              + helper.transcodeClass);
    }
    while (true) {
      // A non-null loader list left from an earlier hit is resumed before any new key is tried.
      if (modelLoaders != null && modelLoaderIndex < modelLoaders.size()) {
        loadData = null;
        boolean started = false;
        // Loaders are tried in order until one builds load data with a fetcher whose data class
        // has a load path; loadData keeps the last value built.
        while (!started && modelLoaderIndex < modelLoaders.size()) {
          model.ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
          loadData =
              modelLoader.buildLoadData(cacheFile, helper.width, helper.height,
                  helper.options);
          if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
            started = true;
            loadData.fetcher.loadData(helper.priority, this);
          }
        }
        // False here means none of this file's loaders could start; the next call moves on to the
        // next key.
        return started;
      }

      // The resource class advances fastest; with 2 source keys and 3 classes the pairs run (0,0),
      // (0,1), (0,2), (1,0), (1,1), (1,2), and the call after (1,2) returns false.
      resourceClassIndex++;
      if (resourceClassIndex >= resourceClasses.size()) {
        sourceIdIndex++;
        if (sourceIdIndex >= sourceIds.size()) {
          return false;
        }
        resourceClassIndex = 0;
      }

      load.Key sourceId = sourceIds.get(sourceIdIndex);
      Class<?> resourceClass = resourceClasses.get(resourceClassIndex);
      load.Transformation<?> transformation = helper.getTransformation(resourceClass);

      cacheKey =
          new ResourceCacheKey(
              helper.glideContext.arrayPool,
              sourceId,
              helper.signature,
              helper.width,
              helper.height,
              transformation,
              resourceClass,
              helper.options);
      // A null file is a cache miss, and the loop goes on to the next pair.
      cacheFile = helper.getDiskCache().get(cacheKey);

      if (cacheFile != null) {
        sourceKey = sourceId;
        modelLoaders = helper.glideContext.registry.getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }
  }

  @Override
  public void cancel() {
    // loadData is volatile and is read once, so the null check and the cancel act on the same
    // object.
    model.ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    // The source key and cache key are those of the pair whose file produced the data.
    callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, load.DataSource.RESOURCE_DISK_CACHE,
        cacheKey);
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    // The failure is reported against the resource cache key rather than the source key.
    callback.onDataFetcherFailed(cacheKey, e, loadData.fetcher, load.DataSource.RESOURCE_DISK_CACHE);
  }
}
