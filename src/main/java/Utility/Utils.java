/*
 * Declares an empty class with no fields or methods.
 */
package Utility;

public class Utils {
}
