/*
 * Null and the zero-length string count as empty; whitespace alone does not.
 */
package tangible;

/**
 * The .NET string helpers that the converted table code calls.
 */
public final class DotNetToJavaStringHelper
{
	public static boolean isNullOrEmpty(String string)
	{
		return string == null || string.length() == 0;
	}
}
