/*
 * An immutable time span stored as whole seconds plus a nano part kept within 0..999,999,999.
 * Negative spans therefore carry negative seconds and a non-negative nano part. Every factory
 * normalizes its input before calling create, which returns the shared ZERO for an empty span.
 * between measures in nanos and falls back to seconds plus a nano-of-second difference when that
 * fails. Ordering, equality and hashing use both fields, and toString prints forms like
 * PT1H2M3.5S. Serialization goes through a Ser proxy from writeReplace, and readObject refuses
 * direct deserialization.
 */
package j$.time;

import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigInteger;

public final class Duration
  implements Comparable<Duration>, Serializable
{
  private static final BigInteger BI_NANOS_PER_SECOND = BigInteger.valueOf(1000000000L);
  public static final Duration ZERO = new Duration(0L, 0);
  private static final long serialVersionUID = 3078945930695997490L;
  private final int nanos;
  private final long seconds;
  
  private Duration(long seconds, int nanos)
  {
    this.seconds = seconds;
    this.nanos = nanos;
  }
  
  public static Duration between(Temporal startInclusive, Temporal endExclusive)
  {
    try
    {
      // Nanoseconds in a long cover only about 292 years, and longer spans throw
      // ArithmeticException, which the fallback below handles.
      return ofNanos(startInclusive.until(endExclusive, ChronoUnit.NANOS));
    }
    catch (DateTimeException | ArithmeticException ex)
    {
      // The whole-second count truncates toward zero. For a start at 0.8 s and an end at 2.3 s,
      // secs is 1 and the adjustment is -0.5e9, so secs becomes 2. ofSeconds(2, -500000000) then
      // gives 1.5 s.
      long secs = startInclusive.until(endExclusive, ChronoUnit.SECONDS);
      long nanoAdjustment = 0L;
      try
      {
        ChronoField field = ChronoField.NANO_OF_SECOND;
        nanoAdjustment = endExclusive.getLong(field) - startInclusive.getLong(field);
        if ((secs > 0L) && (nanoAdjustment < 0L))
        {
          secs += 1L;
        }
        else if ((secs < 0L) && (nanoAdjustment > 0L))
        {
          secs -= 1L;
        }
      }
      catch (DateTimeException ignored) {}
      return ofSeconds(secs, nanoAdjustment);
    }
  }
  
  private static Duration create(long seconds, int nanoAdjustment)
  {
    // The OR is zero only when both parts are zero.
    if ((seconds | nanoAdjustment) == 0L) {
      return ZERO;
    }
    return new Duration(seconds, nanoAdjustment);
  }
  
  public static Duration ofMillis(long millis)
  {
    long secs = millis / 1000L;
    // For -1500 ms, secs is -1 and mos is -500. The correction gives -2 s plus 500 ms, which is
    // -1.5 s with a positive millisecond part.
    int mos = (int)(millis % 1000L);
    if (mos < 0)
    {
      mos += 1000;
      secs -= 1L;
    }
    return create(secs, mos * 1000000);
  }
  
  public static Duration ofMinutes(long minutes)
  {
    // multiplyExact throws ArithmeticException when minutes times 60 overflows a long.
    return create(Math.multiplyExact(minutes, 60L), 0);
  }
  
  public static Duration ofNanos(long nanos)
  {
    long secs = nanos / 1000000000L;
    int nos = (int)(nanos % 1000000000L);
    if (nos < 0)
    {
      // A negative remainder is shifted up by one second's worth of nanos so the nano part stays
      // non-negative. For example, -1 ns becomes -1 s plus 999,999,999 ns.
      nos = (int)(nos + 1000000000L);
      secs -= 1L;
    }
    return create(secs, nos);
  }
  
  public static Duration ofSeconds(long seconds)
  {
    return create(seconds, 0);
  }
  
  public static Duration ofSeconds(long seconds, long nanoAdjustment)
  {
    // floorDiv and floorMod move any excess or negative nanos into seconds. For example, (3, -1)
    // becomes 2 s plus 999,999,999 ns. addExact throws on overflow.
    return create(Math.addExact(seconds, Math.floorDiv(nanoAdjustment, 1000000000L)), (int)Math.floorMod(nanoAdjustment, 1000000000L));
  }
  
  static Duration readExternal(DataInput input)
    throws IOException
  {
    // Reads the long seconds and then the int nanos, the same order writeExternal writes them.
    // Both go through ofSeconds, so they are normalized.
    return ofSeconds(input.readLong(), input.readInt());
  }
  
  private void readObject(ObjectInputStream stream)
    throws InvalidObjectException
  {
    // Reached only by a stream that skips the proxy from writeReplace.
    throw new InvalidObjectException("Deserialization via serialization delegate");
  }
  
  private Object writeReplace()
  {
    return new Ser((byte)1, this);
  }
  
  public int compareTo(Duration other)
  {
    int cmp = Long.compare(this.seconds, other.seconds);
    if (cmp != 0) {
      return cmp;
    }
    // Both nano parts lie within 0..999,999,999, so this int subtraction cannot overflow.
    return this.nanos - other.nanos;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other instanceof Duration))
    {
      Duration duration = (Duration)other;
      if ((this.seconds != duration.seconds) || (this.nanos != duration.nanos)) {
        return false;
      }
    }
    else
    {
      return false;
    }
    return true;
  }
  
  public int getNano()
  {
    return this.nanos;
  }
  
  public long getSeconds()
  {
    return this.seconds;
  }
  
  public int hashCode()
  {
    long secs = this.seconds;
    // Folds the high and low halves of seconds together, then adds the nano part scaled by 51.
    return (int)(secs ^ secs >>> 32) + this.nanos * 51;
  }
  
  public boolean isNegative()
  {
    // The nano part is never negative, so the sign lives entirely in seconds.
    return this.seconds < 0L;
  }
  
  public boolean isZero()
  {
    return (this.seconds | this.nanos) == 0L;
  }
  
  public long toMillis()
  {
    long secs = this.seconds;
    long nanoPart = this.nanos;
    // For -1.5 s (seconds -2, nanos 500,000,000), one second moves into the nano part, giving -1
    // and -500,000,000. The result is -1000 + -500 = -1500, which keeps the truncating division in
    // step with the sign.
    if (secs < 0L)
    {
      secs += 1L;
      nanoPart -= 1000000000L;
    }
    return Math.addExact(Math.multiplyExact(secs, 1000L), nanoPart / 1000000L);
  }
  
  public String toString()
  {
    if (this == ZERO) {
      return "PT0S";
    }
    long effectiveTotalSecs = this.seconds;
    // For -1.5 s, seconds is -2 but the printed whole part must be -1, so hours, minutes and
    // seconds are taken from the value counted toward zero.
    if ((effectiveTotalSecs < 0L) && (this.nanos > 0)) {
      effectiveTotalSecs += 1L;
    }
    long hours = effectiveTotalSecs / 3600L;
    int minutes = (int)(effectiveTotalSecs % 3600L / 60L);
    int secs = (int)(effectiveTotalSecs % 60L);
    StringBuilder builder = new StringBuilder(24);
    builder.append("PT");
    if (hours != 0L)
    {
      builder.append(hours);
      builder.append('H');
    }
    if (minutes != 0)
    {
      builder.append(minutes);
      builder.append('M');
    }
    // Spans of whole hours or minutes, like PT2H, end here without a seconds field. Other
    // zero-second spans still print 0S only when nothing else was written.
    if ((secs == 0) && (this.nanos == 0) && (builder.length() > 2)) {
      return builder.toString();
    }
    // For -0.5 s, seconds is -1, nanos is 500,000,000 and the whole part is 0. Writing "-0" keeps
    // the sign that a plain 0 would lose.
    if ((this.seconds < 0L) && (this.nanos > 0) && (secs == 0)) {
      builder.append("-0");
    } else {
      builder.append(secs);
    }
    if (this.nanos > 0)
    {
      int pos = builder.length();
      if (this.seconds < 0L)
      {
        // Adding to 1e9 or 2e9 produces a ten-digit number with a leading 1 that holds
        // zero-padding. For -0.5 s this is 1,500,000,000. Trailing zeros are cut, the 1 at pos
        // becomes '.', and the output is PT-0.5S.
        builder.append(2000000000L - this.nanos);
      }
      else
      {
        builder.append(this.nanos + 1000000000L);
      }
      // strip trailing zeros of the fraction
      while (builder.charAt(builder.length() - 1) == '0')
      {
        builder.setLength(builder.length() - 1);
      }
      builder.setCharAt(pos, '.');
    }
    return builder.append('S').toString();
  }
  
  void writeExternal(DataOutput output)
    throws IOException
  {
    // Seconds first, then nanos, in the order readExternal expects.
    output.writeLong(this.seconds);
    output.writeInt(this.nanos);
  }
}
