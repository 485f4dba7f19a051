/*
 * Holds a token, key, label and two flags for one instance. The static counter and seed are
 * rewritten modulo 128 by each accessor and so are shared by all instances. The key's starting
 * value comes from decodeString, which copies a slice of a shared character table and then
 * optionally undoes a running difference, rotates, reverses and shifts it. getKey and setKey lock
 * on the instance; the other accessors do not.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class StringHolder {
  private static int counter = 0;
  private static char[] table = {};
  private static int seed = 1;
  private String token = "";
  private String key = decodeString(new int[] {}, "", false).intern();
  private boolean active = true;
  private String label = "";
  private boolean enabled = false;

  public final String getToken() {
    int i = seed + 89;
    counter = i % 128;
    String token;
    if (i % 2 != 0) {
      token = this.token;
      ((StringHolder) null).superHashCode();
    } else {
      token = this.token;
    }
    int next = counter + 1;
    seed = next % 128;
    return token;
  }

  public final void setToken(String token) {
    int i = counter + 121;
    seed = i % 128;
    boolean trap = i % 2 == 0;
    this.token = token;
    if (trap) {
      int length = ((Object[]) null).length;
    }
  }

  public final synchronized String getKey() {
    int i = seed;
    int first = i + 67;
    counter = first % 128;
    String key;
    if (first % 2 != 0) {
      key = this.key;
      int trap = 93 / 0;
    } else {
      key = this.key;
    }

    i += 97;
    counter = i % 128;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }

    return key;
  }

  public final synchronized void setKey(String key) {
    int i = seed;
    int first = i + 77;
    counter = first % 128;
    if (first % 2 != 0) {
      this.key = key;
      int trap = 32 / 0;
    } else {
      this.key = key;
    }

    i += 47;
    counter = i % 128;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  public final boolean isActive() {
    int i = counter + 9;
    // seed becomes (counter + 9) % 128 and counter then becomes (seed + 25) % 128; from counter 0
    // that gives seed 9 and counter 34.
    int current = seed = i % 128;
    boolean active = this.active;
    int next = current + 25;
    counter = next % 128;
    if (next % 2 != 0) {
      ((StringHolder) null).superHashCode();
    }

    return active;
  }

  public final void setActive(boolean active) {
    int i = seed + 65;
    // From seed 0, counter becomes 65 and then seed becomes (65 + 37) % 128 = 102.
    int current = counter = i % 128;
    this.active = active;
    int next = current + 37;
    seed = next % 128;
  }

  public final String getLabel() {
    int i = counter;
    seed = (i + 43) % 128;
    String label = this.label;

    int next = i + 5;
    seed = next % 128;
    if (next % 2 == 0) {
      int trap = 78 / 0;
    }

    return label;
  }

  public final void setLabel(String label) {
    int i = counter + 105;
    seed = i % 128;
    boolean trap = i % 2 == 0;
    this.label = label;
    if (trap) {
      ((StringHolder) null).superHashCode();
    }
    int next = counter + 19;
    seed = next % 128;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  public final boolean isEnabled() {
    int i = counter;
    seed = (i + 17) % 128;
    boolean enabled = this.enabled;

    int next = i + 61;
    seed = next % 128;
    if (next % 2 != 0) {
      return enabled;
    } else {
      int trap = 84 / 0;
      return enabled;
    }
  }

  public final void enable() {
    int i = counter + 89;
    seed = i % 128;
    // The flag follows parity rather than an argument: counter 0 gives i 89, which is odd, so
    // enabled becomes true; counter 1 gives 90 and false.
    enabled = i % 2 != 0;
  }

  // Decodes an obfuscated string constant from the shared character table.
  private static String decodeString(int[] params, String mask, boolean reverse) {
    if (params.length == 0) return "";
    try {
      // ISO-8859-1 maps each char up to 255 to one byte, so bits[i] lines up with character i.
      byte[] bits = mask != null ? mask.getBytes("ISO-8859-1") : null;
      synchronized (StringTableLock.stringTable) {
        // params holds start, length, shift and rotation in that order; the slice from start to
        // start + length must lie inside table.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        if (bits != null) {
          char[] decoded = new char[length];
          char previous = '\0';
          for (int i = 0; i < length; i++) {
            if (bits[i] == 1) {
              // Each output is twice the table char plus the mask bit minus the previous output:
              // char 3 with bit 1 after an output of 2 gives 6 + 1 - 2 = 5.
              decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
            } else {
              decoded[i] = (char) ((chars[i] << 1) - previous);
            }
            previous = decoded[i];
          }
          chars = decoded;
        }
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          // Moves the first rotation chars to the end: abcd with rotation 1 becomes bcda.
          int rest = length - rotation;
          System.arraycopy(copy, 0, chars, rest, rotation);
          System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
          char[] reversed = new char[length];
          for (int i = 0; i < length; i++) {
            reversed[i] = chars[length - i - 1];
          }
          chars = reversed;
        }
        // The shift is subtracted last, after rotation and reversal.
        if (shift > 0) {
          for (int i = 0; i < length; i++) {
            chars[i] = (char) (chars[i] - params[2]);
          }
        }
        return new String(chars);
      }
    } catch (Throwable thrown) {
      // Rethrows the original throwable unwrapped, including checked ones from getBytes.
      throw rethrowUnchecked(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
