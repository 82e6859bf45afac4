/*
 * Draws one stroked shape with an animated color. The constructor turns stroke data into the cap,
 * join, miter limit, opacity, width and dash settings that BaseContent takes. It then creates the
 * color animation, listens to it and adds it to the layer. draw copies the current animated color,
 * and any color-filter value, onto the paint before the base class strokes. addValueCallback lets
 * a caller override the color or install a color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public class ShapeStrokeContent extends BaseContent {
   public final String layerName;
   public final IntegerKeyframeAnimation colorAnimation;
   public StaticKeyframeAnimation colorFilterAnimation;
   public final boolean hidden;
   public final BaseLayer layer;

   /**
    * Cap ordinals 0, 1 and any other give BUTT, ROUND and SQUARE; join ordinals 0, 1 and 2 give
    * MITER, ROUND and BEVEL, and any higher join ordinal passes null.
    */
   public ShapeStrokeContent(com.airbnb.lottie.g drawable, BaseLayer baseLayer, StrokeData strokeData) {
      // Cap and join types are mapped to Paint values by their enum ordinal.
      super(drawable, baseLayer,
            strokeData.capType.ordinal() != 0
                  ? strokeData.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND
                  : Paint.Cap.BUTT,
            strokeData.joinType.ordinal() != 0
                  ? strokeData.joinType.ordinal() != 1
                        ? strokeData.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL
                        : Paint.Join.ROUND
                  : Paint.Join.MITER,
            strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.lineDashPattern, strokeData.offset);
      this.layer = baseLayer;
      this.layerName = strokeData.name;
      this.hidden = strokeData.hidden;
      BaseKeyframeAnimation d = strokeData.color.createAnimation();
      this.colorAnimation = (IntegerKeyframeAnimation) d;
      // Listening makes this content react to changes in the color keyframes, and adding the
      // animation to the layer ties it to that layer's animations.
      d.addListener(this);
      baseLayer.addAnimation(d);
   }

   @Override
   public final String getName() {
      return this.layerName;
   }

   @Override
   public final void addValueCallback(final LottieValueCallback callback, final Object property) {
      super.addValueCallback(callback, property);
      final PointF point = LottieProperty.POINT;
      // Property key 2 targets the stroke color animation.
      Integer integer = 2;
      BaseKeyframeAnimation animation = colorAnimation;
      // The check compares references. It matches a 2 produced by autoboxing, because Integer
      // caches small values, but an Integer constructed separately would not match.
      if (property == integer) {
         animation.setValueCallback(callback);
         return;
      } else if (property == LottieProperty.COLOR_FILTER) {
         // Any earlier filter animation is removed from the layer before a new static animation
         // wraps the callback and gets this content as listener.
         final StaticKeyframeAnimation oldAnimation = this.colorFilterAnimation;
         final BaseLayer baseLayer = this.layer;
         if (oldAnimation != null) {
            baseLayer.removeAnimation(oldAnimation);
         }
         (this.colorFilterAnimation = new StaticKeyframeAnimation<>(callback, null)).addListener(this);
         baseLayer.addAnimation(animation);
      }
   }

   @Override
   public final void draw(final Canvas canvas, final Matrix matrix, final int alpha, final DrawContext drawContext) {
      // A hidden stroke draws nothing, and the base class is not called either.
      if (this.hidden) {
         return;
      }
      int color = this.colorAnimation.getIntValue();
      Paint paint = this.paint;
      paint.setColor(color);
      StaticKeyframeAnimation animation = this.colorFilterAnimation;
      // Without a filter animation the paint keeps whatever color filter it already has.
      if (animation != null) {
         paint.setColorFilter((ColorFilter) animation.getValue());
      }
      super.draw(canvas, matrix, alpha, drawContext);
   }

}
