/*
 * An immutable view of one channel for a TV guide. It combines the channel's own settings with
 * those of its playlist and its TVG match. The constructor rejects null for four parameters and
 * stores every argument. It works out two values right away: the external-player flag as a number
 * and the combined block state. It also sets up four Kotlin Lazy values (display name, logo data,
 * TVG shift, catchup days), each computed on its getter's first call and cached after that.
 * equals, hashCode and toString use only the stored constructor arguments, never the derived
 * values.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

public final class ChannelForTvGuide {

   public final long channelId;
   public final Integer catchupDays;
   public final String customName;
   public final boolean isVisible;
   public final String logo;
   public final String logoFromTvg;
   public final Boolean useExternalPlayer;
   public final int positionInPlaylist;
   public final long playlistId;
   public final Integer playlistPosition;
   public final String playlistName;
   /**
    * Cached display name, built by ChannelUtils.displayName from name and customName on the first
    * getNameForUI call.
    */
   public final Lazy nameForUI$delegate;
   /**
    * Never null; the constructor checks it before anything is stored, and it is passed to
    * ChannelLogoData together with the three logo-related strings.
    */
   public final ContentMode logosPriority;
   public final Boolean isGroupBlocked;
   /**
    * Cached result of ChannelUtils.effectiveTvgShift over the channel's shift, the playlist's
    * shift and the two time offsets; read through getTvgShiftSeconds.
    */
   public final Lazy tvgShiftSeconds$delegate;
   /**
    * True when the channel's own isBlocked is set, or isGroupBlocked is exactly Boolean.TRUE; a
    * null group flag counts as not blocked.
    */
   public final boolean isEffectivelyBlocked;
   public final int playlistTvgShift;
   /**
    * Cached ChannelLogoData holding name, logo, logoFromTvg and logosPriority, created once on the
    * first getLogoData call.
    */
   public final Lazy logoData$delegate;
   // useExternalPlayer as 1/0, or null when unset
   public final Integer useExternalPlayerValue;
   public final long watchTime;
   public final Integer tvgSourceTimeOffset;
   public final boolean isBlocked;
   public final String name;
   /**
    * Cached catchup day count from ActualCatchupDaysProvider; a NONE catchup type makes it 0
    * whatever catchupDays holds.
    */
   public final Lazy actualCatchupDaysDelegate;
   public final Integer playlistCatchupDays;
   public final Integer manualPosition;
   public final boolean isFavorite;
   public final Long tvgChannelId;
   public final int tvgShift;
   public final Integer userTvgTimeOffset;
   public final CatchupType playlistCatchupType;
   public final CatchupType playlistUserCatchupType;
   public final Integer playlistUserCatchupDays;
   /**
    * Property references for the four lazy values, indexed 0 nameForUI, 1 logoData, 2
    * tvgShiftSeconds, 3 actualCatchupDays; each getter reads its own index.
    */
   public static final PropertyRef[] $$delegatedProperties;

   static {
      // The order of the array slots below must match the indexes the getters use, or a getter
      // would pick up another property's reference.
      PropertyRef[] properties = new PropertyRef[4];
      PropertyRefImpl nameForUI = new PropertyRefImpl(ReflectionSupport.getOrCreateKotlinClass(ChannelForTvGuide.class), "nameForUI", "getNameForUI()Ljava/lang/String;");
      ReflectionSupport.registerProperty(nameForUI);
      properties[0] = nameForUI;
      PropertyRefImpl logoData = new PropertyRefImpl(ReflectionSupport.getOrCreateKotlinClass(ChannelForTvGuide.class), "logoData", "getLogoData()Lar/zalvilin/core/data/db/entities/ChannelLogoData;");
      ReflectionSupport.registerProperty(logoData);
      properties[1] = logoData;
      PropertyRefImpl tvgShiftSeconds = new PropertyRefImpl(ReflectionSupport.getOrCreateKotlinClass(ChannelForTvGuide.class), "tvgShiftSeconds", "getTvgShiftSeconds()J");
      ReflectionSupport.registerProperty(tvgShiftSeconds);
      properties[2] = tvgShiftSeconds;
      PropertyRefImpl actualCatchupDays = new PropertyRefImpl(ReflectionSupport.getOrCreateKotlinClass(ChannelForTvGuide.class), "actualCatchupDays", "getActualCatchupDays()I");
      ReflectionSupport.registerProperty(actualCatchupDays);
      properties[3] = actualCatchupDays;
      $$delegatedProperties = properties;
   }

   /**
    * Only playlistName, name, logo and logosPriority must be non-null; every other reference
    * parameter may be null, and the derived values treat null explicitly.
    */
   public ChannelForTvGuide(long channelId, long playlistId, String playlistName, Integer playlistPosition, int playlistTvgShift, CatchupType playlistCatchupType, Integer playlistCatchupDays, CatchupType playlistUserCatchupType, Integer playlistUserCatchupDays, String name, String customName, String logo, String logoFromTvg, int tvgShift, Long tvgChannelId, Integer tvgSourceTimeOffset, Integer userTvgTimeOffset, Integer catchupDays, int positionInPlaylist, Integer manualPosition, boolean isVisible, boolean isBlocked, Boolean isGroupBlocked, boolean isFavorite, long watchTime, ContentMode logosPriority, Boolean useExternalPlayer) {
      // Each null check throws through RuntimeChecks before any field is assigned, so a failed
      // construction leaves no partly filled object behind.
      if (playlistName == null) {
         RuntimeChecks.throwParameterIsNull("playlistName");
         throw null;
      }
      if (name == null) {
         RuntimeChecks.throwParameterIsNull("name");
         throw null;
      }
      if (logo == null) {
         RuntimeChecks.throwParameterIsNull("logo");
         throw null;
      }
      if (logosPriority == null) {
         RuntimeChecks.throwParameterIsNull("logosPriority");
         throw null;
      }
      this.channelId = channelId;
      this.playlistId = playlistId;
      this.playlistName = playlistName;
      this.playlistPosition = playlistPosition;
      this.playlistTvgShift = playlistTvgShift;
      this.playlistCatchupType = playlistCatchupType;
      this.playlistCatchupDays = playlistCatchupDays;
      this.playlistUserCatchupType = playlistUserCatchupType;
      this.playlistUserCatchupDays = playlistUserCatchupDays;
      this.name = name;
      this.customName = customName;
      this.logo = logo;
      this.logoFromTvg = logoFromTvg;
      this.tvgShift = tvgShift;
      this.tvgChannelId = tvgChannelId;
      this.tvgSourceTimeOffset = tvgSourceTimeOffset;
      this.userTvgTimeOffset = userTvgTimeOffset;
      this.catchupDays = catchupDays;
      this.positionInPlaylist = positionInPlaylist;
      this.manualPosition = manualPosition;
      this.isVisible = isVisible;
      this.isBlocked = isBlocked;
      this.isGroupBlocked = isGroupBlocked;
      this.isFavorite = isFavorite;
      this.watchTime = watchTime;
      this.logosPriority = logosPriority;
      this.useExternalPlayer = useExternalPlayer;

      // The local provider classes read the fields when invoked rather than when created, so they
      // see the values assigned above even though they capture only the outer instance.
      final class NameForUiProvider extends Lambda implements NullaryFunction {
         public NameForUiProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            return ChannelUtils.displayName(ChannelForTvGuide.this.name, ChannelForTvGuide.this.customName);
         }
      }
      // LazyKt.lazy with no mode argument uses the synchronized mode, so concurrent first reads
      // still run the provider just once.
      this.nameForUI$delegate = LazyKt.lazy(new NameForUiProvider());

      final class LogoDataProvider extends Lambda implements NullaryFunction {
         public LogoDataProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            // A new ChannelLogoData is built only once; later getLogoData calls return that same
            // object.
            return new ChannelLogoData(ChannelForTvGuide.this.name, ChannelForTvGuide.this.logo, ChannelForTvGuide.this.logoFromTvg, ChannelForTvGuide.this.logosPriority);
         }
      }
      this.logoData$delegate = LazyKt.lazy(new LogoDataProvider());

      final class TvgShiftSecondsProvider extends Lambda implements NullaryFunction {
         public TvgShiftSecondsProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            // The helper's result is boxed here and unboxed as a long by getTvgShiftSeconds, so it
            // must be a Number.
            return ChannelUtils.effectiveTvgShift(ChannelForTvGuide.this.tvgShift, ChannelForTvGuide.this.playlistTvgShift, ChannelForTvGuide.this.tvgSourceTimeOffset, ChannelForTvGuide.this.userTvgTimeOffset);
         }
      }
      this.tvgShiftSeconds$delegate = LazyKt.lazy(new TvgShiftSecondsProvider());

      this.useExternalPlayerValue = this.useExternalPlayer != null ? (this.useExternalPlayer.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0)) : null;
      boolean blocked;
      // Example: isBlocked false and isGroupBlocked null gives false; isBlocked false and
      // isGroupBlocked TRUE gives true; isBlocked true gives true whatever the group flag holds.
      if(!this.isBlocked && !RuntimeChecks.areEqual(this.isGroupBlocked, (Object)true)) {
         blocked = false;
      } else {
         blocked = true;
      }

      this.isEffectivelyBlocked = blocked;

      // Resolves the days in two steps. First the catchup type: NONE forces 0. Otherwise the
      // channel's own catchupDays wins if set, else the playlist values decide. Example: type NONE
      // with catchupDays 7 gives 0, and a non-NONE type with catchupDays 3 gives 3.
      final class ActualCatchupDaysProvider extends Lambda implements NullaryFunction {
         public ActualCatchupDaysProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            int days;
            // Uses the same type resolution as getCatchupType, so a channel whose getCatchupType
            // is NONE always reports 0 days.
            if(CatchupResolver.Companion.resolveCatchupType(ChannelForTvGuide.this.playlistCatchupType, ChannelForTvGuide.this.playlistUserCatchupType) == CatchupType.NONE) {
               days = 0;
            } else {
               Integer channelDays = ChannelForTvGuide.this.catchupDays;
               // A channel-level day count, even 0, overrides both playlist day counts; only a
               // null catchupDays falls back to resolveCatchupDays.
               days = channelDays != null ? channelDays.intValue() : CatchupResolver.Companion.resolveCatchupDays(ChannelForTvGuide.this.playlistCatchupDays, ChannelForTvGuide.this.playlistUserCatchupDays);
            }

            return days;
         }
      }
      this.actualCatchupDaysDelegate = LazyKt.lazy(new ActualCatchupDaysProvider());
   }

   /**
    * Two instances are equal when all 27 stored constructor arguments match. The boxed and
    * reference fields are compared with null-aware RuntimeChecks.areEqual, and the primitives with
    * ==. Derived and lazy values are not compared.
    */
   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ChannelForTvGuide) {
            ChannelForTvGuide other = (ChannelForTvGuide)o;
            if(this.channelId != other.channelId || this.playlistId != other.playlistId || !RuntimeChecks.areEqual(this.playlistName, other.playlistName) || !RuntimeChecks.areEqual(this.playlistPosition, other.playlistPosition) || this.playlistTvgShift != other.playlistTvgShift || !RuntimeChecks.areEqual(this.playlistCatchupType, other.playlistCatchupType) || !RuntimeChecks.areEqual(this.playlistCatchupDays, other.playlistCatchupDays) || !RuntimeChecks.areEqual(this.playlistUserCatchupType, other.playlistUserCatchupType) || !RuntimeChecks.areEqual(this.playlistUserCatchupDays, other.playlistUserCatchupDays) || !RuntimeChecks.areEqual(this.name, other.name) || !RuntimeChecks.areEqual(this.customName, other.customName) || !RuntimeChecks.areEqual(this.logo, other.logo) || !RuntimeChecks.areEqual(this.logoFromTvg, other.logoFromTvg) || this.tvgShift != other.tvgShift || !RuntimeChecks.areEqual(this.tvgChannelId, other.tvgChannelId) || !RuntimeChecks.areEqual(this.tvgSourceTimeOffset, other.tvgSourceTimeOffset) || !RuntimeChecks.areEqual(this.userTvgTimeOffset, other.userTvgTimeOffset) || !RuntimeChecks.areEqual(this.catchupDays, other.catchupDays) || this.positionInPlaylist != other.positionInPlaylist || !RuntimeChecks.areEqual(this.manualPosition, other.manualPosition) || this.isVisible != other.isVisible || this.isBlocked != other.isBlocked || !RuntimeChecks.areEqual(this.isGroupBlocked, other.isGroupBlocked) || this.isFavorite != other.isFavorite || this.watchTime != other.watchTime || !RuntimeChecks.areEqual(this.logosPriority, other.logosPriority) || !RuntimeChecks.areEqual(this.useExternalPlayer, other.useExternalPlayer)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /** The catchup type in force: the user's choice for the playlist over the playlist's own. */
   public final CatchupType getCatchupType() {
      // Resolved again on each call rather than cached, unlike getActualCatchupDays.
      return CatchupResolver.Companion.resolveCatchupType(this.playlistCatchupType, this.playlistUserCatchupType);
   }

   /**
    * The first call runs ActualCatchupDaysProvider; later calls unbox the cached Integer.
    */
   public final int getActualCatchupDays() {
      Lazy lazy = this.actualCatchupDaysDelegate;
      PropertyRef property = $$delegatedProperties[3];
      return ((Number) lazy.getValue()).intValue();
   }

   public final long getChannelId() {
      return this.channelId;
   }

   /**
    * Returns the same cached ChannelLogoData instance on every call after the first.
    */
   public final ChannelLogoData getLogoData() {
      Lazy lazy = this.logoData$delegate;
      PropertyRef property = $$delegatedProperties[1];
      return (ChannelLogoData) lazy.getValue();
   }

   /**
    * The first call runs ChannelUtils.displayName; later calls return the cached string.
    */
   public final String getNameForUI() {
      Lazy lazy = this.nameForUI$delegate;
      PropertyRef property = $$delegatedProperties[0];
      return (String) lazy.getValue();
   }

   public final long getPlaylistId() {
      return this.playlistId;
   }

   public final Long getTvgChannelId() {
      return this.tvgChannelId;
   }

   /**
    * The first call runs ChannelUtils.effectiveTvgShift; later calls unbox the cached value as a
    * long.
    */
   public final long getTvgShiftSeconds() {
      Lazy lazy = this.tvgShiftSeconds$delegate;
      PropertyRef property = $$delegatedProperties[2];
      return ((Number) lazy.getValue()).longValue();
   }

   /**
    * Reports only the channel's own flag; the group flag is included only in isEffectivelyBlocked.
    */
   public final boolean isBlocked() {
      return this.isBlocked;
   }

   /**
    * Folds the same 27 fields that equals compares, in the same order, into a chain multiplied by
    * 31, so equal objects get equal hashes. Example: the start is (hash(channelId) * 31 +
    * hash(playlistId)) * 31. Null boxed fields add 0, booleans add 1 or 0, and int fields such as
    * playlistTvgShift are added as they are.
    */
   @Override
   public int hashCode() {
      int result = (Long.hashCode(this.channelId) * 31 + Long.hashCode(this.playlistId)) * 31;
      result = (result + (this.playlistName != null ? this.playlistName.hashCode() : 0)) * 31;
      // Two fields are folded per line wherever a primitive int follows a boxed field; the order
      // stays the same as in equals.
      result = ((result + (this.playlistPosition != null ? this.playlistPosition.hashCode() : 0)) * 31 + this.playlistTvgShift) * 31;
      result = (result + (this.playlistCatchupType != null ? this.playlistCatchupType.hashCode() : 0)) * 31;
      result = (result + (this.playlistCatchupDays != null ? this.playlistCatchupDays.hashCode() : 0)) * 31;
      result = (result + (this.playlistUserCatchupType != null ? this.playlistUserCatchupType.hashCode() : 0)) * 31;
      result = (result + (this.playlistUserCatchupDays != null ? this.playlistUserCatchupDays.hashCode() : 0)) * 31;
      result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
      result = (result + (this.customName != null ? this.customName.hashCode() : 0)) * 31;
      result = (result + (this.logo != null ? this.logo.hashCode() : 0)) * 31;
      result = ((result + (this.logoFromTvg != null ? this.logoFromTvg.hashCode() : 0)) * 31 + this.tvgShift) * 31;
      result = (result + (this.tvgChannelId != null ? this.tvgChannelId.hashCode() : 0)) * 31;
      result = (result + (this.tvgSourceTimeOffset != null ? this.tvgSourceTimeOffset.hashCode() : 0)) * 31;
      result = (result + (this.userTvgTimeOffset != null ? this.userTvgTimeOffset.hashCode() : 0)) * 31;
      result = ((result + (this.catchupDays != null ? this.catchupDays.hashCode() : 0)) * 31 + this.positionInPlaylist) * 31;
      result = (result + (this.manualPosition != null ? this.manualPosition.hashCode() : 0)) * 31;
      result = (result + (this.isVisible ? 1 : 0)) * 31;
      result = (result + (this.isBlocked ? 1 : 0)) * 31;
      result = (result + (this.isGroupBlocked != null ? this.isGroupBlocked.hashCode() : 0)) * 31;
      result = ((result + (this.isFavorite ? 1 : 0)) * 31 + Long.hashCode(this.watchTime)) * 31;
      result = (result + (this.logosPriority != null ? this.logosPriority.hashCode() : 0)) * 31;
      return result + (this.useExternalPlayer != null ? this.useExternalPlayer.hashCode() : 0);
   }

   /**
    * Lists every stored field in constructor order; channelId is printed under the label "id", and
    * derived values are left out.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ChannelForTvGuide(id=");
      builder.append(this.channelId);
      builder.append(", playlistId=");
      builder.append(this.playlistId);
      builder.append(", playlistName=");
      builder.append(this.playlistName);
      builder.append(", playlistPosition=");
      builder.append(this.playlistPosition);
      builder.append(", playlistTvgShift=");
      builder.append(this.playlistTvgShift);
      builder.append(", playlistCatchupType=");
      builder.append(this.playlistCatchupType);
      builder.append(", playlistCatchupDays=");
      builder.append(this.playlistCatchupDays);
      builder.append(", playlistUserCatchupType=");
      builder.append(this.playlistUserCatchupType);
      builder.append(", playlistUserCatchupDays=");
      builder.append(this.playlistUserCatchupDays);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", customName=");
      builder.append(this.customName);
      builder.append(", logo=");
      builder.append(this.logo);
      builder.append(", logoFromTvg=");
      builder.append(this.logoFromTvg);
      builder.append(", tvgShift=");
      builder.append(this.tvgShift);
      builder.append(", tvgChannelId=");
      builder.append(this.tvgChannelId);
      builder.append(", tvgSourceTimeOffset=");
      builder.append(this.tvgSourceTimeOffset);
      builder.append(", userTvgTimeOffset=");
      builder.append(this.userTvgTimeOffset);
      builder.append(", catchupDays=");
      builder.append(this.catchupDays);
      builder.append(", positionInPlaylist=");
      builder.append(this.positionInPlaylist);
      builder.append(", manualPosition=");
      builder.append(this.manualPosition);
      builder.append(", isVisible=");
      builder.append(this.isVisible);
      builder.append(", isBlocked=");
      builder.append(this.isBlocked);
      builder.append(", isGroupBlocked=");
      builder.append(this.isGroupBlocked);
      builder.append(", isFavorite=");
      builder.append(this.isFavorite);
      builder.append(", watchTime=");
      builder.append(this.watchTime);
      builder.append(", logosPriority=");
      builder.append(this.logosPriority);
      builder.append(", useExternalPlayer=");
      builder.append(this.useExternalPlayer);
      builder.append(")");
      return builder.toString();
   }
}
