/*
 * Regex and version-string helpers. collectMatches is the single matching routine: findAllMatches
 * and findAllInArray call it directly, and findFirstMatch calls it for each pattern that
 * findFirstInArray tries. The pattern strings used by compareVersions, matchesFormat and
 * ensurePrefixSuffix come from decryptString, which holds CharPermuter.lock while it uses that
 * class's static index fields. Most methods also advance the static counters seedA and seedB, and
 * their parity chooses between alternative branches, so the order of earlier calls decides which
 * branch the next call takes.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringMatchUtils {
    /**
     * Passed to CharPermuter.permute and multiplied by each position in decryptString's XOR step.
     */
    private static long seedKey = -5479277557419735387L;
    // rolling counters that select the branches below
    private static int seedB = 1;
    /**
     * Starts at 0; methods read one counter and write the other, taking each update modulo 128 so
     * values stay in 0..127.
     */
    private static int seedA;

    /**
     * Splits both strings into segments and walks the shared prefix while segments are equal. The
     * first differing segment is compared as an integer; if one list runs out first, the longer
     * list is greater. Integer.signum limits the result to -1, 0 or 1, and a non-numeric differing
     * segment makes Integer.valueOf throw NumberFormatException.
     */
    public static int compareVersions(String s1, String s2) {
        int seedC = seedA;
        seedB = (seedC + 61) % 128;
        int seedD = (seedC + 61) % 2;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        String[] arr1 = s1.replaceAll(decryptString("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern(), "").split(decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern());
        long cpuTime = android.os.Process.getElapsedCpuTime();
        String[] arr2 = s2.replaceAll(decryptString("", cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1).intern(), "").split(decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 1).intern());
        int i = 0;
        while (i < arr1.length) {
            seedC = seedB;
            seedA = (seedC + 125) % 128;
            seedD = (seedC + 125) % 2;
            if (i >= arr2.length) {
                break;
            }
            seedC += 37;
            seedA = seedC % 128;
            seedD = seedC % 2;
            if (!arr1[i].equals(arr2[i])) {
                break;
            }
            seedC = seedA;
            seedB = (seedC + 121) % 128;
            if ((seedC + 121) % 2 == 0) {
                i += 56;
            } else {
                i++;
            }
        }
        if (i < arr1.length) {
            seedC = seedA;
            seedB = (seedC + 111) % 128;
            if ((seedC + 111) % 2 == 0) {
                // always throws ArithmeticException
                int unused = 55 / 0;
            } else if (i < arr2.length) {
                // Integer comparison ranks segment 10 above 9, which string comparison would not.
                return Integer.signum(Integer.valueOf(arr1[i]).compareTo(Integer.valueOf(arr2[i])));
            }
        }

        // For segments [1,2,3] against [1,2], the loop stops at i = 2 because arr2 has run out,
        // and signum(3 - 2) gives 1.
        return Integer.signum(arr1.length - arr2.length);
    }

    /**
     * Collects every match, or only the first when seedA + 25 is even.
     */
    public static List<String> findAllMatches(String text, String pattern) {
        int seedC = seedA;
        seedB = (seedC + 25) % 128;
        if ((seedC + 25) % 2 == 0) return collectMatches(text, pattern, true);
         else return collectMatches(text, pattern, false);
    }

    /**
     * Concatenates all matches of each pattern in array order; an empty array yields an empty
     * list.
     */
    public static List<String> findAllInArray(String text, JSONArray patterns) {
        List<String> result = new ArrayList<String>();
        int seedC = seedB;
        seedA = (seedC + 23) % 128;
        int seedD = (seedC + 23) % 2;
        for (int i = 0; i < patterns.length(); i++) {
            seedC = seedB;
            seedA = (seedC + 71) % 128;
            int seedE = (seedC + 71) % 2;
            result.addAll(collectMatches(text, patterns.optString(i), false));
        }
        return result;
    }

    /**
     * Returns the first non-null result, so earlier patterns take priority, or null if none match;
     * counter parity can start the scan at index 1.
     */
    public static String findFirstInArray(String text, JSONArray patterns, boolean wrap) {
        int seedC = seedA;
        seedB = (seedC + 47) % 128;
        for (int i = ((seedC + 47) % 2 == 0) ? 1 : 0; i < patterns.length(); i++) {
            String result = findFirstMatch(text, patterns.optString(i), wrap);
            if (result != null) {
                seedC = seedB;
                seedA = (seedC + 87) % 128;
                if ((seedC + 87) % 2 != 0) {
                    // always throws NullPointerException
                    ((StringMatchUtils) null).hashCode();
                }
                return result;
            }
        }
        seedC = seedB;
        seedA = (seedC + 121) % 128;
        if ((seedC + 121) % 2 != 0) {
            // always throws ArithmeticException
            int unused = 4 / 0;
        }
        return null;
    }

    /**
     * Returns the first collected element, or null when nothing matches. For a pattern with groups
     * that element is group 1, which is null when that group took no part in the match.
     */
    public static String findFirstMatch(String text, String pattern, boolean wrap) {
        if (wrap) {
            int seedC = seedA;
            seedB = (seedC + 9) % 128;
            int seedD = (seedC + 9) % 2;
            pattern = ensurePrefixSuffix(pattern);
        }
        List<String> m = collectMatches(text, pattern, true);
        if (m.size() > 0) {
            int seedC = seedB;
            seedA = (seedC + 97) % 128;
            int seedD = (seedC + 97) % 2;
            return m.get(0);
        }
        int seedC = seedA;
        seedB = (seedC + 21) % 128;
        int seedD = (seedC + 21) % 2;
        return null;
    }

    /**
     * Compiles the pattern on every call, so an invalid pattern throws PatternSyntaxException. A
     * pattern without groups adds each whole match; with groups, groups 1 to groupCount are added
     * for each match. On abab with firstMatch false, ab gives [ab, ab] and (a)(b) gives [a, b, a,
     * b].
     */
    private static List<String> collectMatches(String text, String pattern, boolean firstMatch) {
        List<String> results = new ArrayList<String>();
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(text);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                results.add(matcher.group());
                if (firstMatch) {
                    break;
                }
            } else {
                for (int g = 1; g <= matcher.groupCount(); g++) {
                    int seedC = seedA;
                    seedB = (seedC + 109) % 128;
                    if ((seedC + 109) % 2 == 0) {
                        results.add(matcher.group(g));
                        // always throws NullPointerException
                        ((StringMatchUtils) null).hashCode();
                        if (!firstMatch) continue;
                    } else {
                        // With firstMatch true, the continue is skipped and the method returns
                        // after group 1, so (a)(b) on abab gives [a].
                        results.add(matcher.group(g));
                        if (!firstMatch) continue;
                    }
                    seedC = seedA;
                    seedB = (seedC + 89) % 128;
                    if ((seedC + 89) % 2 == 0) {
                        // always throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return results;
                }
            }
        }
        return results;
    }

    /**
     * Drops as many trailing characters as pattern has, without checking the ending: report.json
     * with .json gives report.
     */
    public static String stripSuffix(String text, String pattern) {
        int seedC = seedA;
        seedB = (seedC + 33) % 128;
        int i = ((seedC + 33) % 2 == 0) ? text.length() % pattern.length() : text.length() - pattern.length();
        return text.substring(0, i);
    }

    /**
     * Null or empty input gives true or false by counter parity; otherwise String.matches needs
     * the whole string to match.
     */
    public static boolean matchesFormat(String data) {
        if (TextUtils.isEmpty(data)) {
            int seedC = seedA;
            seedB = (seedC + 45) % 128;
            return (seedC + 45) % 2 == 0;
        }
        boolean matches = data.matches(decryptString("", 1 - Drawable.resolveOpacity(0, 0)).intern());
        int seedC = seedA;
        seedB = (seedC + 5) % 128;
        if ((seedC + 5) % 2 == 0) {
            // always throws ArithmeticException
            int unused = 14 / 0;
        }
        return matches;
    }

    /**
     * abc with limit 3 gives true; abcd with limit 3, an empty string and null all give false.
     */
    public static boolean isWithinLength(String data, int length) {
        int seedC = seedB;
        seedA = (seedC + 27) % 128;
        boolean empty;
        if ((seedC + 27) % 2 != 0) {
            empty = TextUtils.isEmpty(data);
            // always throws NullPointerException
            ((StringMatchUtils) null).hashCode();
        } else {
            empty = TextUtils.isEmpty(data);
        }

        if (!empty && data.length() > 0) {
            int seedD = seedB;
            seedA = (seedD + 39) % 128;
            int seedE = (seedD + 39) % 2;
            if (data.length() <= length) {
                seedD = seedB;
                seedA = (seedD + 27) % 128;
                seedE = (seedD + 27) % 2;
                return true;
            }
        }
        seedC = seedA;
        seedB = (seedC + 81) % 128;
        if ((seedC + 81) % 2 == 0) {
            // always throws NullPointerException
            ((StringMatchUtils) null).hashCode();
        }
        return false;
    }

    /**
     * Prefix and suffix are checked separately, so one already present is not added again; a null
     * or empty pattern comes back unchanged.
     */
    private static String ensurePrefixSuffix(String pattern) {
        if (!TextUtils.isEmpty(pattern)) {
            int seedC = seedB;
            seedA = (seedC + 47) % 128;
            int seedD = (seedC + 47) % 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (!pattern.startsWith(decryptString("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern())) {
                pattern = decryptString("", View.MeasureSpec.getMode(0) + 1).intern() + pattern;
               }
            if (!pattern.endsWith(decryptString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern())) {
                pattern += decryptString("", -TextUtils.lastIndexOf("", '0', 0)).intern();
                int seedE = seedB;
                seedA = (seedE + 61) % 128;
                int seedF = (seedE + 61) % 2;
              }
          }

        return pattern;
    }
    /**
     * Empty input returns "" at once. Otherwise the characters go through CharPermuter.permute,
     * each one from index 4 on is XORed with one of the first four and with (index - 4) * seedKey,
     * and the first four are left out of the result.
     */
    private static String decryptString(String text, int length) {
        if (text.isEmpty()) return "";
        char[] chars = (text != null) ? text.toCharArray() : null;
        // CharPermuter.first and second serve as the loop index, so two threads running this loop
        // without the lock would overwrite each other's position.
        synchronized (CharPermuter.lock) {
            char[] decrypted = CharPermuter.permute(seedKey, chars, length);
            CharPermuter.second = 4;
            while (CharPermuter.second < decrypted.length) {
                CharPermuter.first = CharPermuter.second - 4;
                decrypted[CharPermuter.second] =
                        (char) (decrypted[CharPermuter.second] ^
                                decrypted[CharPermuter.second % 4] ^
                                (CharPermuter.first * seedKey));
               CharPermuter.second++;
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

}
