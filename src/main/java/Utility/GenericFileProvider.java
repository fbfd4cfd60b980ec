/*
 * Subclasses FileProvider with no added code, so it behaves exactly as FileProvider.
 */
package Utility;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
