/*
 * Holds image-load settings that are built through chained setters, and records which settings
 * were set explicitly so another instance can be merged in selectively. Each setter stores a value
 * and ORs a bit into flags, and apply later reads those bits to copy only what the other object
 * set. Each setter first checks isAutoLocked and, if it is set, repeats the call on a clone, so an
 * auto-cloned instance itself is not changed. Otherwise most setters end in ensureMutable, which
 * throws once lock has been called. equals and hashCode cover the same fields, so instances can be
 * compared and hashed consistently.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.util.Map;

/**
 * The self-referencing type parameter lets every chained setter return the concrete subclass
 * instead of this base type.
 */
public abstract class AbstractRequestOptions<T extends AbstractRequestOptions<T>>
    implements Cloneable {
  /**
   * Set only by autoClone; while it is true, each setter forwards to a fresh unlocked clone and
   * leaves this object as it was.
   */
  public boolean isAutoLocked;
  public Class<?> resourceClass;
  public DiskCacheStrategy diskStrategy;
  public Priority priority;
  public Options options;
  public Drawable errorDrawable;
  public int errorId;
  public Drawable placeholderDrawable;
  public Resources.Theme theme;
  public int placeholderId;
  public Map<Class<?>, Transformation<?>> transformations;
  public int fallbackId;
  public Drawable fallbackDrawable;
  /**
   * One bit per explicitly set option, as read by apply: 0x2 size multiplier, 0x4 disk strategy,
   * 0x8 priority, 0x10/0x20 error drawable/id, 0x40/0x80 placeholder drawable/id, 0x100 animation,
   * 0x200 override size, 0x400 signature, 0x800 transformations, 0x1000 resource class,
   * 0x2000/0x4000 fallback drawable/id, 0x8000 theme, 0x10000/0x20000 transformation
   * required/allowed, 0x40000 memory cacheable, 0x80000 skip memory cache, 0x100000 only retrieve
   * from cache.
   */
  public int flags;
  public boolean isTransformationAllowed;
  public boolean isTransformationRequired;
  /**
   * Both override dimensions start at -1, and override sets them together under the single bit
   * 0x200.
   */
  public int overrideHeight;
  public int overrideWidth;
  public float sizeMultiplier;
  public boolean isAnimationEnabled;
  public boolean isOnlyRetrieveFromCache;
  public boolean isMemoryCacheable;
  public boolean isSkipMemoryCache;
  public boolean isDefaultTransformations;
  public boolean isLocked;
  public Key signature;

  
  /**
   * Sets defaults without touching flags, so apply never copies these starting values from another
   * instance.
   */
  public AbstractRequestOptions() {
    sizeMultiplier = 1.0F;
    diskStrategy = DiskCacheStrategy.AUTOMATIC;
    priority = Priority.NORMAL;
    isAnimationEnabled = true;
    overrideHeight = -1;
    overrideWidth = -1;
    signature = EmptySignature.INSTANCE;
    isTransformationRequired = true;
    options = new Options();
    transformations = new CachedHashCodeArrayMap<>();
    resourceClass = Object.class;
    isDefaultTransformations = true;
  }

  
  /**
   * For example, value 0x240 with flag 0x200 gives 0x200, which is non-zero, so the result is
   * true; a flag of 0 always gives false.
   */
  public static boolean isFlagSet(int value, int flag) {
    return (value & flag) != 0;
  }
  
  @Override
  public T clone() {
    try {
      // Object.clone copies fields shallowly, so drawables, theme and signature stay shared with
      // the original.
      AbstractRequestOptions<?> requestOptions = (AbstractRequestOptions<?>) super.clone();
      // The two maps are replaced with copies so that later set or addTransformation calls on the
      // clone do not write into the original's maps.
      requestOptions.options = new Options();
      requestOptions.options.putAll(this.options);
      requestOptions.transformations = new CachedHashCodeArrayMap<>();
      requestOptions.transformations.putAll(this.transformations);
      // The copy is returned unlocked, which is what lets the auto-locked setters modify it.
      requestOptions.isLocked = false;
      requestOptions.isAutoLocked = false;
      return (T) requestOptions;
    } catch (CloneNotSupportedException cloneNotSupportedException) {
      throw new RuntimeException(cloneNotSupportedException);
    } 
  }

  
  @Override
  public boolean equals(Object other) {
    boolean bool = false;
    if (other instanceof AbstractRequestOptions) {
      AbstractRequestOptions<?> requestOptions2;
      requestOptions2 = (AbstractRequestOptions<?>) other;
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
      if (Float.compare(requestOptions2.sizeMultiplier, this.sizeMultiplier) == 0 && this.errorId == requestOptions2.errorId && BitmapUtils.objectsEqual(this.errorDrawable, requestOptions2.errorDrawable) && this.placeholderId == requestOptions2.placeholderId && 
        BitmapUtils.objectsEqual(this.placeholderDrawable, requestOptions2.placeholderDrawable) && this.fallbackId == requestOptions2.fallbackId && 
        BitmapUtils.objectsEqual(this.fallbackDrawable, requestOptions2.fallbackDrawable) && this.isAnimationEnabled == requestOptions2.isAnimationEnabled && this.overrideHeight == requestOptions2.overrideHeight && 
        
        this.overrideWidth == requestOptions2.overrideWidth && this.isTransformationAllowed == requestOptions2.isTransformationAllowed && 
        this.isTransformationRequired == requestOptions2.isTransformationRequired && this.isMemoryCacheable == requestOptions2.isMemoryCacheable && 
        this.isSkipMemoryCache == requestOptions2.isSkipMemoryCache && this.diskStrategy.equals(requestOptions2.diskStrategy) && this.priority == requestOptions2.priority && 
        this.options.equals(requestOptions2.options) && this.transformations.equals(requestOptions2.transformations) && this.resourceClass.equals(requestOptions2.resourceClass) && 
        
        BitmapUtils.objectsEqual(this.signature, requestOptions2.signature) && BitmapUtils.objectsEqual(this.theme, requestOptions2.theme))
        bool = true; 
    } 
    return bool;
  }
  
  @Override
  public int hashCode() {
    // Folds in exactly the fields equals compares, in a fixed order with a factor of 31 between
    // steps; isOnlyRetrieveFromCache and isDefaultTransformations are left out of both.
    int result = BitmapUtils.hashFloat(this.sizeMultiplier) * 31 + this.errorId;
    result = BitmapUtils.combineHash(this.errorDrawable, result) * 31 + this.placeholderId;
    result = BitmapUtils.combineHash(this.placeholderDrawable, result) * 31 + this.fallbackId;
    result = BitmapUtils.combineHash(this.fallbackDrawable, result) * 31 + (this.isAnimationEnabled ? 1 : 0);
    result = result * 31 + this.overrideHeight;
    result = result * 31 + this.overrideWidth;
    result = result * 31 + (this.isTransformationAllowed ? 1 : 0);
    result = result * 31 + (this.isTransformationRequired ? 1 : 0);
    result = result * 31 + (this.isMemoryCacheable ? 1 : 0);
    result = result * 31 + (this.isSkipMemoryCache ? 1 : 0);
    result = BitmapUtils.combineHash(this.diskStrategy, result);
    result = BitmapUtils.combineHash(this.priority, result);
    result = BitmapUtils.combineHash(this.options, result);
    result = BitmapUtils.combineHash(this.transformations, result);
    result = BitmapUtils.combineHash(this.resourceClass, result);
    result = BitmapUtils.combineHash(this.signature, result);
    return BitmapUtils.combineHash(this.theme, result);
  }
  
  @NonNull
  public T override(int width, int height) {
    if (isAutoLocked)
      return (T)clone().override(width, height);
    this.overrideWidth = width;
    this.overrideHeight = height;
    // Only this bit lets apply copy the width and height; the values alone are not enough.
    this.flags |= 0x200;
    return ensureMutable();
  }

  
  @NonNull
  public T placeholder(@Nullable Drawable drawable) {
    if (isAutoLocked)
      return (T)clone().placeholder(drawable); 
    this.placeholderDrawable = drawable;
    // A drawable and a resource id are exclusive: the id is zeroed and its bit cleared with the
    // mask ~0x80, so for example flags 0xC0 become 0x40.
    this.flags |= 0x40;
    this.placeholderId = 0;
    this.flags &= 0xFFFFFF7F;
    return ensureMutable();
  }

  
  @NonNull
  public T setResourceClass(@NonNull Class<?> resourceClass) {
    if (isAutoLocked)
      return (T)clone().setResourceClass(resourceClass); 
    SignatureHasher.checkNotNull(resourceClass, "Argument must not be null");
    this.resourceClass = resourceClass;
    this.flags |= 0x1000;
    return ensureMutable();
  }

  
  public <Y> T addTransformation(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation, boolean isNecessaryForTransparentResource) {
    if (isAutoLocked)
      return (T)clone().addTransformation(resourceClass, transformation, isNecessaryForTransparentResource); 
    SignatureHasher.checkNotNull(resourceClass, "Argument must not be null");
    SignatureHasher.checkNotNull(transformation, "Argument must not be null");
    // put replaces any transformation already registered for the same resource class.
    this.transformations.put(resourceClass, transformation);
    this.flags |= 0x800;
    this.isTransformationRequired = true;
    this.flags |= 0x10000;
    // Marks the transformations as chosen explicitly; centerInside and fitCenter set this back to
    // true afterwards.
    this.isDefaultTransformations = false;
    // Only a true argument sets isTransformationAllowed and its bit 0x20000; a false argument
    // leaves an earlier true value in place.
    if (isNecessaryForTransparentResource) {
      this.flags |= 0x20000;
      this.isTransformationAllowed = true;
    } 
    return ensureMutable();
  }

  
  // Copies every option whose flag is set on other.
  public T apply(@NonNull AbstractRequestOptions<?> other) {
    // The clone receives the merge, so an auto-locked receiver is not changed.
    if (isAutoLocked)
      return (T)clone().apply(other);
    if (isFlagSet(other.flags, 2))
      this.sizeMultiplier = other.sizeMultiplier;
    if (isFlagSet(other.flags, 262144))
      this.isMemoryCacheable = other.isMemoryCacheable;
    if (isFlagSet(other.flags, 1048576))
      this.isOnlyRetrieveFromCache = other.isOnlyRetrieveFromCache;
    if (isFlagSet(other.flags, 4))
      this.diskStrategy = other.diskStrategy;
    if (isFlagSet(other.flags, 8))
      this.priority = other.priority;
    // Each drawable/id pair stays exclusive here too: copying one side zeroes the other and clears
    // its bit. For example, other.flags 0x10 copies errorDrawable, sets errorId to 0 and clears
    // 0x20 in this.flags.
    if (isFlagSet(other.flags, 16)) {
      this.errorDrawable = other.errorDrawable;
      this.errorId = 0;
      this.flags &= ~0x20;
    }
    if (isFlagSet(other.flags, 32)) {
      this.errorId = other.errorId;
      this.errorDrawable = null;
      this.flags &= ~0x10;
    }
    if (isFlagSet(other.flags, 64)) {
      this.placeholderDrawable = other.placeholderDrawable;
      this.placeholderId = 0;
      this.flags &= ~0x80;
    }
    if (isFlagSet(other.flags, 128)) {
      this.placeholderId = other.placeholderId;
      this.placeholderDrawable = null;
      this.flags &= ~0x40;
    }
    if (isFlagSet(other.flags, 256))
      this.isAnimationEnabled = other.isAnimationEnabled;
    if (isFlagSet(other.flags, 512)) {
      this.overrideWidth = other.overrideWidth;
      this.overrideHeight = other.overrideHeight;
    }
    if (isFlagSet(other.flags, 1024))
      this.signature = other.signature;
    if (isFlagSet(other.flags, 4096))
      this.resourceClass = other.resourceClass;
    if (isFlagSet(other.flags, 8192)) {
      this.fallbackDrawable = other.fallbackDrawable;
      this.fallbackId = 0;
      this.flags &= ~0x4000;
    }
    if (isFlagSet(other.flags, 16384)) {
      this.fallbackId = other.fallbackId;
      this.fallbackDrawable = null;
      this.flags &= ~0x2000;
    }
    if (isFlagSet(other.flags, 32768))
      this.theme = other.theme;
    if (isFlagSet(other.flags, 65536))
      this.isTransformationRequired = other.isTransformationRequired;
    if (isFlagSet(other.flags, 131072))
      this.isTransformationAllowed = other.isTransformationAllowed;
    // putAll merges rather than replaces, so this object's transformations for classes that other
    // does not have are kept.
    if (isFlagSet(other.flags, 2048)) {
      this.transformations.putAll(other.transformations);
      this.isDefaultTransformations = other.isDefaultTransformations;
    }
    if (isFlagSet(other.flags, 524288))
      this.isSkipMemoryCache = other.isSkipMemoryCache;
    // Runs whenever the merged result does not require transformation, for example after other
    // sets isTransformationRequired to false with bit 0x10000: all transformations and their
    // related bits are dropped.
    if (!this.isTransformationRequired) {
      this.transformations.clear();
      this.flags &= ~0x800;
      this.isTransformationAllowed = false;
      this.flags &= ~0x20000;
      this.isDefaultTransformations = true;
    }
    // Merges in other's bits, so an option set on either object counts as explicitly set when this
    // object is later applied elsewhere.
    this.flags |= other.flags;
    // Unlike the fields above, options are merged on every call, whatever the flags say.
    this.options.putAll(other.options);
    return ensureMutable();
  } 
  
  @NonNull
  public T signature(@NonNull Key signature) {
    if (isAutoLocked)
      return (T)clone().signature(signature); 
    SignatureHasher.checkNotNull(signature, "Argument must not be null");
    this.signature = signature;
    this.flags |= 0x400;
    return ensureMutable();
  }

  
  @NonNull
  public T diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    if (isAutoLocked)
      return (T)clone().diskCacheStrategy(diskCacheStrategy); 
    SignatureHasher.checkNotNull(diskCacheStrategy, "Argument must not be null");
    this.diskStrategy = diskCacheStrategy;
    this.flags |= 0x4;
    return ensureMutable();
  }

  
  @NonNull
  public T priority(@NonNull Priority priority) {
    if (isAutoLocked)
      return (T)clone().priority(priority); 
    SignatureHasher.checkNotNull(priority, "Argument must not be null");
    this.priority = priority;
    this.flags |= 0x8;
    return ensureMutable();
  }

  
  /**
   * Goes through set, so the auto-lock check and the null check on the value happen there.
   */
  @NonNull
  public T downsample(@NonNull ScaleStrategy scaleStrategy) {
    Option option = ScaleStrategy.STRATEGY_KEY;
    SignatureHasher.checkNotNull(scaleStrategy, "Argument must not be null");
    return (T) set(option, scaleStrategy);
  }

  
  /**
   * Once the auto-lock check has passed, downsample and transform both change this same object, so
   * the strategy and the transformation end up together.
   */
  public final T transform(ScaleStrategy strategy, Transformation<Bitmap> transformation) {
    if (isAutoLocked)
      return clone().transform(strategy, transformation); 
    downsample(strategy);
    return transform(transformation, false);
  }

  
  @NonNull
  public <Y> T set(@NonNull Option<Y> option, @NonNull Y value) {
    if (isAutoLocked)
      return (T)clone().set(option, value); 
    SignatureHasher.checkNotNull(option, "Argument must not be null");
    SignatureHasher.checkNotNull(value, "Argument must not be null");
    // This path sets no flag bit; apply still copies options because it merges them on every call.
    this.options.set(option, value);
    return ensureMutable();
  }

  
  @NonNull
  public T transform(@NonNull Transformation<Bitmap> transformation, boolean isRequired) {
    if (isAutoLocked)
      return clone().transform(transformation, isRequired); 
    // One wrapper instance is shared by the Drawable and BitmapDrawable entries.
    DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, isRequired);
    // The Bitmap transformation is registered for four resource classes, each under the same
    // isRequired value.
    addTransformation(Bitmap.class, transformation, isRequired);
    addTransformation(Drawable.class, (Transformation)drawableTransformation, isRequired);
    addTransformation(BitmapDrawable.class, (Transformation)drawableTransformation, isRequired);
    addTransformation(GifDrawable.class, new BitmapDrawableTransformation(transformation), isRequired);
    return ensureMutable();
  }

  
  @NonNull
  public T dontAnimate(boolean dontAnimate) {
    if (isAutoLocked)
      return (T)clone().dontAnimate(dontAnimate); 
    // The argument is inverted: dontAnimate(true) stores isAnimationEnabled as false.
    this.isAnimationEnabled = !dontAnimate;
    this.flags |= 0x100;
    return ensureMutable();
  }

  
  @NonNull
  public T autoClone() {
    // An object locked only through lock() cannot switch to auto-cloning; calling autoClone again
    // after a first call passes, because isAutoLocked is already true.
    if (this.isLocked && !this.isAutoLocked)
      throw new IllegalStateException(
          "You cannot auto lock an already locked options object, try clone() first"); 
    this.isAutoLocked = true;
    return lock();
  }

  
  @NonNull
  public T setOnlyRetrieveFromCache(boolean isOnlyRetrieveFromCache) {
    if (isAutoLocked)
      return (T)clone().setOnlyRetrieveFromCache(isOnlyRetrieveFromCache); 
    this.isOnlyRetrieveFromCache = isOnlyRetrieveFromCache;
    this.flags |= 0x100000;
    return ensureMutable();
  }

  
  @NonNull
  public T lock() {
    // lock never clears isAutoLocked, and nothing in this class clears isLocked except clone,
    // which gives the copy both flags cleared.
    this.isLocked = true;
    return (T) this;
  }

  
  @NonNull
  public T centerCrop() {
    // Uses the FILL downsample strategy; isDefaultTransformations stays false afterwards.
    return transform(ScaleStrategy.FILL, new CenterCropTransformation());
  }

  
  @NonNull
  public T centerInside() {
    T result = transform(ScaleStrategy.FIT_TO_FILL, new CenterInsideTransformation());
    // The flag is set on the returned object, which is a clone when this object is auto-locked.
    result.isDefaultTransformations = true;
    return result;
  }

  
  @NonNull
  public T fitCenter() {
    T result = transform(ScaleStrategy.FIT, new FitCenter());
    result.isDefaultTransformations = true;
    return result;
  }

  
  /**
   * Most setters end here, so any of them called on a locked object throws.
   */
  public final T ensureMutable() {
    if (this.isLocked)
      throw new IllegalStateException("You cannot modify locked T, consider clone()"); 
    return (T) this;
  }
}
