/*
 * Process-wide singleton that loads drawables by resource id, caches their constant states per
 * context, and tints them. loadDrawable first checks once that vector drawables load, then
 * resolves the resource to a cookie-and-data key and looks it up in the per-context cache. On a
 * miss it builds layered drawables for four known ids when a delegate is set, falling back to
 * ContextCompat otherwise. tintDrawable then applies a cached or delegate-supplied tint list,
 * per-layer theme tints, or a theme-colour filter. Color filters are shared through a static LRU
 * of six entries. Instance methods holding shared state are synchronized on the singleton.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.quadevex.ps.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

@AbstractWorkMarker
public final class DrawableManager {
   /**
    * Created on the first getInstance call; getInstance is synchronized on the class, so every
    * caller gets the same object.
    */
   public static DrawableManager instance;
   public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
   public static final DrawableManager.ColorFilterCache colorFilterCache = new DrawableManager.ColorFilterCache(6);
   /**
    * Maps each Context to its tint lists by resource id; created the first time a tint is found.
    */
   public WeakHashMap tintLists;
   /**
    * When null, no special drawables are built and no theme-based tint is applied, so loadDrawable
    * returns the ContextCompat drawable untinted, or null when failIfNotKnown is set.
    */
   public TintDelegateProvider delegate;
   /**
    * Weak keys let a Context be collected; values map a long resource key to a WeakReference of a
    * ConstantState.
    */
   public final WeakHashMap drawableCaches = new WeakHashMap<>(0);
   /**
    * Set before the test drawable is loaded, so the nested getDrawable call skips the check
    * instead of recursing.
    */
   public boolean vectorCheckDone;
   /**
    * One TypedValue is reused across calls; it is only touched inside the synchronized
    * loadDrawable.
    */
   public TypedValue tmpTypedValue;

   public static synchronized DrawableManager getInstance() {
      if (instance == null) {
         instance = new DrawableManager();
      }
      return instance;
   }

   public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
      LruCache cache = colorFilterCache;
      // The cache key combines the color and the blend mode
      int colorHash = (31 + color) * 31;
      PorterDuffColorFilter filter = (PorterDuffColorFilter) cache.get(mode.hashCode() + colorHash);
      if (filter == null) {
         filter = new PorterDuffColorFilter(color, mode);
         cache.put(mode.hashCode() + colorHash, filter);
      }
      return filter;
   }

   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.loadDrawable(context, resId, false);
   }

   public final synchronized Drawable loadDrawable(Context context, int resId, boolean failIfNotKnown) {
      if (!this.vectorCheckDone) {
         this.vectorCheckDone = true;
         Drawable d = this.getDrawable(context, R.drawable.abc_vector_test);
         // Accepted only if the test drawable is a VectorDrawableCompat or the platform
         // VectorDrawable class; otherwise the flag is reset so the next call repeats the check.
         if (d == null || !(d instanceof VectorDrawableCompat)
               && !"android.graphics.drawable.VectorDrawable".equals(d.getClass().getName())) {
            this.vectorCheckDone = false;
            throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
         }
      }

      if (this.tmpTypedValue == null) {
         this.tmpTypedValue = new TypedValue();
      }

      TypedValue outValue = this.tmpTypedValue;
      context.getResources().getValue(resId, outValue, true);
      // The asset cookie fills the high 32 bits and the data the low bits; cookie 2 with data 5
      // gives 0x0000000200000005.
      long key = (long) outValue.assetCookie << 32 | outValue.data;
      Drawable drawable = this.getCachedDrawable(context, key);
      if (drawable == null) {
         TintDelegateProvider currentDelegate = this.delegate;
         if (currentDelegate != null) {
            // Only these four ids are built here, and only when a delegate is set; other misses
            // fall through to ContextCompat.
            if (resId == R.drawable.abc_cab_background_top_material) {
               drawable = new LayerDrawable(new Drawable[]{this.getDrawable(context, R.drawable.abc_cab_background_internal_bg),
                     this.getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (resId == R.drawable.abc_ratingbar_material) {
               drawable = ResourceTintProvider.createRatingDrawable(this, context, R.dimen.abc_star_big);
            } else if (resId == R.drawable.abc_ratingbar_indicator_material) {
               drawable = ResourceTintProvider.createRatingDrawable(this, context, R.dimen.abc_star_medium);
            } else if (resId == R.drawable.abc_ratingbar_small_material) {
               drawable = ResourceTintProvider.createRatingDrawable(this, context, R.dimen.abc_star_small);
            }
         }

         // Only drawables built in this block are cached; ones from ContextCompat are loaded again
         // on each call.
         if (drawable != null) {
            drawable.setChangingConfigurations(outValue.changingConfigurations);
            this.cacheConstantState(context, key, drawable);
         }
      }

      if (drawable == null) {
         drawable = ContextCompat.getDrawable(context, resId);
      }

      if (drawable != null) {
         // Can turn the drawable into null when failIfNotKnown is set and no tint rule matched.
         drawable = this.tintDrawable(context, resId, failIfNotKnown, drawable);
      }

      if (drawable != null) {
         DrawableUtils.fixDrawable(drawable);
      }

      return drawable;
   }

   /**
    * Returns the cached tint list for this context and id, or asks the delegate, which must be a
    * ResourceTintProvider. Non-null results are cached per context; null results are not, so the
    * delegate is asked again next time.
    */
   public final synchronized ColorStateList getTintList(Context context, int resId) {
      WeakHashMap lists = this.tintLists;
      ColorStateList tint = null;
      TintListCache cache;
      ColorStateList result;
      if (lists != null && (cache = (TintListCache) lists.get(context)) != null) {
         result = (ColorStateList) cache.get(resId);
      } else {
         result = null;
      }

      if (result == null) {
         TintDelegateProvider currentDelegate = this.delegate;
         if (currentDelegate != null) {
            tint = ((ResourceTintProvider) currentDelegate).getTintList(context, resId);
         }

         if (tint != null) {
            if (this.tintLists == null) {
               this.tintLists = new WeakHashMap<>();
            }

            TintListCache contextCache = (TintListCache) this.tintLists.get(context);
            if (contextCache == null) {
               contextCache = new TintListCache<>();
               this.tintLists.put(context, contextCache);
            }

            contextCache.append(resId, tint);
         }

         result = tint;
      }

      return result;
   }

   /**
    * Three paths in order: a tint list is applied to a mutated copy; seekbar and rating bar layers
    * get per-layer theme tints; otherwise the delegate's id sets choose a theme colour filter.
    * Nothing matched returns the input, or null when failIfNotKnown.
    */
   public final Drawable tintDrawable(Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
      ColorStateList tintList = this.getTintList(context, resId);
      PorterDuff.Mode tintMode = null;
      if (tintList != null) {
         int[] stateSet = DrawableUtils.STATE_SET;
         // Mutating first keeps the tint off other drawables built from the same constant state.
         Drawable wrappedDrawable = drawable.mutate();
         wrappedDrawable.setTintList(tintList);
         if (this.delegate != null && resId == R.drawable.abc_switch_thumb_material) {
            tintMode = PorterDuff.Mode.MULTIPLY;
         }

         if (tintMode != null) {
            wrappedDrawable.setTintMode(tintMode);
         }

         return wrappedDrawable;
      }

      TintDelegateProvider currentDelegate = this.delegate;
      int colorAttrResId = R.attr.colorControlNormal;
      if (currentDelegate != null) {
         if (resId == R.drawable.abc_seekbar_track_material) {
            // Casting to LayerDrawable requires this resource to inflate as a layer list.
            LayerDrawable ld = (LayerDrawable) drawable;
            Drawable background = ld.findDrawableByLayerId(android.R.id.background);
            int normalColor = ThemeColors.resolveColor(context, R.attr.colorControlNormal);
            PorterDuff.Mode mode = TintModes.DEFAULT_MODE;
            ResourceTintProvider.applyTint(background, normalColor, mode);
            ResourceTintProvider.applyTint(ld.findDrawableByLayerId(android.R.id.secondaryProgress),
                  ThemeColors.resolveColor(context, R.attr.colorControlNormal), mode);
            ResourceTintProvider.applyTint(ld.findDrawableByLayerId(android.R.id.progress),
                  ThemeColors.resolveColor(context, R.attr.colorControlActivated), mode);
            return drawable;
         }

         if (resId == R.drawable.abc_ratingbar_material || resId == R.drawable.abc_ratingbar_indicator_material
               || resId == R.drawable.abc_ratingbar_small_material) {
            LayerDrawable ld = (LayerDrawable) drawable;
            Drawable background = ld.findDrawableByLayerId(android.R.id.background);
            int backgroundColor = ThemeColors.resolveColorAlt(context, R.attr.colorControlNormal);
            PorterDuff.Mode mode = TintModes.DEFAULT_MODE;
            ResourceTintProvider.applyTint(background, backgroundColor, mode);
            ResourceTintProvider.applyTint(ld.findDrawableByLayerId(android.R.id.secondaryProgress),
                  ThemeColors.resolveColor(context, R.attr.colorControlActivated), mode);
            ResourceTintProvider.applyTint(ld.findDrawableByLayerId(android.R.id.progress),
                  ThemeColors.resolveColor(context, R.attr.colorControlActivated), mode);
            return drawable;
         }
      }

      if (currentDelegate != null) {
         ResourceTintProvider provider = (ResourceTintProvider) currentDelegate;
         PorterDuff.Mode mode = TintModes.DEFAULT_MODE;
         // Plain ids keep colorControlNormal, activated ids use colorControlActivated, multiply
         // ids use colorBackground with MULTIPLY, the list divider uses colorForeground, and the
         // dialog background uses colorBackground. Any other id gets no tint.
         boolean plain = ResourceTintProvider.containsId(provider.plainIds, resId);
         boolean shouldTint = true;
         int alpha;
         if (!plain) {
            if (ResourceTintProvider.containsId(provider.activatedIds, resId)) {
               colorAttrResId = R.attr.colorControlActivated;
               alpha = -1;
            } else {
               boolean multiply = ResourceTintProvider.containsId(provider.multiplyIds, resId);
               colorAttrResId = android.R.attr.colorBackground;
               if (multiply) {
                  mode = PorterDuff.Mode.MULTIPLY;
                  alpha = -1;
               } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
                  // 16% of full opacity
                  alpha = Math.round(40.8F);
                  colorAttrResId = android.R.attr.colorForeground;
               } else {
                  if (resId != R.drawable.abc_dialog_material_background) {
                     colorAttrResId = 0;
                     shouldTint = false;
                  }
                  alpha = -1;
               }
            }
         } else {
            alpha = -1;
         }

         if (shouldTint) {
            int[] stateSet = DrawableUtils.STATE_SET;
            Drawable mutatedDrawable = drawable.mutate();
            mutatedDrawable.setColorFilter(TintModes.getColorFilter(ThemeColors.resolveColor(context, colorAttrResId), mode));
            // An alpha of -1 means the drawable's own alpha is left unchanged.
            if (alpha != -1) {
               mutatedDrawable.setAlpha(alpha);
               return drawable;
            }
            return drawable;
         }
      }

      if (failIfNotKnown) {
         return null;
      }
      return drawable;
   }

   /**
    * Drawables without a constant state are not cached. The WeakReference means the cache alone
    * does not keep a state alive.
    */
   public final synchronized void cacheConstantState(Context context, long key, Drawable drawable) {
      Drawable.ConstantState constantState = drawable.getConstantState();
      if (constantState != null) {
         LongSparseArray cache = (LongSparseArray) this.drawableCaches.get(context);
         if (cache == null) {
            cache = new LongSparseArray<>();
            this.drawableCaches.put(context, cache);
         }
         cache.put(key, new WeakReference<>(constantState));
      }
   }

   /**
    * A hit builds a new drawable from the constant state with this context's resources, so callers
    * never share one instance. A cleared reference yields null and its slot is marked deleted.
    */
   public final synchronized Drawable getCachedDrawable(Context context, long key) {
      LongSparseArray cache = (LongSparseArray) this.drawableCaches.get(context);
      if (cache == null) {
         return null;
      }

      Reference wr = (WeakReference) cache.get(key);
      if (wr != null) {
         Drawable.ConstantState cs = (Drawable.ConstantState) wr.get();
         if (cs != null) {
            return cs.newDrawable(context.getResources());
         }

         // The state was collected, so mark the entry as deleted
         int index = SparseArrayHelpers.binarySearch(cache.keys, cache.size, key);
         if (index >= 0) {
            Object[] values = cache.values;
            Object value = values[index];
            Object deleted = SparseArrayMarkers.DELETED;
            // Already-deleted slots are skipped, so the garbage flag is only set when a slot
            // actually changes.
            if (value != deleted) {
               values[index] = deleted;
               cache.garbage = true;
            }
         }
      }

      return null;
   }

   public static class FirstTintDelegate implements TintDelegate {
   }

   public static class SecondTintDelegate implements TintDelegate {
   }

   public static class ThirdTintDelegate implements TintDelegate {
   }

   public static class FourthTintDelegate implements TintDelegate {
   }

   /**
    * LRU of PorterDuff color filters keyed by the combined colour-and-mode integer.
    */
   public static class ColorFilterCache extends LruCache<Integer, PorterDuffColorFilter> {
      public ColorFilterCache(int maxSize) {
         super(maxSize);
      }
   }

   public interface TintDelegate {
   }

   @AbstractWorkMarker
   public interface TintDelegateProvider {
   }
}
