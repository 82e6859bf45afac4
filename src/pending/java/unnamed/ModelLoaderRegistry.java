/*
 * Keeps an ordered list of model and data class registrations, each holding a ValueConverter that
 * builds a loader when given this registry, and answers requests by scanning that list in order.
 * activeEntries marks registrations whose converter is running, so a converter that calls back
 * into build or getModelLoaders skips its own entry instead of recursing without end. Every method
 * that reads the list locks on the instance. build joins several matches into a MultiModelLoader,
 * and when every match was skipped it falls back to a shared loader that handles nothing.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ModelLoaderRegistry {
   public static final MultiModelLoaderFactory defaultFactory = new MultiModelLoaderFactory();
   public static final ModelLoader emptyLoader = new EmptyModelLoader();
   public final ArrayList entries = new ArrayList();
   /**
    * HashSet compares entries by identity, since Entry defines no equals.
    */
   public final HashSet activeEntries = new HashSet();
   public final ObjectPools.Pool pool;
   public final MultiModelLoaderFactory multiFactory;

   public ModelLoaderRegistry(ObjectPools.Pool pool) {
      this.pool = pool;
      this.multiFactory = defaultFactory;
   }

   /**
    * Appends, so earlier registrations come first in every scan; the same pair may be registered
    * more than once.
    */
   public final synchronized void append(Class modelClass, Class dataClass, ValueConverter factory) {
      ModelLoaderRegistry.Entry entry = new ModelLoaderRegistry.Entry(modelClass, dataClass, factory);
      ArrayList entries = this.entries;
      entries.add(entries.size(), entry);
   }

   public final synchronized ModelLoader build(Class modelClass, Class dataClass) {
      try {
         ArrayList loaders = new ArrayList();
         // Set when an entry is skipped because it is already being built further up the call chain
         boolean ignoredAnyEntries = false;
         Iterator iterator = this.entries.iterator();

         while (iterator.hasNext()) {
            ModelLoaderRegistry.Entry entry = (ModelLoaderRegistry.Entry) iterator.next();
            // Example: if entry A's converter calls build for the same classes, the inner scan
            // skips A and flags it, and if nothing else matches it returns emptyLoader instead of
            // throwing.
            if (this.activeEntries.contains(entry)) {
               ignoredAnyEntries = true;
               continue;
            }

            // Matches when the registered classes equal the requested ones or are supertypes of
            // them, so an entry registered for Object matches any model.
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
               this.activeEntries.add(entry);
               loaders.add(entry.factory.convert(this));
               this.activeEntries.remove(entry);
            }
         }

         if (loaders.size() > 1) {
            return new MultiModelLoader(loaders, this.pool);
         }

         if (loaders.size() == 1) {
            return (ModelLoader) loaders.get(0);
         }

         if (!ignoredAnyEntries) {
            throw new LoaderRegistry.NoLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
         }

         return emptyLoader;
      } catch (Throwable e) {
         this.activeEntries.clear();
         throw e;
      }
   }

   public final synchronized ArrayList getModelLoaders(Class modelClass) {
      try {
         ArrayList loaders = new ArrayList();
         Iterator iterator = this.entries.iterator();

         while (iterator.hasNext()) {
            ModelLoaderRegistry.Entry entry = (ModelLoaderRegistry.Entry) iterator.next();
            // Only the model class is compared here, and no match yields an empty list rather than
            // an exception.
            if (this.activeEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
               continue;
            }

            this.activeEntries.add(entry);
            loaders.add(entry.factory.convert(this));
            this.activeEntries.remove(entry);
         }

         return loaders;
      } catch (Throwable e) {
         this.activeEntries.clear();
         throw e;
      }
   }

   public final synchronized ArrayList getDataClasses(Class modelClass) {
      ArrayList dataClasses = new ArrayList();
      Iterator iterator = this.entries.iterator();

      while (iterator.hasNext()) {
         ModelLoaderRegistry.Entry entry = (ModelLoaderRegistry.Entry) iterator.next();
         // Keeps each data class once, in first-registered order.
         if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            dataClasses.add(entry.dataClass);
         }
      }

      return dataClasses;
   }

   /**
    * Removes matching entries permanently and returns their converters, not built loaders.
    */
   public final ArrayList takeStreamFactories() {
      ArrayList factories;
      synchronized (this) {
         factories = new ArrayList();
         Iterator iterator = this.entries.iterator();

         while (iterator.hasNext()) {
            ModelLoaderRegistry.Entry entry = (ModelLoaderRegistry.Entry) iterator.next();
            // Also catches entries registered for supertypes of these two classes, such as Object.
            if (entry.modelClass.isAssignableFrom(StreamSourceModel.class) && entry.dataClass.isAssignableFrom(InputStream.class)) {
               // Removing through the iterator avoids ConcurrentModificationException during the
               // scan.
               iterator.remove();
               factories.add(entry.factory);
            }
         }
      }

      return factories;
   }

   public static class MultiModelLoaderFactory {
   }

   public static class Entry<Model, Data> {
      public final Class modelClass;
      public final Class dataClass;
      public final ValueConverter factory;

      public Entry(Class modelClass, Class dataClass, ValueConverter factory) {
         this.modelClass = modelClass;
         this.dataClass = dataClass;
         this.factory = factory;
      }
   }

   /**
    * One shared instance stands in for a build whose matches were all skipped; it accepts no
    * model.
    */
   public static class EmptyModelLoader implements ModelLoader<Object, Object> {
      @Override
      public final boolean canHandle(Object model) {
         return false;
      }

      @Override
      public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
         return null;
      }
   }
}
