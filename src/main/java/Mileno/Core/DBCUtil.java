/*
 * Reads typed values out of a DBC_Row by column name. Each getter falls back to a result chosen by
 * the caller, or to an empty list, when the row is null, has no fields, lacks the column or holds
 * an empty string. Every lookup goes through DBC_Row.SelectFieldByName, which resolves the name
 * against the owning table's header. The list getters split the text on spaces with Converter.
 * Parse errors are printed to standard output rather than thrown.
 */
package Mileno.Core;

import java.util.ArrayList;

import tangible.DotNetToJavaStringHelper;

public class DBCUtil
{
	/**  解析Bool 
		 
		 
		 @param nodeIn
		 @param nodeName
		 @param defualtVal
		 @param isShow
		 @return  */
	public static boolean ExtractBool(DBC_Row nodeIn, String nodeName, boolean defualtVal, boolean isShow)
	{
		boolean ret = defualtVal;
		if (nodeIn != null && nodeIn.getHasFields())
		{
			if (nodeIn.SelectFieldByName(nodeName) != null)
			{
				String strContent = nodeIn.SelectFieldByName(nodeName);
				if (!DotNetToJavaStringHelper.isNullOrEmpty(strContent))
				{
					// The text is trimmed and lowercased first: " TRUE " gives true and "0" gives
					// false, while text such as "yes" or "2" keeps defualtVal.
					if (strContent.trim().toLowerCase().equals("true") || strContent.trim().toLowerCase().equals("1"))
					{
						ret = true;
					}
					if (strContent.trim().toLowerCase().equals("false") || strContent.trim().toLowerCase().equals("0"))
					{
						ret = false;
					}
				}
			}
		}
		return ret;
	}

	/**  解析某字段开头属性 
		 
		 
		 @param nodeIn
		 @param prefix
		 @return  */
	public static ArrayList<String> ExtractNodeByPrefix(DBC_Row nodeIn, String prefix)
	{
		ArrayList<String> nodeOut = null;
		if (nodeIn != null && nodeIn.getHasFields())
		{
			// Null when the row is null or empty; otherwise the result can still be null when the
			// owning table has no header.
			nodeOut = nodeIn.SelectFieldsByPrefix(prefix);
		}
		return nodeOut;
	}

	/**  解析数字 
		 
		 
		 @param nodeIn
		 @param nodeName
		 @param defualtVal
		 @param isShow
		 @return  */
	public static Integer ExtractNumericToInteger(DBC_Row nodeIn, String nodeName, Integer defualtVal, boolean isShow)
	{
		Integer ret = defualtVal; //默认返回;

		if (nodeIn != null && nodeIn.getHasFields())
		{
			if (nodeIn.SelectFieldByName(nodeName) != null)
			{
				String strContent = nodeIn.SelectFieldByName(nodeName);
				if (!DotNetToJavaStringHelper.isNullOrEmpty(strContent))
				{
					try
					{
						// No trimming is done: "42" gives 42, but " 42", "4.2" or a value outside
						// the int range throws NumberFormatException, which is logged with the row
						// index, and defualtVal is returned.
						ret = Integer.valueOf(strContent);
					}
					catch (RuntimeException ex)
					{
						System.out.println(String.format("ExtractNumeric Error node:%1$s nodeName:%2$s ex:%3$s stacktrace:%4$s", nodeIn.getRowIndex(), nodeName, ex.getMessage(), ex.getStackTrace()));
					}
				}
			}
		}
		return ret;
	}

	/**  解析数字 
		 
		 
	 @param nodeNode
	 @param nodeName
	 @param defualtValue
	 @param isShow
	 @return 
	 */
	public static Long ExtractNumericToLong(DBC_Row nodeNode, String nodeName, Long defualtValue, boolean isShow)
	{
		Long nodeOut = defualtValue; //默认返回;

		if (nodeNode != null && nodeNode.getHasFields())
		{
			if (nodeNode.SelectFieldByName(nodeName) != null)
			{
				String strContent = nodeNode.SelectFieldByName(nodeName);
				if (!DotNetToJavaStringHelper.isNullOrEmpty(strContent))
				{
					try
					{
						// Same rules as the Integer version, but with the wider long range, so
						// "3000000000" parses here.
						nodeOut = Long.valueOf(strContent);
					}
					catch (RuntimeException ex)
					{
						System.out.println(String.format("ExtractNumeric Error node:%1$s nodeName:%2$s ex:%3$s stacktrace:%4$s", nodeNode.getRowIndex(), nodeName, ex.getMessage(), ex.getStackTrace()));
					}
				}
			}
		}
		return nodeOut;
	}

	/**  解析数字数组 
		 
		 
	 @param nodeIn
	 @param nodeName
	 @param defualtVal
	 @param isShow
	 @return 
	 */
	public static ArrayList<Integer> ExtractNumericList(DBC_Row nodeIn, String nodeName, Integer defualtVal, boolean isShow)
	{
		// The result is an empty list when the column is missing or empty; a malformed entry also
		// gives an empty list through Converter.
		ArrayList<Integer> arr = new ArrayList<Integer>();
		if (nodeIn != null && nodeIn.getHasFields())
		{
			if (nodeIn.SelectFieldByName(nodeName) != null)
			{
				String strContent = nodeIn.SelectFieldByName(nodeName);
				if (!DotNetToJavaStringHelper.isNullOrEmpty(strContent))
				{
					arr = Converter.ConvertNumericList(strContent);
				}
			}
		}
		return arr;
	}

	/**  获取字符串 
		 
		 
	 @param nodeIn
	 @param nodeName
	 @param defualtVal
	 @param isShow
	 @return 
	 */
	public static String ExtractString(DBC_Row nodeIn, String nodeName, String defualtVal, boolean isShow)
	{
		String value = defualtVal; //默认返回;

		if (nodeIn != null && nodeIn.getHasFields())
		{
			if (nodeIn.SelectFieldByName(nodeName) != null)
			{
				String strContent = nodeIn.SelectFieldByName(nodeName);
				if (!DotNetToJavaStringHelper.isNullOrEmpty(strContent))
				{
					value = strContent;
				}
			}
		}
		return value;
	}

	/**  获取字符串数组 
		 
		 
	 @param nodeIn
	 @param nodeName
	 @param defualtVal
	 @param isShow
	 @return 
	 */
	public static ArrayList<String> ExtractStringList(DBC_Row nodeIn, String nodeName, String defualtVal, boolean isShow)
	{
		ArrayList<String> arr = new ArrayList<String>();
		if (nodeIn != null && nodeIn.getHasFields())
		{


			String strContent = nodeIn.SelectFieldByName(nodeName);
			if (!DotNetToJavaStringHelper.isNullOrEmpty(strContent))
			{
				// A value such as "a b c" becomes [a, b, c].
				arr = Converter.ConvertStringList(strContent);
			}

		}
		return arr;
	}
}
