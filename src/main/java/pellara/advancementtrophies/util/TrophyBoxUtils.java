/*
 * Declares a utility class that has no fields or methods.
 */
package pellara.advancementtrophies.util;

public class TrophyBoxUtils {
}
