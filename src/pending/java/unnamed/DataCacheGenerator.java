/*
 * Looks for an already transformed resource file in the disk cache and, on a hit, starts a fetcher
 * that reads it. Each startNext call resumes from the indices kept in fields and walks every pair
 * of cache key and usable resource class. For each pair it builds a ResourceCacheKey and probes
 * the disk cache; the first file with a working loader starts loading with this object as
 * callback. The results go to FetcherReadyCallback tagged as RESOURCE_DISK_CACHE.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
   /**
    * Index into the resource class list; it starts at -1 so the first advance lands on 0.
    */
   public int loadDataListIndex = -1;
   public final DecodeHelper helper;
   public final DataFetcherGenerator.FetcherReadyCallback callback;
   /**
    * Index into the helper's cache keys; it moves on only after every resource class has been
    * probed for the current key.
    */
   public int sourceKeyIndex;
   public Digestible currentSourceKey;
   public List modelLoaders;
   /**
    * Incremented before a loader is tried, so a later startNext resumes with the following loader,
    * not the failed one.
    */
   public int modelLoaderIndex;
   /**
    * Volatile because cancel may read it from another thread while startNext replaces it.
    */
   public volatile ModelLoader.LoadData loadData;
   public File cacheFile;
   /**
    * Cache key of the file currently being read; both callbacks report it.
    */
   public ResourceCacheKey originalKey;

   public DataCacheGenerator(DecodeHelper helper, DataFetcherGenerator.FetcherReadyCallback callback) {
      this.helper = helper;
      this.callback = callback;
   }

   @Override
   public final boolean startNext() {
      ArrayList cacheKeys = this.helper.getCacheKeys();
      boolean started = false;
      // An empty cache key list leaves started false, so nothing is probed.
      if (!cacheKeys.isEmpty()) {
         DecodeHelper decodeHelper = this.helper;
         Registry registry = decodeHelper.glideContext.getRegistry();
         Class modelClass = decodeHelper.model.getClass();
         Class resourceClass = decodeHelper.resourceClass;
         Class transcodeClass = decodeHelper.transcodeClass;
         ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
         // Reuse the pooled lookup key if one is available.
         MultiClassKey lookupKey = (MultiClassKey)classCache.resourceClassKeyRef.getAndSet(null);
         if (lookupKey == null) {
            lookupKey = new MultiClassKey(modelClass, resourceClass, transcodeClass);
         } else {
            lookupKey.first = modelClass;
            lookupKey.second = resourceClass;
            lookupKey.third = transcodeClass;
         }

         List resourceClasses;
         synchronized (classCache.registeredResourceClassCache) {
            resourceClasses = (List)classCache.registeredResourceClassCache.get(lookupKey);
         }

         classCache.resourceClassKeyRef.set(lookupKey);
         // On a cache miss, collect the resource classes that some registered data class can
         // decode to and that can be transcoded to the transcode class, without duplicates.
         if (resourceClasses == null) {
            ArrayList registeredClasses = new ArrayList();
            resourceClasses = registeredClasses;
            ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
               dataClasses = loaderRegistry.multiModelLoaderFactory.getDataClasses(modelClass);
            }

            for (Class dataClass : (ArrayList<Class>)dataClasses) {
               for (Class candidateClass : (ArrayList<Class>)registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                  if (!registry.transcoderRegistry.getTranscodeClasses(candidateClass, transcodeClass).isEmpty() && !registeredClasses.contains(candidateClass)) {
                     registeredClasses.add(candidateClass);
                  }
               }
            }

            ModelToResourceClassCache resultCache = registry.modelToResourceClassCache;
            List unmodifiableClasses = Collections.unmodifiableList(resourceClasses);
            synchronized (resultCache.registeredResourceClassCache) {
               // Stored under a new key, because the pooled lookupKey was already handed back and
               // may be refilled by another caller.
               resultCache.registeredResourceClassCache.put(new MultiClassKey(modelClass, resourceClass, transcodeClass), unmodifiableClasses);
            }
         }

         // When no resource class qualifies, a File target just returns false; any other target
         // throws.
         if (resourceClasses.isEmpty()) {
            if (!File.class.equals(this.helper.transcodeClass)) {
               StringBuilder message = new StringBuilder();
               message.append("Failed to find any load path from ");
               message.append(this.helper.model.getClass());
               message.append(" to ");
               message.append(this.helper.transcodeClass);
               throw new IllegalStateException(message.toString());
            }
         } else {
            while(true) {
               List loaders = this.modelLoaders;
               // Loaders remain for the current cache file: try them in order until one yields
               // load data with a load path, then return whether one started, without moving to
               // another file.
               if (loaders != null && this.modelLoaderIndex < loaders.size()) {
                  this.loadData = null;
                  while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                     List currentLoaders = this.modelLoaders;
                     int loaderIndex = this.modelLoaderIndex++;
                     ModelLoader modelLoader = (ModelLoader)currentLoaders.get(loaderIndex);
                     File file = this.cacheFile;
                     DecodeHelper loaderHelper = this.helper;
                     this.loadData = modelLoader.buildLoadData(file, loaderHelper.width, loaderHelper.height, loaderHelper.options);
                     if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                     }
                  }
                  break;
               }

               // No loaders left, so advance to the next pair, resource class fastest. Example: 2
               // keys and 3 classes probe (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), then return false.
               ++this.loadDataListIndex;
               if (this.loadDataListIndex >= resourceClasses.size()) {
                  ++this.sourceKeyIndex;
                  if (this.sourceKeyIndex >= cacheKeys.size()) {
                    return false;
                  }

                  this.loadDataListIndex = 0;
               }

               Digestible sourceKey = (Digestible)cacheKeys.get(this.sourceKeyIndex);
               Class currentResourceClass = (Class)resourceClasses.get(this.loadDataListIndex);
               ImageTransformer transformation = this.helper.getTransformation(currentResourceClass);
               DecodeHelper keyHelper = this.helper;
               // The key includes signature, size, the transformation for this resource class and
               // options, so only a file written with the same settings matches.
               this.originalKey = new ResourceCacheKey(keyHelper.glideContext.arrayPool, sourceKey, keyHelper.signature, keyHelper.width, keyHelper.height, transformation, currentResourceClass, keyHelper.options);
               File file = keyHelper.diskCacheProvider.getDiskCache().get(this.originalKey);
               this.cacheFile = file;
               // On a miss the loop moves to the next pair, since the old loader list is null or
               // already used up.
               if (file != null) {
                  this.currentSourceKey = sourceKey;
                  this.modelLoaders = this.helper.glideContext.getRegistry().modelLoaderRegistry.getModelLoaders(file);
                  this.modelLoaderIndex = 0;
               }
            }
         }
      }

      return started;
   }

   @Override
   public final void onLoadFailed(Exception exception) {
      this.callback.onDataFetcherFailed(this.originalKey, exception, this.loadData.fetcher, DataSource2.RESOURCE_DISK_CACHE);
   }

   @Override
   public final void cancel() {
      // Reads the volatile field once, so the null check and the cancel act on the same LoadData.
      ModelLoader.LoadData currentLoadData = this.loadData;
      if (currentLoadData != null) {
         currentLoadData.fetcher.cancel();
      }

   }

   @Override
   public final void onDataReady(Object data) {
      // Reports currentSourceKey as the source key and originalKey as the key of the cache file
      // the data came from.
      this.callback.onDataFetcherReady(this.currentSourceKey, data, this.loadData.fetcher, DataSource2.RESOURCE_DISK_CACHE, this.originalKey);
   }
}
