/*
 * Orders ProgramWithChannel items by comparing their channels' tvg shift seconds with
 * CharUtils.compareLongs; elements of another type fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator<T> implements Comparator<T> {
   @java.lang.Override
   public final int compare(T var1, T var2) {
      return CharUtils.compareLongs(Long.valueOf(((ProgramWithChannel) var1).channel.getTvgShiftSeconds()), Long.valueOf(((ProgramWithChannel) var2).channel.getTvgShiftSeconds()));
   }
}
